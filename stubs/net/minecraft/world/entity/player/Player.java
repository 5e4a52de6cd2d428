// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

/**
 * A person playing: holds an inventory, abilities and cooldowns, and receives chat messages.
 */
public abstract class Player extends LivingEntity {
    private final Inventory inventory = new Inventory(this);
    private final Abilities abilities = new Abilities();
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    private final List<Component> messages = new ArrayList<>();
    private final String name;
    private boolean creative;

    protected Player(Level level, String name) {
        super(EntityType.f_20532_, level);
        this.name = name;
        // The UUID comes from the name alone in this stub; the game's player takes it from its
        // game profile.
        setUUID(UUID.nameUUIDFromBytes(("player-" + name).getBytes()));
    }

    public static AttributeSupplier.Builder createAttributes() {
        return createLivingAttributes().m_22268_(Attributes.f_22281_, 1.0).m_22268_(Attributes.f_22279_, 0.1)
                .m_22266_(Attributes.f_22283_).m_22266_(Attributes.f_22288_);
    }

    public String getName() {
        return name;
    }

    @Override
    public Component m_5446_() {
        return Component.m_237113_(name);
    }

    public Inventory getInventory() {
        return inventory;
    }

    public Abilities m_150110_() {
        return abilities;
    }

    public ItemCooldowns m_36335_() {
        return cooldowns;
    }

    public boolean m_7500_() {
        return creative;
    }

    public void setCreative(boolean creative) {
        this.creative = creative;
        abilities.f_35937_ = creative;
    }

    public void m_213846_(Component message) {
        messages.add(message);
    }

    public List<Component> getReceivedMessages() {
        return messages;
    }

    @Override
    public void m_8119_() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
        super.m_8119_();
        cooldowns.tick();
        if (!m_9236_().m_5776_()) {
            // This stub grows the box by one block on every axis and touches every entity found.
            // The game's player grows it only half a block vertically, skips removed entities, and
            // touches only while alive and not a spectator.
            for (Entity touched : m_9236_().m_6249_(this, m_20191_().m_82400_(1.0), e -> true)) {
                touched.m_6123_(this);
            }
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
    }

    @Override
    public ItemStack m_6844_(EquipmentSlot slot) {
        return switch (slot) {
            case MAINHAND -> inventory.getSelected();
            case OFFHAND -> inventory.offhand.get(0);
            default -> inventory.f_35975_.get(slot.getIndex());
        };
    }

    @Override
    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        switch (slot) {
            case MAINHAND -> inventory.items.set(inventory.selected, stack);
            case OFFHAND -> inventory.offhand.set(0, stack);
            default -> inventory.f_35975_.set(slot.getIndex(), stack);
        }
    }

    @Override
    protected void hurtArmor(DamageSource source, float amount) {
        // The inventory call has an empty body in this stub, so armour is never worn down. In the
        // game, hurting a player damages the armour worn.
        inventory.hurtArmor(source, amount, new int[] { 0, 1, 2, 3 });
    }

    /**
     * Uses the item in a hand, as a right click in the air.
     */
    public InteractionResult useItem(InteractionHand hand) {
        ItemStack stack = m_21120_(hand);
        if (m_36335_().isOnCooldown(stack.m_41720_())) {
            return InteractionResult.PASS;
        }
        return stack.use(m_9236_(), this, hand).getResult();
    }

    /**
     * Uses the item in a hand on a face of a block, as a right click on it.
     */
    public InteractionResult useItemOn(InteractionHand hand, BlockPos pos, Direction face) {
        Vec3 at = pos.m_252807_().add(face.getStepX() * 0.5, face.getStepY() * 0.5, face.getStepZ() * 0.5);
        // The clicked block is never asked to handle the click here. In the game the block
        // responds first, and the item is used only if the block does not handle it.
        return m_21120_(hand).useOn(new UseOnContext(this, hand, new BlockHitResult(at, face, pos, false)));
    }

    /**
     * Right-clicks an entity with a hand.
     */
    public InteractionResult interactOn(Entity entity, InteractionHand hand) {
        return entity.m_6096_(this, hand);
    }

    /**
     * Hits an entity with this player's attack damage.
     */
    public boolean attack(Entity target) {
        // Damage is the bare attribute value. The game's player attack also scales it by the
        // attack cooldown and adds critical hits, enchantment bonus and knockback.
        return target.m_6469_(m_269291_().playerAttack(this), (float) m_21133_(Attributes.f_22281_));
    }
}
