/*
 * Renders every item whose block is an AbstractFlagBlock as a flag block entity, hooked into the
 * item renderer before its normal work. One FlagBlockEntity, held in a field, is loaded from each
 * flag item's stack and colour in turn and then passed to the dispatcher. Nothing is cancelled, so
 * the item's normal rendering still follows.
 */
package com.galsato.onepiece.mixin;

import com.galsato.onepiece.block.flag.AbstractFlagBlock;
import com.galsato.onepiece.blockentity.FlagBlockEntity;
import com.galsato.onepiece.init.BlockInit;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(BlockEntityWithoutLevelRenderer.class)
public abstract class BlockEntityWithoutLevelRendererMixin {
	
	// Shared block entity reused to render every flag item
	public FlagBlockEntity flag = new FlagBlockEntity(BlockPos.f_121853_,BlockInit.BLACK_FLAG.get().m_49966_());
	@Shadow @Final public BlockEntityRenderDispatcher f_172547_;
	/**
	 * HEAD without cancelling ci means this runs first and the vanilla body still runs afterward.
	 */
	@Inject(at = {@At(value = "HEAD")}, method = {"renderByItem"})
	
	public void renderByItem(ItemStack stack, ItemDisplayContext displayContext, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay,CallbackInfo ci) {
		Item item = stack.m_41720_();

		if (item instanceof BlockItem) {

			Block block = ((BlockItem)item).m_40614_();

			// Items of any other block, and non-block items, are left entirely to the vanilla
			// code.
			if (block instanceof AbstractFlagBlock) {

				poseStack.m_85836_();
				poseStack.m_252880_(-0.25F, 0.5F,0.0F);
					// Loads the shared entity from this stack right before the draw, so no other
					// item's state is used here.
					flag.fromItem(stack,((AbstractFlagBlock)block).getColor());
				this.f_172547_.m_112272_(flag, poseStack, bufferSource,packedLight, packedOverlay);
				
				poseStack.m_85849_();
			}

		}
	} 
}
