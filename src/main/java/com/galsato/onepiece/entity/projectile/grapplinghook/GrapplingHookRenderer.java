/*
 * Draws a hook projectile on the client. When the owner is a Player, it first draws a curved line
 * from the player's hand or body to the hook, then renders the entity's item turned to its yaw.
 * The line is a strip of 17 vertices that stringVertex computes along the vector from the hook to
 * the player. m_5523_ turns off frustum culling, and fullBright forces light level 15.
 */
package com.galsato.onepiece.entity.projectile.grapplinghook;

import com.galsato.onepiece.entity.projectile.bullet.AbstractBullet;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.joml.Matrix3f;
import org.joml.Matrix4f;

@OnlyIn(Dist.CLIENT)
public class GrapplingHookRenderer<T extends Entity & ItemSupplier> extends EntityRenderer<T> {
    private final ItemRenderer itemRenderer;
    /**
     * Uniform scale for the item only. It is applied after the line is drawn, so the line keeps
     * its size.
     */
    private final float scale;
    /**
     * When true, m_6086_ returns 15 instead of the world value.
     */
    private final boolean fullBright;

    public GrapplingHookRenderer(EntityRendererProvider.Context p_174292_, float p_174293_, boolean p_174294_) {
        super(p_174292_);
        this.itemRenderer = p_174292_.m_174025_();
        this.scale = p_174293_;
        this.fullBright = p_174294_;
    }

    /**
     * Defaults to a scale of 1.0 and normal lighting.
     */
    public GrapplingHookRenderer(EntityRendererProvider.Context p_174290_) {
        this(p_174290_, 1.0F, false);
    }

    protected int m_6086_(T entity, BlockPos p_114482_) {
        return this.fullBright ? 15 : super.m_6086_(entity, p_114482_);
    }

    public void m_7392_(T entity, float p_114512_, float p_114513_, PoseStack stack, MultiBufferSource p_114515_, int p_114516_) {
        // Drawing is skipped only while f_19797_ is below 2 and the squared distance to
        // f_114358_.m_90592_() is below 12.25, that is within 3.5 units.
        if (entity.f_19797_ >= 2 || !(this.f_114476_.f_114358_.m_90592_().m_20280_(entity) < 12.25D)) {
            stack.m_85836_();
            // This 0.1 drop applies to both the line and the item. With the later 0.075 rise, the
            // item ends up 0.025 below the entity origin.
            stack.m_85837_(0.0D, -0.1D, 0.0D);
            // entity must be an AbstractBullet; any other type throws ClassCastException here.
            Entity owner = ((AbstractBullet) entity).m_19749_();
            if (owner instanceof Player) {
                stack.m_85836_();
                Player player = (Player) owner;
                // i mirrors the sideways offsets: it is 1 for a right main arm and -1 otherwise.
                int i = player.m_5737_() == HumanoidArm.RIGHT ? 1 : -1;
                float f = player.m_21324_(p_114513_);
                // f1 = sin(sqrt(f)·π) peaks at f = 0.25 (sqrt 0.5, sin π/2 = 1) and is 0 at f = 0
                // and at f = 1. It tilts the first-person start point.
                float f1 = Mth.m_14031_(Mth.m_14116_(f) * (float) Math.PI);
                // Yaw interpolated between f_20884_ and f_20883_ by p_114513_, then converted from
                // degrees to radians. d0 and d1 are its sine and cosine.
                float f2 = Mth.m_14179_(p_114513_, player.f_20884_, player.f_20883_) * ((float) Math.PI / 180F);
                double d0 = (double) Mth.m_14031_(f2);
                double d1 = (double) Mth.m_14089_(f2);
                double d2 = (double) i * 0.2D;
                double d3;
                double d4;
                double d5;
                float f3;
                // Line start: third-person body position, or the first-person hand position
                if (this.f_114476_.f_114360_ != null && !this.f_114476_.f_114360_.m_92176_().m_90612_() || player != Minecraft.m_91087_().f_91074_) {
                    // The start is the interpolated position, shifted by d2 (±0.2) along one
                    // yaw-rotated axis and by 0.15 along the other. Its height is the m_20192_
                    // height minus 0.45.
                    d3 = Mth.m_14139_(p_114513_, player.f_19854_, player.m_20185_()) - d1 * d2 - d0 * 0.15D;
                    d4 = (double) player.f_19855_ + (double) player.m_20192_() + (player.m_20186_() - (double) player.f_19855_) * (double) p_114513_ - 0.45D;
                    d5 = Mth.m_14139_(p_114513_, player.f_19856_, player.m_20189_()) - d0 * d2 + d1 * 0.15D;
                    // f3 adds 0.1875 to the vertical offset when m_6047_ is true.
                    f3 = player.m_6047_() ? 0.1875F : 0.0F;
                } else {
                    // d6 scales the hand offset inversely to m_231551_. A value of 70 gives 960/70
                    // ≈ 13.7, and 90 gives about 10.7.
                    double d6 = 960.0D / (double) this.f_114476_.f_114360_.m_231837_().m_231551_().intValue();
                    // The offset from m_167695_ is scaled by d6, then rotated through m_82524_ and
                    // m_82496_ by angles taken from the swing value f1.
                    Vec3 vec3 = this.f_114476_.f_114358_.m_167684_().m_167695_(0.525F * (float) i, -0.1F);
                    vec3 = vec3.m_82490_(d6);
                    vec3 = vec3.m_82524_(f1 * 0.5F);
                    vec3 = vec3.m_82496_(-f1 * 0.7F);
                    d3 = Mth.m_14139_(p_114513_, player.f_19854_, player.m_20185_()) + vec3.f_82479_;
                    d4 = Mth.m_14139_(p_114513_, player.f_19855_, player.m_20186_()) + vec3.f_82480_;
                    d5 = Mth.m_14139_(p_114513_, player.f_19856_, player.m_20189_()) + vec3.f_82481_;
                    // d4 has no m_20192_ in this branch, so that height enters through f3 instead.
                    f3 = player.m_20192_();
                }

                // The hook end is the interpolated entity position raised by 0.75.
                double d8 = Mth.m_14139_(p_114513_, entity.f_19854_, entity.m_20185_());
                double d9 = Mth.m_14139_(p_114513_, entity.f_19855_, entity.m_20186_()) + 0.75D;
                double d7 = Mth.m_14139_(p_114513_, entity.f_19856_, entity.m_20189_());
                // f4 to f6 point from the hook end to the line start. Vertices are given relative
                // to the current pose rather than in world coordinates.
                float f4 = (float) (d3 - d8);
                float f5 = (float) (d4 - d9) + f3;
                float f6 = (float) (d5 - d7);
                VertexConsumer vertexconsumer = p_114515_.m_6299_(RenderType.m_173247_());
                PoseStack.Pose posestack$pose = stack.m_85850_();
                // k runs from 0 to 16 inclusive, giving 17 vertices. At k = 16 the factor is 1,
                // which puts the last vertex at (f4, f5 + 0.25, f6); 17/16 only shapes its normal.
                int j = 16;

                for (int k = 0; k <= j; ++k) {
                    stringVertex(f4, f5, f6, vertexconsumer, posestack$pose, fraction(k, 16), fraction(k + 1, 16));
                }

                // Pops the push made at the start of the owner branch, so the item transforms
                // below start from the pose lowered by 0.1.
                stack.m_85849_();
            }

            stack.m_85837_(0.0D, 0.075D, 0.0D);
            stack.m_85841_(this.scale, this.scale, this.scale);
            // The item turns to the interpolated yaw minus 90 degrees, then is tilted 20 degrees
            // about Axis.f_252403_ and turned 180 degrees about Axis.f_252436_.
            stack.m_252781_(Axis.f_252436_.m_252977_(Mth.m_14179_(p_114513_, entity.f_19859_, entity.m_146908_()) - 90.0F));
            stack.m_252781_(Axis.f_252403_.m_252977_(20F));
            stack.m_252781_(Axis.f_252436_.m_252977_(180F));

            // Draws the item from m_7846_ in the GROUND display context, with the incoming packed
            // light and no overlay.
            this.itemRenderer.m_269128_(entity.m_7846_(), ItemDisplayContext.GROUND, p_114516_, OverlayTexture.f_118083_, stack, p_114515_, entity.m_9236_(), entity.m_19879_());
            stack.m_85849_();
            // super.m_7392_ runs after the pop, outside the custom transforms.
            super.m_7392_(entity, p_114512_, p_114513_, stack, p_114515_, p_114516_);
        }
    }

    static private float fraction(int p_114484_, int p_114485_) {
        return (float) p_114484_ / (float) p_114485_;
    }

    private static void vertex(VertexConsumer p_114487_, Matrix4f p_114488_, Matrix3f p_114489_, int p_114490_, float p_114491_, int p_114492_, int p_114493_, int p_114494_) {
        p_114487_.m_252986_(p_114488_, p_114491_ - 0.5F, (float) p_114492_ - 0.5F, 0.0F).m_6122_(255, 255, 255, 255).m_7421_((float) p_114493_, (float) p_114494_).m_86008_(OverlayTexture.f_118083_).m_85969_(p_114490_).m_252939_(p_114489_, 0.0F, 1.0F, 0.0F).m_5752_();
    }

    /**
     * Always true, so the hook and its line are drawn even when the hook's box is outside the view
     * frustum.
     */
    public boolean m_5523_(T entity, Frustum frustum, double p_114502_, double p_114503_, double p_114504_) {
        return true;
    }

    /**
     * Emits one vertex at fraction factor along the line. x and z grow linearly, while y follows
     * y·(t²+t)/2 + 0.25, so the line bends: at t = 0.5 the y part is 0.375·y instead of 0.5·y. The
     * normal is the unit vector toward the point at factor1. The colour is fixed at 100, 70, 50
     * with full alpha.
     */
    private static void stringVertex(float p_114496_, float y, float p_114498_, VertexConsumer p_114499_, PoseStack.Pose pose, float factor, float factor1) {
        float f = p_114496_ * factor;
        float f1 = y * (factor * factor + factor) * 0.5F + 0.25F;
        float f2 = p_114498_ * factor;
        float f3 = p_114496_ * factor1 - f;
        float f4 = y * (factor1 * factor1 + factor1) * 0.5F + 0.25F - f1;
        float f5 = p_114498_ * factor1 - f2;
        float f6 = Mth.m_14116_(f3 * f3 + f4 * f4 + f5 * f5);
        f3 /= f6;
        f4 /= f6;
        f5 /= f6;
        p_114499_.m_252986_(pose.m_252922_(), f, f1, f2).m_6122_(100, 70, 50, 255).m_252939_(pose.m_252943_(), f3, f4, f5).m_5752_();
    }


    /**
     * Returns the fixed atlas location TextureAtlas.f_118259_ for every entity.
     */
    public ResourceLocation m_5478_(T entity) {
        return TextureAtlas.f_118259_;
    }

}
