/*
 * Runs per-tick behaviour and melee attack choice for Human entities, and keeps one leap timer per
 * instance. tick sends the entity to clientTick or serverTick based on m_5776_ of its level, then
 * always runs commonTick. attackTarget picks one of four attacks from a random roll and from
 * whether m_21205_().m_41619_() holds. It broadcasts the pick as event byte 4 to 7 and returns
 * that same byte. handleEntityEvent maps those bytes back to animation states, so the two methods
 * must stay in step.
 */
package com.galsato.onepiece.entity.human;

import com.galsato.onepiece.entity.alvida.Alvida;

import java.util.List;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class HumanAI {

    /**
     * Tick count, compared with human.f_19797_, before which no new leap starts; the starting 0
     * allows a leap at once.
     */
    public int leapCooldown;
    /**
     * Ticks added to f_19797_ after each leap; with 100, a leap at tick 40 blocks the next one
     * until tick 140.
     */
    public int leapCooldownTime = 100;

    public HumanAI() {
    }

    public void tick(Human human) {
        if (human.m_9236_().m_5776_()) {
            clientTick(human,  human.m_9236_());
        } else {
            serverTick(human,  human.m_9236_());
        }
        // Runs after either branch, so its rules apply on both sides.
        commonTick(human,  human.m_9236_());
    }

    public void commonTick(Human human, Level level) {
        // A Human never keeps a target that is a Human of the same faction; the target is set to
        // null.
        if(human.m_5448_() instanceof Human target){
            if(human.getFaction()==target.getFaction())
            human.m_6710_(null);
        }
        // Below half of m_21233_ (for example under 10 of 20), the Attributes.f_22279_ value is
        // set to 0.4 on every tick; nothing here restores it once the value climbs back.
        if (human.m_21223_() < human.m_21233_() / 2) {
            human.m_21051_(Attributes.f_22279_).m_22100_(0.4);
        }
    }
    public void serverTick(Human human, Level level) {
        Entity target = human.m_5448_();
        // A leap needs a target with m_20270_ under 6, an expired cooldown, and
        // m_21574_().m_148306_ accepting the target.
        if (human.m_5448_() != null && human.m_5448_().m_20270_(human) < 6) {
            if (leapCooldown <= human.f_19797_ && human.m_21574_().m_148306_(target)) {

                // Offset from this human to the target; a target 5 blocks away on x gives x = 5,
                // which is scaled below.
                double x = target.m_20185_() - human.m_20185_();
                double y = target.m_20186_() - human.m_20186_();
                double z = target.m_20189_() - human.m_20189_();
                Vec3 velocity = human.m_20184_();
                Vec3 horizontalPush = new Vec3(x, y, z);
                Vec3 verticalPush = new Vec3(x, y, z);

                // Only offsets whose m_82556_ exceeds 1.0E-7 are scaled, by 0.2 for the horizontal
                // vector and 0.1 for the vertical one.
                if (horizontalPush.m_82556_() > 1.0E-7D) {
                    horizontalPush = horizontalPush.m_82490_(0.2D);
                    verticalPush = verticalPush.m_82490_(0.1D);
                }
                // Within 1 block, the current velocity replaces both pushes, so the leap only adds
                // the 0.5 lift.
                if (human.m_20270_(target) <= 1.0F) {
                    horizontalPush = velocity;
                    verticalPush = velocity;
                }

                // X and Z come from the horizontal vector, and Y comes from the vertical one plus
                // 0.5; an offset of (5, 1, 0) gives (1.0, 0.6, 0).
                human.m_20334_(horizontalPush.f_82479_, verticalPush.f_82480_ + 0.5D, horizontalPush.f_82481_);
                human.f_19864_ = true;
                leapCooldown = human.f_19797_ + leapCooldownTime;
            }

        }
    }

    public void clientTick(Human human, Level level) {
    }

    /**
     * Returns the event byte it sent: 5 (one chance in two) or 4 in the first branch, and 7 (one
     * chance in three) or 6 in the second.
     */
    public int attackTarget(Human human, Entity target) {
        if (human.m_21205_().m_41619_()) {
            if (human.m_217043_().m_188503_(2) == 0) {
                human.m_9236_().m_7605_(human, (byte) 5);
                human.m_5496_(SoundEvents.f_11915_, 2.0F, human.m_6100_());
                // Alvida targets skip the 0.75 knock-up.
                if(!(target instanceof Alvida))
                target.m_20334_(human.m_20252_(0.0F).f_82479_, 0.75,  human.m_20252_(0.0F).f_82481_);

                return 5;
            } else {
                human.m_9236_().m_7605_(human, (byte) 4);
                human.m_5496_(SoundEvents.f_11915_, 1.0F, human.m_6100_());
                return 4;
            }
        } else {
            if (human.m_217043_().m_188503_(3) == 0) {
                human.m_9236_().m_7605_(human, (byte) 7);
                human.m_5496_(SoundEvents.f_11915_, 2.0F, human.m_6100_());

                // Area hit: gathers candidates that pass m_6084_ and are LivingEntity, inside a
                // box reaching 2 blocks from the target on each axis.
                List<Entity> entities = human.m_9236_().m_6249_(human, new AABB(target.m_20185_() - 2.0, target.m_20186_() - 2.0, target.m_20189_() - 2.0, target.m_20185_() + 2.0, target.m_20186_() + 2.0, target.m_20189_() + 2.0), (candidate) -> {
                    return candidate.m_6084_() && candidate instanceof LivingEntity;
                });
                for (Entity entity : entities) {
                    // The main target takes no damage here. Same-faction Humans are spared, and
                    // every other collected entity takes the f_22281_ value from m_21133_.
                    if (entity != target) {
                        if (entity instanceof Human enemy) {
                            if (human.getFaction() != enemy.getFaction()) {
                                float attackDamage = (float) human.m_21133_(Attributes.f_22281_);
                                entity.m_6469_(human.m_269291_().m_269333_(human), attackDamage);
                            }
                        } else {
                            boolean[] canAttack = {true};
                            if(canAttack[0]) {
                                float attackDamage = (float) human.m_21133_(Attributes.f_22281_);
                                entity.m_6469_(human.m_269291_().m_269333_(human), attackDamage);
                            }
                        }

                    }
                    // Every collected entity except Alvida, the main target included, is thrown
                    // 0.75 up and pushed opposite to its own m_20252_ direction.
                    if(!(entity instanceof Alvida))
                    entity.m_20334_(-entity.m_20252_(0.0F).f_82479_, 0.75, -entity.m_20252_(0.0F).f_82481_);
                }
                return 7;
            } else {
                human.m_9236_().m_7605_(human, (byte) 6);
                human.m_5496_(SoundEvents.f_11915_, 1.0F, human.m_6100_());
                return 6;
            }
        }
    }

    /**
     * Bytes 4 to 7 match attackTarget's return values: 4 punch, 5 kick, 6 slash, 7 ground
     * splitter. Any other byte returns false, meaning it was not handled.
     */
    public boolean handleEntityEvent(Human human, byte data) {
        if (data == 4) {
            human.punchAttackAnimationState.m_216977_(human.f_19797_);
            return true;
        } else if (data == 5) {
            human.kickAttackAnimationState.m_216977_(human.f_19797_);
            return true;
        } else if (data == 6) {
            human.slashAttackAnimationState.m_216977_(human.f_19797_);
            return true;
        } else if (data == 7) {
            human.groundSplitterAttackAnimationState.m_216977_(human.f_19797_);
            return true;
        } else {
            return false;
        }
    }


}
