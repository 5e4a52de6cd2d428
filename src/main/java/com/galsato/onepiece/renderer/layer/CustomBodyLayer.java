/*
 * Draws worn leg, chest and feet equipment on the client as items placed on a humanoid model's
 * body, arms and legs. The m_6494_ override acts only when the layer's model is a HumanoidModel,
 * then checks the LEGS, CHEST and FEET slots in that order. For recognised items it builds one new
 * ItemStack per body part and gives each the value m_41783_ returns from the worn stack. It passes
 * each part stack, with the matching ModelPart field of the model, to a translateTo* helper. Each
 * helper runs inside its own m_85836_/m_85849_ pair, applies the part's m_104299_ and a fixed
 * offset, and hands the stack to itemInHandRenderer.m_269530_ with a display context for that
 * part.
 */
package com.galsato.onepiece.renderer.layer;

import com.galsato.onepiece.init.ItemDisplayContextInit;
import com.galsato.onepiece.init.ItemInit;
import com.galsato.onepiece.init.TemporaryItemInit;
import com.galsato.onepiece.utils.ModEquipable;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.HeadedModel;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Accepts any living entity and any model that is both an EntityModel and a HeadedModel, but
 * m_6494_ draws only for HumanoidModel instances; for any other model it does nothing.
 */
@OnlyIn(Dist.CLIENT)
public class CustomBodyLayer<T extends LivingEntity, M extends EntityModel<T> & HeadedModel>
        extends RenderLayer<T, M> {
    /**
     * The three factors go to m_85841_ once at the start of each slot's branch, so they apply to
     * every part of that slot before the helpers add their own factors.
     */
    private final float scaleX;
    private final float scaleY;
    private final float scaleZ;
    /**
     * Every item drawn by this layer goes through this renderer; the caller picks the display
     * context (BODY, LEFTARM, RIGHTARM, LEFTLEG or RIGHTLEG).
     */
    private final ItemInHandRenderer itemInHandRenderer;

    /**
     * Delegates with factors 1.0F, 1.0F, 1.0F.
     */
    public CustomBodyLayer(RenderLayerParent<T, M> pRenderer, ItemInHandRenderer pItemInHandRenderer) {
        this(pRenderer, 1.0F, 1.0F, 1.0F, pItemInHandRenderer);
    }

    /**
     * Stores the factors as given, with no range check, so zero or negative values reach m_85841_
     * unchanged.
     */
    public CustomBodyLayer(RenderLayerParent<T, M> pRenderer, float pScaleX, float pScaleY, float pScaleZ, ItemInHandRenderer pItemInHandRenderer) {
        super(pRenderer);
        this.scaleX = pScaleX;
        this.scaleY = pScaleY;
        this.scaleZ = pScaleZ;
        this.itemInHandRenderer = pItemInHandRenderer;
    }

    /**
     * Each slot's work sits between its own m_85836_ and m_85849_, so one slot's factors do not
     * carry into the next. A slot whose stack reports true from m_41619_ is skipped, and legs or
     * chest items that match no branch draw nothing.
     */
    @Override
    public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, T livingEntity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        // The pattern binding gives access to the part fields: f_102810_ for the body,
        // f_102812_/f_102811_ for the left/right arm and f_102814_/f_102813_ for the left/right
        // leg, the same pairing in every branch.
        if (this.m_117386_() instanceof HumanoidModel model) {
            ItemStack legsStack = livingEntity.m_6844_(EquipmentSlot.LEGS);
            if (!legsStack.m_41619_()) {
                // The short item splits into body, left leg and right leg stacks with offset 0, so
                // the helpers use the plain 0.625F factor.
                if (legsStack.m_150930_(ItemInit.SHORT_ITEM.get())) {
                    poseStack.m_85836_();
                    poseStack.m_85841_(this.scaleX, this.scaleY, this.scaleZ);
                    ItemStack body = new ItemStack(TemporaryItemInit.SHORT_BODY_ITEM.get());
                    ItemStack left = new ItemStack(TemporaryItemInit.SHORT_LEFT_LEG_ITEM.get());
                    ItemStack right = new ItemStack(TemporaryItemInit.SHORT_RIGHT_LEG_ITEM.get());
                    // All three part stacks receive the value m_41783_ returns from legsStack, so
                    // they follow the worn stack's data rather than starting from a fresh stack's.
                    body.m_41751_(legsStack.m_41783_());
                    left.m_41751_(legsStack.m_41783_());
                    right.m_41751_(legsStack.m_41783_());
                    translateToBody(0f,0f,model.f_102810_,body,poseStack,bufferSource,packedLight,livingEntity);
                    translateToLeftLeg(0f, 0f, model.f_102814_, left, poseStack, bufferSource, packedLight, livingEntity);
                    translateToRightLeg(0f, 0f, model.f_102813_, right, poseStack, bufferSource, packedLight, livingEntity);
                    poseStack.m_85849_();
                } else if (legsStack.m_150930_(ItemInit.MARINE_PANTS_ITEM.get())) {
                    poseStack.m_85836_();
                    poseStack.m_85841_(this.scaleX, this.scaleY, this.scaleZ);

                    ItemStack body = new ItemStack(TemporaryItemInit.MARINE_PANTS_BODY_ITEM.get());
                    ItemStack left = new ItemStack(TemporaryItemInit.MARINE_PANTS_LEFT_LEG_ITEM.get());
                    ItemStack right = new ItemStack(TemporaryItemInit.MARINE_PANTS_RIGHT_LEG_ITEM.get());
                    body.m_41751_(legsStack.m_41783_());
                    left.m_41751_(legsStack.m_41783_());
                    right.m_41751_(legsStack.m_41783_());
                    // Offset -0.01f gives a factor of 0.625 - 0.01 = 0.615, a little smaller than
                    // the short item's.
                    translateToBody(-0.01f, 0f, model.f_102810_, body, poseStack, bufferSource, packedLight, livingEntity);
                    translateToLeftLeg(-0.01f, 0f, model.f_102814_, left, poseStack, bufferSource, packedLight, livingEntity);
                    translateToRightLeg(-0.01f, 0f, model.f_102813_, right, poseStack, bufferSource, packedLight, livingEntity);
                    poseStack.m_85849_();
                }
            }
            ItemStack chestStack = livingEntity.m_6844_(EquipmentSlot.CHEST);
            if (!chestStack.m_41619_()) {
                // The shirt is drawn as the worn stack itself, not split into parts. This code
                // calls m_104299_ on the body part first, because the static translateToBody
                // overload does not, and then uses factor 1.0 with the BODY context.
                if (chestStack.m_150930_(ItemInit.SHIRT_ITEM.get())) {
                    poseStack.m_85836_();
                    poseStack.m_85841_(this.scaleX, this.scaleY, this.scaleZ);
                    model.f_102810_.m_104299_(poseStack);
                    CustomBodyLayer.translateToBody(poseStack);

                    this.itemInHandRenderer.m_269530_(livingEntity, chestStack,
                            ItemDisplayContextInit.BODY.get(), false, poseStack, bufferSource, packedLight);
                    poseStack.m_85849_();
                } else if (chestStack.m_150930_(ItemInit.ALVIDAS_SHIRT_ITEM.get())) {
                    poseStack.m_85836_();
                    poseStack.m_85841_(this.scaleX, this.scaleY, this.scaleZ);

                    ItemStack body = new ItemStack(TemporaryItemInit.ALVIDAS_SHIRT_BODY_ITEM.get());
                    ItemStack left = new ItemStack(TemporaryItemInit.ALVIDAS_SHIRT_LEFTARM_ITEM.get());
                    ItemStack right = new ItemStack(TemporaryItemInit.ALVIDAS_SHIRT_RIGHTARM_ITEM.get());
                    body.m_41751_(chestStack.m_41783_());
                    left.m_41751_(chestStack.m_41783_());
                    right.m_41751_(chestStack.m_41783_());
                    // Offset 0.02f gives factor 0.645 for the body and both arms.
                    translateToBody(0.02f, 0f, model.f_102810_, body, poseStack, bufferSource, packedLight, livingEntity);
                    translateToLeftArm(0.02f, 0f, model.f_102812_, left, poseStack, bufferSource, packedLight, livingEntity);
                    translateToRightArm(0.02f, 0f, model.f_102811_, right, poseStack, bufferSource, packedLight, livingEntity);
                    poseStack.m_85849_();
                } else if (chestStack.m_150930_(ItemInit.ALVIDAS_JACKET_ITEM.get())) {
                    poseStack.m_85836_();
                    poseStack.m_85841_(this.scaleX, this.scaleY, this.scaleZ);

                    ItemStack body = new ItemStack(TemporaryItemInit.ALVIDAS_JACKET_BODY_ITEM.get());
                    ItemStack left = new ItemStack(TemporaryItemInit.ALVIDAS_JACKET_LEFTARM_ITEM.get());
                    ItemStack right = new ItemStack(TemporaryItemInit.ALVIDAS_JACKET_RIGHTARM_ITEM.get());
                    body.m_41751_(chestStack.m_41783_());
                    left.m_41751_(chestStack.m_41783_());
                    right.m_41751_(chestStack.m_41783_());
                    // Offset 0.04f gives factor 0.665, 0.02 above the shirt just before it, so all
                    // three parts sit at a slightly larger size.
                    translateToBody(0.04f, 0f, model.f_102810_, body, poseStack, bufferSource, packedLight, livingEntity);
                    translateToLeftArm(0.04f, 0f, model.f_102812_, left, poseStack, bufferSource, packedLight, livingEntity);
                    translateToRightArm(0.04f, 0f, model.f_102811_, right, poseStack, bufferSource, packedLight, livingEntity);
                    poseStack.m_85849_();
                } else if (chestStack.m_41720_() instanceof ModEquipable) {
                    poseStack.m_85836_();
                    poseStack.m_85841_(this.scaleX, this.scaleY, this.scaleZ);
                    translateToBody(0.05f, 0f, model.f_102810_, chestStack, poseStack, bufferSource, packedLight, livingEntity);
                    poseStack.m_85849_();
                }
            }
            ItemStack feetStack = livingEntity.m_6844_(EquipmentSlot.FEET);
            if (!feetStack.m_41619_()) {
                // This pair opens once for any non-empty feet stack and closes at the end of the
                // slot. The three separate if-chains below all run inside it, and a stack matching
                // none of them draws nothing.
                poseStack.m_85836_();
                poseStack.m_85841_(this.scaleX, this.scaleY, this.scaleZ);
                // A pair item is split into left and right stacks; a single left or right item is
                // drawn as the worn stack itself on its own leg only.
                if (feetStack.m_150930_(ItemInit.SANDALS_ITEM.get())) {
                    ItemStack left = new ItemStack(ItemInit.SANDAL_LEFT_ITEM.get());
                    ItemStack right = new ItemStack(ItemInit.SANDAL_RIGHT_ITEM.get());
                    left.m_41751_(feetStack.m_41783_());
                    right.m_41751_(feetStack.m_41783_());
                    translateToLeftLeg(0f, 0f, model.f_102814_, left, poseStack, bufferSource, packedLight, livingEntity);
                    translateToRightLeg(0f, 0f, model.f_102813_, right, poseStack, bufferSource, packedLight, livingEntity);
                } else if (feetStack.m_150930_(ItemInit.SANDAL_LEFT_ITEM.get()))
                    translateToLeftLeg(0f, 0f, model.f_102814_, feetStack, poseStack, bufferSource, packedLight, livingEntity);
                else if (feetStack.m_150930_(ItemInit.SANDAL_RIGHT_ITEM.get()))
                    translateToRightLeg(0f, 0f, model.f_102813_, feetStack, poseStack, bufferSource, packedLight, livingEntity);

                if (feetStack.m_150930_(ItemInit.NORMAL_BOOTS_ITEM.get())) {
                    ItemStack left = new ItemStack(ItemInit.NORMAL_BOOT_LEFT_ITEM.get());
                    ItemStack right = new ItemStack(ItemInit.NORMAL_BOOT_RIGHT_ITEM.get());
                    left.m_41751_(feetStack.m_41783_());
                    right.m_41751_(feetStack.m_41783_());
                    // Boots and shoes use offset 0.05f and y -0.075f: factor 0.625 + 0.05 = 0.675,
                    // and the leg helper's vertical offset becomes -0.3 + -0.075 = -0.375.
                    translateToLeftLeg(0.05f, -0.075f, model.f_102814_, left, poseStack, bufferSource, packedLight, livingEntity);
                    translateToRightLeg(0.05f, -0.075f, model.f_102813_, right, poseStack, bufferSource, packedLight, livingEntity);
                } else if (feetStack.m_150930_(ItemInit.NORMAL_BOOT_LEFT_ITEM.get()))
                    translateToLeftLeg(0.05f, -0.075f, model.f_102814_, feetStack, poseStack, bufferSource, packedLight, livingEntity);
                else if (feetStack.m_150930_(ItemInit.NORMAL_BOOT_RIGHT_ITEM.get()))
                    translateToRightLeg(0.05f, -0.075f, model.f_102813_, feetStack, poseStack, bufferSource, packedLight, livingEntity);

                // The shoe pair is built from TemporaryItemInit items, and its single-side checks
                // also compare against those items.
                if (feetStack.m_150930_(ItemInit.ALVIDAS_SHOES_ITEM.get())) {
                    ItemStack left = new ItemStack(TemporaryItemInit.ALVIDAS_SHOE_LEFT_ITEM.get());
                    ItemStack right = new ItemStack(TemporaryItemInit.ALVIDAS_SHOE_RIGHT_ITEM.get());
                    left.m_41751_(feetStack.m_41783_());
                    right.m_41751_(feetStack.m_41783_());
                    translateToLeftLeg(0.05f, -0.075f, model.f_102814_, left, poseStack, bufferSource, packedLight, livingEntity);
                    translateToRightLeg(0.05f, -0.075f, model.f_102813_, right, poseStack, bufferSource, packedLight, livingEntity);
                } else if (feetStack.m_150930_(TemporaryItemInit.ALVIDAS_SHOE_LEFT_ITEM.get()))
                    translateToLeftLeg(0.05f, -0.075f, model.f_102814_, feetStack, poseStack, bufferSource, packedLight, livingEntity);
                else if (feetStack.m_150930_(TemporaryItemInit.ALVIDAS_SHOE_RIGHT_ITEM.get()))
                    translateToRightLeg(0.05f, -0.075f, model.f_102813_, feetStack, poseStack, bufferSource, packedLight, livingEntity);
                // Closes the feet-slot pair opened before the sandal check, after all three chains
                // have run.
                poseStack.m_85849_();
            }
        }

    }

    /**
     * The helper's own m_85836_/m_85849_ pair keeps per-part changes local, so the caller can draw
     * the next part from the same base. Steps: the part's m_104299_, m_252880_ with (0, -0.3+y,
     * 0), m_252781_ with 180 degrees about Axis.f_252436_, then m_85841_ with (f+scale,
     * -(f+scale), -(f+scale)). Example with scale 0.05 and y -0.075: offset (0, -0.375, 0) and
     * factors (0.675, -0.675, -0.675).
     */
    private void translateToLeftLeg(float scale, float y, ModelPart part, ItemStack itemstack, PoseStack pPoseStack, MultiBufferSource pBuffer, int pCombinedLight, T entity) {
        pPoseStack.m_85836_();
        part.m_104299_(pPoseStack);
        float f = 0.625F;
        pPoseStack.m_252880_(0F, -0.3f+y, 0.0F);
        pPoseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
        pPoseStack.m_85841_(f+scale, -(f+scale), -(f+scale));
        this.itemInHandRenderer.m_269530_(entity, itemstack, ItemDisplayContextInit.LEFTLEG.get(),
                false, pPoseStack, pBuffer, pCombinedLight);
        pPoseStack.m_85849_();
    }
    /**
     * Same steps and offsets as the left leg helper; only the display context passed to m_269530_
     * differs.
     */
    private void translateToRightLeg(float scale, float y, ModelPart part, ItemStack itemstack, PoseStack pPoseStack, MultiBufferSource pBuffer, int pCombinedLight, T entity) {
        pPoseStack.m_85836_();
        part.m_104299_(pPoseStack);
        float f = 0.625F;
        pPoseStack.m_252880_(0F, -0.3f+y, 0.0F);
        pPoseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
        pPoseStack.m_85841_(f+scale, -(f+scale), -(f+scale));
        this.itemInHandRenderer.m_269530_(entity, itemstack, ItemDisplayContextInit.RIGHTLEG.get(),
                false, pPoseStack, pBuffer, pCombinedLight);
        pPoseStack.m_85849_();
    }

    /**
     * The left arm offset is (0.05, 0.25+y, 0). The right arm helper uses -0.05 on x, so the two
     * sides are mirrored. With scale 0.02 the factors are (0.645, -0.645, -0.645).
     */
    private void translateToLeftArm(float scale, float y, ModelPart part, ItemStack itemstack, PoseStack pPoseStack, MultiBufferSource pBuffer, int pCombinedLight, T entity) {
        pPoseStack.m_85836_();
        part.m_104299_(pPoseStack);
        float f = 0.625F;
        pPoseStack.m_252880_(0.05f, 0.25f+y, 0.0F);
        pPoseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
        pPoseStack.m_85841_(f+scale, -(f+scale), -(f+scale));
        this.itemInHandRenderer.m_269530_(entity, itemstack, ItemDisplayContextInit.LEFTARM.get(),
                false, pPoseStack, pBuffer, pCombinedLight);
        pPoseStack.m_85849_();
    }

    /**
     * Same steps as the left arm helper, with x offset -0.05f and the RIGHTARM context.
     */
    private void translateToRightArm(float scale, float y, ModelPart part, ItemStack itemstack, PoseStack pPoseStack, MultiBufferSource pBuffer, int pCombinedLight, T entity) {
        pPoseStack.m_85836_();
        part.m_104299_(pPoseStack);
        float f = 0.625F;
        pPoseStack.m_252880_(-0.05f, 0.25f+y, 0.0F);
        pPoseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
        pPoseStack.m_85841_(f+scale, -(f+scale), -(f+scale));
        this.itemInHandRenderer.m_269530_(entity, itemstack, ItemDisplayContextInit.RIGHTARM.get(),
                false, pPoseStack, pBuffer, pCombinedLight);
        pPoseStack.m_85849_();
    }

    /**
     * The y argument is not read here, and the offset is fixed at (0, 0.4F, 0). Only scale varies:
     * for example, 0.05 gives factors (0.675, -0.675, -0.675).
     */
    private void translateToBody(float scale, float y, ModelPart part, ItemStack itemstack, PoseStack pPoseStack, MultiBufferSource pBuffer, int pCombinedLight, T entity) {
        pPoseStack.m_85836_();
        part.m_104299_(pPoseStack);
        float f = 0.625F;
        pPoseStack.m_252880_(0f, 0.4F, 0.0F);
        pPoseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
        pPoseStack.m_85841_(f+scale, -(f+scale), -(f+scale));
        this.itemInHandRenderer.m_269530_(entity, itemstack, ItemDisplayContextInit.BODY.get(),
                false, pPoseStack, pBuffer, pCombinedLight);
        pPoseStack.m_85849_();
    }

    /**
     * This static overload opens no m_85836_/m_85849_ pair and calls no m_104299_, so the caller
     * must do both around it. It applies offset (0, 0.375, 0.075), then 180 degrees about
     * Axis.f_252436_, then factors (1, -1, -1).
     */
    public static void translateToBody(PoseStack poseStack) {
        float scale = 1.0F;
        poseStack.m_252880_(0.0F, 0.375F, 0.075F);
        poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
        poseStack.m_85841_(scale, -scale, -scale);
    }
}
