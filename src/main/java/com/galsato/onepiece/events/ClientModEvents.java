package com.galsato.onepiece.events;

import com.galsato.onepiece.datagen.ModWorldGenProvider;
import com.galsato.onepiece.entity.projectile.bullet.ShotHandgunRenderer;
import com.galsato.onepiece.init.EntityInit;
import com.galsato.onepiece.init.ItemInit;
import com.galsato.onepiece.item.ColorableHatItem;
import com.galsato.onepiece.utils.KeyHandler;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Subscribed on the mod event bus and only on the client distribution, so these handlers never run
 * on a dedicated server, where renderer, key mapping and color classes are absent.
 */
@Mod.EventBusSubscriber(modid = "onepiece", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientModEvents {

    /**
     * Despite its name, this handler only registers key mappings; it runs once during client
     * startup.
     */
    @SubscribeEvent
    public static void onClientSetup(RegisterKeyMappingsEvent event) {
        // The key mapping must be registered through this event or it will not appear in the
        // controls screen and will never report presses.
        event.register(KeyHandler.OPEN_SCREEN);
    }

    @SubscribeEvent
    public static void registerEntityRenderer(EntityRenderersEvent.RegisterRenderers event) {

        // The registry object is resolved with get() here because entity types are registered
        // before renderers; calling it any earlier would fail since the value would not yet exist.
        event.registerEntityRenderer(EntityInit.IRON_BULLET.get(), ShotHandgunRenderer::new);
    }

    @SubscribeEvent
    public static void registerItemColors(RegisterColorHandlersEvent.Item event)
    {
        // Each registered item has its stack tint computed by ColorableHatItem::getItemColor; an
        // item left out of this list is drawn without that tint, so every new colorable hat must
        // be added here too.
        event.register(ColorableHatItem::getItemColor, ItemInit.BANDANA_ITEM.get());
        event.register(ColorableHatItem::getItemColor, ItemInit.HEADBAND_ITEM.get());
        event.register(ColorableHatItem::getItemColor, ItemInit.BANDANA_STRIPED_ITEM.get());
        event.register(ColorableHatItem::getItemColor, ItemInit.BANDANA_BLACK_STRIPED_ITEM.get());
        event.register(ColorableHatItem::getItemColor, ItemInit.BANDANA_BLUE_STRIPED_ITEM.get());
        event.register(ColorableHatItem::getItemColor, ItemInit.BANDANA_BROWN_STRIPED_ITEM.get());
        event.register(ColorableHatItem::getItemColor, ItemInit.BANDANA_CYAN_STRIPED_ITEM.get());
        event.register(ColorableHatItem::getItemColor, ItemInit.BANDANA_GRAY_STRIPED_ITEM.get());
        event.register(ColorableHatItem::getItemColor, ItemInit.BANDANA_GREEN_STRIPED_ITEM.get());
        event.register(ColorableHatItem::getItemColor, ItemInit.BANDANA_LIGHT_BLUE_STRIPED_ITEM.get());
        event.register(ColorableHatItem::getItemColor, ItemInit.BANDANA_LIGHT_GRAY_STRIPED_ITEM.get());
        event.register(ColorableHatItem::getItemColor, ItemInit.BANDANA_LIME_STRIPED_ITEM.get());
        event.register(ColorableHatItem::getItemColor, ItemInit.BANDANA_MAGENTA_STRIPED_ITEM.get());
        event.register(ColorableHatItem::getItemColor, ItemInit.BANDANA_ORANGE_STRIPED_ITEM.get());
        event.register(ColorableHatItem::getItemColor, ItemInit.BANDANA_PINK_STRIPED_ITEM.get());
        event.register(ColorableHatItem::getItemColor, ItemInit.BANDANA_PURPLE_STRIPED_ITEM.get());
        event.register(ColorableHatItem::getItemColor, ItemInit.BANDANA_RED_STRIPED_ITEM.get());
        event.register(ColorableHatItem::getItemColor, ItemInit.BANDANA_YELLOW_STRIPED_ITEM.get());
        // The straw hat and the marine caps share the same color handler as the bandanas, so all
        // of them are tinted by one rule.
        event.register(ColorableHatItem::getItemColor, ItemInit.STRAWHAT_ITEM.get());
        event.register(ColorableHatItem::getItemColor, ItemInit.MARINE_BLACK_ITEM.get());
        event.register(ColorableHatItem::getItemColor, ItemInit.MARINE_BROWN_ITEM.get());
        event.register(ColorableHatItem::getItemColor, ItemInit.MARINE_CYAN_ITEM.get());
        event.register(ColorableHatItem::getItemColor, ItemInit.MARINE_GRAY_ITEM.get());
        event.register(ColorableHatItem::getItemColor, ItemInit.MARINE_GREEN_ITEM.get());
        event.register(ColorableHatItem::getItemColor, ItemInit.MARINE_ITEM.get());
        event.register(ColorableHatItem::getItemColor, ItemInit.MARINE_LIGHT_BLUE_ITEM.get());
        event.register(ColorableHatItem::getItemColor, ItemInit.MARINE_LIGHT_GRAY_ITEM.get());
        event.register(ColorableHatItem::getItemColor, ItemInit.MARINE_LIME_ITEM.get());
        event.register(ColorableHatItem::getItemColor, ItemInit.MARINE_MAGENTA_ITEM.get());
        event.register(ColorableHatItem::getItemColor, ItemInit.MARINE_ORANGE_ITEM.get());
        event.register(ColorableHatItem::getItemColor, ItemInit.MARINE_PINK_ITEM.get());
        event.register(ColorableHatItem::getItemColor, ItemInit.MARINE_PURPLE_ITEM.get());
        event.register(ColorableHatItem::getItemColor, ItemInit.MARINE_RED_ITEM.get());
        event.register(ColorableHatItem::getItemColor, ItemInit.MARINE_WHITE_ITEM.get());
        event.register(ColorableHatItem::getItemColor, ItemInit.MARINE_YELLOW_ITEM.get());
    }

    /**
     * Data runs only: adds the world-gen provider, which writes the rice patch and the biome
     * modifier that adds it to swamps.
     */
    @SubscribeEvent
    public static void gatherData(GatherDataEvent event) {
        event.getGenerator().addProvider(event.includeServer(), output -> new ModWorldGenProvider(output, event.getLookupProvider()));
    }
}
