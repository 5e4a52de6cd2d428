/*
 * Renders the human mob on the client with one fixed base skin, an armour layer built from the
 * inner and outer armour model layers, and eye, hair and body layers on top. The main render call
 * wraps the parent render in its own pose push and pop, so a downward shift applied when m_20159_
 * is true affects only this entity.
 */
package com.galsato.onepiece.renderer.human;

import com.galsato.onepiece.entity.human.Human;
import com.galsato.onepiece.renderer.layer.CustomBodyLayer;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.HumanoidArmorModel;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class HumanRenderer extends HumanoidMobRenderer<Human, HumanModel<Human>> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("onepiece", "textures/entity/human/human_1.png");



    public HumanRenderer(EntityRendererProvider.Context pContext) {
        // Defaults to the model and armour layer locations declared on HumanModel.
        this(pContext, HumanModel.LAYER_LOCATION, HumanModel.LAYER_LOCATION_INNER, HumanModel.LAYER_LOCATION_OUTER);
    }

    public HumanRenderer(EntityRendererProvider.Context pContext, ModelLayerLocation pModelLayer, ModelLayerLocation pInnerArmorLayer, ModelLayerLocation pOuterArmorLayer) {
        super(pContext, new HumanModel<>(pContext.m_174023_(pModelLayer)), 0.5F);
        this.m_115326_((RenderLayer) new HumanoidArmorLayer(this, (HumanoidModel) new HumanoidArmorModel(pContext.m_174023_(pInnerArmorLayer)), (HumanoidModel) new HumanoidArmorModel(pContext.m_174023_(pOuterArmorLayer)), pContext.m_266367_()));
        // Layers draw in the order they are added: armour, then eyes, then hair, then the clothing.
        this.m_115326_(new HumanEyeLayer(this));
        this.m_115326_(new HumanHairLayer(this));
        this.m_115326_(new CustomBodyLayer<>(this, pContext.getItemInHandRenderer()));
    }

    public void m_7392_(Human pHuman, float pEntityYaw, float pPartialTicks, PoseStack pPoseStack, MultiBufferSource pBuffer, int pPackedLight) {
        pPoseStack.m_85836_();
        if (pHuman.m_20159_()) {
            // Lowers the whole model by 0.4 on the Y axis; it runs before the parent render, so
            // every layer moves with the body.
            pPoseStack.m_252880_(0.0F, -0.4F, 0.0F);
        }

        super.m_7392_(pHuman, pEntityYaw, pPartialTicks, pPoseStack, pBuffer, pPackedLight);
        // Matches the push above; without it the translation would leak into whatever is drawn
        // next with the same pose stack.
        pPoseStack.m_85849_();
    }

    /**
     * Every human gets the same base skin; per-entity looks come only from the layers.
     */
    public ResourceLocation m_5478_(Human pHuman) {
        return TEXTURE;
    }
}
