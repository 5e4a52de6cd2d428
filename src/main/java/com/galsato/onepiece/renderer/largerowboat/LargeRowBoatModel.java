/*
 * Builds and animates the client-side model of a large rowing boat with a mast, a twenty-segment
 * sail, two paddles and a barrel. createBodyLayer declares the part tree, with every part under
 * frame and the sail as a chain in which each segment is the child of the one before. The
 * constructor then walks that tree by the same string names, so the names in both places must
 * agree. Each animation call sets the paddles from the boat's per-side m_38315_ values and bends
 * every sail segment, keeping the swell state in animationsPos and animationsTick on the boat
 * entity itself.
 */
package com.galsato.onepiece.renderer.largerowboat;

import com.galsato.onepiece.entity.boat.largerowboat.LargeRowBoat;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class LargeRowBoatModel extends HierarchicalModel<LargeRowBoat> {
	/**
	 * Identifies this model's layer by the onepiece namespace, the path largerowboatwithbarrel and
	 * the layer name main.
	 */
	public static final  ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation(
			"onepiece", "largerowboatwithbarrel"), "main");

	private final ModelPart frame;
	private final ModelPart leftPaddle;
	private final ModelPart rightPaddle;
	private final ModelPart mast;
	/**
	 * Holds the empty "sails" group under the mast, which is the parent of the first segment.
	 */
	private final ModelPart sail;
	private final ModelPart barrel;
	/**
	 * Index i holds the part named "sail" + (i + 1), so index 0 is sail1 and index 19 is sail20.
	 * The length must equal the number of chained segments declared in createBodyLayer.
	 */
	private final ModelPart[] sails = new ModelPart[20];

	public LargeRowBoatModel(ModelPart root) {
		// Every other part is looked up beneath frame, so frame has to be resolved first.
		this.frame = root.m_171324_("frame");
		this.leftPaddle = this.frame.m_171324_("paddle_left");
		this.rightPaddle = this.frame.m_171324_("paddle_right");
		this.barrel = this.frame.m_171324_("barrel");

		this.mast = this.frame.m_171324_("mast");
		// The sail chain hangs under the mast rather than under frame directly, so it follows any
		// pose given to the mast.
		this.sail = mast.m_171324_("sails");
		this.sails[0] = this.sail.m_171324_("sail1");
		// each sail segment is nested in the previous one
		for (int i = 1; i < sails.length; i++) {
			// Looks up each segment on its predecessor, not on the group. With a longer array this
			// would ask for "sail21", which createBodyLayer never declares.
			this.sails[i] = sails[i - 1].m_171324_("sail" + (i + 1));
		}
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();
		// Frame's pose is offset by 24 on the second axis, and every later part is declared
		// relative to it. The "4th" pair of boxes is shrunk by 0.1 on two axes and sits 0.1 inward
		// from its neighbours.
		PartDefinition frame = partdefinition.m_171599_("frame", CubeListBuilder.m_171558_().m_171514_(0, 103)
				.m_171488_(-15.0F, -4.0F, -16.0F, 30.0F, 4.0F, 8.0F, new CubeDeformation(0.0F)).m_171514_(0, 0)
				.m_171488_(-17.0F, -4.0F, -8.0F, 34.0F, 4.0F, 32.0F, new CubeDeformation(0.0F)).m_171514_(93, 95)
				.m_171488_(-17.0F, -8.0F, 16.0F, 34.0F, 6.0F, 8.0F, new CubeDeformation(0.0F))

				.m_171514_(118, 82).m_171488_(-15.0F, -8.0F, 24.0F, 30.0F, 6.0F, 3.0F, new CubeDeformation(0.0F))
				.m_171514_(119, 122).m_171488_(-10.0F, -8.0F, 27.0F, 20.0F, 6.0F, 3.0F, new CubeDeformation(0.0F))

				.m_171514_(119, 110).m_171488_(-13.0F, -8.0F, -21.0F, 26.0F, 6.0F, 5.0F, new CubeDeformation(0.0F))
				.m_171514_(29, 116).m_171488_(-9.0F, -8.0F, -26.0F, 18.0F, 6.0F, 5.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 21).m_171488_(-5.0F, -8.0F, -29.0F, 10.0F, 6.0F, 3.0F, new CubeDeformation(0.0F))

				.m_171514_(0, 53).m_171488_(-7.0F, -12.0F, -31.0F, 14.0F, 10.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 116).m_171488_(-3.0F, -15.0F, -35.0F, 6.0F, 8.0F, 4.0F, new CubeDeformation(0.0F))
				.m_171514_(90, 110).m_171488_(-3.0F, -15.0F, 32.0F, 6.0F, 8.0F, 4.0F, new CubeDeformation(0.0F))
				// first
				.m_171514_(0, 129).m_171488_(-3.0F, -19.0F, -36.0F, 6.0F, 4.0F, 5.0F, new CubeDeformation(0.0F))
				.m_171514_(90, 123).m_171488_(-3.0F, -19.0F, 32.0F, 6.0F, 4.0F, 5.0F, new CubeDeformation(0.0F))
				// second
				.m_171514_(144, 32).m_171488_(-3.0F, -19.0F, -40.0F, 6.0F, 4.0F, 4.0F, new CubeDeformation(0.0F))
				.m_171514_(56, 46).m_171488_(-3.0F, -19.0F, 37.0F, 6.0F, 4.0F, 4.0F, new CubeDeformation(0.0F))
				// third
				.m_171514_(56, 128).m_171488_(-3.0F, -15.0F, -40.0F, 6.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 66).m_171488_(-3.0F, -15.0F, 38.0F, 6.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
				// 4th
				.m_171514_(19, 66)
				.m_171488_(-3.0F, -14.9F, -37.1F, 6.0F, 3.0F, 2.0F, new CubeDeformation(0.0F, -0.1F, -0.1F))
				.m_171514_(15, 0)
				.m_171488_(-3.0F, -14.9F, 36.1F, 6.0F, 3.0F, 2.0F, new CubeDeformation(0.0F, -0.1F, -0.1F))

				.m_171514_(50, 162).m_171488_(5.0F, -12.0F, -29.0F, 2.0F, 10.0F, 3.0F, new CubeDeformation(0.0F))
				.m_171514_(39, 159).m_171488_(-7.0F, -12.0F, -29.0F, 2.0F, 10.0F, 3.0F, new CubeDeformation(0.0F))
				.m_171514_(26, 159).m_171488_(-11.0F, -12.0F, -28.0F, 4.0F, 10.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(13, 159).m_171488_(7.0F, -12.0F, -28.0F, 4.0F, 10.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(90, 150).m_171488_(9.0F, -12.0F, -26.0F, 2.0F, 10.0F, 5.0F, new CubeDeformation(0.0F))
				.m_171514_(147, 149).m_171488_(-11.0F, -12.0F, -26.0F, 2.0F, 10.0F, 5.0F, new CubeDeformation(0.0F))
				.m_171514_(157, 140).m_171488_(-15.0F, -12.0F, -23.0F, 4.0F, 10.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 157).m_171488_(11.0F, -12.0F, -23.0F, 4.0F, 10.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(62, 146).m_171488_(-15.0F, -12.0F, -21.0F, 2.0F, 10.0F, 5.0F, new CubeDeformation(0.0F))
				.m_171514_(47, 146).m_171488_(13.0F, -12.0F, -21.0F, 2.0F, 10.0F, 5.0F, new CubeDeformation(0.0F))
				.m_171514_(41, 46).m_171488_(15.0F, -12.0F, -18.0F, 2.0F, 10.0F, 10.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 0).m_171488_(-17.0F, -12.0F, -18.0F, 2.0F, 10.0F, 10.0F, new CubeDeformation(0.0F))
				.m_171514_(41, 48).m_171488_(-19.0F, -12.0F, -10.0F, 2.0F, 10.0F, 36.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 37).m_171488_(17.0F, -12.0F, -10.0F, 2.0F, 10.0F, 36.0F, new CubeDeformation(0.0F))
				.m_171514_(32, 143).m_171488_(15.0F, -12.0F, 24.0F, 2.0F, 10.0F, 5.0F, new CubeDeformation(0.0F))
				.m_171514_(17, 143).m_171488_(-17.0F, -12.0F, 24.0F, 2.0F, 10.0F, 5.0F, new CubeDeformation(0.0F))
				.m_171514_(120, 150).m_171488_(-15.0F, -12.0F, 27.0F, 5.0F, 10.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(105, 150).m_171488_(10.0F, -12.0F, 27.0F, 5.0F, 10.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(135, 154).m_171488_(10.0F, -12.0F, 29.0F, 2.0F, 10.0F, 3.0F, new CubeDeformation(0.0F))
				.m_171514_(66, 55).m_171488_(-12.0F, -12.0F, 29.0F, 2.0F, 10.0F, 3.0F, new CubeDeformation(0.0F))
				.m_171514_(90, 137).m_171488_(-10.0F, -12.0F, 30.0F, 20.0F, 10.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 24.0F, 0.0F));


		// The pole is 72 tall, running from -76 to -4. The crossbar is 49 wide and spans -57 to
		// -55, the same width as each sail segment (-24.5 to 24.5).
		PartDefinition mast = frame.m_171599_("mast", CubeListBuilder.m_171558_()
				.m_171514_(77, 103)
				.m_171488_(-1.5F, -76.0F, -1.0F, 3.0F, 72.0F, 3.0F, new CubeDeformation(0.0F))

				.m_171514_(41, 37)
				.m_171488_(-24.5F, -57.0F, -3.0F, 49.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, -0.0002F, 0.0F));

		// The group starts at -55, exactly the bottom edge of the crossbar, so the first segment
		// hangs directly beneath it.
		PartDefinition sails = mast.m_171599_("sails", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -55.0F, -4.0F));

		// The -0.5672 here is only the declared pose. m_6973_ rewrites f_104203_ on this segment
		// on every call.
		PartDefinition sail1 = sails.m_171599_("sail1", CubeListBuilder.m_171558_()
				.m_171514_(101, 28).m_171488_(-24.5F, 0.0F, -0.5F, 49.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 0.0F, 1.0F, -0.5672F, 0.0F, 0.0F));
		// Each segment is placed 2 down from its parent, equal to the box height of 2, so the
		// segments join edge to edge. Because they are nested, each small angle adds to all the
		// angles above it and the sail curves more toward its foot.
		PartDefinition sail2 = sail1.m_171599_("sail2", CubeListBuilder.m_171558_()
				.m_171514_(101, 24).m_171488_(-24.5F, 0.0F, 0.0F, 49.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 2.0F, -0.5F, 0.0044F, 0.0F, 0.0F));
		PartDefinition sail3 = sail2.m_171599_("sail3", CubeListBuilder.m_171558_()
				.m_171514_(101, 20).m_171488_(-24.5F, 0.0F, 0.0F, 49.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 2.0F, 0.0F, 0.0087F, 0.0F, 0.0F));
		PartDefinition sail4 = sail3.m_171599_("sail4", CubeListBuilder.m_171558_()
				.m_171514_(101, 16).m_171488_(-24.5F, 0.0F, 0.0F, 49.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 2.0F, 0.0F, 0.0175F, 0.0F, 0.0F));
		PartDefinition sail5 = sail4.m_171599_("sail5", CubeListBuilder.m_171558_()
				.m_171514_(101, 12).m_171488_(-24.5F, 0.0F, 0.0F, 49.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 2.0F, 0.0F, 0.0262F, 0.0F, 0.0F));
		PartDefinition sail6 = sail5.m_171599_("sail6", CubeListBuilder.m_171558_()
				.m_171514_(101, 8).m_171488_(-24.5F, 0.0F, 0.0F, 49.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 2.0F, 0.0F, 0.0349F, 0.0F, 0.0F));
		PartDefinition sail7 = sail6.m_171599_("sail7", CubeListBuilder.m_171558_()
				.m_171514_(101, 4).m_171488_(-24.5F, 0.0F, 0.0F, 49.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 2.0F, 0.0F, 0.0524F, 0.0F, 0.0F));
		PartDefinition sail8 = sail7.m_171599_("sail8", CubeListBuilder.m_171558_()
				.m_171514_(101, 0).m_171488_(-24.5F, 0.0F, 0.0F, 49.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 2.0F, 0.0F, 0.0698F, 0.0F, 0.0F));
		PartDefinition sail9 = sail8.m_171599_("sail9", CubeListBuilder.m_171558_()
				.m_171514_(0, 99).m_171488_(-24.5F, 0.0F, 0.0F, 49.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 2.0F, 0.0F, 0.0873F, 0.0F, 0.0F));
		PartDefinition sail10 = sail9.m_171599_("sail10", CubeListBuilder.m_171558_()
				.m_171514_(0, 95).m_171488_(-24.5F, 0.0F, 0.0F, 49.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 2.0F, 0.0F, 0.1047F, 0.0F, 0.0F));
		PartDefinition sail11 = sail10.m_171599_("sail11", CubeListBuilder.m_171558_()
				.m_171514_(82, 78).m_171488_(-24.5F, 0.0F, 0.0F, 49.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 2.0F, 0.0F, 0.1222F, 0.0F, 0.0F));
		PartDefinition sail12 = sail11.m_171599_("sail12", CubeListBuilder.m_171558_()
				.m_171514_(82, 74).m_171488_(-24.5F, 0.0F, 0.0F, 49.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 2.0F, 0.0F, 0.1396F, 0.0F, 0.0F));
		PartDefinition sail13 = sail12.m_171599_("sail13", CubeListBuilder.m_171558_()
				.m_171514_(82, 70).m_171488_(-24.5F, 0.0F, 0.0F, 49.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 2.0F, 0.0F, 0.1571F, 0.0F, 0.0F));
		PartDefinition sail14 = sail13.m_171599_("sail14", CubeListBuilder.m_171558_()
				.m_171514_(82, 66).m_171488_(-24.5F, 0.0F, 0.0F, 49.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 2.0F, 0.0F, 0.1745F, 0.0F, 0.0F));
		PartDefinition sail15 = sail14.m_171599_("sail15", CubeListBuilder.m_171558_()
				.m_171514_(82, 62).m_171488_(-24.5F, 0.0F, 0.0F, 49.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 2.0F, 0.0F, 0.1920F, 0.0F, 0.0F));
		PartDefinition sail16 = sail15.m_171599_("sail16", CubeListBuilder.m_171558_()
				.m_171514_(82, 58).m_171488_(-24.5F, 0.0F, 0.0F, 49.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 2.0F, 0.0F, 0.2094F, 0.0F, 0.0F));
		PartDefinition sail17 = sail16.m_171599_("sail17", CubeListBuilder.m_171558_()
				.m_171514_(82, 54).m_171488_(-24.5F, 0.0F, 0.0F, 49.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 2.0F, 0.0F, 0.2269F, 0.0F, 0.0F));
		PartDefinition sail18 = sail17.m_171599_("sail18", CubeListBuilder.m_171558_()
				.m_171514_(82, 50).m_171488_(-24.5F, 0.0F, 0.0F, 49.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 2.0F, 0.0F, 0.2443F, 0.0F, 0.0F));
		PartDefinition sail19 = sail18.m_171599_("sail19", CubeListBuilder.m_171558_()
				.m_171514_(82, 46).m_171488_(-24.5F, 0.0F, 0.0F, 49.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 2.0F, 0.0F, 0.2531F, 0.0F, 0.0F));
		// The last segment is not kept in a variable because nothing is declared under it. The
		// constructor still reaches it as a child of sails[18].
		sail19.m_171599_("sail20", CubeListBuilder.m_171558_()
				.m_171514_(41, 42).m_171488_(-24.5F, 0.0F, 0.0F, 49.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 2.0F, 0.0F, 0.2618F, 0.0F, 0.0F));

		//left
		frame.m_171599_("paddle_left", CubeListBuilder.m_171558_().m_171514_(0, 116)
						.m_171488_(-1.0F, 0.0F, -11.0F, 2.0F, 2.0F, 24.0F, new CubeDeformation(0.0F))
						.m_171514_(0, 143)
						.m_171488_(-1.02F, -3.0F, 8.0F, 1.0F, 6.0F, 7.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(21.0F, -11.0F, 11.0F, 2.1642F, 0.8727F, 2.8798F));
		//right
		frame.m_171599_("paddle_right", CubeListBuilder.m_171558_()
						.m_171514_(90, 110)
						.m_171488_(-1.0F, 0.0F, -11.0F, 2.0F, 2.0F, 24.0F, new CubeDeformation(0.0F))
						.m_171514_(135, 140)
						.m_171488_(0.02F, -3.0F, 8.0F, 1.0F, 6.0F, 7.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-21.0F, -11.0F, 11.0F, 2.1642F, -0.8727F, -2.8798F));

		// barrel
		frame.m_171599_("barrel", CubeListBuilder.m_171558_()
						.m_171514_(0, 37).m_171488_(-3.0F, -4.0F, -4.0F, 9.0F, 7.0F, 8.0F, new CubeDeformation(0.0F))
						.m_171514_(29, 128).m_171488_(-3.0F, -2.5F, -4.0F, 9.0F, 1.0F, 8.0F, new CubeDeformation(0.2F))
						.m_171514_(0, 84).m_171488_(-3.0F, 0.6F, -4.0F, 9.0F, 1.0F, 8.0F, new CubeDeformation(0.2F))
						.m_171514_(47, 138).m_171488_(-2.0F, 3.0F, -3.0F, 7.0F, 1.0F, 6.0F, new CubeDeformation(0.0F))
						.m_171514_(137, 132).m_171488_(-2.0F, -5.0F, -3.0F, 7.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(9.0F, -8.0F, 0.0F, 0.0F, 0.0002F, 0.0F));

		// The two 256 values are the layer dimensions passed with the finished mesh. Every integer
		// pair given before a box above falls inside that range.
		return LayerDefinition.m_171565_(meshdefinition, 256, 256);
	}

	@Override
	public void m_6973_(LargeRowBoat boat, float partialTick, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		animatePaddle(boat, 0, this.leftPaddle, partialTick);
		animatePaddle(boat, 1, this.rightPaddle, partialTick);

		sails[0].f_104203_ = -0.65F;

		// Sums both sides' values, so the branch below is taken when their total is above zero.
		float rowingTime = boat.m_38315_(0, partialTick) + boat.m_38315_(1, partialTick);
		if (rowingTime > 0.0F) { // if the paddle is running
			// animationsPos and animationsTick live on the boat entity, not on this model, so each
			// boat keeps its own swell even though the model is shared.
			boat.animationsPos = Mth.m_144920_(boat.animationsPos, boat.animationsPos + 0.1F, partialTick);
			// Example: with animationsPos at 10, this takes m_14031_ of 1.0 and scales it by 0.05.
			boat.animationsTick = Mth.m_14031_(boat.animationsPos * 0.1F) * 0.05F;
		} else {
			// Decays by 5% per call, for example 0.04, then 0.038, then 0.0361. The speed of the
			// decay therefore follows how often this method runs.
			boat.animationsTick *= 0.95F;
			// Resets the position to the decayed tick value, so the next rowing stretch resumes
			// from there rather than from the old position.
			boat.animationsPos = boat.animationsTick;
		}

		// Computed once per call and added equally to every segment, giving a tiny shared drift
		// that does not depend on rowing.
		float rowSin = Mth.m_14031_(ageInTicks * 0.05F) * 0.001F;
		for (int i = 0; i < sails.length; i++) {
			// m_217005_ picks between the swelling pose and a fixed pose, segment by segment.
			if (boat.m_217005_()) {
				// Each index range below chooses its own weight. Examples: i = 3 gives -0.39, i =
				// 8 gives -(20 - 8) * 0.05 = -0.6, i = 12 gives 8 * 0.1 = 0.8, and i = 18 gives
				// 0.18.
				float r = (i * 0.1F);
				if (i == 0) {
					r = 2.5F;
				} else if (i <= 5) {
					r = -i * (0.13F);
				} else if (i > 5 && i <= 10) {
					r = -(sails.length - i) * (0.05F);
				} else if (i > 10 && i <= 15) {
					r = (sails.length - i) * (0.1F);
				} else if (i > 15) {
					r = i * (0.01F);
				}

				// The weight r scales the shared swell for this segment, and its sign decides
				// which way the segment bends.
				float rotX = boat.animationsTick * r + rowSin;
				if (i == 0) {
					// Example: with animationsTick at 0.05 and rowSin near 0, rotX is 0.125 and
					// the top segment gets -0.725.
					sails[i].f_104203_ = -0.85F + rotX;
				} else {
					// Example: at i = 12 with animationsTick at 0.05, rotX is 0.04, so the value
					// is 0.035 + 0.12 + 0.04 = 0.195.
					sails[i].f_104203_ = 0.035F + (i * 0.01F) + rotX;
				}
			} else {
				if (i == 0) {
					sails[i].f_104203_ = -0.65F;
				} else {
					// Grows by 0.1 per index, for example 1.2 at i = 5 and 2.6 at i = 19. Nesting
					// makes these angles add up down the chain.
					sails[i].f_104203_ = 0.7F + (i * 0.1F);
				}
			}
		}
	}

	/**
	 * side selects which m_38315_ value drives the paddle. 0 is passed for the left paddle and 1
	 * for the right.
	 */
	private static void animatePaddle(LargeRowBoat boat, int side, ModelPart paddle, float partialTick) {
		float rowingTime = boat.m_38315_(side, partialTick);

		// The constants 2.1642, 0.8727 and 2.8798 match paddle_left's declared pose, so each swing
		// oscillates around that rest pose. The first and third offsets use rowingTime shifted by
		// 1.57, while the second uses it unshifted.
		paddle.f_104203_ = (2.1642F) + Mth.m_14031_(rowingTime - 1.57F) * 0.3F;
		paddle.f_104204_ = (0.8727F) + Mth.m_14031_(rowingTime) * 0.65F;
		paddle.f_104205_ = (2.8798F) + Mth.m_14031_(rowingTime - 1.57F) * 0.1F;
		// Negating the second and third values after the swing is added mirrors the whole motion.
		// Their bases become -0.8727 and -2.8798, which matches paddle_right's declared pose,
		// while 2.1642 stays shared as in both declarations.
		if (side == 1) {
			paddle.f_104204_ *= -1;
			paddle.f_104205_ *= -1;
		}
	}

	/**
	 * Only frame is passed on, because the mast, sails, paddles and barrel are all declared
	 * beneath it.
	 */
	public void m_7695_(PoseStack stack, VertexConsumer consumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		frame.m_104306_(stack, consumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	/**
	 * Returns the same part that m_7695_ renders, so both work from one root.
	 */
	@Override
	public ModelPart m_142109_() {
		return frame;
	}
}
