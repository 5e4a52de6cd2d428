/*
 * Base for flag blocks that carry a dye color: each block builds a FlagBlockEntity with its color,
 * links that entity's playTick as its ticker, and on placement fills the entity from the item
 * stack and from the placing player's flag logo. Picking the block returns the entity's own item,
 * so the copy keeps the flag's data.
 */
package com.galsato.onepiece.block.flag;

import com.galsato.onepiece.blockentity.FlagBlockEntity;
import com.galsato.onepiece.capabilities.PlayerStatsProvider;
import com.galsato.onepiece.init.BlockEntityInit;
import com.galsato.onepiece.utils.ModUtils;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public abstract class AbstractFlagBlock extends BaseEntityBlock {
	private final DyeColor color;

	protected AbstractFlagBlock(DyeColor color, BlockBehaviour.Properties properties) {
		super(properties);
		this.color = color;
	}

	/**
	 * Ability to let the Ticker get the blockentity and access the methods.
	 * Otherwise it would not link up and the Ticker could not be updated.
	 */
	@Nullable
	@Override
	public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state,
			BlockEntityType<T> type) {
		// The helper hands back playTick only when the requested type is the FLAG type; any other
		// type gets null, so no ticker runs.
		return m_152132_(type, BlockEntityInit.FLAG.get(), FlagBlockEntity::playTick);
	}

	@Override
	public boolean m_48673_(BlockState state) {
		return true;
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new FlagBlockEntity(pos, state, this.color);
	}

	@Override
	public void m_6402_(Level level, BlockPos pos, BlockState state, @Nullable LivingEntity placer,
			ItemStack stack) {
		// When f_46443_ is set, the entity loads the whole stack through fromItem; otherwise only
		// a custom name is copied, and only if the stack carries one.
		if (level.f_46443_) {
			level.m_141902_(pos, BlockEntityInit.FLAG.get())
					.ifPresent((entity) -> entity.fromItem(stack));
		} else if (stack.m_41788_()) {
			level.m_141902_(pos, BlockEntityInit.FLAG.get())
					.ifPresent((entity) -> entity.setCustomName(stack.m_41786_()));
		}

		// Runs after either branch above, so the player's logo replaces any patterns that came
		// from the stack.
		if (placer instanceof Player player) {
			player.getCapability(PlayerStatsProvider.PLAYER_STATS_CAPABILITY).ifPresent(playerCap -> {
				level.m_141902_(pos, BlockEntityInit.FLAG.get()).ifPresent(entity -> {
					// A logo without a dash is ignored, and the entity keeps what the stack gave
					// it.
					if(ModUtils.stringContains(playerCap.getFlagLogo(), "-")) {
						entity.data = playerCap.getFlagLogo();
						entity.setPatterns(entity.data, stack);
					}
					
				});
			});

		}
	}

	/**
	 * Returns the flag's own item stack when the block is picked.
	 */
	@Override
	public ItemStack m_7397_(BlockGetter getter, BlockPos pos, BlockState state) {
		BlockEntity blockentity = getter.m_7702_(pos);
		// Falls back to the default pick result when no flag entity sits at the position.
		return blockentity instanceof FlagBlockEntity ? ((FlagBlockEntity) blockentity).getItem()
				: super.m_7397_(getter, pos, state);
	}

	@Override
	public RenderShape m_7514_(BlockState state) {
		// BaseEntityBlock renders nothing by default, so MODEL is needed for the block model to
		// show.
		return RenderShape.MODEL;
	}

	public DyeColor getColor() {
		return this.color;
	}
}
