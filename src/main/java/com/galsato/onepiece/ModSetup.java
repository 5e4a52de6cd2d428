/*
 * Serves as the mod's entry point: when the loader builds the instance, the constructor takes the
 * mod event bus and hands it to each init helper in turn, from tags through sounds, items,
 * entities, blocks and tabs, and then registers the network messages.
 */
package com.galsato.onepiece;

import com.galsato.onepiece.init.BlockEntityInit;
import com.galsato.onepiece.init.BlockInit;
import com.galsato.onepiece.init.EntityDataSerializersInit;
import com.galsato.onepiece.init.EntityInit;
import com.galsato.onepiece.init.ItemDisplayContextInit;
import com.galsato.onepiece.init.ItemInit;
import com.galsato.onepiece.init.SoundInit;
import com.galsato.onepiece.init.TabInit;
import com.galsato.onepiece.init.TagInit;
import com.galsato.onepiece.init.TemporaryItemInit;
import com.galsato.onepiece.networking.Networking;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The annotation reads MODID, so the loader id and the constant always hold the same value.
 */
@Mod(ModSetup.MODID)
public class ModSetup {

	public static final String MODID = "onepiece";
	/**
	 * Public and not final, so any code can reassign these three counts at runtime.
	 */
	public static int MaxNumberOfLogoA=13;
	public static int MaxNumberOfLogoB=15;
	public static int MaxNumberOfLogoC=8;

	public ModSetup() {
		IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

		TagInit.init(modEventBus);

		ItemDisplayContextInit.init(modEventBus);
		SoundInit.init(modEventBus);
		
		ItemInit.init(modEventBus);
		TemporaryItemInit.init(modEventBus);
		EntityInit.init(modEventBus);
		BlockInit.init(modEventBus);
		BlockEntityInit.init(modEventBus);
		EntityDataSerializersInit.init(modEventBus);
		
		TabInit.init(modEventBus);
		Networking.registerMessages();
	}

}
