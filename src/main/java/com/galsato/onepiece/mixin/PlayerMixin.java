/*
 * Gives every Player a field for its current grappling hook, exposed through the IPlayerData
 * getter and setter. After each vanilla tick, a hook that is too far away is discarded and the
 * reference is cleared.
 */
package com.galsato.onepiece.mixin;

import com.galsato.onepiece.entity.projectile.grapplinghook.GrapplingHookEntity;
import com.galsato.onepiece.utils.IPlayerData;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Player.class)
public abstract class PlayerMixin extends LivingEntity implements IPlayerData {


	public PlayerMixin(EntityType<? extends LivingEntity> p_20966_, Level p_20967_) {
		super(p_20966_, p_20967_);
	}

	/**
	 * Per-player state; null means no hook is tracked. It is written only by the setter and by
	 * tick.
	 */
	public GrapplingHookEntity grapplingHookInUse;

	@Override
	public void setGrapplingHookEntity(GrapplingHookEntity grapplingHookEntity) {
		grapplingHookInUse = grapplingHookEntity;
	}

	@Override
	public GrapplingHookEntity getGrapplingHookEntity() {
		return grapplingHookInUse;
	}


	// Discards the grappling hook once the player is more than 35 blocks away from it
	@Inject(at = { @At(value = "RETURN") }, method = { "tick" })
	public void tick(CallbackInfo ci) {
		// The comparison is strict, so at a distance of exactly 35 the hook is kept.
		if (grapplingHookInUse != null && this.m_20270_(grapplingHookInUse) > 35) {
			grapplingHookInUse.m_146870_();
			// Clearing the reference stops later ticks from measuring a discarded entity and makes
			// the getter return null.
			grapplingHookInUse = null;
		}
	}

}
