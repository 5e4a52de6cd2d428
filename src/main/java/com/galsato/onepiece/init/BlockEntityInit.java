/*
 * Registers the mod's flag block entity type under the "onepiece" namespace through a Forge
 * deferred register, which only takes effect once init hands it the mod event bus.
 */
package com.galsato.onepiece.init;

import com.galsato.onepiece.blockentity.FlagBlockEntity;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BlockEntityInit {

    public static final DeferredRegister<BlockEntityType<?>> ENTITY = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "onepiece");

    /**
     * The supplier runs during registration and calls get() on both flag blocks, so it depends on
     * BlockInit's entries already existing; one FlagBlockEntity type serves both the standing and
     * the wall flag.
     */
    public static final RegistryObject<BlockEntityType<FlagBlockEntity>> FLAG =
            ENTITY.register("flag", () -> BlockEntityType.Builder.m_155273_(FlagBlockEntity::new,
                    new Block[]{BlockInit.BLACK_FLAG.get(),
                    BlockInit.BLACK_WALL_FLAG.get()}).m_58966_(null));


    public static void init(IEventBus bus) {
        ENTITY.register(bus);
    }
}
