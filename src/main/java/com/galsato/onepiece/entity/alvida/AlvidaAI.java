/*
 * Controls an Alvida's per-tick behaviour and chooses its melee attacks. tick picks clientTick or
 * serverTick based on the level's client-side flag, then always runs commonTick. attackTarget
 * rolls one of four attacks and broadcasts a matching entity-event byte (5 to 8) to clients. Each
 * attack applies its own knockback or area damage and returns the byte it sent.
 */
package com.galsato.onepiece.entity.alvida;

import com.galsato.onepiece.entity.human.Human;

import java.util.List;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class AlvidaAI {
    public void tick(Alvida alvida) {



        if (alvida.m_9236_().m_5776_())
            clientTick(alvida,alvida.m_9236_());
        else
            serverTick(alvida,alvida.m_9236_());

        commonTick(alvida,alvida.m_9236_());


    }

    public void commonTick(Alvida alvida, Level level) {

    }

    public void serverTick(Alvida alvida, Level level) {

    }

    public void clientTick(Alvida alvida, Level level) {

    }


    /**
     * Rolls an int from 0 to 3, broadcasts event 5 + roll, and returns that same value. The final
     * return 0 is reached only if the roll falls outside that range.
     */
    public int attackTarget(Alvida self, Entity victim) {
        int attackRoll = self.m_217043_().m_188503_(4);

        if (attackRoll==0) {
            self.m_9236_().m_7605_(self,(byte)5);
            self.m_5496_(SoundEvents.f_11915_, 2F, self.m_6100_());
            // Launches the victim along Alvida's horizontal view direction, with a fixed upward
            // speed of 0.75.
            victim.m_20334_(self.m_20252_(0).f_82479_, 0.75, self.m_20252_(0).f_82481_);

            return 5;
        }

        if(attackRoll==1){
            self.m_9236_().m_7605_(self,(byte)6);
            return 6;
        }

        if(attackRoll==2){
            self.m_9236_().m_7605_(self,(byte)7);
            return 7;
        }
        if(attackRoll==3){
            self.m_9236_().m_7605_(self,(byte)8);
            // The box reaches 2 blocks in each direction from the victim's position. It collects
            // living entities that are alive, other than Alvida itself.
            List<Entity> nearbyEntities =  self.m_9236_().m_6249_(self, new AABB(victim.m_20185_()-2, victim.m_20186_()-2, victim.m_20189_()-2, victim.m_20185_()+2, victim.m_20186_()+2, victim.m_20189_()+2), (test) -> {
                return test.m_6084_() && test instanceof LivingEntity;
            });
            for (Entity hitEntity : nearbyEntities) {
                if (hitEntity!=victim) {
                    if (hitEntity instanceof Human human) {

                        // Humans of Alvida's own faction take no damage. Every other living entity
                        // takes Alvida's attack-damage attribute as mob-attack damage.
                        if (self.getFaction() != human.getFaction()) {
                            float damageAmount = (float) self.m_21133_(Attributes.f_22281_);
                            hitEntity.m_6469_(self.m_269291_().m_269333_(self), damageAmount);
                        }
                    } else {
                        float damageAmount = (float) self.m_21133_(Attributes.f_22281_);
                        hitEntity.m_6469_(self.m_269291_().m_269333_(self), damageAmount);
                    }
                }
                // Runs for every entity in the box, including the victim and spared same-faction
                // Humans. Each is pushed opposite its own view direction with 0.75 upward. The
                // victim is knocked back here but not damaged.
                hitEntity.m_20334_(-hitEntity.m_20252_(0).f_82479_, 0.75, -hitEntity.m_20252_(0).f_82481_);

            }
            return 8;
        }

        return 0;
    }

    public boolean handleEntityEvent(Alvida alvida, byte id) {
        return false;
    }
}
