// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.client.model;

import java.util.function.Function;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;

/** Head, hat, body, two arms and two legs, read from the root's children of those names. */
public class HumanoidModel<T extends LivingEntity> extends EntityModel<T> implements HeadedModel {
    private static final float DEG_TO_RAD = (float) Math.PI / 180.0F;

    public final ModelPart f_102808_;
    public final ModelPart f_102809_;
    public final ModelPart f_102810_;
    public final ModelPart f_102811_;
    public final ModelPart f_102812_;
    public final ModelPart f_102813_;
    public final ModelPart f_102814_;

    public HumanoidModel(ModelPart root) {
        this(root, RenderType::m_110446_);
    }

    public HumanoidModel(ModelPart root, Function<ResourceLocation, RenderType> renderType) {
        super(renderType);
        this.f_102808_ = root.m_171324_("head");
        this.f_102809_ = root.m_171324_("hat");
        this.f_102810_ = root.m_171324_("body");
        this.f_102811_ = root.m_171324_("right_arm");
        this.f_102812_ = root.m_171324_("left_arm");
        this.f_102813_ = root.m_171324_("right_leg");
        this.f_102814_ = root.m_171324_("left_leg");
    }

    /** The plain humanoid mesh (64x64 skin layout), moved down by yOffset. */
    public static MeshDefinition m_170681_(CubeDeformation grow, float yOffset) {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.m_171576_();
        root.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0)
                .m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, grow), PartPose.m_171419_(0.0F, yOffset, 0.0F));
        // The game's hat is grown half a unit more than the head, over the head's given
        // deformation; in this stub the hat is exactly as large as the head.
        root.m_171599_("hat", CubeListBuilder.m_171558_().m_171514_(32, 0)
                .m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, grow), PartPose.m_171419_(0.0F, yOffset, 0.0F));
        root.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(16, 16)
                .m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, grow), PartPose.m_171419_(0.0F, yOffset, 0.0F));
        root.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(40, 16)
                .m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, grow), PartPose.m_171419_(-5.0F, 2.0F + yOffset, 0.0F));
        root.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(32, 48)
                .m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, grow), PartPose.m_171419_(5.0F, 2.0F + yOffset, 0.0F));
        root.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(0, 16)
                .m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, grow), PartPose.m_171419_(-2.0F, 12.0F + yOffset, 0.0F));
        root.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(16, 48)
                .m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, grow), PartPose.m_171419_(2.0F, 12.0F + yOffset, 0.0F));
        return mesh;
    }

    /**
     * Turns the head by the look angles (degrees) and swings arms and legs with the walk; a riding
     * entity sits with its legs forward.
     */
    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
            float headPitch) {
        f_102808_.m_171327_(headPitch * DEG_TO_RAD, netHeadYaw * DEG_TO_RAD, 0.0F);
        // This stub only turns the head, swings the limbs by a plain cosine and seats riders; the
        // game's model also poses the arms for held items and attacks and handles crouching and
        // swimming, with other swing factors.
        float swing = Mth.m_14089_(limbSwing * 0.6F) * limbSwingAmount;
        f_102811_.m_171327_(-0.8F * swing, 0.0F, 0.0F);
        f_102812_.m_171327_(0.8F * swing, 0.0F, 0.0F);
        f_102813_.m_171327_(1.2F * swing, 0.0F, 0.0F);
        f_102814_.m_171327_(-1.2F * swing, 0.0F, 0.0F);
        if (entity.m_20159_()) {
            f_102811_.f_104203_ -= 0.6F;
            f_102812_.f_104203_ -= 0.6F;
            f_102813_.m_171327_(-1.4F, 0.3F, 0.0F);
            f_102814_.m_171327_(-1.4F, -0.3F, 0.0F);
        }
        f_102809_.m_104315_(f_102808_);
    }

    public void m_8009_(boolean visible) {
        for (ModelPart part : Iterables.concat(headParts(), m_5608_())) {
            part.f_104207_ = visible;
        }
    }

    protected Iterable<ModelPart> headParts() {
        return ImmutableList.of(f_102808_, f_102809_);
    }

    protected Iterable<ModelPart> m_5608_() {
        return ImmutableList.of(f_102810_, f_102811_, f_102812_, f_102813_, f_102814_);
    }

    public void m_6002_(HumanoidArm arm, PoseStack poseStack) {
        (arm == HumanoidArm.LEFT ? f_102812_ : f_102811_).m_104299_(poseStack);
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer consumer, int light, int overlay,
            float red, float green, float blue, float alpha) {
        // Unlike the game's model, which shrinks and shifts the head and body of a young entity,
        // this stub draws every part at full size.
        for (ModelPart part : Iterables.concat(headParts(), m_5608_())) {
            part.m_104306_(poseStack, consumer, light, overlay, red, green, blue, alpha);
        }
    }
}
