package com.galsato.onepiece.block.flag;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Flag hung on the side of a block. FACING points away from the wall it hangs on; FlagRenderer
 * turns the flag by it.
 */
public class WallFlagBlock extends AbstractFlagBlock {
	/**
	 * Horizontal directions only, which matches the faces that placement below accepts.
	 */
	public static final DirectionProperty FACING = DirectionProperty.create("facing", Direction.NORTH,
			Direction.SOUTH, Direction.WEST, Direction.EAST);
	/**
	 * A thin slab against the wall, the full width of the block; the one facing north lies
	 * against the south side.
	 */
	private static final VoxelShape SHAPE_NORTH = Block.m_49796_(0.0D, 0.0D, 14.0D, 16.0D, 16.0D, 16.0D);
	/**
	 * Faces south, so it lies against the north side, with z from 0 to 2.
	 */
	private static final VoxelShape SHAPE_SOUTH = Block.m_49796_(0.0D, 0.0D, 0.0D, 16.0D, 16.0D, 2.0D);
	/**
	 * Faces west, so it lies against the east side, with x from 14 to 16.
	 */
	private static final VoxelShape SHAPE_WEST = Block.m_49796_(14.0D, 0.0D, 0.0D, 16.0D, 16.0D, 16.0D);
	/**
	 * Faces east, so it lies against the west side, with x from 0 to 2.
	 */
	private static final VoxelShape SHAPE_EAST = Block.m_49796_(0.0D, 0.0D, 0.0D, 2.0D, 16.0D, 16.0D);

	public WallFlagBlock(DyeColor color, BlockBehaviour.Properties properties) {
		super(color, properties);
		// The starting state faces north, which is also the direction the shape switch falls back
		// to.
		m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
	}

	@Override
	public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
		// The block behind the flag, opposite its facing, must be solid.
		return level.m_8055_(pos.relative(state.m_61143_(FACING).getOpposite())).m_280296_();
	}

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter getter, BlockPos pos, CollisionContext context) {
		// Only the three other facings are named here; FACING holds four values, so the default
		// branch means north.
		return switch (state.m_61143_(FACING)) {
			case SOUTH -> SHAPE_SOUTH;
			case WEST -> SHAPE_WEST;
			case EAST -> SHAPE_EAST;
			default -> SHAPE_NORTH;
		};
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// Only a side face of a block can hold a wall flag; it faces out of that face.
		Direction face = context.getClickedFace();
		// Null refuses the placement, and FlagItem passes that null on.
		return face.isHorizontal() ? this.m_49966_().m_61124_(FACING, face) : null;
	}

	/**
	 * Only a change on the wall side can pop the flag off; changes from any other neighbour go to
	 * the parent.
	 */
	@Override
	public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState,
			LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
		// Turns into air when the wall behind it changes and can no longer hold it.
		return direction == state.m_61143_(FACING).getOpposite() && !state.m_60710_(level, pos)
				? Blocks.f_50016_.m_49966_()
				: super.m_7417_(state, direction, neighborState, level, pos, neighborPos);
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		// FACING must be declared here, or setting it on the default state in the constructor
		// fails.
		builder.m_61104_(new Property[] { FACING });
	}
}
