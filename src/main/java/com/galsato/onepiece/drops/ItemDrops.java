/*
 * Gives a 1-in-100 chance to drop a pear item, with a sound, when one of two specific blocks is
 * handled, skipping the case where m_5776_ is true.
 */
package com.galsato.onepiece.drops;

import com.galsato.onepiece.init.ItemInit;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class ItemDrops {

    public static void dropPear(Level worldIn, BlockState state, BlockPos pos)
    {
        // Null level or state means nothing happens.
        if(worldIn != null && state != null) {
            // Exits when m_5776_ is true or the block is neither of the two listed blocks.
            if(worldIn.m_5776_() || (state.m_60734_() != Blocks.f_50050_ && state.m_60734_() != Blocks.f_50055_))
                return;

            Random random = new Random();
            // nextInt(100) yields 0 to 99, so only 0 passes, one chance in 100.
            if (random.nextInt(100) == 0) {
                ItemStack stack = new ItemStack(ItemInit.PEAR_ITEM.get());
                Block.m_49840_(worldIn, pos, stack);
                worldIn.m_247517_(null, pos, SoundEvents.f_12019_, SoundSource.BLOCKS);
            }
        }
    }
}
