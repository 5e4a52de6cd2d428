/*
 * Picks one of four hair textures from the entity's hair type, tints it with the hair colour and
 * draws it over the human model on the client; nothing is drawn when the hair type is 0 or
 * m_20145_ is true on the entity.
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
public class HumanHairLayer extends RenderLayer<Human, HumanModel<Human>> {
    private static final ResourceLocation TEXTURE1 = new ResourceLocation("onepiece", "textures/entity/human/hair-1.png");
    private static final ResourceLocation TEXTURE2 = new ResourceLocation("onepiece", "textures/entity/human/hair-2.png");
    private static final ResourceLocation TEXTURE3 = new ResourceLocation("onepiece", "textures/entity/human/hair-3.png");
    private static final ResourceLocation TEXTURE4 = new ResourceLocation("onepiece", "textures/entity/human/hair-4.png");

    public HumanHairLayer(RenderLayerParent<Human, HumanModel<Human>> pRenderer) {
        super(pRenderer);
    }

    public void m_6494_(PoseStack pPoseStack, MultiBufferSource pBuffer, int pPackedLight, Human pHuman, float pLimbSwing, float pLimbSwingAmount, float pPartialTicks, float pAgeInTicks, float pNetHeadYaw, float pHeadPitch) {
        if (!pHuman.m_20145_() && pHuman.getHairType() != 0) {
            // TEXTURE1 is the fallback, so type 1 and any value outside 0 to 4, such as 7 or -1,
            // get the first texture, while type 3 ends up with TEXTURE3.
            ResourceLocation texture = TEXTURE1;

            if (pHuman.getHairType() == 2) {
                texture = TEXTURE2;
            } else if (pHuman.getHairType() == 3) {
                texture = TEXTURE3;
            } else if (pHuman.getHairType() == 4){
                texture = TEXTURE4;
            }

            // As with the eyes, the first three array entries become the tint passed to m_117376_.
            float[] hairColor = pHuman.getHairColor().m_41068_();
            m_117376_(this.m_117386_(), texture, pPoseStack, pBuffer, pPackedLight, pHuman, hairColor[0], hairColor[1], hairColor[2]);
        }
    }
}
