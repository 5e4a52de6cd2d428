/*
 * Declares the mod's rice crop and black flag blocks in a deferred block register under
 * "onepiece", each built lazily by its supplier when Forge's registration runs after init attaches
 * the register to the mod event bus. The wall flag's properties read the standing flag's block, so
 * those two entries are tied together, and the flag block entity type elsewhere also reads both
 * flags.
 */
package com.galsato.onepiece.init;

import com.galsato.onepiece.block.crop.rice.RiceCropBlock;
import com.galsato.onepiece.block.flag.FlagBlock;
import com.galsato.onepiece.block.flag.WallFlagBlock;

import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BlockInit {

    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "onepiece");

    //Plants :

    public static final RegistryObject<RiceCropBlock> RICE_CROP_BLOCK = BLOCKS.register("rice_crop", () -> new RiceCropBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50092_).m_284180_(MapColor.f_283824_).m_60988_().m_60977_().m_60910_().m_60955_().m_60918_(SoundType.f_56752_).m_278166_(PushReaction.DESTROY)));

    //Flag Color :

        //Black :
        public static final RegistryObject<Block> BLACK_FLAG = BLOCKS.register("black_flag", () -> new FlagBlock(DyeColor.BLACK, BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283825_).m_280606_().m_280658_(NoteBlockInstrument.BASS).m_60910_().m_60978_(1.0F).m_60918_(SoundType.f_56736_).m_278183_()));
        /**
         * BLACK_FLAG.get() here only returns a block because that entry's supplier has already run
         * earlier in the same register, so this declaration must stay below BLACK_FLAG; reversing
         * them would leave get() with no value to return.
         */
        public static final RegistryObject<Block> BLACK_WALL_FLAG = BLOCKS.register("black_wall_flag", () -> new WallFlagBlock(DyeColor.BLACK, BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283825_).m_280606_().m_280658_(NoteBlockInstrument.BASS).m_60910_().m_60978_(1.0F).m_60918_(SoundType.f_56736_).m_60916_(BLACK_FLAG.get()).m_278183_()));


    /**
     * Until the mod event bus is passed in here, none of the RegistryObjects in this class are
     * ever filled, and any get() on them has nothing to return.
     */
    public static void init(IEventBus bus) {
        BLOCKS.register(bus);
    }
}
