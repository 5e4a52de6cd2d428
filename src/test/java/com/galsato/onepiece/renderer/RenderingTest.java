/*
 * Renders a client frame holding one of each mod entity, a fired bullet, a thrown grappling hook
 * and a placed flag. It checks that every onepiece texture used ships under the assets, and that
 * each entity draws with its own texture. It also checks that the human model's pose and the
 * boat's sail react to motion, an entity event and a dyed sail. Entities spawn on the server and
 * are reached on the client through getClientCopy. drawAlone renders one entity into a fresh
 * buffer so its vertex counts belong to it alone.
 */
package com.galsato.onepiece.renderer;

import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import com.galsato.onepiece.entity.boat.largerowboat.LargeRowBoat;
import com.galsato.onepiece.entity.human.Human;
import com.galsato.onepiece.entity.projectile.bullet.IronBullet;
import com.galsato.onepiece.init.BlockInit;
import com.galsato.onepiece.init.EntityInit;
import com.galsato.onepiece.init.ItemInit;
import com.galsato.onepiece.renderer.blockentity.FlagRenderer;
import com.galsato.onepiece.renderer.human.HumanModel;
import com.galsato.onepiece.renderer.human.HumanRenderer;
import com.galsato.onepiece.utils.IPlayerData;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;
import standin.Host;

class RenderingTest {
    private final Host host = Host.start();
    private final Minecraft mc = Minecraft.m_91087_();

    @Test
    void aFrameDrawsEveryEntityAndTheFlagAndTheHumanModelFollowsItsStates() {
        // The client player stands 10 blocks short, along z, of the row that starts at 6000.5, 0,
        // 6000.5 and steps 3 blocks per entity.
        host.clientPlayer.m_6034_(6000.5, 0, 5990.5);
        List<Entity> spawned = new ArrayList<>();
        for (EntityType<?> type : List.of(EntityInit.PIRATE_1.get(), EntityInit.ALVIDA.get(), EntityInit.CANNON.get(), EntityInit.LARGE_ROW_BOAT.get(),
                EntityInit.CANNONBALL_ENTITY.get())) {
            Entity entity = type.m_20615_(host.server);
            // Only Mob entities get no AI and chest, legs and feet clothing.
            if (entity instanceof Mob mob) {
                mob.setNoAi(true);
                mob.m_8061_(EquipmentSlot.CHEST, new ItemStack(ItemInit.SHIRT_ITEM.get()));
                mob.m_8061_(EquipmentSlot.LEGS, new ItemStack(ItemInit.SHORT_ITEM.get()));
                mob.m_8061_(EquipmentSlot.FEET, new ItemStack(ItemInit.NORMAL_BOOTS_ITEM.get()));
            }
            entity.m_6034_(6000.5 + 3 * spawned.size(), 0, 6000.5);
            host.server.m_7967_(entity);
            spawned.add(entity);
        }
        // A bullet fired and a hook thrown by the server's player, who stands apart from the camera.
        host.serverPlayer.m_7678_(6020.5, 0, 5990.5, 0, 0);
        // Each item gets one iron bullet first, and m_7203_ is called on the item directly. The
        // handgun's bullet is then looked for near 6020.5, 5990.5, and the hook is taken from
        // IPlayerData.
        for (Item item : List.of(ItemInit.HANDGUN_ITEM.get(), ItemInit.GRAPPLING_HOOK_ITEM.get())) {
            host.serverPlayer.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(item));
            host.serverPlayer.getInventory().add(new ItemStack(ItemInit.IRON_BULLET.get()));
            item.m_7203_(host.server, host.serverPlayer, InteractionHand.MAIN_HAND);
        }
        // spawned ends with seven entities in a fixed order that later lines rely on: 0 the
        // pirate, 3 the boat, 5 the bullet and 6 the hook.
        spawned.add(host.server.m_45976_(IronBullet.class, new AABB(6015, -5, 5985, 6025, 5, 5995)).get(0));
        spawned.add(((IPlayerData) host.serverPlayer).getGrapplingHookEntity());
        Human human = (Human) host.server.getClientCopy(spawned.get(0));
        // The flag is set only in the client world, so FlagRenderer.TEXTURE_BASE vertices in the
        // frame show that it was drawn.
        host.client.m_7731_(new BlockPos(6000, 0, 6010), BlockInit.BLACK_FLAG.get().m_49966_(), 3);

        MultiBufferSource.BufferSource frame = mc.renderFrame(0.5F);
        // Each used type whose texture is in the onepiece namespace must have a file under
        // /assets/onepiece on the classpath. Types without a texture, or in other namespaces,
        // pass.
        for (RenderType type : frame.usedTypes()) {
            ResourceLocation texture = type.texture();
            assertTrue(texture == null || !texture.getNamespace().equals("onepiece") || getClass().getResource("/assets/onepiece/" + texture.getPath()) != null, texture + " ships");
        }
        // Drawn alone, each entity must use a type with the texture its renderer reports and at
        // least one vertex in that type.
        for (Entity entity : spawned) {
            Entity copy = host.server.getClientCopy(entity);
            ResourceLocation texture = mc.m_91290_().getRenderer(copy).m_5478_(copy);
            MultiBufferSource.BufferSource alone = drawAlone(copy);
            assertTrue(alone.usedTypes().stream().anyMatch(type -> texture.equals(type.texture()) && alone.vertexCount(type) > 0), copy + " is drawn");
        }
        // Besides its texture, the hook must add RenderType.m_173247_() vertices for its line.
        assertTrue(drawAlone(host.server.getClientCopy(spawned.get(6))).vertexCount(RenderType.m_173247_()) > 0, "the hook's line");
        assertTrue(frame.vertexCount(RenderType.m_110446_(FlagRenderer.TEXTURE_BASE)) > 0);

        // The pose string is taken before and after each change, so any difference means the model
        // moved.
        HumanModel<Human> model = ((HumanRenderer) mc.m_91290_().getRenderer(human)).getModel();
        String still = pose(model);
        // Motion on the server pirate and a RED sail on the boat reach the client after one tick
        // and a frame. The pose must change, and the boat must draw with largerowboat_14.
        spawned.get(0).m_20256_(new Vec3(0.3, 0, 0));
        ((LargeRowBoat) spawned.get(3)).setSailColor(DyeColor.RED);
        host.tick(1);
        mc.renderFrame(0.5F);
        String walking = pose(model);
        assertNotEquals(still, walking);
        ResourceLocation red = new ResourceLocation("onepiece", "textures/entity/largerowboat/largerowboat_14.png");
        assertTrue(drawAlone(host.server.getClientCopy(spawned.get(3))).vertexCount(RenderType.m_110446_(red)) > 0, "the sail's colour");
        // Entity event 4 for the pirate must change the pose again by the next frame.
        host.server.m_7605_(spawned.get(0), (byte) 4);
        mc.renderFrame(0.5F);
        assertNotEquals(walking, pose(model));
        spawned.get(6).m_146870_(); // the player's hook, out of other tests' way
        ((IPlayerData) host.serverPlayer).setGrapplingHookEntity(null);
    }

    @Test
    void aRowedBoatsSailFlaps() {
        // The override makes m_38315_ return 1.0 whatever its arguments. The boat exists only on
        // the client, 5 blocks along z from the client player.
        LargeRowBoat boat = new LargeRowBoat(EntityInit.LARGE_ROW_BOAT.get(), host.client) {
            @Override
            public float m_38315_(int side, float partialTick) {
                return 1.0F;
            }
        };
        boat.m_6034_(host.clientPlayer.m_20185_(), host.clientPlayer.m_20186_(), host.clientPlayer.m_20189_() + 5);
        drawAlone(boat);
        // Two draws in a row must change animationsTick, so each draw moves the swing on.
        float swing = boat.animationsTick;
        drawAlone(boat);
        assertNotEquals(swing, boat.animationsTick);
    }

    /**
     * Renders at partial tick 0.5 into a new BufferSource, culled by a Frustum built at the camera
     * position with 192.0. The returned types and vertex counts therefore come from this entity
     * alone.
     */
    private MultiBufferSource.BufferSource drawAlone(Entity entity) {
        MultiBufferSource.BufferSource buffers = new MultiBufferSource.BufferSource();
        mc.m_91290_().render(entity, 0.5F, new Frustum(mc.m_91290_().f_114358_.getPosition(), 192.0), new PoseStack(), buffers);
        return buffers;
    }

    /**
     * Three of the model's angles joined into one string for comparison.
     */
    private static String pose(HumanModel<?> model) {
        return model.f_102811_.f_104203_ + " " + model.f_102811_.f_104205_ + " " + model.f_102813_.f_104203_;
    }
}
