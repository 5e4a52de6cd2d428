/*
 * Builds, poses and draws a humanoid model for the Alvida entity. createBodyLayer defines the part
 * tree on a 128 by 128 texture, and the constructor takes named parts out of the baked root it is
 * given. m_6973_ sets the pose from entity state in three steps: it runs m_233569_ on every
 * collected part, plays a walk, run or idle keyframe animation, then applies any
 * AnimationState-driven action animations before the overlay parts copy their source poses. The
 * static animate samples an AnimationDefinition at a time in milliseconds, finds each target part
 * by name and writes interpolated values through the shared ANIMATION_VECTOR_CACHE.
 */
package com.galsato.onepiece.renderer.alvida;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.galsato.onepiece.entity.alvida.Alvida;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.ai.attributes.Attributes;

import org.joml.Vector3f;

public class AlvidaModel<T extends Alvida> extends HumanoidModel<T> {
    /**
     * Scratch vector shared by every instance and every channel. Each keyframe sample is written
     * into it and used by the channel target before the next sample overwrites it, so no value
     * read from it stays valid past one channel.
     */
    private static final Vector3f ANIMATION_VECTOR_CACHE = new Vector3f();
    /**
     * Public key for this model's layer: namespace onepiece, path alvida, layer main.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("onepiece", "alvida"), "main");

    /**
     * Top-level parts looked up by name in the constructor. m_7695_ draws each of them, and their
     * children, such as rab or llbot, are drawn with them.
     */
    private final ModelPart head;
    private final ModelPart body;
    private final ModelPart left_arm;
    private final ModelPart right_arm;
    private final ModelPart left_leg;
    private final ModelPart right_leg;
    
    /**
     * These overlay parts are created with no cubes in createBodyLayer. They only take other
     * parts' poses in m_6973_ and their visibility in m_8009_.
     */
    private final ModelPart right_pants;
    private final ModelPart left_pants;
    private final ModelPart right_sleve;
    private final ModelPart left_sleve;
    private final ModelPart headwear;
    private final ModelPart jacket;

    /**
     * Immutable list filled once at construction. It is what m_6973_ runs m_233569_ over and what
     * getRandomModelPart picks from.
     */
    private final List<ModelPart> parts;

    /**
     * Kept so getAnyDescendantWithName can return it for the name root and search beneath it for
     * every other name.
     */
    private final ModelPart root;

    private final boolean slim;

    /**
     * Every name looked up here must be created as a direct child of the root in createBodyLayer,
     * or the m_171324_ lookup fails and the model cannot be built.
     */
    public AlvidaModel(ModelPart root) {
        super(root, RenderType::m_110473_);
        
        this.root = root;
        this.head = root.m_171324_("head");
        this.body = root.m_171324_("body");
        this.left_arm = root.m_171324_("left_arm");
        this.right_arm = root.m_171324_("right_arm");
        this.left_leg = root.m_171324_("left_leg");
        this.right_leg = root.m_171324_("right_leg");
        
        this.right_pants = root.m_171324_("right_pants");
        this.left_pants = root.m_171324_("left_pants");
        this.right_sleve = root.m_171324_("right_sleve");
        this.left_sleve = root.m_171324_("left_sleve");
        this.headwear = root.m_171324_("headwear");
        this.jacket = root.m_171324_("jacket");
        // Holds every part streamed from root by m_171331_ for which m_171326_ is false, in stream
        // order. That order decides which index getRandomModelPart maps to each part.
        this.parts = root.m_171331_().filter(part -> !part.m_171326_()).collect(ImmutableList.toImmutableList());
        this.slim = false;
    }

    /**
     * Starts from HumanoidModel's mesh and adds parts under the same top-level names. Adding a
     * name that already exists replaces the inherited part, so head, body, arms and legs take the
     * shapes below while keeping the names the constructor expects.
     */
    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = HumanoidModel.m_170681_(new CubeDeformation(0.0F), 0.0F);
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // The head pivot is at y 1 and every head cube and child part is placed relative to it.
        // The first box runs from z -3 to z 3, so the face plane is at z -3.
        PartDefinition head = partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(37, 51).m_171488_(-4.0F, -4.0F, -3.0F, 8.0F, 4.0F, 6.0F, new CubeDeformation(0.0F))
        .m_171514_(0, 4).m_171488_(-1.0F, -0.75F, -3.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
        .m_171514_(0, 7).m_171488_(-0.5F, -3.0F, -3.25F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
        .m_171514_(53, 10).m_171488_(-3.0F, -5.0F, -3.0F, 6.0F, 1.0F, 6.0F, new CubeDeformation(0.0F))
        .m_171514_(29, 81).m_171488_(-3.0F, -5.0F, -3.0F, 6.0F, 12.0F, 6.0F, new CubeDeformation(0.26F))
        .m_171514_(0, 85).m_171488_(-4.0F, -4.0F, -3.0F, 8.0F, 7.0F, 6.0F, new CubeDeformation(0.2F))
        .m_171514_(0, 99).m_171488_(-5.0F, -5.3F, -4.0F, 10.0F, 1.0F, 8.0F, new CubeDeformation(0.0F))
        .m_171514_(40, 119).m_171488_(-3.0F, -7.3F, -3.0F, 6.0F, 2.0F, 6.0F, new CubeDeformation(0.0F))
        .m_171514_(38, 112).m_171488_(-2.0F, -8.3F, -3.0F, 4.0F, 1.0F, 6.0F, new CubeDeformation(0.0F))
        .m_171514_(0, 109).m_171488_(-6.0F, -7.3F, -4.0F, 1.0F, 2.0F, 8.0F, new CubeDeformation(0.0F))
        .m_171514_(19, 119).m_171488_(-5.0F, -6.3F, -4.0F, 1.0F, 1.0F, 8.0F, new CubeDeformation(0.0F))
        .m_171514_(0, 119).m_171488_(4.0F, -6.3F, -4.0F, 1.0F, 1.0F, 8.0F, new CubeDeformation(0.0F))
        .m_171514_(53, 105).m_171488_(3.0F, -8.3F, -4.0F, 1.0F, 3.0F, 9.0F, new CubeDeformation(0.0F))
        .m_171514_(59, 120).m_171488_(3.0F, -5.3F, 4.0F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
        .m_171514_(65, 106).m_171488_(3.0F, -8.3F, 4.0F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.25F))
        .m_171514_(65, 117).m_171488_(4.0F, -9.3F, -4.0F, 1.0F, 3.0F, 8.0F, new CubeDeformation(0.0F))
        .m_171514_(76, 112).m_171488_(3.0F, -9.3F, -4.0F, 2.0F, 3.0F, 9.0F, new CubeDeformation(0.2F))
        .m_171514_(19, 109).m_171488_(5.0F, -7.3F, -4.0F, 1.0F, 2.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 1.0F, 0.0F));
        
        // eye1 and eye2 sit at x -2 and x 2 with opposite z tilts of 0.0436 and -0.0436, mirroring
        // each other. At z -3.01 they stand 0.01 in front of the face plane rather than in it.
        head.m_171599_("eye1", CubeListBuilder.m_171558_().m_171514_(0, 30).m_171488_(-0.7F, -1.0F, 0.0F, 2.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, -2.75F, -3.01F, 0.0F, 0.0F, 0.0436F));

        head.m_171599_("eye2", CubeListBuilder.m_171558_().m_171514_(5, 7).m_171488_(-1.3F, -1.0F, 0.0F, 2.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.0F, -2.75F, -3.01F, 0.0F, 0.0F, -0.0436F));

        // mouth_upper at z -3.02 and mouth_bottom at z -3.01 both sit just forward of the face
        // plane. Their corner children use a zero offset, so they share the parent's pivot and
        // move whenever the mouth part is moved.
        PartDefinition mouth_upper = head.m_171599_("mouth_upper", CubeListBuilder.m_171558_().m_171514_(0, 2).m_171488_(-2.0F, 0.0F, 0.0F, 4.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -1.8F, -3.02F));

        mouth_upper.m_171599_("mouth_upper2", CubeListBuilder.m_171558_().m_171514_(43, 0).m_171488_(-3.0F, 0.0F, 0.0F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        mouth_upper.m_171599_("mouth_upper3", CubeListBuilder.m_171558_().m_171514_(38, 29).m_171488_(2.0F, 0.0F, 0.0F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        PartDefinition mouth_bottom = head.m_171599_("mouth_bottom", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-2.0F, -1.0F, 0.0F, 4.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -0.8F, -3.01F));

        mouth_bottom.m_171599_("mouth_bottom2", CubeListBuilder.m_171558_().m_171514_(35, 29).m_171488_(-3.0F, -1.0F, 0.0F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        mouth_bottom.m_171599_("mouth_bottom3", CubeListBuilder.m_171558_().m_171514_(7, 4).m_171488_(2.0F, -1.0F, 0.0F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // hair has no cubes. It is only a named pivot at the head origin, which animations can
        // target by name.
        head.m_171599_("hair", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        PartDefinition body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 26).m_171488_(-7.0F, 0.0F, -2.0F, 14.0F, 12.0F, 6.0F, new CubeDeformation(0.0F))
        .m_171514_(0, 0).m_171488_(-8.0F, -0.5F, -5.0F, 16.0F, 15.0F, 10.0F, new CubeDeformation(-0.25F))
        .m_171514_(33, 37).m_171488_(-7.0F, 12.0F, -4.0F, 14.0F, 5.0F, 8.0F, new CubeDeformation(0.0F))
        .m_171514_(41, 26).m_171488_(-7.0F, 10.0F, -4.0F, 14.0F, 2.0F, 8.0F, new CubeDeformation(0.25F))
        .m_171514_(13, 76).m_171488_(3.25F, 9.75F, -4.25F, 4.0F, 5.0F, 1.0F, new CubeDeformation(0.3F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // body_r1 and body_r2 pivot at y 24, and their boxes are shifted up by about 13 to 16 to
        // make up for it. A z rotation therefore swings them around a point far below the torso.
        body.m_171599_("body_r1", CubeListBuilder.m_171558_().m_171514_(59, 102).m_171488_(-1.35F, -15.5F, -4.15F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 24.0F, 0.0F, 0.0F, 0.0F, -0.0873F));

        body.m_171599_("body_r2", CubeListBuilder.m_171558_().m_171514_(54, 103).m_171488_(-7.35F, -13.45F, -4.15F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 24.0F, 0.0F, 0.0F, 0.0F, 0.3054F));

        // belly hangs 5 below the body pivot and 2 forward, tilted by -0.1745 about x. Its -0.02
        // deformation keeps it slightly inside the surrounding boxes.
        body.m_171599_("belly", CubeListBuilder.m_171558_().m_171514_(0, 47).m_171488_(-7.0F, 0.0F, -1.0F, 14.0F, 6.0F, 4.0F, new CubeDeformation(-0.02F)), PartPose.m_171423_(0.0F, 5.0F, -2.0F, -0.1745F, 0.0F, 0.0F));

        // boobs has one small box of its own and three rotated children. body_r3 and body_r4
        // mirror each other's x offset and z tilt.
        PartDefinition boobs = body.m_171599_("boobs", CubeListBuilder.m_171558_().m_171514_(35, 26).m_171488_(-2.0F, 1.0F, -1.0F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, -2.0F));

        boobs.m_171599_("body_r3", CubeListBuilder.m_171558_().m_171514_(0, 26).m_171488_(-0.4F, -0.5F, -1.1F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.5F, 2.5F, -0.5F, -0.8727F, 0.0F, -0.1309F));

        boobs.m_171599_("body_r4", CubeListBuilder.m_171558_().m_171514_(41, 29).m_171488_(-0.6F, -0.5F, -1.1F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, 2.5F, -0.5F, -0.8727F, 0.0F, 0.1309F));

        boobs.m_171599_("body_r5", CubeListBuilder.m_171558_().m_171514_(43, 0).m_171488_(-7.0F, 0.0F, 0.0F, 14.0F, 5.0F, 4.0F, new CubeDeformation(-0.01F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.48F, 0.0F, 0.0F));

        // The arm pivots are at x 7 and x -7 with z tilts of -0.2618 and 0.2618, one the mirror of
        // the other. The forearm parts below inherit that tilt.
        PartDefinition left_arm = partdefinition.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(0, 76).m_171488_(-1.0F, -2.0F, -1.0F, 3.0F, 5.0F, 3.0F, new CubeDeformation(0.25F))
        .m_171514_(61, 57).m_171488_(-1.25F, -2.75F, -2.0F, 5.0F, 2.0F, 5.0F, new CubeDeformation(-0.25F)), PartPose.m_171423_(7.0F, 3.0F, 0.0F, 0.0F, 0.0F, -0.2618F));

        // lab hangs 4 below the left_arm pivot, and lah hangs 6 below lab. lah is turned -1.5708
        // about y, while its right-side counterpart rah is turned +1.5708.
        PartDefinition lab = left_arm.m_171599_("lab", CubeListBuilder.m_171558_().m_171514_(34, 71).m_171488_(-1.5F, 0.0F, -3.0F, 3.0F, 6.0F, 3.0F, new CubeDeformation(0.0F))
        .m_171514_(0, 69).m_171488_(-2.0F, -1.0F, -3.5F, 4.0F, 2.0F, 4.0F, new CubeDeformation(0.1F)), PartPose.m_171419_(0.5F, 4.0F, 2.0F));

        lab.m_171599_("lah", CubeListBuilder.m_171558_().m_171514_(42, 62).m_171488_(-2.5F, -0.25F, -2.0F, 5.0F, 4.0F, 4.0F, new CubeDeformation(-0.25F)), PartPose.m_171423_(0.0F, 6.0F, -1.5F, 0.0F, -1.5708F, 0.0F));

        PartDefinition right_arm = partdefinition.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(75, 48).m_171488_(-2.0F, -2.0F, -1.0F, 3.0F, 5.0F, 3.0F, new CubeDeformation(0.25F))
        .m_171514_(53, 18).m_171488_(-3.75F, -2.75F, -2.0F, 5.0F, 2.0F, 5.0F, new CubeDeformation(-0.25F)), PartPose.m_171423_(-7.0F, 3.0F, 0.0F, 0.0F, 0.0F, 0.2618F));

        // rab and rah form the chain that m_6002_ applies, link by link, to place held items.
        // Renaming either part breaks the m_171324_ lookups there.
        PartDefinition rab = right_arm.m_171599_("rab", CubeListBuilder.m_171558_().m_171514_(47, 71).m_171488_(-1.5F, 0.0F, -3.0F, 3.0F, 6.0F, 3.0F, new CubeDeformation(0.0F))
        .m_171514_(17, 69).m_171488_(-2.0F, -1.0F, -3.5F, 4.0F, 2.0F, 4.0F, new CubeDeformation(0.1F)), PartPose.m_171419_(-0.5F, 4.0F, 2.0F));

        PartDefinition rah = rab.m_171599_("rah", CubeListBuilder.m_171558_().m_171514_(61, 65).m_171488_(-2.5F, -0.25F, -2.0F, 5.0F, 4.0F, 4.0F, new CubeDeformation(-0.25F)), PartPose.m_171423_(0.0F, 6.0F, -1.5F, 0.0F, 1.5708F, 0.0F));

        // sword has no cubes and only carries cube_r1. Its y turn of -1.5708 cancels rah's
        // +1.5708, so the blade keeps the forearm's heading about y, and cube_r1 adds a 1.5708 x
        // turn.
        PartDefinition sword = rah.m_171599_("sword", CubeListBuilder.m_171558_(), PartPose.m_171423_(-0.25F, 3.0F, 0.5F, 0.0F, -1.5708F, 0.0F));

        // The many one-unit boxes all use texture offset 80,1 with -0.25 deformation, so each
        // draws from the same small texture patch at three-quarter size. The larger boxes at the
        // end use their own offsets.
        sword.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(80, 1).m_171488_(0.7F, -19.5F, 4.45F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F))
        .m_171514_(80, 1).m_171488_(0.7F, -17.5F, 4.45F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F))
        .m_171514_(80, 1).m_171488_(0.7F, -18.5F, 4.45F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F))
        .m_171514_(80, 1).m_171488_(0.7F, -18.5F, 0.05F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F))
        .m_171514_(80, 1).m_171488_(0.7F, -17.5F, 0.05F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F))
        .m_171514_(80, 1).m_171488_(0.7F, -19.5F, 0.05F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F))
        .m_171514_(80, 1).m_171488_(-1.7F, -18.5F, 0.05F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F))
        .m_171514_(80, 1).m_171488_(-1.7F, -17.5F, 0.05F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F))
        .m_171514_(80, 1).m_171488_(-1.7F, -19.5F, 0.05F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F))
        .m_171514_(80, 1).m_171488_(-1.7F, -19.5F, 4.45F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F))
        .m_171514_(80, 1).m_171488_(-1.7F, -18.5F, 4.45F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F))
        .m_171514_(80, 1).m_171488_(-1.7F, -17.5F, 4.45F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F))
        .m_171514_(80, 1).m_171488_(-0.5F, -21.5F, 1.05F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F))
        .m_171514_(80, 1).m_171488_(-0.5F, -20.5F, 0.05F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F))
        .m_171514_(80, 1).m_171488_(-0.5F, -21.5F, 3.45F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F))
        .m_171514_(80, 1).m_171488_(-0.5F, -20.5F, 4.45F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F))
        .m_171514_(80, 1).m_171488_(-1.7F, -20.5F, 1.05F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F))
        .m_171514_(80, 1).m_171488_(-1.7F, -16.5F, 1.05F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F))
        .m_171514_(80, 1).m_171488_(-1.7F, -15.5F, 1.05F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F))
        .m_171514_(80, 1).m_171488_(-1.7F, -14.5F, 1.05F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F))
        .m_171514_(80, 1).m_171488_(0.7F, -16.5F, 1.05F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F))
        .m_171514_(80, 1).m_171488_(0.7F, -15.5F, 1.05F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F))
        .m_171514_(80, 1).m_171488_(0.7F, -14.5F, 1.05F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F))
        .m_171514_(80, 1).m_171488_(-2.7F, -19.5F, 1.05F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F))
        .m_171514_(80, 1).m_171488_(-2.7F, -18.5F, 1.05F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F))
        .m_171514_(80, 1).m_171488_(-2.7F, -17.5F, 1.05F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F))
        .m_171514_(80, 1).m_171488_(1.7F, -19.5F, 1.05F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F))
        .m_171514_(80, 1).m_171488_(1.7F, -18.5F, 1.05F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F))
        .m_171514_(80, 1).m_171488_(1.7F, -17.5F, 1.05F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F))
        .m_171514_(80, 1).m_171488_(0.7F, -20.5F, 1.05F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F))
        .m_171514_(80, 1).m_171488_(-1.7F, -20.5F, 3.45F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F))
        .m_171514_(80, 1).m_171488_(0.7F, -20.5F, 3.45F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F))
        .m_171514_(80, 1).m_171488_(1.7F, -17.5F, 3.45F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F))
        .m_171514_(80, 1).m_171488_(1.7F, -18.5F, 3.45F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F))
        .m_171514_(80, 1).m_171488_(1.7F, -19.5F, 3.45F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F))
        .m_171514_(80, 1).m_171488_(-2.7F, -17.5F, 3.45F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F))
        .m_171514_(80, 1).m_171488_(-2.7F, -18.5F, 3.45F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F))
        .m_171514_(80, 1).m_171488_(-2.7F, -19.5F, 3.45F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F))
        .m_171514_(80, 1).m_171488_(0.7F, -14.5F, 3.45F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F))
        .m_171514_(80, 1).m_171488_(0.7F, -15.5F, 3.45F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F))
        .m_171514_(80, 1).m_171488_(0.7F, -16.5F, 3.45F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F))
        .m_171514_(80, 1).m_171488_(-1.7F, -14.5F, 3.45F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F))
        .m_171514_(80, 1).m_171488_(-1.7F, -15.5F, 3.45F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F))
        .m_171514_(80, 1).m_171488_(-1.7F, -16.5F, 3.45F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F))
        .m_171514_(80, 1).m_171488_(-0.5F, -22.2F, 2.25F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F))
        .m_171514_(80, 1).m_171488_(0.7F, -21.5F, 2.25F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F))
        .m_171514_(80, 1).m_171488_(-1.7F, -21.5F, 2.25F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F))
        .m_171514_(80, 1).m_171488_(-2.7F, -20.5F, 2.25F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F))
        .m_171514_(80, 1).m_171488_(1.7F, -20.5F, 2.25F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F))
        .m_171514_(80, 1).m_171488_(2.7F, -17.5F, 2.25F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F))
        .m_171514_(80, 1).m_171488_(2.7F, -18.5F, 2.25F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F))
        .m_171514_(80, 1).m_171488_(2.7F, -19.5F, 2.25F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F))
        .m_171514_(80, 1).m_171488_(-3.7F, -17.5F, 2.25F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F))
        .m_171514_(80, 1).m_171488_(-3.7F, -18.5F, 2.25F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F))
        .m_171514_(80, 1).m_171488_(-3.7F, -19.5F, 2.25F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F))
        .m_171514_(80, 1).m_171488_(1.7F, -14.5F, 2.25F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F))
        .m_171514_(80, 1).m_171488_(1.7F, -15.5F, 2.25F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F))
        .m_171514_(80, 1).m_171488_(1.7F, -16.5F, 2.25F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F))
        .m_171514_(80, 1).m_171488_(-2.7F, -14.5F, 2.25F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F))
        .m_171514_(80, 1).m_171488_(-2.7F, -15.5F, 2.25F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F))
        .m_171514_(80, 1).m_171488_(-2.7F, -16.5F, 2.25F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F))
        .m_171514_(80, 1).m_171488_(-0.5F, -17.5F, 5.45F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F))
        .m_171514_(80, 1).m_171488_(-0.5F, -18.5F, 5.45F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F))
        .m_171514_(80, 1).m_171488_(-0.5F, -19.5F, 5.45F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F))
        .m_171514_(80, 1).m_171488_(-0.5F, -14.5F, 4.45F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F))
        .m_171514_(80, 1).m_171488_(-0.5F, -15.5F, 4.45F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F))
        .m_171514_(80, 1).m_171488_(-0.5F, -16.5F, 4.45F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F))
        .m_171514_(80, 1).m_171488_(-0.5F, -14.5F, 0.05F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F))
        .m_171514_(80, 1).m_171488_(-0.5F, -15.5F, 0.05F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F))
        .m_171514_(80, 1).m_171488_(-0.5F, -16.5F, 0.05F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F))
        .m_171514_(80, 1).m_171488_(-0.5F, -17.5F, -0.95F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F))
        .m_171514_(80, 1).m_171488_(-0.5F, -18.5F, -0.95F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F))
        .m_171514_(80, 1).m_171488_(-0.5F, -19.5F, -0.95F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F))
        .m_171514_(104, 0).m_171488_(-1.0F, -21.5F, 1.75F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
        .m_171514_(98, 5).m_171488_(-2.0F, -20.5F, 1.75F, 4.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
        .m_171514_(102, 9).m_171488_(-1.0F, -20.5F, 0.75F, 2.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
        .m_171514_(89, 16).m_171488_(-2.0F, -19.5F, 0.75F, 4.0F, 3.0F, 4.0F, new CubeDeformation(0.0F))
        .m_171514_(85, 10).m_171488_(-3.0F, -19.5F, 1.75F, 6.0F, 3.0F, 2.0F, new CubeDeformation(0.0F))
        .m_171514_(106, 15).m_171488_(-1.0F, -19.5F, -0.25F, 2.0F, 3.0F, 6.0F, new CubeDeformation(0.0F))
        .m_171514_(80, 23).m_171488_(-2.0F, -16.5F, 1.75F, 4.0F, 3.0F, 2.0F, new CubeDeformation(0.0F))
        .m_171514_(92, 23).m_171488_(-1.0F, -16.5F, 0.75F, 2.0F, 3.0F, 4.0F, new CubeDeformation(0.0F))
        .m_171514_(80, 7).m_171488_(-0.5F, -5.5F, 3.75F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
        .m_171514_(80, 7).m_171488_(-0.5F, -5.5F, 0.75F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
        .m_171514_(96, 1).m_171488_(-0.5F, -3.5F, 1.75F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
        .m_171514_(87, 0).m_171488_(-0.5F, -13.5F, 1.75F, 1.0F, 8.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.25F, 2.0F, 8.7F, 1.5708F, 0.0F, 0.0F));

        // Leg pivots are at y 15 and x 4 and -4. llbot and rlbot hang about 4.7 below their
        // pivots, so they move with the upper leg part.
        PartDefinition left_leg = partdefinition.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(0, 58).m_171488_(-3.0F, 0.0F, -2.0F, 5.0F, 5.0F, 5.0F, new CubeDeformation(-0.25F)), PartPose.m_171419_(4.0F, 15.0F, 0.0F));

        left_leg.m_171599_("llbot", CubeListBuilder.m_171558_().m_171514_(73, 74).m_171488_(-2.0F, -0.7F, 0.0F, 3.0F, 5.0F, 3.0F, new CubeDeformation(0.0F))
        .m_171514_(70, 37).m_171488_(-2.0F, 2.3F, -4.0F, 3.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 4.7F, -1.0F));

        PartDefinition right_leg = partdefinition.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(21, 58).m_171488_(-2.0F, 0.0F, -2.0F, 5.0F, 5.0F, 5.0F, new CubeDeformation(-0.25F)), PartPose.m_171419_(-4.0F, 15.0F, 0.0F));

        right_leg.m_171599_("rlbot", CubeListBuilder.m_171558_().m_171514_(60, 74).m_171488_(-1.0F, -0.75F, 0.0F, 3.0F, 5.0F, 3.0F, new CubeDeformation(0.0F))
        .m_171514_(74, 14).m_171488_(-1.0F, 2.25F, -4.0F, 3.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 4.75F, -1.0F));
        
        // headwear, both sleves, both pants and jacket are empty parts at PartPose.f_171404_, and
        // they exist so the constructor's lookups succeed. hat likewise replaces the mesh's hat
        // with an empty part.
        partdefinition.m_171599_("headwear", CubeListBuilder.m_171558_(), PartPose.f_171404_);

		partdefinition.m_171599_("left_sleve", CubeListBuilder.m_171558_(), PartPose.f_171404_);

		partdefinition.m_171599_("right_sleve", CubeListBuilder.m_171558_(), PartPose.f_171404_);

		partdefinition.m_171599_("left_pants", CubeListBuilder.m_171558_(), PartPose.f_171404_);

		partdefinition.m_171599_("right_pants", CubeListBuilder.m_171558_(), PartPose.f_171404_);

		partdefinition.m_171599_("jacket", CubeListBuilder.m_171558_(), PartPose.f_171404_);

        partdefinition.m_171599_("hat", CubeListBuilder.m_171558_(), PartPose.f_171404_);
        
        // The texture is 128 by 128 and every offset above must fit inside it. For example, the
        // box at offset 0,119 with size 1,1,8 unwraps to 2*(8+1)=18 wide and 8+1=9 tall, so it
        // covers v from 119 to 128, exactly the bottom edge.
        return LayerDefinition.m_171565_(meshdefinition, 128, 128);
    }
    
    /**
     * Sets the pose in four steps: locomotion, action states, the humanoid pose when m_20159_
     * holds, then the overlay copies. Later steps write over the results of earlier ones, so this
     * order decides which pose shows.
     */
    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
            float headPitch) {
    	
    	// This must come first: every animate call below writes onto these same parts, and running
    	// m_233569_ first gives each pass the same starting point.
    	this.parts.forEach(ModelPart::m_233569_);

        // While startWhirlwindAttack is set, no walk, run or idle animation is applied. Only the
        // action states below, including whirlwindAnimationState, drive the parts.
        if(!entity.startWhirlwindAttack){

            // Movement counts as moving only strictly between 0.001 and 2. A limbSwingAmount of
            // exactly 0, or of 2 or more, falls through to the idle branch.
            if(limbSwingAmount > 0.001f && limbSwingAmount < 2){

                // The run animation is chosen when the attribute value from
                // m_21051_(Attributes.f_22279_) is above 0.35. At exactly 0.35 the walk is used.
                if(entity.m_21051_(Attributes.f_22279_).m_22135_() > 0.35){
                    this.animateWalk(AlvidaAnimations.animation_run, limbSwing, limbSwingAmount, 2f, 2.5f);
                }else{
                    this.animateWalk(AlvidaAnimations.animation_walk, limbSwing, limbSwingAmount, 2f, 2.5f);
                }

            }else{
                // Idle runs on ageInTicks instead of limbSwing, at a fixed speed of 0.75. For
                // example, at ageInTicks 80, 80*0.125=10 becomes 10*50*2=1000 ms, and the scale is
                // min(0.75*2.5,1)=1.
                this.animateWalk(AlvidaAnimations.animation_idle, ageInTicks * 0.125F, 0.75f, 2f, 2.5f);
            }

        }
        
        // Each state is advanced and, if running, sampled in this order. Any started state's
        // keyframes are applied after the locomotion pose, and a later line in this list acts
        // after an earlier one on shared parts.
        this.animate(entity.kickAttackAnimationState, AlvidaAnimations.animation_attack_kick_1, ageInTicks);
        this.animate(entity.slash1AttackAnimationState, AlvidaAnimations.animation_attack_slash_1, ageInTicks);
        this.animate(entity.slash2AttackAnimationState, AlvidaAnimations.animation_attack_slash_2, ageInTicks);
        this.animate(entity.groundSplitterAttackAnimationState, AlvidaAnimations.animation_attack_attack_ground_breaker, ageInTicks);
        this.animate(entity.leapAnimationState, AlvidaAnimations.animation_leap, ageInTicks);
        this.animate(entity.roarAnimationState, AlvidaAnimations.animation_roar, ageInTicks);
        this.animate(entity.waveAnimationState, AlvidaAnimations.animation_wave, ageInTicks);
        this.animate(entity.fallOnKneesAnimationState, AlvidaAnimations.animation_fall_on_knees, ageInTicks);
        this.animate(entity.whirlwindAnimationState, AlvidaAnimations.animation_whirlwind, ageInTicks);
    	
        // The inherited HumanoidModel posing runs only when m_20159_ holds on the entity, and it
        // runs after the keyframe animations, so its changes win where they touch the same parts.
        if (entity.m_20159_()) {
            super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        }
        
        // The overlay parts copy their poses only after all animation and humanoid posing is done,
        // so they always match the final limb and body poses. Copying earlier would leave them one
        // step behind.
        this.left_pants.m_104315_(this.f_102814_);
        this.right_pants.m_104315_(this.f_102813_);
        this.left_sleve.m_104315_(this.f_102812_);
        this.right_sleve.m_104315_(this.f_102811_);
        this.jacket.m_104315_(this.body);
        // The inherited f_102809_ follows head, while m_7695_ draws this.headwear, which nothing
        // here poses.
        this.f_102809_.m_104315_(this.head);
    	
    }

    /**
     * The arm argument is not read, so the transform always follows right_arm, then rab, then rah,
     * applying each part's transform in parent-to-child order so it ends in rah's space.
     */
    public void m_6002_(HumanoidArm arm, PoseStack poseStack) {
        right_arm.m_104299_(poseStack);
        right_arm.m_171324_("rab").m_104299_(poseStack);
        right_arm.m_171324_("rab").m_171324_("rah").m_104299_(poseStack);
        // Temporarily shift the hand pivot for the item transform, then restore it
        right_arm.m_171324_("rab").m_171324_("rah").f_104202_ += 0.8F;
        right_arm.m_171324_("rab").m_171324_("rah").f_104201_ -= 13F;
        right_arm.m_171324_("rab").m_171324_("rah").m_104299_(poseStack);
        // These two lines undo exactly the +0.8 and -13 applied above, so rah's stored pose is
        // unchanged when m_7695_ later draws it.
        right_arm.m_171324_("rab").m_171324_("rah").f_104202_ -= 0.8F;
        right_arm.m_171324_("rab").m_171324_("rah").f_104201_ += 13F;
    }
    
    /**
     * Picks a uniformly indexed entry from parts, using random.m_188503_ over the list size.
     */
    public ModelPart getRandomModelPart(RandomSource random) {
		return this.parts.get(random.m_188503_(this.parts.size()));
	}

    @Override
    public void m_8009_(boolean visible) {
        // The inherited parts are handled by super. The overlay parts, which this subclass adds,
        // are switched here so all of them share one visibility flag.
        super.m_8009_(visible);
        this.left_sleve.f_104207_ = visible;
        this.right_sleve.f_104207_ = visible;
        this.left_pants.f_104207_ = visible;
        this.right_pants.f_104207_ = visible;
        this.jacket.f_104207_ = visible;
    }
    
    @Override
	protected Iterable<ModelPart> m_5608_() {
		// Adds the five overlay parts after the inherited body parts, so callers that walk this
		// iterable also reach the sleves, pants and jacket.
		return Iterables.concat(super.m_5608_(), ImmutableList.of(this.left_pants, this.right_pants, this.left_sleve, this.right_sleve, this.jacket));
	}

	/**
	 * A name is resolved through its parent: the search finds the first part in m_171331_'s order
	 * that has a child with that name, then returns that child. If two parts have a child of the
	 * same name, only the first parent's child is ever returned. An unknown name gives an empty
	 * Optional, and animate then skips that entry.
	 */
	public Optional<ModelPart> getAnyDescendantWithName(String name) {
		return name.equals("root") ? Optional.of(this.root) : this.root.m_171331_().filter((part) -> {
			return part.m_233562_(name);
		}).findFirst().map((part) -> {
			return part.m_171324_(name);
		});
	}

	/**
	 * Turns milliseconds into seconds and wraps the result when the definition's f_232256_ flag is
	 * set. For example, 3500 ms on a looping 2-second definition gives 3.5 % 2 = 1.5 s, while a
	 * non-looping one keeps 3.5.
	 */
	private static float getElapsedSeconds(AnimationDefinition animation, long millis) {
		float f = (float)millis / 1000.0F;
		return animation.f_232256_() ? f % animation.f_232255_() : f;
	}

	/**
	 * Samples every channel of the animation at one instant. For each part name it locates the
	 * part, picks the keyframe pair around the time, computes how far between them the time falls,
	 * and has the target keyframe's interpolation write the result into cache for the channel
	 * target to apply. scale is passed through to that interpolation.
	 */
	public static void animate(AlvidaModel<?> model, AnimationDefinition animation, long millis, float scale, Vector3f cache) {
		float f = getElapsedSeconds(animation, millis);

		for(Map.Entry<String, List<AnimationChannel>> entry : animation.f_232257_().entrySet()) {
			// Parts are looked up on every call, with no caching, so an animation can name any
			// part that getAnyDescendantWithName can reach, including root.
			Optional<ModelPart> optional = model.getAnyDescendantWithName(entry.getKey());
			List<AnimationChannel> list = entry.getValue();
			optional.ifPresent((part) -> {
				list.forEach((channel) -> {
					Keyframe[] akeyframe = channel.f_232212_();
					// i is the last keyframe whose time is before f, clamped to 0. For keyframes
					// at 0, 0.5 and 1 with f 0.75, the first index with time at or after 0.75 is
					// 2, so i=1. With f 0, that index is 0, and 0-1 is clamped back to 0.
					int i = Math.max(
						0,
						Mth.m_14049_(
							0,
							akeyframe.length,
							(index) -> {
								return f <= akeyframe[index].f_232283_();
							}
						)
							- 1
					);
					// j is the next keyframe, capped at the last one. Past the end, for example at
					// f 1.2 with three keyframes, i=2 and j=min(2,3)=2, so the pose holds on the
					// final keyframe.
					int j = Math.min(akeyframe.length - 1, i + 1);
					Keyframe keyframe = akeyframe[i];
					Keyframe keyframe1 = akeyframe[j];
					// f1 is the time since keyframe i. In the 0.75 example, f1=0.75-0.5=0.25.
					float f1 = f - keyframe.f_232283_();
					float f2;
					// The division is only done when the two keyframes differ, which avoids
					// dividing by a zero gap when i equals j. In the example, 0.25/(1-0.5)=0.5,
					// clamped to the range 0 to 1.
					if (j != i) {
						f2 = Mth.m_14036_(f1 / (keyframe1.f_232283_() - keyframe.f_232283_()), 0.0F, 1.0F);
					} else {
						f2 = 0.0F;
					}

					// The interpolation comes from the later keyframe, keyframe1, so a keyframe's
					// interpolation mode governs the span leading into it.
					keyframe1.f_232285_().m_232222_(cache, f2, akeyframe, i, j, scale);
					// The channel target applies the sampled vector to the part immediately,
					// before the next channel reuses cache.
					channel.f_232211_().m_232247_(part, cache);
				});
			});
		}
	}
	
    /**
     * Converts a walk cycle position into animation time and clamps the strength to at most 1.
     */
    protected void animateWalk(AnimationDefinition animation, float walkPosition, float walkSpeed, float timeScale, float speedScale) {
        // Each unit of walkPosition becomes 50*timeScale ms. With timeScale 2, a limbSwing of 10
        // is 1000 ms, or 1 s into the animation.
        long i = (long)(walkPosition * 50.0F * timeScale);
        // For example, a walkSpeed of 0.3 with speedScale 2.5 gives a scale of 0.75, and any
        // walkSpeed of 0.4 or more gives full strength 1.
        float f = Math.min(walkSpeed * speedScale, 1.0F);
        animate(this, animation, i, f, ANIMATION_VECTOR_CACHE);
     }

	/**
	 * The state's clock is advanced with ageInTicks and speed on every call, even when the
	 * animation does not play.
	 */
	protected void animate(AnimationState state, AnimationDefinition animation, float ageInTicks, float speed) {
		state.m_216974_(ageInTicks, speed);
		// The animation is sampled only while the state is running, at the elapsed time m_216981_
		// reports and at full scale 1. A state that was never started leaves the parts untouched.
		state.m_216979_((activeState) -> {
			animate(this, animation, activeState.m_216981_(), 1.0F, ANIMATION_VECTOR_CACHE);
		});
	}

	/**
	 * Shorthand for playing a state at speed 1, which is how every action animation in m_6973_ is
	 * driven.
	 */
	protected void animate(AnimationState state, AnimationDefinition animation, float ageInTicks) {
		this.animate(state, animation, ageInTicks, 1.0F);
	}

	/**
	 * Samples the animation at time zero, full strength, which sets each targeted part to the
	 * animation's first keyframe values.
	 */
	protected void applyStatic(AnimationDefinition animation) {
		animate(this, animation, 0L, 1.0F, ANIMATION_VECTOR_CACHE);
	}

    /**
     * Draws the top-level parts one by one instead of through the inherited part lists, with the
     * same light, overlay and colour arguments for each. Children such as rah, sword or belly are
     * drawn with their parents.
     */
    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int light, int overlay, float red, float green, float blue, float alpha) {
        this.head.m_104306_(poseStack, vertexConsumer, light, overlay, red, green, blue, alpha);
        this.body.m_104306_(poseStack, vertexConsumer, light, overlay, red, green, blue, alpha);
        this.left_arm.m_104306_(poseStack, vertexConsumer, light, overlay, red, green, blue, alpha);
        this.right_arm.m_104306_(poseStack, vertexConsumer, light, overlay, red, green, blue, alpha);
        this.left_leg.m_104306_(poseStack, vertexConsumer, light, overlay, red, green, blue, alpha);
        this.right_leg.m_104306_(poseStack, vertexConsumer, light, overlay, red, green, blue, alpha);
        
        this.right_pants.m_104306_(poseStack, vertexConsumer, light, overlay, red, green, blue, alpha);
        this.left_pants.m_104306_(poseStack, vertexConsumer, light, overlay, red, green, blue, alpha);
        this.right_sleve.m_104306_(poseStack, vertexConsumer, light, overlay, red, green, blue, alpha);
        this.left_sleve.m_104306_(poseStack, vertexConsumer, light, overlay, red, green, blue, alpha);
        // headwear is drawn here, while hat, the part f_102809_ copies the head pose onto, is not
        // drawn by this method.
        this.headwear.m_104306_(poseStack, vertexConsumer, light, overlay, red, green, blue, alpha);
        this.jacket.m_104306_(poseStack, vertexConsumer, light, overlay, red, green, blue, alpha); 
        
    }
}
