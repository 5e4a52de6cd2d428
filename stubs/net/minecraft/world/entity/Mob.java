// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.sensing.Sensing;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

/**
 * A living entity driven by goals: its target selector picks a target, its goal selector acts, and
 * navigation and move control walk it.
 */
public abstract class Mob extends LivingEntity {
    protected final GoalSelector f_21345_ = new GoalSelector();
    protected final GoalSelector f_21346_ = new GoalSelector();
    private final LookControl lookControl;
    private final MoveControl moveControl;
    private final PathNavigation navigation;
    private final Sensing sensing;
    @Nullable
    private LivingEntity target;
    private boolean aggressive;
    private boolean noAi;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        this.lookControl = new LookControl(this);
        this.moveControl = new MoveControl(this);
        this.navigation = m_6037_(level);
        this.sensing = new Sensing(this);
        if (level != null && !level.m_5776_()) {
            m_8099_();
        }
    }

    public static AttributeSupplier.Builder m_21183_() {
        return createLivingAttributes().m_22268_(Attributes.f_22277_, 16.0).m_22266_(Attributes.f_22282_);
    }

    protected void m_8099_() {
    }

    protected PathNavigation m_6037_(Level level) {
        return new GroundPathNavigation(this, level);
    }

    public LookControl m_21563_() {
        return lookControl;
    }

    public MoveControl getMoveControl() {
        return moveControl;
    }

    public PathNavigation m_21573_() {
        return navigation;
    }

    public Sensing m_21574_() {
        return sensing;
    }

    @Nullable
    public LivingEntity m_5448_() {
        return target;
    }

    public void m_6710_(@Nullable LivingEntity target) {
        this.target = target;
    }

    public boolean m_5912_() {
        return aggressive;
    }

    public void setAggressive(boolean aggressive) {
        this.aggressive = aggressive;
    }

    public boolean m_21691_() {
        return noAi;
    }

    public void setNoAi(boolean noAi) {
        this.noAi = noAi;
    }

    public boolean m_6785_(double distanceToClosestPlayer) {
        return true;
    }

    @Nullable
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason,
            @Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) {
        // The stub only returns the given data; the real method also varies the follow range and
        // can make the mob left-handed.
        return spawnData;
    }

    @Override
    public InteractionResult m_6096_(Player player, InteractionHand hand) {
        if (!m_6084_()) {
            return InteractionResult.PASS;
        }
        // The real class handles leads and name tags before this call; the stub passes straight to
        // the subclass.
        return m_6071_(player, hand);
    }

    protected InteractionResult m_6071_(Player player, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    /**
     * Hits the target with this mob's attack damage.
     */
    public boolean m_7327_(Entity target) {
        // Only the attack damage is dealt here; the real attack also adds enchantment damage,
        // knockback and fire from the weapon.
        float damage = (float) m_21133_(Attributes.f_22281_);
        boolean hurt = target.m_6469_(m_269291_().m_269333_(this), damage);
        if (hurt) {
            m_21335_(target);
        }
        return hurt;
    }

    public double m_262793_(LivingEntity target) {
        return m_20280_(target);
    }

    @Override
    public void m_8107_() {
        if (!m_9236_().m_5776_() && !m_21691_()) {
            serverAiStep();
        }
        super.m_8107_();
    }

    protected void serverAiStep() {
        if (target != null && !target.m_6084_()) {
            target = null;
        }
        // Unlike the real step, sensing is not ticked and there is no jump control; the order is
        // targets, goals, navigation, movement, then look.
        f_21346_.tick();
        f_21345_.tick();
        navigation.tick();
        moveControl.tick();
        lookControl.tick();
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        ListTag hands = new ListTag();
        ListTag armor = new ListTag();
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            (slot.getType() == EquipmentSlot.Type.HAND ? hands : armor).add(m_6844_(slot).save(new CompoundTag()));
        }
        tag.m_128365_("HandItems", hands);
        tag.m_128365_("ArmorItems", armor);
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            ListTag items = tag.getList(slot.getType() == EquipmentSlot.Type.HAND ? "HandItems" : "ArmorItems");
            if (slot.getIndex() < items.size()) {
                m_8061_(slot, ItemStack.of((CompoundTag) items.get(slot.getIndex())));
            }
        }
    }
}
