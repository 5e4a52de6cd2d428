/*
 * Checks, on a running Host, the grappling hook's flight, sticking, pull and discarding, the wear
 * on the mod's helmet, how a flag item is drawn with its patterns, and pears dropped from a leaves
 * random tick. Each test works at its own far-off coordinates, away from the others.
 */
package com.galsato.onepiece;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galsato.onepiece.entity.projectile.grapplinghook.GrapplingHookEntity;
import com.galsato.onepiece.init.BlockEntityInit;
import com.galsato.onepiece.init.ItemInit;
import com.galsato.onepiece.utils.FlagTextures;
import com.mojang.blaze3d.vertex.PoseStack;
import com.galsato.onepiece.utils.IPlayerData;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;
import standin.Host;

class MixinsTest {
    private final Host host = Host.start();

    @Test
    void theGrapplingHookFliesSticksAndPullsThePlayer() {
        IPlayerData data = (IPlayerData) host.serverPlayer;
        // Stands the player at (2000.5, 0, 2000.5) with yaw and pitch 0 and no motion, so the hook
        // flies along +z and the later velocity comes only from the pull.
        host.serverPlayer.m_7678_(2000.5, 0, 2000.5, 0, 0);
        host.serverPlayer.m_20256_(Vec3.ZERO);
        // A block four blocks along z at height 1 gives the hook something to hit within its
        // flight.
        host.server.m_7731_(new BlockPos(2000, 1, 2004), Blocks.f_50075_.m_49966_(), 3);
        host.serverPlayer.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(ItemInit.GRAPPLING_HOOK_ITEM.get()));

        host.serverPlayer.useItem(InteractionHand.MAIN_HAND);
        GrapplingHookEntity hook = data.getGrapplingHookEntity();
        assertNotNull(hook);
        // Ticks at most 20 times, stopping as soon as the hook reports it is stuck.
        for (int i = 0; i < 20 && !hook.inGround; i++) {
            host.tick(1);
        }
        assertTrue(hook.inGround);

        // Using the item again while the hook is stuck pulls the player: velocity is 0.2 of the
        // offset on x and z, and 0.1 of it plus 0.5 on y; for example, an offset of 3.5 along z
        // gives a z pull of 0.7.
        Vec3 offset = hook.m_20182_().subtract(host.serverPlayer.m_20182_());
        host.serverPlayer.useItem(InteractionHand.MAIN_HAND);
        Vec3 pull = host.serverPlayer.m_20184_();
        assertEquals(offset.f_82479_ * 0.2, pull.f_82479_, 1.0E-6);
        assertEquals(offset.f_82480_ * 0.1 + 0.5, pull.f_82480_, 1.0E-6);
        assertEquals(offset.f_82481_ * 0.2, pull.f_82481_, 1.0E-6);
        // Pulling also ends the hook: it is removed and the player's hook reference is cleared.
        assertTrue(hook.m_213877_());
        assertNull(data.getGrapplingHookEntity());
    }

    @Test
    void aHookFarFromItsPlayerIsDiscarded() {
        IPlayerData data = (IPlayerData) host.serverPlayer;
        host.serverPlayer.m_7678_(2100.5, 0, 2100.5, 0, 0);
        host.serverPlayer.m_20256_(Vec3.ZERO);
        host.serverPlayer.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(ItemInit.GRAPPLING_HOOK_ITEM.get()));
        host.serverPlayer.useItem(InteractionHand.MAIN_HAND);
        GrapplingHookEntity hook = data.getGrapplingHookEntity();

        // Moving the hook 40 blocks from its player makes a single tick discard it and clear the
        // player's reference.
        hook.m_6034_(2100.5, 0, 2140.5);
        host.tick(1);
        assertTrue(hook.m_213877_());
        assertNull(data.getGrapplingHookEntity());
    }

    @Test
    void theModsArmourWearsAQuarterOfTheDamage() {
        // With the mod's helmet on, a hit of 8 wears it by 2 points, a quarter of the damage.
        ItemStack jaw = new ItemStack(ItemInit.MORGANS_IRON_JAW_ITEM.get());
        host.serverPlayer.m_8061_(EquipmentSlot.HEAD, jaw);
        host.serverPlayer.hurtTime = 0;
        host.serverPlayer.setHealth(host.serverPlayer.m_21233_());

        host.serverPlayer.m_6469_(host.server.damageSources().generic(), 8.0F);
        assertEquals(2, jaw.getDamageValue());
    }

    /**
     * Gives a black flag item a block entity tag holding the given Patterns string, renders it in
     * the GUI context through an ItemRenderer backed by the block entity item renderer, and
     * returns the buffers so tests can count vertices per render type.
     */
    private static MultiBufferSource.BufferSource renderFlagItem(String patterns) {
        ItemStack flag = new ItemStack(ItemInit.BLACK_FLAG.get());
        CompoundTag tag = new CompoundTag();
        tag.m_128359_("Patterns", patterns);
        BlockItem.m_186338_(flag, BlockEntityInit.FLAG.get(), tag);
        MultiBufferSource.BufferSource buffers = new MultiBufferSource.BufferSource();
        new ItemRenderer(new BlockEntityWithoutLevelRenderer(Minecraft.m_91087_().blockEntityRenderDispatcher))
                .m_269128_(flag, ItemDisplayContext.GUI, 15, 0, new PoseStack(), buffers, null, 0);
        return buffers;
    }

    @Test
    void aFlagItemIsDrawnByTheFlagRendererWithItsPatterns() {
        // In "2-3-4" each dash-separated number picks the layer of one texture table in turn: 2
        // from TEXTURE_A, 3 from TEXTURE_B and 4 from TEXTURE_C.
        MultiBufferSource.BufferSource buffers = renderFlagItem("2-3-4");
        assertTrue(buffers.vertexCount(RenderType.m_110473_(FlagTextures.TEXTURE_A[2])) > 0);
        assertTrue(buffers.vertexCount(RenderType.m_110473_(FlagTextures.TEXTURE_B[3])) > 0);
        assertTrue(buffers.vertexCount(RenderType.m_110473_(FlagTextures.TEXTURE_C[4])) > 0);

        // A part that is not a whole number or is out of range falls back to layer 1.
        buffers = renderFlagItem("1.5-99-x");
        assertTrue(buffers.vertexCount(RenderType.m_110473_(FlagTextures.TEXTURE_A[1])) > 0);
        assertTrue(buffers.vertexCount(RenderType.m_110473_(FlagTextures.TEXTURE_B[1])) > 0);
        assertTrue(buffers.vertexCount(RenderType.m_110473_(FlagTextures.TEXTURE_C[1])) > 0);
    }

    @Test
    void decayingLeavesDropPearsOnTheirRandomTick() {
        BlockPos pos = new BlockPos(2200, 5, 2200);
        BlockState leaves = Blocks.f_50050_.m_49966_();
        // Runs the block's random tick 1000 times on its default state without placing it in the
        // world; the search box then reaches one block beyond the position on every side.
        for (int i = 0; i < 1000; i++) {
            leaves.m_60734_().randomTick(leaves, host.server, pos, host.server.m_213780_());
        }
        assertTrue(host.server.m_45976_(ItemEntity.class, new AABB(2199, 4, 2199, 2202, 7, 2202)).stream()
                .anyMatch(e -> e.getItem().m_150930_(ItemInit.PEAR_ITEM.get())));
    }
}
