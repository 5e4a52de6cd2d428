/*
 * Single-stack grappling tool whose use alternates between firing a hook and pulling along it. The
 * player's active hook is held through the IPlayerData cast, not on the item. The first use spawns
 * a hook and records it. A later use, once that hook is in the ground, moves either the hooked
 * target or the player, then discards and clears the hook. Static helpers store an integer thrown
 * status in the stack's display tag.
 */
package com.galsato.onepiece.item;

import com.galsato.onepiece.entity.projectile.grapplinghook.GrapplingHookEntity;
import com.galsato.onepiece.utils.IPlayerData;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class GrapplingHookItem extends Item {

    public GrapplingHookItem(Properties properties) {
        super(properties.m_41487_(1)); // 1 max stack
    }

    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);

        // The sound plays on both sides; its pitch is 0.4 divided by a random value between 0.8
        // and 1.2, so it ranges from about 0.33 up to 0.5.
        world.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11877_, SoundSource.PLAYERS, 0.5F, 0.4F / (world.m_213780_().m_188501_() * 0.4F + 0.8F));

        // Spawning and velocity changes run only on the server; the client just plays the sound
        // and returns.
        if (!world.m_5776_()) {
            // The cast needs every Player to implement IPlayerData, or it throws
            // ClassCastException; a null hook means none is active.
            if(((IPlayerData) player).getGrapplingHookEntity() == null) {
                GrapplingHookEntity grapplingHook = new GrapplingHookEntity(world, player, 0);
                grapplingHook.setItem(itemstack);
                // Launches the hook along the player's pitch and yaw with speed 1.0 and spread
                // 1.0.
                grapplingHook.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 1.0F, 1.0F);
                world.m_7967_(grapplingHook);
                ((IPlayerData) player).setGrapplingHookEntity(grapplingHook);
            } else {
                GrapplingHookEntity grapplingHook = ((IPlayerData) player).getGrapplingHookEntity();
                // If the hook has not landed yet, this use does nothing and the hook stays active.
                if(grapplingHook.inGround) {
                    if(grapplingHook.target != null) {
                        float width = grapplingHook.target.m_20205_();
                        float height = grapplingHook.target.m_20206_();
                        float referenceWidth = 1.0F;
                        float referenceHeight = 1.8F;
                        // The target's width times height is compared with 1.0 times 1.8, which is
                        // 1.8. A 0.6 by 0.7 target (0.42) is pulled toward the player, while a 1.4
                        // by 1.4 target (1.96) pulls the player instead.
                        if(width * height < referenceWidth * referenceHeight) {
                            // The offset runs from the hook to the player, so the target is pushed
                            // in the player's direction.
                            double dx = player.m_20185_() - grapplingHook.m_20185_();
                            double dy = player.m_20186_() - grapplingHook.m_20186_();
                            double dz = player.m_20189_() - grapplingHook.m_20189_();
                            Vec3 currentMotion = player.m_20184_();
                            Vec3 horizontalMotion = new Vec3(dx, dy, dz);
                            Vec3 verticalMotion = new Vec3(dx, dy, dz);

                            // The x and z parts are scaled by 0.2 and the y part by 0.1, and 0.5
                            // is added upward later; an offset of (10, 2, 0) gives a velocity of
                            // (2.0, 0.7, 0).
                            if (horizontalMotion.m_82556_() > 1.0E-7D) {
                                horizontalMotion = horizontalMotion.m_82490_(0.2D);
                                verticalMotion = verticalMotion.m_82490_(0.1D);
                            }
                            // Within one block of the hook, the scaled pull is dropped and the
                            // target is given the player's current motion, still with the 0.5
                            // lift.
                            if (player.m_20270_(grapplingHook) <= 1.0F) {
                                horizontalMotion = currentMotion;
                                verticalMotion = currentMotion;
                            }
                            grapplingHook.target.m_20334_(horizontalMotion.f_82479_, verticalMotion.f_82480_ + 0.5D, horizontalMotion.f_82481_);
                            // Flags the target so that its new velocity is sent to clients.
                            grapplingHook.target.f_19864_ = true;
                        } else {
                            // For a large target, the offset is reversed to run from the player to
                            // the hook, and the player is pulled with the same scaling and
                            // close-range rule.
                            double dx = grapplingHook.m_20185_() - player.m_20185_();
                            double dy = grapplingHook.m_20186_() - player.m_20186_();
                            double dz = grapplingHook.m_20189_() - player.m_20189_();
                            Vec3 currentMotion = player.m_20184_();
                            Vec3 horizontalMotion = new Vec3(dx, dy, dz);
                            Vec3 verticalMotion = new Vec3(dx, dy, dz);

                            if (horizontalMotion.m_82556_() > 1.0E-7D) {
                                horizontalMotion = horizontalMotion.m_82490_(0.2D);
                                verticalMotion = verticalMotion.m_82490_(0.1D);
                            }
                            if (player.m_20270_(grapplingHook) <= 1.0F) {
                                horizontalMotion = currentMotion;
                                verticalMotion = currentMotion;
                            }
                            player.m_20334_(horizontalMotion.f_82479_, verticalMotion.f_82480_ + 0.5D, horizontalMotion.f_82481_);
                            player.f_19864_ = true;
                        }
                    } else {
                        // When the hook landed with no target, the player is pulled toward it by
                        // the same rules.
                        double dx = grapplingHook.m_20185_() - player.m_20185_();
                        double dy = grapplingHook.m_20186_() - player.m_20186_();
                        double dz = grapplingHook.m_20189_() - player.m_20189_();
                        Vec3 currentMotion = player.m_20184_();
                        Vec3 horizontalMotion = new Vec3(dx, dy, dz);
                        Vec3 verticalMotion = new Vec3(dx, dy, dz);

                        if (horizontalMotion.m_82556_() > 1.0E-7D) {
                            horizontalMotion = horizontalMotion.m_82490_(0.2D);
                            verticalMotion = verticalMotion.m_82490_(0.1D);
                        }
                        if (player.m_20270_(grapplingHook) <= 1.0F) {
                            horizontalMotion = currentMotion;
                            verticalMotion = currentMotion;
                        }
                        player.m_20334_(horizontalMotion.f_82479_, verticalMotion.f_82480_ + 0.5D, horizontalMotion.f_82481_);
                        player.f_19864_ = true;
                    }
                    ((IPlayerData) player).getGrapplingHookEntity().m_146870_(); // discard
                    ((IPlayerData) player).setGrapplingHookEntity(null);
                }
            }

        }

        // Returns success on the client and consume on the server, keeping the same stack.
        return InteractionResultHolder.m_19092_(itemstack, world.m_5776_());
    }

    /**
     * Returns the integer thrown entry of the display tag, or 0 when the tag or a numeric thrown
     * entry is missing.
     */
    public static int getThrownStatus(ItemStack itemStackIn)
    {
        CompoundTag display = itemStackIn.m_41737_("display");
        return display != null && display.m_128425_("thrown", 99)
                ? display.m_128451_("thrown") : 0;
    }
    public static void setThrownStatus(ItemStack itemStackIn, int statusIn)
    {
        // Creates the display tag first if it is absent, so this also works on a bare stack.
        itemStackIn.m_41698_("display").m_128405_("thrown", statusIn);
    }

}
