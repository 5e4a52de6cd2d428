// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.client.renderer.entity.layers;

import java.util.List;
import java.util.Locale;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;

/**
 * Draws each worn armour piece on the armour model of its slot (leggings on the inner one), posed
 * like the wearer's model, with the texture the item gives or else its material's.
 */
public class HumanoidArmorLayer<T extends LivingEntity, M extends HumanoidModel<T>, A extends HumanoidModel<T>> extends RenderLayer<T, M> {
    private final A inner;
    private final A outer;

    /**
     * The model manager is ignored here, whereas Minecraft takes its armour-trim atlas from it.
     */
    public HumanoidArmorLayer(RenderLayerParent<T, M> renderer, A inner, A outer, ModelManager models) {
        super(renderer);
        this.inner = inner;
        this.outer = outer;
    }

    @Override
    public void m_6494_(PoseStack poseStack, MultiBufferSource buffers, int light, T entity, float limbSwing,
            float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            if (entity.m_6844_(slot).m_41720_() instanceof ArmorItem armor && armor.m_40402_() == slot) {
                A model = slot == EquipmentSlot.LEGS ? inner : outer;
                List<ModelPart> to = parts(model);
                List<ModelPart> from = parts(m_117386_());
                for (int i = 0; i < to.size(); i++) {
                    to.get(i).m_104315_(from.get(i));
                }
                String own = armor.getArmorTexture(entity.m_6844_(slot), entity, slot, null);
                ResourceLocation texture = new ResourceLocation(own != null ? own : "textures/models/armor/" + armor.getMaterial().name().toLowerCase(Locale.ROOT)
                        + "_layer_" + (slot == EquipmentSlot.LEGS ? 2 : 1) + ".png");
                // Every part of the slot's model is drawn, untinted and without trim or glint,
                // whereas Minecraft shows only the slot's parts and adds those.
                model.m_7695_(poseStack, buffers.m_6299_(RenderType.m_110446_(texture)), light, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
            }
        }
    }

    private static List<ModelPart> parts(HumanoidModel<?> model) {
        return List.of(model.f_102808_, model.f_102809_, model.f_102810_, model.f_102811_, model.f_102812_, model.f_102813_, model.f_102814_);
    }
}
