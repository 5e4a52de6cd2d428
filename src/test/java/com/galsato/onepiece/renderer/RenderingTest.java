package com.galsato.onepiece.renderer;

import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import com.galsato.onepiece.entity.human.Human;
import com.galsato.onepiece.init.BlockInit;
import com.galsato.onepiece.init.EntityInit;
import com.galsato.onepiece.init.ItemInit;
import com.galsato.onepiece.renderer.blockentity.FlagRenderer;
import com.galsato.onepiece.renderer.human.HumanModel;
import com.galsato.onepiece.renderer.human.HumanRenderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;
import standin.Host;

class RenderingTest {
    private final Host host = Host.start();
    private final Minecraft mc = Minecraft.m_91087_();

    @Test
    void aFrameDrawsEveryEntityAndTheFlagAndTheHumanModelFollowsItsStates() {
        host.clientPlayer.m_6034_(6000.5, 0, 5990.5);
        List<Entity> spawned = new ArrayList<>();
        for (EntityType<?> type : List.of(EntityInit.PIRATE_1.get(), EntityInit.ALVIDA.get(), EntityInit.CANNON.get(), EntityInit.LARGE_ROW_BOAT.get(),
                EntityInit.CANNONBALL_ENTITY.get(), EntityInit.IRON_BULLET.get(), EntityInit.GRAPPLING_HOOK_ENTITY.get())) {
            Entity entity = type.m_20615_(host.server);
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
        Human human = (Human) host.server.getClientCopy(spawned.get(0));
        host.client.m_7731_(new BlockPos(6000, 0, 6010), BlockInit.BLACK_FLAG.get().m_49966_(), 3);

        MultiBufferSource.BufferSource frame = mc.renderFrame(0.5F);
        for (Entity entity : spawned) {
            Entity copy = host.server.getClientCopy(entity);
            ResourceLocation texture = mc.m_91290_().getRenderer(copy).m_5478_(copy);
            assertTrue(frame.usedTypes().stream().anyMatch(type -> texture.equals(type.texture())), copy + " is drawn");
        }
        assertTrue(frame.vertexCount(RenderType.m_110446_(FlagRenderer.TEXTURE_BASE)) > 0);

        HumanModel<Human> model = ((HumanRenderer) mc.m_91290_().getRenderer(human)).getModel();
        String still = pose(model);
        spawned.get(0).m_20256_(new Vec3(0.3, 0, 0));
        host.tick(1);
        mc.renderFrame(0.5F);
        String walking = pose(model);
        assertNotEquals(still, walking);
        host.server.m_7605_(spawned.get(0), (byte) 4);
        mc.renderFrame(0.5F);
        assertNotEquals(walking, pose(model));
    }

    private static String pose(HumanModel<?> model) {
        return model.f_102811_.f_104203_ + " " + model.f_102811_.f_104205_ + " " + model.f_102813_.f_104203_;
    }
}
