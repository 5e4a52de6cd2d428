/*
 * Hooks the leaves block's random tick so that, before the vanilla tick runs, ItemDrops.dropPear
 * is called for any leaves state that the shadowed m_221385_ check accepts. The vanilla tick is
 * not cancelled and runs in full afterward.
 */
package com.galsato.onepiece.mixin;

import com.galsato.onepiece.drops.ItemDrops;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(LeavesBlock.class)
public abstract class LeavesBlockMixin extends Block{
	

	
	/**
	 * Present only because the class extends Block, whose constructor needs properties.
	 */
	public LeavesBlockMixin(BlockBehaviour.Properties p_49795_) {
		super(p_49795_);
	}
	/**
	 * Bound by the mixin to LeavesBlock's own method of that name, so calling it runs the vanilla
	 * check on the given state.
	 */
	@Shadow
	abstract boolean m_221385_(BlockState p_221386_);

	@Inject(at = { @At(value = "HEAD") }, method = { "randomTick" })
	public void randomTick(BlockState p_221357_, ServerLevel p_221358_, BlockPos p_221359_, RandomSource p_221360_,CallbackInfo ci) {
		
		// When the check is false, nothing extra happens and only the vanilla tick runs.
		if (m_221385_(p_221357_)) {
			ItemDrops.dropPear(p_221358_,p_221357_,p_221359_);
		}
	}



}
