/*
 * Registers a network data serializer for Human.State under "onepiece", which lets entity data
 * holding that state be synchronised; the serializer exists only after init has joined the
 * register to the mod event bus.
 */
package com.galsato.onepiece.init;

import com.galsato.onepiece.entity.human.Human;

import net.minecraft.network.syncher.EntityDataSerializer;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EntityDataSerializersInit {

    public static final DeferredRegister<EntityDataSerializer<?>> ENTITY_DATA = DeferredRegister.create(ForgeRegistries.Keys.ENTITY_DATA_SERIALIZERS, "onepiece");


    //Entity :
    public static final RegistryObject<EntityDataSerializer<Human.State>> HUMAN_STATE = ENTITY_DATA.register("human_state", () -> EntityDataSerializer.m_238090_(Human.State.class));

    /**
     * HUMAN_STATE.get() has a value only after Forge's registration event has run for this
     * register.
     */
    public static void init(IEventBus bus){
        ENTITY_DATA.register(bus);
    }
}
