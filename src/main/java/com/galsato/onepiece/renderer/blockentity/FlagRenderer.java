/*
 * Draws flag block entities: a pole, a base cloth and three stacked overlay cloths, each overlay
 * textured from a table chosen by the block entity's data string. The render method first places
 * the model for one of three cases: no level, a standing flag or a wall flag. It then draws the
 * base parts and picks the overlay textures. The model parts are fields shared by every flag this
 * renderer draws, so each case resets the pole flag and the cloth rotations on each call.
 */
package com.galsato.onepiece.renderer.blockentity;

import com.galsato.onepiece.block.flag.FlagBlock;
import com.galsato.onepiece.block.flag.WallFlagBlock;
import com.galsato.onepiece.blockentity.FlagBlockEntity;
import com.galsato.onepiece.utils.FlagTextures;
import com.galsato.onepiece.utils.ModUtils;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.RotationSegment;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.apache.commons.lang3.math.NumberUtils;

@OnlyIn(Dist.CLIENT)
public class FlagRenderer implements BlockEntityRenderer<FlagBlockEntity> {
   private final ModelPart flag;
   /**
    * A, B and C are the overlay cloths, drawn over the base flag with their own textures.
    */
   private final ModelPart pole,A,B,C;
   public static final ModelLayerLocation FLAG_LAYER = new ModelLayerLocation(new ResourceLocation("onepiece", "flag"), "main");
   public final static ResourceLocation TEXTURE_BASE = new ResourceLocation("onepiece", "textures/entity/flag/flag_base.png");
   public final BlockEntityRenderDispatcher renderer;

   public FlagRenderer(BlockEntityRendererProvider.Context pContext) {
      ModelPart modelpart = pContext.m_173582_(FLAG_LAYER);
      this.flag = modelpart.m_171324_("flag");
      this.pole = modelpart.m_171324_("pole");
      this.A = modelpart.m_171324_("A");
      this.B = modelpart.m_171324_("B");
      this.C = modelpart.m_171324_("C");
      this.renderer = pContext.m_173581_();
   }

   /**
    * Creates a body for the model.
    */
   public static LayerDefinition createBodyLayer() {
      MeshDefinition meshdefinition = new MeshDefinition();
      PartDefinition partdefinition = meshdefinition.m_171576_();
      partdefinition.m_171599_("pole", CubeListBuilder.m_171558_().m_171514_(42, 0).m_171488_(-1.0F, -32.0F, -1.0F, 2.0F, 32.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 24.0F, 0.0F));
      partdefinition.m_171599_("flag", CubeListBuilder.m_171558_().m_171514_(0, 33).m_171488_(-1.0F, -5.0F, -1.0F, 20.0F, 10.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(1.0F, -2.0F, 0.5F));
      partdefinition.m_171599_("A", CubeListBuilder.m_171558_().m_171514_(0, 22).m_171488_(-1.0F, -5.0F, -1.0F, 20.0F, 10.0F, 1.0F, new CubeDeformation(0.0F,0,0.02f)), PartPose.m_171419_(1.0F, -2.0F, 0.5F));
      partdefinition.m_171599_("B", CubeListBuilder.m_171558_().m_171514_(0, 22).m_171488_(-1.0F, -5.0F, -1.0F, 20.0F, 10.0F, 1.0F, new CubeDeformation(0.0F,0,0.04f)), PartPose.m_171419_(1.0F, -2.0F, 0.5F));
      partdefinition.m_171599_("C", CubeListBuilder.m_171558_().m_171514_(0, 22).m_171488_(-1.0F, -5.0F, -1.0F, 20.0F, 10.0F, 1.0F, new CubeDeformation(0.0F,0,0.06f)), PartPose.m_171419_(1.0F, -2.0F, 0.5F));
      return LayerDefinition.m_171565_(meshdefinition, 64, 64);
   }

   public void m_6922_(FlagBlockEntity pBlockEntity, float pPartialTick, PoseStack pPoseStack, MultiBufferSource pBufferSource, int pPackedLight, int pPackedOverlay) {
      float f = 0.6666667F;
      // With no level there is no game time or block state, so the flag is centred, unrotated and
      // given time 0.
      boolean noLevel = pBlockEntity.m_58904_() == null;
      pPoseStack.m_85836_();
      long gameTime;
      if (noLevel) {
         gameTime = 0L;
         pPoseStack.m_252880_(0.5F, 0.5F, 0.5F);
         this.pole.f_104207_ = true;
      } else {
         gameTime = pBlockEntity.m_58904_().m_46467_();
         BlockState blockstate = pBlockEntity.m_58900_();
         if (blockstate.m_60734_() instanceof FlagBlock) {
            pPoseStack.m_252880_(0.5F, 1.0F, 0.5F);
            // Standing flags turn to their rotation property's angle, negated to match the model's
            // facing.
            float yaw = -RotationSegment.m_245107_(blockstate.m_61143_(FlagBlock.ROTATION));
            pPoseStack.m_252781_(Axis.f_252436_.m_252977_(yaw));
            this.pole.f_104207_ = true;
            BlockPos blockpos = pBlockEntity.m_58899_();
            // Sway phase in [0,1) from position and game time with a 100-tick period, so
            // neighbouring flags move out of step. E.g. pos (1,2,3) gives 7+18+39=64; at time 50
            // that is 114 mod 100 = 14, so swayPhase is about 0.14 plus the partial tick.
            float swayPhase = ((float)Math.floorMod(blockpos.m_123341_() * 7 + blockpos.m_123342_() * 9 + blockpos.m_123343_() * 13 + gameTime, 100L) + pPartialTick) / 100.0F;
            // The angle swings between -0.0225π and -0.0025π as the cosine runs from -1 to 1. At
            // phase 0 it is (-0.0125+0.01)π, about -0.0079.
            this.flag.f_104204_ = (-0.0125F + 0.01F * Mth.m_14089_(6.2831855F * swayPhase)) * (float)Math.PI;
            // The overlays copy the flag's rotation so they sway with it rather than keeping a
            // stale pose from another flag.
            this.A.m_171327_(this.flag.f_104203_,this.flag.f_104204_,this.flag.f_104205_);
            this.B.m_171327_(this.flag.f_104203_,this.flag.f_104204_,this.flag.f_104205_);
            this.C.m_171327_(this.flag.f_104203_,this.flag.f_104204_,this.flag.f_104205_);
         } else {
            pPoseStack.m_252880_(0.5F, 0.39F, 0.5F);
            // Wall flags have no pole and no sway. They turn to face away from the wall and then
            // shift toward its face.
            float yaw = -blockstate.m_61143_(WallFlagBlock.FACING).m_122435_();
            pPoseStack.m_252781_(Axis.f_252436_.m_252977_(yaw));
            pPoseStack.m_252880_(-0.42F, 0.3125F, -0.47f);
            this.pole.f_104207_ = false;
            // Rotations are zeroed because a standing flag drawn earlier may have left its sway on
            // these shared parts.
            this.flag.m_171327_(0,0,0);
            this.A.m_171327_(0,0,0);
            this.B.m_171327_(0,0,0);
            this.C.m_171327_(0,0,0);
         }
      }

      // The 2/3 scale shrinks the model. The negative Y and Z factors flip it, which the block
      // model space needs. This inner pose and the outer one are both restored at the end.
      pPoseStack.m_85836_();
      pPoseStack.m_85841_(f, -f, -f);
      VertexConsumer vertexconsumer = pBufferSource.m_6299_(RenderType.m_110446_(TEXTURE_BASE));
      this.pole.m_104301_(pPoseStack, vertexconsumer, pPackedLight, pPackedOverlay);
      this.flag.m_104301_(pPoseStack, vertexconsumer, pPackedLight, pPackedOverlay);

      // Index 1 is used for any overlay whose data is missing or unusable.
      int indexA = 1;
      int indexB = 1;
      int indexC = 1;

      // The data needs at least three dash-separated parts. For example, "2-3" leaves all three at
      // 1, and in "1-2-3-4" the fourth part is ignored.
      if(ModUtils.stringContains(pBlockEntity.data,"-")){
         String[] logoParts = pBlockEntity.data.split("-");
         if(logoParts.length > 2){
            indexA = textureIndex(logoParts[0], FlagTextures.TEXTURE_A.length, indexA);
            indexB = textureIndex(logoParts[1], FlagTextures.TEXTURE_B.length, indexB);
            indexC = textureIndex(logoParts[2], FlagTextures.TEXTURE_C.length, indexC);
         }
      }

      VertexConsumer vertexA = pBufferSource.m_6299_(RenderType.m_110473_(FlagTextures.TEXTURE_A[indexA]));
      this.A.m_104301_(pPoseStack, vertexA, pPackedLight, pPackedOverlay);
      VertexConsumer vertexB = pBufferSource.m_6299_(RenderType.m_110473_(FlagTextures.TEXTURE_B[indexB]));
      this.B.m_104301_(pPoseStack, vertexB, pPackedLight, pPackedOverlay);
      VertexConsumer vertexC = pBufferSource.m_6299_(RenderType.m_110473_(FlagTextures.TEXTURE_C[indexC]));
      this.C.m_104301_(pPoseStack, vertexC, pPackedLight, pPackedOverlay);

      pPoseStack.m_85849_();
      pPoseStack.m_85849_();
   }

   /**
    * Returns the parsed index only when it lies in [0, length). For example, "3" with length 5
    * gives 3, "7" with length 5 gives the fallback, and "0x2" gives 2.
    */
   private static int textureIndex(String value, int length, int fallback) {
      if(ModUtils.stringExist(value) && NumberUtils.isCreatable(value)){
         try {
            // Text that passes the numeric check but is not an integer, such as "1.5" or a number
            // past the int range, throws here and falls back.
            int index = NumberUtils.createInteger(value);
            if(index >= 0 && index < length){
               return index;
            }
         } catch (NumberFormatException e) {
            return fallback;
         }
      }
      return fallback;
   }
}
