/*
 * Standing flag block with a 16-step ROTATION property. Placement turns it to face the player, and
 * it stays only while the block below passes the m_280296_ check. Rotate and mirror remap the step
 * count. Each constructed block registers itself by color so byColor can look it up, falling back
 * to the black flag.
 */
package com.galsato.onepiece.block.flag;

import com.google.common.collect.Maps;
import com.galsato.onepiece.init.BlockInit;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.block.state.properties.RotationSegment;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class FlagBlock extends AbstractFlagBlock {
	public static final IntegerProperty ROTATION = BlockStateProperties.f_61390_;
	/**
	 * Filled from the constructor; a second block with the same color replaces the first.
	 */
	private static final Map<DyeColor, Block> BY_COLOR = Maps.newHashMap();
	/**
	 * In sixteenths of a block: a centered 8 by 8 post the full block height.
	 */
	private static final VoxelShape SHAPE = Block.m_49796_(4.0D, 0.0D, 4.0D, 12.0D, 16.0D, 12.0D);

	public FlagBlock(DyeColor color, BlockBehaviour.Properties properties) {
		super(color, properties);

		m_49959_(this.f_49792_.m_61090_().m_61124_(ROTATION, 0));
		BY_COLOR.put(color, this);
	}

	@Override
	public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
		return level.m_8055_(pos.m_7495_()).m_280296_();
	}

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter getter, BlockPos pos, CollisionContext context) {
		return SHAPE;
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// Adding 180 degrees makes the flag face the placer; a yaw of 0 becomes 180, which is step
		// 8 of 16 at 22.5 degrees per step.
		return this.m_49966_().m_61124_(ROTATION,
				RotationSegment.m_246374_(context.m_7074_() + 180.0F));
	}

	@Override
	public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState,
			LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
		// Only an update from below re-checks support; if that check fails, the flag is replaced
		// by the default state of Blocks.f_50016_.
		return direction == Direction.DOWN && !state.m_60710_(level, pos) ? Blocks.f_50016_.m_49966_()
				: super.m_7417_(state, direction, neighborState, level, pos, neighborPos);
	}

	@Override
	public BlockState m_6843_(BlockState state, Rotation rotation) {
		// Steps wrap at 16: a quarter turn clockwise adds 4, so step 14 becomes 2.
		return state.m_61124_(ROTATION,
				rotation.m_55949_(state.m_61143_(ROTATION), 16));
	}

	@Override
	public BlockState m_6943_(BlockState state, Mirror mirror) {
		return state.m_61124_(ROTATION,
				mirror.m_54843_(state.m_61143_(ROTATION), 16));
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		// ROTATION must be declared here, or setting it in the constructor and at placement would
		// fail because the state lacks the property.
		builder.m_61104_(new Property[] { ROTATION });
	}

	public static Block byColor(DyeColor color) {
		return BY_COLOR.getOrDefault(color, BlockInit.BLACK_FLAG.get());
	}
}
