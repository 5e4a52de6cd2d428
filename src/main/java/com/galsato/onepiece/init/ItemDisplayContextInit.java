/*
 * Adds five custom item display contexts, one per body part, each registered under "onepiece" and
 * built by ItemDisplayContext.create with FIXED as the context it falls back to. Because the
 * register is attached to the mod event bus in init, the contexts only exist once Forge's
 * registration has processed it.
 */
package com.galsato.onepiece.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ItemDisplayContextInit {

    public static final DeferredRegister<ItemDisplayContext> DISPLAY_CONTEXT = DeferredRegister.create(ForgeRegistries.Keys.DISPLAY_CONTEXTS, "onepiece");


    /**
     * Calling this static method first runs every static initialiser in the class, including the
     * fields declared below it, so all five entries are already queued when the register joins the
     * bus.
     */
    public static void init(IEventBus bus){
        DISPLAY_CONTEXT.register(bus);
    }

    /**
     * The upper-case name, the ResourceLocation path and the registry name are kept in step; for
     * example "body" gives the id onepiece:body. FIXED is the fallback context, used where a model
     * defines no transform of its own for this context.
     */
    public static final RegistryObject<ItemDisplayContext> BODY = DISPLAY_CONTEXT.register("body", () -> ItemDisplayContext.create("BODY", new ResourceLocation("onepiece", "body"), ItemDisplayContext.FIXED));
    public static final RegistryObject<ItemDisplayContext> LEFTARM = DISPLAY_CONTEXT.register("leftarm", () -> ItemDisplayContext.create("LEFTARM", new ResourceLocation("onepiece", "leftarm"), ItemDisplayContext.FIXED));
    public static final RegistryObject<ItemDisplayContext> RIGHTARM = DISPLAY_CONTEXT.register("rightarm", () -> ItemDisplayContext.create("RIGHTARM", new ResourceLocation("onepiece", "rightarm"), ItemDisplayContext.FIXED));
    public static final RegistryObject<ItemDisplayContext> LEFTLEG = DISPLAY_CONTEXT.register("leftleg", () -> ItemDisplayContext.create("LEFTLEG", new ResourceLocation("onepiece", "leftleg"), ItemDisplayContext.FIXED));
    public static final RegistryObject<ItemDisplayContext> RIGHTLEG = DISPLAY_CONTEXT.register("rightleg", () -> ItemDisplayContext.create("RIGHTLEG", new ResourceLocation("onepiece", "rightleg"), ItemDisplayContext.FIXED));
}
