/*
 * Drives a hostile mob through a repeating battle cycle. m_8119_ picks a mainTarget from a box
 * around the mob: faction-1 Humans, or players whose stats capability reports the faction name
 * "marine" and for whom m_7500_ is false. With a target set, statusState steps through timed
 * phases, each ending once the counter f_19797_ passes stateTick. The byte ids sent through
 * m_7605_ are the ids that m_7822_ maps to animation states and particles, and every id is also
 * offered to AlvidaAI. Melee in m_7327_ adds a bonus chosen by AlvidaAI to the damage attribute;
 * faction and anger time live in synched data.
 */
package com.galsato.onepiece.entity.alvida;

import com.galsato.onepiece.capabilities.PlayerStatsProvider;
import com.galsato.onepiece.entity.human.Human;
import com.galsato.onepiece.init.EntityDataSerializersInit;
import com.galsato.onepiece.init.ItemInit;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.TimeUtil;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.navigation.WallClimberNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.pathfinder.Path;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeMod;

import org.joml.Random;

public class Alvida extends PathfinderMob implements NeutralMob {

	// attack animation states
	public AnimationState slash1AttackAnimationState = new AnimationState();
	public AnimationState slash2AttackAnimationState = new AnimationState();
	/**
	 * Started by event 11, which m_6071_ sends when the mob is not m_5912_ and the wave cooldown
	 * has run out.
	 */
	public AnimationState waveAnimationState = new AnimationState();
	public AnimationState leapAnimationState = new AnimationState();
	public AnimationState groundSplitterAttackAnimationState = new AnimationState();
	public AnimationState roarAnimationState = new AnimationState();
	public AnimationState kickAttackAnimationState = new AnimationState();
	public AnimationState fallOnKneesAnimationState = new AnimationState();
	public AnimationState whirlwindAnimationState = new AnimationState();

	// idle animation states
	public AnimationState idleAnimationState = new AnimationState();

	/**
	 * Called from m_8119_, m_7822_ and m_7327_; an attackTarget result of 5 adds one point of
	 * damage in m_7327_.
	 */
	public AlvidaAI ai = new AlvidaAI();

	/**
	 * Compared with Human.getFaction() to choose whirlwind victims; m_6518_ sets it to 0, and it
	 * is saved and loaded under the "Faction" tag.
	 */
	private static final EntityDataAccessor<Integer> DATA_FACTION = SynchedEntityData.m_135353_(Alvida.class, EntityDataSerializers.f_135028_);
	private static final EntityDataAccessor<Integer> DATA_REMAINING_ANGER_TIME = SynchedEntityData.m_135353_(Alvida.class, EntityDataSerializers.f_135028_);
	/**
	 * m_6825_ samples this provider to set the synched remaining anger time.
	 */
	private static final UniformInt PERSISTENT_ANGER_TIME = TimeUtil.m_145020_(20, 39);
	/**
	 * Starts as Human.State.IDLE in m_8097_.
	 */
	private static final EntityDataAccessor<Human.State> DATA_STATE = SynchedEntityData.m_135353_(Alvida.class, EntityDataSerializersInit.HUMAN_STATE.get());

	@Nullable
	private UUID persistentAngerTarget;
	/**
	 * Value of f_19797_ after which the next wave may start; m_6071_ moves it waveCooldown (100)
	 * ahead.
	 */
	private int waveCooldownTick;
	private int waveCooldown = 100;

	// battle phase: 0 roar, 1 aim, 2 leap, 3 landing, 4 chase, 5 whirlwind, 6 exhausted
	public int statusState = 0;

	/**
	 * Deadline for the current phase, compared strictly: a deadline set to 100 + 50 = 150 is
	 * passed at count 151, so each phase runs one count past its duration.
	 */
	public int stateTick;

	/**
	 * Entering phase N uses stateNDuration for N = 1, 2, 4, 5, 6; phase 3 waits for ground contact
	 * instead, and phase 0 gets state7Duration.
	 */
	public int state1Duration = 50;
	public int state2Duration = 50;
	public int state3Duration = 60;
	public int state4Duration = 300;
	public int state5Duration = 120;
	public int state6Duration = 100;
	public int state7Duration = 10;

	/**
	 * Written by m_8119_ and m_6469_; while it is null no phase logic runs, and m_8119_ clears it
	 * once it fails m_6084_.
	 */
	public Entity mainTarget;
	public Path path;
	/**
	 * Melee is allowed only after f_19797_ passes this value; each hit moves it attackCooldown
	 * (20) ahead.
	 */
	public int attackCooldownTick = 0;
	public int attackCooldown = 20;

	/**
	 * Counts down from whirlwindDuration; a pulse fires whenever the count is a multiple of
	 * whirlwindAttackFrequency, so 120 with 10 gives pulses at 110, 100, down to 0, twelve in all.
	 */
	public int whirlwindTick = 0;
	public int whirlwindDuration = 120;
	public int whirlwindAttackFrequency = 10;
	/**
	 * Set on the first landing of phase 5 and also by event 9; cleared on entering phase 5 and by
	 * event 10.
	 */
	public boolean startWhirlwindAttack = false;

	/**
	 * When the roar phase ends, one random entry plus the target's display name in upper case plus
	 * "!" is sent in red to the player returned by m_45930_.
	 */
	public static String battleTexts[] = {
			"HOW DARE YOU ",
			"I WILL MAKE YOU SUFFER ",
			"DON'T MAKE ME ANGRY ",
			"THIS WAS YOUR LAST CHANCE ",
			"YOU WILL WISH YOU WERE NEVER BORN ",
			"I AM ALVIDA, THE WOMAN PIRATE, ",
			"YOU ARE SO DEAD "
	};

	public Alvida(final EntityType<? extends PathfinderMob> entityType, final Level level) {
		super(entityType, level);
	}

	@Override
	protected void m_8099_() {
		this.f_21345_.m_25352_(1, new FloatGoal(this));

		// Hurt-by-target goal with setAlertOthers at priority 3 in f_21346_; the FloatGoal sits at
		// priority 1 in f_21345_.
		this.f_21346_.m_25352_(3, new AlvidaHurtByTargetGoal(this).setAlertOthers());
	}

	@Override
	protected PathNavigation m_6037_(final Level level) {
		return new WallClimberNavigation(this, level);
	}

	@Override
	public void m_8119_() {
		// The superclass step runs first; target scan, phase logic, target clearing and ai.tick
		// follow in that order.
		super.m_8119_();

		if (!this.m_9236_().m_5776_()) {
			// Box reaches 10 blocks in each direction from the mob's position; only candidates
			// passing m_6084_ are kept.
			final List<Entity> nearbyEntities = this.m_9236_().m_6249_(this, new AABB(this.m_20185_() - 10, this.m_20186_() - 10, this.m_20189_() - 10, this.m_20185_() + 10, this.m_20186_() + 10, this.m_20189_() + 10), candidate -> candidate.m_6084_());
			if (!nearbyEntities.isEmpty()) {
				for (final Entity e : nearbyEntities) {
					if (e instanceof Human human) {
						if (human.getFaction() == 1) {
							// A new target replaces mainTarget only when none is held or the held
							// one fails m_6084_, so the first match in list order wins and later
							// matches never displace it.
							if (this.mainTarget != null) {
								if (!this.mainTarget.m_6084_()) {
									this.mainTarget = human;
									this.m_6710_(human);
								}
							} else {
								this.mainTarget = human;
								this.m_6710_(human);
							}
						}
					} else if (e instanceof Player player) {
						// Nothing happens when the capability is absent; m_7500_ players are never
						// taken as targets.
						player.getCapability(PlayerStatsProvider.PLAYER_STATS_CAPABILITY).ifPresent(iPlayerStats -> {
							if ("marine".equals(iPlayerStats.getFactionName())) {
								if (this.mainTarget != null) {
									if (!this.mainTarget.m_6084_() && !player.m_7500_()) {
										this.mainTarget = player;
										this.m_6710_(player);
									}
								} else {
									if (!player.m_7500_()) {
										this.mainTarget = player;
										this.m_6710_(player);
									}
								}
							}
						});
					}
				}
			}
			if (this.mainTarget != null) {
				final BlockPos pos = this.mainTarget.m_20183_();

				if (this.statusState == 0) {
					// stateTick starts at 0, so the first roar phase ends on the first check where
					// f_19797_ is above 0.
					if (this.stateTick < this.f_19797_) {
						this.statusState = 1;
						this.stateTick = this.f_19797_ + this.state1Duration;

						final Player nearestplayer = this.m_9236_().m_45930_(this, 4000.0);
						if (nearestplayer != null) {
							nearestplayer.m_213846_(Component.m_237113_(Alvida.battleTexts[new Random().nextInt(Alvida.battleTexts.length)] + this.mainTarget.m_5446_().getString().toUpperCase() + "!").m_130940_(ChatFormatting.RED));
						}

						// Event 4 starts roarAnimationState in m_7822_.
						this.m_9236_().m_7605_(this, (byte)4);
					}
				} else if (this.statusState == 1) {
					// Turns toward the target's block position on every count until the deadline.
					this.m_21563_().m_24946_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());

					if (this.stateTick < this.f_19797_) {
						this.stateTick = this.f_19797_ + this.state2Duration;
						this.statusState = 2;

						// Leap velocity is the offset to the target scaled by 0.2, plus 0.75
						// upward: a target 10 blocks east at equal height gives (2, 0.75, 0); an
						// offset with squared length of 1E-7 or less is used unscaled.
						Vec3 direction = new Vec3(this.mainTarget.m_20185_() - this.m_20185_(), this.mainTarget.m_20186_() - this.m_20186_(), this.mainTarget.m_20189_() - this.m_20189_());
						if (direction.m_82556_() > 1E-7D) {
							direction = direction.m_82490_(0.2D);
						}
						this.m_20334_(direction.f_82479_, direction.f_82480_ + 0.75, direction.f_82481_);
						this.m_5834_();

						this.m_9236_().m_7605_(this, (byte)12);
					}
				} else if (this.statusState == 2) {
					// Leaving the ground (m_20096_ false) moves to landing; a mob still grounded
					// at the deadline skips landing and goes straight to the chase.
					if (!this.m_20096_()) {
						this.statusState = 3;
					}

					if (this.stateTick < this.f_19797_) {
						this.stateTick = this.f_19797_ + this.state4Duration;
						this.statusState = 4;
					}
				} else if (this.statusState == 3) {
					if (this.m_20096_() || this.m_20069_()) {
						// Landing on ground or in water (m_20069_) triggers a power 1.0 explosion
						// at the mob's own position before the chase starts with a fresh path.
						this.m_9236_().m_254849_(this, this.m_20185_(), this.m_20186_(), this.m_20189_(), 1.0f, Level.ExplosionInteraction.MOB);

						this.stateTick = this.f_19797_ + this.state4Duration;
						this.statusState = 4;

						this.path = this.m_21573_().m_6570_(this.mainTarget, 0);
						if (this.path != null) {
							this.m_21573_().m_26536_(this.path, 1.0d);
							this.m_21563_().m_24964_(this.path.m_77406_().m_252807_());
						}
					}
				} else if (this.statusState == 4) {
					// Beyond distance 10, the chase repeats the leap, at most once every 10
					// counts.
					if ((this.m_20270_(this.mainTarget) > 10) && this.f_19797_ % 10 == 0) {
						Vec3 direction = new Vec3(this.mainTarget.m_20185_() - this.m_20185_(), this.mainTarget.m_20186_() - this.m_20186_(), this.mainTarget.m_20189_() - this.m_20189_());
						if (direction.m_82556_() > 1E-7D) {
							direction = direction.m_82490_(0.2D);
						}
						this.m_20334_(direction.f_82479_, direction.f_82480_ + 0.75, direction.f_82481_);
						this.m_5834_();

						this.m_9236_().m_7605_(this, (byte)12);
					}

					if (this.f_19797_ % 10 == 0) {
						// The path to the target is rebuilt every 10 counts; a null path leaves
						// the current navigation unchanged.
						this.path = this.m_21573_().m_6570_(this.mainTarget, 0);
						if (this.path != null) {
							this.m_21573_().m_26536_(this.path, 1.0d);
							this.m_21563_().m_24964_(this.path.m_77406_().m_252807_());
						}
					}

					if (this.attackCooldownTick < this.f_19797_) {
						if (this.mainTarget instanceof LivingEntity target) {
							final double distanceSq = this.m_262793_(target);
							final double attackReachSq = this.getAttackReachSqr(target);
							// A swing and hit happen only inside getAttackReachSqr, compared
							// against the value from m_262793_.
							if (distanceSq <= attackReachSq) {
								this.m_6674_(InteractionHand.MAIN_HAND);
								this.m_7327_(target);
								this.attackCooldownTick = this.f_19797_ + this.attackCooldown;
							}
						}
					}

					if (this.stateTick < this.f_19797_) {
						this.stateTick = this.f_19797_ + this.state5Duration;
						this.statusState = 5;
						// Cleared so that the next landing starts a new whirlwind instead of
						// reusing the last one.
						this.startWhirlwindAttack = false;

						Vec3 direction = new Vec3(this.mainTarget.m_20185_() - this.m_20185_(), this.mainTarget.m_20186_() - this.m_20186_(), this.mainTarget.m_20189_() - this.m_20189_());
						if (direction.m_82556_() > 1E-7D) {
							direction = direction.m_82490_(0.2D);
						}
						this.m_20334_(direction.f_82479_, direction.f_82480_ + 0.75, direction.f_82481_);
						this.m_5834_();

						this.m_9236_().m_7605_(this, (byte)12);
					}
				} else if (this.statusState == 5) {
					if (this.m_20096_() || this.m_20069_()) {
						// Only the first landing of this phase starts the whirlwind; event 9
						// starts its animation, and the path speed here is 1.5 instead of 1.0.
						if (!this.startWhirlwindAttack) {
							this.startWhirlwindAttack = true;
							this.whirlwindTick = this.whirlwindDuration;
							this.m_9236_().m_7605_(this, (byte)9);

							this.path = this.m_21573_().m_6570_(this.mainTarget, 0);
							if (this.path != null) {
								this.m_21573_().m_26536_(this.path, 1.5d);
								this.m_21563_().m_24964_(this.path.m_77406_().m_252807_());
							}
						}
					}

					if (this.startWhirlwindAttack && this.whirlwindTick > 0) {
						this.whirlwindTick--;
						if (this.whirlwindTick % this.whirlwindAttackFrequency == 0) {
							this.path = this.m_21573_().m_6570_(this.mainTarget, 0);
							if (this.path != null) {
								this.m_21573_().m_26536_(this.path, 1.0d);
								this.m_21563_().m_24964_(this.path.m_77406_().m_252807_());
							}

							// Each pulse re-paths and then strikes living entities within 2
							// blocks; Humans sharing this mob's faction are spared, while all
							// other entities, players included, take the damage attribute.
							final List<Entity> entities = this.m_9236_().m_6249_(this, new AABB(this.m_20185_() - 2, this.m_20186_() - 2, this.m_20189_() - 2, this.m_20185_() + 2, this.m_20186_() + 2, this.m_20189_() + 2), candidate -> candidate.m_6084_() && (candidate instanceof LivingEntity));
							for (Entity entity : entities) {
								if (entity != this) {
									if (entity instanceof Human human) {
										if (this.getFaction() != human.getFaction()) {
											float attackDamage = (float)this.m_21133_(Attributes.f_22281_);
											entity.m_6469_(this.m_269291_().m_269333_(this), attackDamage);
										}
									} else {
										float attackDamage = (float)this.m_21133_(Attributes.f_22281_);
										entity.m_6469_(this.m_269291_().m_269333_(this), attackDamage);
									}
								}
								// Runs for every listed entity, spared Humans included: it sets
								// the entity's velocity to the negated x and z of its own
								// m_20252_(0) vector, with y fixed at 0.4.
								entity.m_20334_(-entity.m_20252_(0).f_82479_, 0.4000000059604645, -entity.m_20252_(0).f_82481_);
							}
						}
					}

					// Both the deadline and the whirlwind countdown must be done; if the mob never
					// lands, whirlwindTick is still 0 from the last cycle and the phase ends at
					// its deadline with no pulses.
					if (this.stateTick < this.f_19797_ && this.whirlwindTick <= 0) {
						this.stateTick = this.f_19797_ + this.state6Duration;
						this.statusState = 6;

						this.m_9236_().m_7605_(this, (byte)10);
						this.m_21573_().m_26573_();
					}
				} else if (this.statusState == 6) {
					// Navigation is stopped on every count of this phase; after it, only
					// state7Duration (10) passes before the next roar.
					this.m_21573_().m_26573_();

					if (this.stateTick < this.f_19797_) {
						this.stateTick = this.f_19797_ + this.state7Duration;
						this.statusState = 0;
					}
				}
			}
		}

		// Sits outside the m_5776_ check, so the target is dropped and navigation stopped
		// whichever way that check goes.
		if (this.mainTarget != null && !this.mainTarget.m_6084_()) {
			this.mainTarget = null;
			this.m_21573_().m_26573_();
		}

		this.ai.tick(this);
	}

	public double getAttackReachSqr(final LivingEntity target) {
		// Squared reach is (own width × 2.5)² plus the target's width, unsquared: if both widths
		// are 0.6, that gives 1.5² + 0.6 = 2.85.
		return this.m_20205_() * 2.5F * this.m_20205_() * 2.5F + target.m_20205_();
	}

	/**
	 * Ids 4 to 12 each start one animation state, and ids 10 and 12 also spawn particles; every id
	 * is then offered to the AI, and super sees it only when handleEntityEvent returns false.
	 */
	@Override
	public void m_7822_(byte id) {
		if (id == 4) {
			this.roarAnimationState.m_216977_(this.f_19797_);
		} else if (id == 5) {
			this.kickAttackAnimationState.m_216977_(this.f_19797_);
		} else if (id == 6) {
			this.slash1AttackAnimationState.m_216977_(this.f_19797_);
		} else if (id == 7) {
			this.slash2AttackAnimationState.m_216977_(this.f_19797_);
		} else if (id == 8) {
			this.groundSplitterAttackAnimationState.m_216977_(this.f_19797_);
		} else if (id == 9) {
			this.startWhirlwindAttack = true;
			this.whirlwindAnimationState.m_216977_(this.f_19797_);
		} else if (id == 10) {
			this.fallOnKneesAnimationState.m_216977_(this.f_19797_);
			this.m_147246_();
			this.startWhirlwindAttack = false;
		} else if (id == 11) {
			this.waveAnimationState.m_216977_(this.f_19797_);
		} else if (id == 12) {
			this.leapAnimationState.m_216977_(this.f_19797_);
			this.m_147246_();
		}

		if (!this.ai.handleEntityEvent(this, id)) {
			super.m_7822_(id);
		}
	}

	public void m_147246_() {
		// Twenty particles of type f_123759_, each at a random point from m_20208_ and m_20262_
		// with m_20187_ as height, get small speeds of m_188583_ × 0.02.
		for (int i=0; i<20; i++) {
			double d0 = this.f_19796_.m_188583_() * 0.02;
			double d1 = this.f_19796_.m_188583_() * 0.02;
			double d2 = this.f_19796_.m_188583_() * 0.02;
			this.m_9236_().m_7106_(ParticleTypes.f_123759_, this.m_20208_(1.0D), this.m_20187_(), this.m_20262_(1.0D), d0, d1, d2);
		}
	}

	public int getFaction() {
		return this.f_19804_.m_135370_(DATA_FACTION);
	}

	public void setFaction(final int faction) {
		this.f_19804_.m_135381_(DATA_FACTION, faction);
	}

	/**
	 * f_22281_ (10.0) is the damage read by melee and whirlwind pulses; f_22282_, read as
	 * knockback in m_7327_, is registered without a value.
	 */
	public static AttributeSupplier createAttributes() {
		return Mob.m_21183_()
				.m_22268_(Attributes.f_22279_, 0.3)
				.m_22268_(ForgeMod.SWIM_SPEED.get(), 4.0)
				.m_22268_(Attributes.f_22284_, 5.0)
				.m_22268_(Attributes.f_22285_, 4.0)
				.m_22268_(Attributes.f_22281_, 10.0)
				.m_22266_(Attributes.f_22282_)
				.m_22266_(Attributes.f_22283_)
				.m_22266_(Attributes.f_22280_)
				.m_22266_(Attributes.f_22277_)
				.m_22266_(Attributes.f_22288_)
				.m_22268_(Attributes.f_22278_, 0.75)
				.m_22268_(Attributes.f_22276_, 200.0)
				.m_22265_();
	}

	/**
	 * Asks the AI for an attack type before computing damage: base 10 with type 5 gives 11, plus
	 * the enchantment bonus against the target. A fire level from m_44914_ sets fire for level ×
	 * 4, and this happens even when the hit then fails.
	 */
	@Override
	public boolean m_7327_(final Entity target) {
		final int type = this.ai.attackTarget(this, target);

		float attackBonus = 0f;
		if (type == 5) {
			attackBonus = 1f;
		}

		float damage = (float)this.m_21133_(Attributes.f_22281_) + attackBonus;
		float knockback = (float)this.m_21133_(Attributes.f_22282_);
		if (target instanceof LivingEntity livingentity) {
			damage += EnchantmentHelper.m_44833_(this.m_21205_(), livingentity.m_6336_());
			knockback += (float)EnchantmentHelper.m_44894_(this);
		}

		final int fireAspectLevel = EnchantmentHelper.m_44914_(this);
		if (fireAspectLevel > 0) {
			target.m_20254_(fireAspectLevel * 4);
		}

		final boolean hurt = target.m_6469_(this.m_269291_().m_269333_(this), damage);
		if (hurt) {
			// Knockback is halved and aimed along the mob's yaw through sine and cosine; the mob's
			// own horizontal speed is then cut to 60 percent.
			if (knockback > 0.0F && target instanceof LivingEntity) {
				((LivingEntity)target).m_147240_(knockback * 0.5F, Mth.m_14031_(this.m_146908_() * ((float)Math.PI / 180F)), -Mth.m_14089_(this.m_146908_() * ((float)Math.PI / 180F)));
				this.m_20256_(this.m_20184_().m_82542_(0.6D, 1.0D, 0.6D));
			}

			if (target instanceof Player player) {
				this.m_21424_(player, this.m_21205_(), player.m_6117_() ? player.m_21211_() : ItemStack.f_41583_);
			}

			this.m_19970_(this, target);
			this.m_21335_(target);
		}

		return hurt;
	}

	/**
	 * Applies only when the main hand holds an AxeItem and the player's used item is
	 * Items.f_42740_. The chance is 0.25 plus 0.05 per level from m_44926_ (level 2 gives 0.35),
	 * and success puts a 100 cooldown on that item and sends event 30 for the player.
	 */
	public void m_21424_(final Player player, final ItemStack mainHandStack, final ItemStack usedItem) {
		if (!mainHandStack.m_41619_() && !usedItem.m_41619_() && mainHandStack.m_41720_() instanceof AxeItem && usedItem.m_150930_(Items.f_42740_)) {
			float shieldDisableChance = 0.25F + EnchantmentHelper.m_44926_(this) * 0.05F;
			if (this.f_19796_.m_188501_() < shieldDisableChance) {
				player.m_36335_().m_41524_(Items.f_42740_, 100);
				this.m_9236_().m_7605_(player, (byte)30);
			}
		}
	}

	public int m_6784_() {
		return this.f_19804_.m_135370_(DATA_REMAINING_ANGER_TIME);
	}

	public void m_7870_(final int time) {
		this.f_19804_.m_135381_(DATA_REMAINING_ANGER_TIME, time);
	}

	@SuppressWarnings("deprecation")
	public void m_6825_() {
		// Sets the synched anger time to a value drawn from PERSISTENT_ANGER_TIME.
		this.m_7870_(PERSISTENT_ANGER_TIME.m_214085_(this.f_19796_));
	}

	@Nullable
	public UUID m_6120_() {
		return this.persistentAngerTarget;
	}

	public void m_6925_(@Nullable final UUID uuid) {
		this.persistentAngerTarget = uuid;
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();

		// Registers defaults for faction, anger time and state; the accessors read these values.
		this.f_19804_.m_135372_(DATA_FACTION, 0);
		this.f_19804_.m_135372_(DATA_REMAINING_ANGER_TIME, 0);
		this.f_19804_.m_135372_(DATA_STATE, Human.State.IDLE);
	}

	@Override
	public void m_7380_(final CompoundTag tag) {
		super.m_7380_(tag);

		tag.m_128405_("Faction", this.getFaction());
		// Writes the anger data through m_21678_, which m_147285_ reads back on load.
		this.m_21678_(tag);
	}

	@Override
	public void m_7378_(final CompoundTag tag) {
		super.m_7378_(tag);

		// Only a tag holding "Faction" under the 99 check changes the faction; otherwise the
		// default 0 from m_8097_ stays.
		if (tag.m_128425_("Faction", 99)) {
			this.setFaction(tag.m_128451_("Faction"));
		}

		this.m_147285_(this.m_9236_(), tag);
	}

	@Override
	public void m_8107_() {
		super.m_8107_();

		if (!this.m_9236_().m_5776_() && !this.m_21691_() && this.m_20096_()) {
		}

		if (!this.m_9236_().m_5776_()) {
			// The ServerLevel cast depends on the m_5776_ check before it.
			this.m_21666_((ServerLevel)this.m_9236_(), true);
		}
	}

	@Override
	public boolean m_6469_(final DamageSource damagesource, final float amount) {
		// Returns false, with no damage, when the source equals the one m_269036_ builds from the
		// same direct and causing entities.
		if (this.m_269291_().m_269036_(damagesource.m_7640_(), damagesource.m_7639_()).equals(damagesource)) {
			return false;
		}

		// The causing entity becomes mainTarget: a player only if not m_7500_, any other entity
		// only if it passes m_6084_; this takes effect before super decides whether damage
		// applies.
		if (damagesource.m_7639_() instanceof Player player) {
			if (!player.m_7500_()) {
				this.mainTarget = damagesource.m_7639_();
			}
		} else {
			if (damagesource.m_7639_() != null && damagesource.m_7639_().m_6084_()) {
				this.mainTarget = damagesource.m_7639_();
			}
		}

		if (this.m_20159_()) {
			this.m_19877_();
		}

		return super.m_6469_(damagesource, amount);
	}

	@Override
	public void m_6083_() {
		// m_19877_ runs only when m_20159_, m_5912_ and a non-null m_5448_ all hold, and always
		// before super.
		if (this.m_20159_() && this.m_5912_() && this.m_5448_() != null) {
			this.m_19877_();
		}

		super.m_6083_();
	}

	public boolean m_6785_(final double distanceToClosestPlayer) {
		// Returns false for any distance.
		return false;
	}

	@Override
	public void m_6667_(final DamageSource damageSource) {
		if (!this.m_9236_().m_5776_()) {
			// Five independent 1-in-5 rolls, one per item, so a death drops anywhere from none to
			// all five, about one on average.
			if (new Random().nextInt(5) == 0) {
				this.m_19998_(ItemInit.ALVIDAS_HAT_ITEM.get());
			}

			if (new Random().nextInt(5) == 0) {
				this.m_19998_(ItemInit.ALVIDAS_SHOES_ITEM.get());
			}

			if (new Random().nextInt(5) == 0) {
				this.m_19998_(ItemInit.ALVIDAS_SHIRT_ITEM.get());
			}

			if (new Random().nextInt(5) == 0) {
				this.m_19998_(ItemInit.ALVIDAS_JACKET_ITEM.get());
			}

			if (new Random().nextInt(5) == 0) {
				this.m_19998_(ItemInit.ALVIDAS_IRON_MACE_ITEM.get());
			}
		}

		super.m_6667_(damageSource);
	}

	@Override
	public SpawnGroupData m_6518_(final ServerLevelAccessor level, final DifficultyInstance difficulty, final MobSpawnType spawnType, @Nullable final SpawnGroupData spawnData, @Nullable final CompoundTag dataTag) {
		// Faction is set to 0 before the superclass spawn logic runs.
		this.setFaction(0);

		return super.m_6518_(level, difficulty, spawnType, spawnData, dataTag);
	}

	@Override
	protected InteractionResult m_6071_(final Player player, final InteractionHand hand) {
		// The wave needs the mob not m_5912_ and the cooldown passed; super.m_6071_ is returned in
		// every case.
		if (!this.m_5912_()) {
			if (this.waveCooldownTick < this.f_19797_) {
				this.m_9236_().m_7605_(this, (byte)11);
				this.waveCooldownTick = this.f_19797_ + this.waveCooldown;

				this.m_21563_().m_148051_(player);

				this.m_21563_().m_24946_(player.m_20185_(), player.m_20188_(), player.m_20189_());
			}
		}

		return super.m_6071_(player, hand);
	}

	/**
	 * Returns 0 for any fall distance and multiplier, and m_142535_ below returns false.
	 */
	protected int m_5639_(final float fallDistance, final float damageMultiplier) {
		return 0;
	}

	public boolean m_142535_(final float fallDistance, final float damageMultiplier, final DamageSource damageSource) {
		return false;
	}

	/**
	 * Left empty, so falls do nothing here.
	 */
	protected void m_7840_(final double y, final boolean onGround, final BlockState state, final BlockPos pos) {

	}

	@Override
	public double m_262793_(final LivingEntity target) {
		// Multiplying by 1 * 1 keeps the superclass value, which getAttackReachSqr is compared
		// against.
		return super.m_262793_(target) * (1 * 1);
	}
}
