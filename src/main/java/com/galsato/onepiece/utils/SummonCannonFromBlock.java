/*
 * Turns a matched 3-by-3 block structure into a cannon entity. trySpawnCannon matches the pattern
 * around a position; the pattern is built once and cached in cannonFull. On a match,
 * spawnCannonInWorld clears the blocks, places and adds the entity, fires the summoned-entity
 * trigger for nearby server players, and then notifies the neighbours of each cleared cell.
 */
package com.galsato.onepiece.utils;

import com.galsato.onepiece.entity.cannon.Cannon;
import com.galsato.onepiece.init.EntityInit;

import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.pattern.BlockInWorld;
import net.minecraft.world.level.block.state.pattern.BlockPattern;
import net.minecraft.world.level.block.state.pattern.BlockPatternBuilder;
import net.minecraft.world.level.block.state.predicate.BlockStatePredicate;

public class SummonCannonFromBlock {
    @Nullable
    public static BlockPattern cannonFull;

    public static final Predicate<BlockState> PLANK_PREDICATE = (state) -> {
        return state != null && state.m_204336_(BlockTags.f_13090_);
    };

    public SummonCannonFromBlock() {
    }

    public static void trySpawnCannon(Level worldIn, BlockPos pos) {
        // Yields null when no orientation of the pattern fits near pos, and in that case nothing
        // is changed.
        BlockPattern.BlockPatternMatch patternMatch = getOrCreateCannonFull().m_61184_(worldIn, pos);
        if (patternMatch != null) {
            Cannon entity = EntityInit.CANNON.get().m_20615_(worldIn);
            if (entity != null) {
                // Column 1, row 2 is the middle of the last row "#~#", which is an air cell, so
                // the cannon appears there.
                BlockPos blockpos = patternMatch.m_61229_(1, 2, 0).m_61176_();
                spawnCannonInWorld(worldIn, patternMatch, entity, blockpos);
            }

        }
    }

    public static void spawnCannonInWorld(Level world, BlockPattern.BlockPatternMatch pattern, Entity entityIn, BlockPos pos) {
        clearPatternBlocks(world, pattern);
        // Adding 0.5 centres the entity on x and z, and adding 0.05 lifts it just above the
        // block's base; yaw and pitch are 0.
        entityIn.m_7678_((double)pos.m_123341_() + 0.5D, (double)pos.m_123342_() + 0.05D, (double)pos.m_123343_() + 0.5D, 0.0F, 0.0F);
        world.m_7967_(entityIn);

        // Targets server players inside the entity's bounding box, grown by 5 blocks in each
        // direction.
        for(ServerPlayer serverplayerentity : world.m_45976_(ServerPlayer.class, entityIn.m_20191_().m_82400_(5.0D))) {
            CriteriaTriggers.f_10580_.m_68256_(serverplayerentity, entityIn);
        }

        updatePatternBlocks(world, pattern);
    }

    public static void clearPatternBlocks(Level world, BlockPattern.BlockPatternMatch pattern) {
        // Width times height at depth 0 covers the whole pattern, because it has only one aisle.
        for(int i = 0; i < pattern.m_155970_(); ++i) {
            for(int j = 0; j < pattern.m_155971_(); ++j) {
                BlockInWorld cachedBlockInfo = pattern.m_61229_(i, j, 0);
                // Flag 2 skips neighbour notification, which updatePatternBlocks sends later;
                // cells that are already air are set again.
                world.m_7731_(cachedBlockInfo.m_61176_(), Blocks.f_50016_.m_49966_(), 2);
                // The event carries the id of the state cached during matching, which is the block
                // just removed.
                world.m_46796_(2001, cachedBlockInfo.m_61176_(), Block.m_49956_(cachedBlockInfo.m_61168_()));
            }
        }

    }

    public static void updatePatternBlocks(Level world, BlockPattern.BlockPatternMatch pattern) {
        for(int i = 0; i < pattern.m_155970_(); ++i) {
            for(int j = 0; j < pattern.m_155971_(); ++j) {
                BlockInWorld cachedBlockInfo = pattern.m_61229_(i, j, 0);
                world.m_6289_(cachedBlockInfo.m_61176_(), Blocks.f_50016_);
            }
        }

    }

    public static BlockPattern getOrCreateCannonFull() {
        if (cannonFull == null) {
            // '^' needs one exact block type, '#' needs a state in PLANK_PREDICATE's tag, and '~'
            // accepts any air state.
            cannonFull = BlockPatternBuilder.m_61243_().m_61247_(new String[]{"~^~", "#^#", "#~#"})
                    .m_61244_('^', BlockInWorld.m_61169_(BlockStatePredicate.m_61287_(Blocks.f_50075_)))
                    .m_61244_('#', BlockInWorld.m_61169_(PLANK_PREDICATE))
                    .m_61244_('~', (state) -> {
                        return state.m_61168_().m_60795_();
                          })
                    .m_61249_();
        }

        return cannonFull;
    }
}
