package com.galsato.onepiece.item;

import javax.annotation.Nullable;

import net.minecraft.core.Direction;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Item of a flag, registered for the standing block. A side face of a block gets the wall flag
 * facing out of the wall; the top face gets the standing flag. The underside holds neither.
 */
public class FlagItem extends BlockItem {
    private final Block wallBlock;

    public FlagItem(Block standingBlock, Block wallBlock, Item.Properties properties) {
        // Registered under the standing block, so that is the block the item names.
        super(standingBlock, properties);
        this.wallBlock = wallBlock;
    }

    @Nullable
    @Override
    protected BlockState getPlacementState(BlockPlaceContext context) {
        Direction face = context.getClickedFace();
        if (face == Direction.DOWN) {
            return null;
        }
        // The wall block works out its own facing from the clicked face.
        Block block = face == Direction.UP ? this.m_40614_() : this.wallBlock;
        BlockState state = block.m_5573_(context);
        // The state must also be able to stay at that spot; otherwise the placement is refused.
        return state != null && state.m_60710_(context.getLevel(), context.getClickedPos()) ? state : null;
    }

    public Block getWallBlock() {
        return this.wallBlock;
    }
}
