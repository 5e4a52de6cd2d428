/*
 * Draws the Alvida mob using its model from the baked layer, enlarged 1.25 times, lowered while
 * riding and always given one fixed texture.
 */
package com.galsato.onepiece.renderer.alvida;

import com.galsato.onepiece.entity.alvida.Alvida;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class AlvidaRenderer<T extends Alvida> extends MobRenderer<T, AlvidaModel<T>> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("onepiece", "textures/entity/alvida/alvida.png");

    public AlvidaRenderer(EntityRendererProvider.Context context) {
        // The last argument, 0.5, is the shadow radius handed to the mob renderer.
        super(context, new AlvidaModel<>(context.m_174023_(AlvidaModel.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public void m_7392_(T entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        // The scale and offset go inside a saved pose that is restored after the parent draws, so
        // they never reach later renders.
        poseStack.m_85836_();
        poseStack.m_85841_(1.25f, 1.25f, 1.25f);

        // lower the model while riding
        if(entity.m_20159_()){
            poseStack.m_252880_(0, -0.4f, 0);
        }

        super.m_7392_(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
        poseStack.m_85849_();
    }

    @Override
    public ResourceLocation m_5478_(T pEntity) {
        return TEXTURE;
    }
}
