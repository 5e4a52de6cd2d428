/*
 * Converts a 3-by-3 ring of planks around a log into the entity type held in ENTITY_TYPE.
 * trySpawnEntity finds the cached pattern near a position. spawnEntityInWorld then removes every
 * matched block, places and adds the entity, fires the summoned-entity trigger for nearby server
 * players, and finally notifies the neighbours of the cleared cells.
 */
package com.galsato.onepiece.utils;

import com.galsato.onepiece.init.EntityInit;

import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.pattern.BlockInWorld;
import net.minecraft.world.level.block.state.pattern.BlockPattern;
import net.minecraft.world.level.block.state.pattern.BlockPatternBuilder;

public class SummonLargeRowBoatFromBlocks {
    @Nullable
    public static BlockPattern boatFull;

    public static final Predicate<BlockState> LOG_PREDICATE = (state) -> {
        return state != null && state.m_204336_(BlockTags.f_13106_);
    };

        public static final Predicate<BlockState> PLANK_PREDICATE = (state) -> {
        return state != null && state.m_204336_(BlockTags.f_13090_);
    };

        /**
         * Resolved once during class initialisation, so the registry object must already hold its
         * value when this class is first loaded.
         */
        public static EntityType<?> ENTITY_TYPE = EntityInit.LARGE_ROW_BOAT.get();

        public SummonLargeRowBoatFromBlocks() {
    }

    public static void trySpawnEntity(Level worldIn, BlockPos pos) {
        // A null match means no orientation fits, and the world is left untouched.
        BlockPattern.BlockPatternMatch patternMatch = getOrCreateEntityFull().m_61184_(worldIn, pos);
        if (patternMatch != null) {
            Entity entity = ENTITY_TYPE.m_20615_(worldIn);
            // If the type cannot create an instance, the blocks are kept.
            if (entity != null) {
                // Column 1, row 2 is the centre of the last row "^^^", a plank that is cleared
                // before the entity is placed there.
                BlockPos blockpos = patternMatch.m_61229_(1, 2, 0).m_61176_();
                spawnEntityInWorld(worldIn, patternMatch, entity, blockpos);
            }

        }
    }

    public static void spawnEntityInWorld(Level world, BlockPattern.BlockPatternMatch pattern, Entity entityIn, BlockPos pos) {
        clearPatternBlocks(world, pattern);
        // The entity is centred on x and z by adding 0.5 and raised 0.05 above the block's base,
        // with zero yaw and pitch.
        entityIn.m_7678_((double)pos.m_123341_() + 0.5D, (double)pos.m_123342_() + 0.05D, (double)pos.m_123343_() + 0.5D, 0.0F, 0.0F);
        world.m_7967_(entityIn);

        for(ServerPlayer serverplayerentity : world.m_45976_(ServerPlayer.class, entityIn.m_20191_().m_82400_(5.0D))) {
            CriteriaTriggers.f_10580_.m_68256_(serverplayerentity, entityIn);
        }

        updatePatternBlocks(world, pattern);
    }

    public static void clearPatternBlocks(Level world, BlockPattern.BlockPatternMatch pattern) {
        for(int i = 0; i < pattern.m_155970_(); ++i) {
            for(int j = 0; j < pattern.m_155971_(); ++j) {
                BlockInWorld cachedBlockInfo = pattern.m_61229_(i, j, 0);
                // Flag 2 skips neighbour notification; the later updatePatternBlocks pass delivers
                // it for each cell.
                world.m_7731_(cachedBlockInfo.m_61176_(), Blocks.f_50016_.m_49966_(), 2);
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

    public static BlockPattern getOrCreateEntityFull() {
        if (boatFull == null) {
            // Built on the first call and cached. The centre '?' needs a state in LOG_PREDICATE's
            // tag, and the eight '^' cells each need one in PLANK_PREDICATE's tag.
            boatFull = BlockPatternBuilder.m_61243_().m_61247_(new String[]{"^^^", "^?^", "^^^"})
                    .m_61244_('?', BlockInWorld.m_61169_(LOG_PREDICATE))
                    .m_61244_('^', BlockInWorld.m_61169_(PLANK_PREDICATE)).m_61249_();
        }

        return boatFull;
    }
}
