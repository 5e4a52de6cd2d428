/*
 * Wires this mod's client-side visuals into Forge at startup: key bindings, renderers for its
 * entities and flag block entity, the model layers those renderers bake, and tints for its
 * colorable hat items. A data-generation hook is also here, adding the world-gen provider. Forge
 * calls each static handler once when its event fires on the mod bus, and nothing is shared
 * between them. The layer definitions registered here must cover every layer location the
 * renderers ask for, because the renderer factories are only called later, when renderers are
 * built from baked layers.
 */
package com.galsato.onepiece.events;

import com.galsato.onepiece.datagen.ModWorldGenProvider;
import com.galsato.onepiece.entity.projectile.bullet.ShotHandgunRenderer;
import com.galsato.onepiece.entity.projectile.grapplinghook.GrapplingHookRenderer;
import com.galsato.onepiece.init.BlockEntityInit;
import com.galsato.onepiece.init.EntityInit;
import com.galsato.onepiece.init.ItemInit;
import com.galsato.onepiece.item.ColorableItem;
import com.galsato.onepiece.renderer.alvida.AlvidaModel;
import com.galsato.onepiece.renderer.alvida.AlvidaRenderer;
import com.galsato.onepiece.renderer.blockentity.FlagRenderer;
import com.galsato.onepiece.renderer.human.HumanModel;
import com.galsato.onepiece.renderer.human.HumanRenderer;
import com.galsato.onepiece.renderer.largerowboat.LargeRowBoatModel;
import com.galsato.onepiece.renderer.largerowboat.LargeRowBoatRenderer;
import com.galsato.onepiece.utils.KeyHandler;

import net.minecraft.client.renderer.entity.BoatRenderer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Subscribed on the mod event bus and only on the physical client, so none of these handlers run
 * on a dedicated server, keeping client-only renderer classes out of server loading.
 */
@Mod.EventBusSubscriber(modid = "onepiece", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientModEvents {

    /**
     * Registers the key mappings; it runs once during client startup.
     */
    @SubscribeEvent
    public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
        // A key mapping that is not registered here does not show in the controls screen and its
        // binding is not saved with the options.
        event.register(KeyHandler.OPEN_SCREEN);
    }

    /**
     * Only factories are stored here; each constructor reference is called later with a renderer
     * context, so a renderer constructor that fails shows up at that later point rather than here.
     */
    @SubscribeEvent
    public static void registerEntityRenderer(EntityRenderersEvent.RegisterRenderers event) {

        // Each get() resolves an already registered entity type, so this handler relies on entity
        // registration having finished before the event fires.
        event.registerEntityRenderer(EntityInit.IRON_BULLET.get(), ShotHandgunRenderer::new);
        // Pirate and marine share one renderer class, and each type gets its own instance because
        // the constructor reference is called once per registered type.
        event.registerEntityRenderer(EntityInit.PIRATE_1.get(), HumanRenderer::new);
        event.registerEntityRenderer(EntityInit.MARINE_1.get(), HumanRenderer::new);
        event.registerEntityRenderer(EntityInit.ALVIDA.get(), AlvidaRenderer::new);
        event.registerEntityRenderer(EntityInit.GRAPPLING_HOOK_ENTITY.get(), GrapplingHookRenderer::new);
        // Types with no renderer of their own are drawn as their base class: a thrown item, a boat.
        event.registerEntityRenderer(EntityInit.CANNONBALL_ENTITY.get(), ThrownItemRenderer::new);
        // A lambda is needed because this constructor takes an extra argument; false asks for the
        // boat model without a chest.
        event.registerEntityRenderer(EntityInit.CANNON.get(), context -> new BoatRenderer(context, false));
        event.registerEntityRenderer(EntityInit.LARGE_ROW_BOAT.get(), LargeRowBoatRenderer::new);
        // Block entity renderers use their own registration path, separate from entity renderers,
        // keyed by the block entity type.
        event.registerBlockEntityRenderer(BlockEntityInit.FLAG.get(), FlagRenderer::new);
    }

    /**
     * Every model layer a renderer bakes needs its definition here, or making the renderer fails.
     */
    @SubscribeEvent
    public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        event.registerLayerDefinition(HumanModel.LAYER_LOCATION, HumanModel::createBodyLayer);
        // Both armor locations use the same factory and differ only in the value passed to
        // createArmorLayer, 0.5 for the inner location and 1.0 for the outer, and each location
        // still needs its own registration.
        event.registerLayerDefinition(HumanModel.LAYER_LOCATION_INNER, () -> HumanModel.createArmorLayer(0.5F));
        event.registerLayerDefinition(HumanModel.LAYER_LOCATION_OUTER, () -> HumanModel.createArmorLayer(1.0F));
        event.registerLayerDefinition(AlvidaModel.LAYER_LOCATION, AlvidaModel::createBodyLayer);
        event.registerLayerDefinition(LargeRowBoatModel.LAYER_LOCATION, LargeRowBoatModel::createBodyLayer);
        // The flag's layer location and body layer factory live on the renderer class itself
        // rather than on a separate model class.
        event.registerLayerDefinition(FlagRenderer.FLAG_LAYER, FlagRenderer::createBodyLayer);
    }

    /**
     * For each listed item, getItemColor is called with the stack and the tint index of each model
     * layer, and its returned value tints that layer.
     */
    @SubscribeEvent
    public static void registerItemColors(RegisterColorHandlersEvent.Item event)
    {
        // Each registered item has its stack tint computed by ColorableItem::getItemColor; an
        // item left out of this list is drawn without that tint, so every new colorable hat must
        // be added here too.
        event.register(ColorableItem::getItemColor, ItemInit.BANDANA_ITEM.get());
        event.register(ColorableItem::getItemColor, ItemInit.HEADBAND_ITEM.get());
        event.register(ColorableItem::getItemColor, ItemInit.BANDANA_STRIPED_ITEM.get());
        event.register(ColorableItem::getItemColor, ItemInit.BANDANA_BLACK_STRIPED_ITEM.get());
        event.register(ColorableItem::getItemColor, ItemInit.BANDANA_BLUE_STRIPED_ITEM.get());
        event.register(ColorableItem::getItemColor, ItemInit.BANDANA_BROWN_STRIPED_ITEM.get());
        event.register(ColorableItem::getItemColor, ItemInit.BANDANA_CYAN_STRIPED_ITEM.get());
        event.register(ColorableItem::getItemColor, ItemInit.BANDANA_GRAY_STRIPED_ITEM.get());
        event.register(ColorableItem::getItemColor, ItemInit.BANDANA_GREEN_STRIPED_ITEM.get());
        event.register(ColorableItem::getItemColor, ItemInit.BANDANA_LIGHT_BLUE_STRIPED_ITEM.get());
        event.register(ColorableItem::getItemColor, ItemInit.BANDANA_LIGHT_GRAY_STRIPED_ITEM.get());
        event.register(ColorableItem::getItemColor, ItemInit.BANDANA_LIME_STRIPED_ITEM.get());
        event.register(ColorableItem::getItemColor, ItemInit.BANDANA_MAGENTA_STRIPED_ITEM.get());
        event.register(ColorableItem::getItemColor, ItemInit.BANDANA_ORANGE_STRIPED_ITEM.get());
        event.register(ColorableItem::getItemColor, ItemInit.BANDANA_PINK_STRIPED_ITEM.get());
        event.register(ColorableItem::getItemColor, ItemInit.BANDANA_PURPLE_STRIPED_ITEM.get());
        event.register(ColorableItem::getItemColor, ItemInit.BANDANA_RED_STRIPED_ITEM.get());
        event.register(ColorableItem::getItemColor, ItemInit.BANDANA_YELLOW_STRIPED_ITEM.get());
        // The straw hat shares the same color function as the bandanas and marine caps, so it
        // takes its tint the same way.
        event.register(ColorableItem::getItemColor, ItemInit.STRAWHAT_ITEM.get());
        event.register(ColorableItem::getItemColor, ItemInit.MARINE_BLACK_ITEM.get());
        event.register(ColorableItem::getItemColor, ItemInit.MARINE_BROWN_ITEM.get());
        event.register(ColorableItem::getItemColor, ItemInit.MARINE_CYAN_ITEM.get());
        event.register(ColorableItem::getItemColor, ItemInit.MARINE_GRAY_ITEM.get());
        event.register(ColorableItem::getItemColor, ItemInit.MARINE_GREEN_ITEM.get());
        event.register(ColorableItem::getItemColor, ItemInit.MARINE_ITEM.get());
        event.register(ColorableItem::getItemColor, ItemInit.MARINE_LIGHT_BLUE_ITEM.get());
        event.register(ColorableItem::getItemColor, ItemInit.MARINE_LIGHT_GRAY_ITEM.get());
        event.register(ColorableItem::getItemColor, ItemInit.MARINE_LIME_ITEM.get());
        event.register(ColorableItem::getItemColor, ItemInit.MARINE_MAGENTA_ITEM.get());
        event.register(ColorableItem::getItemColor, ItemInit.MARINE_ORANGE_ITEM.get());
        event.register(ColorableItem::getItemColor, ItemInit.MARINE_PINK_ITEM.get());
        event.register(ColorableItem::getItemColor, ItemInit.MARINE_PURPLE_ITEM.get());
        event.register(ColorableItem::getItemColor, ItemInit.MARINE_RED_ITEM.get());
        event.register(ColorableItem::getItemColor, ItemInit.MARINE_WHITE_ITEM.get());
        event.register(ColorableItem::getItemColor, ItemInit.MARINE_YELLOW_ITEM.get());
    }

    /**
     * Data runs only: adds the world-gen provider, which writes the rice patch and the biome
     * modifier that adds it to swamps.
     */
    @SubscribeEvent
    public static void gatherData(GatherDataEvent event) {
        // When the run does not include server data, includeServer() is false and the provider is
        // not added; the lambda receives the pack output, and the lookup provider is passed on for
        // the provider's registry lookups.
        event.getGenerator().addProvider(event.includeServer(), output -> new ModWorldGenProvider(output, event.getLookupProvider()));
    }
}
