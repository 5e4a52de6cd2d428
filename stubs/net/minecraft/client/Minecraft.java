// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.Font;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;

/**
 * The game client: its player and level, the open screen and the keys. Screens are laid out on a
 * 480x270 window (1920x1080 at GUI scale 4).
 */
public class Minecraft {
    public static final int WIDTH = 480;
    public static final int HEIGHT = 270;
    private static final Minecraft INSTANCE = new Minecraft();

    public LocalPlayer f_91074_;
    public ClientLevel f_91073_;
    public final Font f_91062_ = new Font();
    private final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher();
    public final EntityModelSet models = new EntityModelSet();
    public final BlockEntityRenderDispatcher blockEntityRenderDispatcher = new BlockEntityRenderDispatcher();
    /** The item colours registered through RegisterColorHandlersEvent.Item. */
    public final RegisterColorHandlersEvent.Item itemColors = new RegisterColorHandlersEvent.Item();
    /** The key mappings registered through RegisterKeyMappingsEvent. */
    public final List<KeyMapping> keyMappings = new ArrayList<>();
    /** What was drawn on the screen and over entities, in order: the texts and the textures. */
    public final List<String> drawnTexts = new ArrayList<>();
    public final List<ResourceLocation> drawnTextures = new ArrayList<>();
    @Nullable
    private Screen screen;

    public static Minecraft m_91087_() {
        return INSTANCE;
    }

    public EntityRenderDispatcher m_91290_() {
        return entityRenderDispatcher;
    }

    /**
     * Posts the client's registration events on the mod bus, as the game does once the registries
     * are filled: model layers, then renderers (made at once, baking their layers), then item colours.
     */
    public void loadRenderers(IEventBus modBus) {
        modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions(models));
        ItemRenderer items = new ItemRenderer(new BlockEntityWithoutLevelRenderer(blockEntityRenderDispatcher));
        modBus.post(new EntityRenderersEvent.RegisterRenderers(
                new EntityRendererProvider.Context(entityRenderDispatcher, items, new ItemInHandRenderer(items), models),
                new BlockEntityRendererProvider.Context(blockEntityRenderDispatcher, models)));
        modBus.post(itemColors);
    }

    /** Draws one frame of the client level from the camera: each entity and block entity through its renderer. */
    public MultiBufferSource.BufferSource renderFrame(float partialTick) {
        MultiBufferSource.BufferSource buffers = new MultiBufferSource.BufferSource();
        PoseStack poseStack = new PoseStack();
        Frustum frustum = new Frustum(entityRenderDispatcher.f_114358_.getPosition(), 192.0);
        for (Entity entity : f_91073_.allEntities()) {
            entityRenderDispatcher.render(entity, partialTick, frustum, poseStack, buffers);
        }
        for (BlockEntity blockEntity : f_91073_.allBlockEntities()) {
            blockEntityRenderDispatcher.render(blockEntity, partialTick, entityRenderDispatcher.f_114358_.getPosition(), poseStack, buffers);
        }
        return buffers;
    }

    /** Opens a screen (laid out afresh) in place of the current one; null closes it. */
    public void m_91152_(@Nullable Screen screen) {
        // The old screen is dropped without notice; Minecraft calls its removed() first, and on
        // null with no level loaded opens the title screen instead.
        this.screen = screen;
        if (screen != null) {
            // Always the fixed 480x270 here; Minecraft lays screens out on the window's GUI-scaled
            // size.
            screen.init(this, WIDTH, HEIGHT);
        }
    }

    @Nullable
    public Screen getScreen() {
        return screen;
    }

    /**
     * A key pressed and let go. An open screen takes the key; with none open, the key mappings on
     * that key are down while InputEvent.Key is posted.
     */
    public void pressKey(int keyCode) {
        List<KeyMapping> down = screen != null ? List.of()
                : keyMappings.stream().filter(k -> k.getKey().m_84873_() == keyCode).toList();
        down.forEach(k -> k.setDown(true));
        if (screen != null) {
            screen.m_7933_(keyCode, 0, 0);
        }
        MinecraftForge.EVENT_BUS.post(new InputEvent.Key(keyCode, InputEvent.Key.PRESS));
        down.forEach(k -> k.setDown(false));
    }
}
