/*
 * Tints a single eye texture with the entity's eye colour and draws it over the human model on the
 * client, skipping the draw whenever m_20145_ is true on the entity.
 */
package com.galsato.onepiece.renderer.human;

import com.galsato.onepiece.entity.human.Human;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class HumanEyeLayer extends RenderLayer<Human, HumanModel<Human>> {
    /**
     * One shared eye texture; the only per-entity variation is the colour applied to it.
     */
    private static final ResourceLocation TEXTURE = new ResourceLocation("onepiece", "textures/entity/human/eyes-1.png");

    public HumanEyeLayer(RenderLayerParent<Human, HumanModel<Human>> pRenderer) {
        super(pRenderer);
    }

    public void m_6494_(PoseStack pPoseStack, MultiBufferSource pBuffer, int pPackedLight, Human pHuman, float pLimbSwing, float pLimbSwingAmount, float pPartialTicks, float pAgeInTicks, float pNetHeadYaw, float pHeadPitch) {
        if (!pHuman.m_20145_()) {
            // Entries 0 to 2 of the returned array are passed on as the red, green and blue tint.
            float[] eyeColor = pHuman.getEyeColor().m_41068_();
            m_117376_(this.m_117386_(), TEXTURE, pPoseStack, pBuffer, pPackedLight, pHuman, eyeColor[0], eyeColor[1], eyeColor[2]);
        }
    }
}
