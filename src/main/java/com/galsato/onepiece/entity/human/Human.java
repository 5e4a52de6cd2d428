/*
 * Defines a humanoid pathfinding mob that belongs to a numbered faction. At spawn it gets random
 * eye color, hair color and hair type plus an outfit for its faction. It targets players, monsters
 * and other humans depending on faction. Faction, looks, remaining anger time and a State value
 * live in synced entity data, so server-side setters reach clients, and a State change calls
 * resetAnimations and refreshes the hitbox dimensions. Every tick, melee hit and entity event is
 * also passed to the ai field, and the number its attack call returns can raise hit damage.
 * Faction and looks are written to and read from NBT together with the persistent anger data.
 */
package com.galsato.onepiece.entity.human;

import com.galsato.onepiece.capabilities.PlayerStatsProvider;
import com.galsato.onepiece.entity.ModMeleeAttackGoal;
import com.galsato.onepiece.entity.ModNearestAttackableTargetGoal;
import com.galsato.onepiece.init.EntityDataSerializersInit;
import com.galsato.onepiece.init.EntityInit;
import com.galsato.onepiece.init.ItemInit;
import com.galsato.onepiece.item.ColorableEquipableNormalItem;
import com.galsato.onepiece.utils.ModUtils;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.TimeUtil;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.ResetUniversalAngerTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;

/**
 * NeutralMob state is the synced remaining anger time together with the persistentAngerTarget
 * UUID.
 */
public class Human extends PathfinderMob implements RangedAttackMob, NeutralMob {
    /**
     * Faction number, default 0; the player targeting filter pairs 0 with pirate, 1 with marine, 2
     * with bountyhunter and 3 with revolutionaryarmy.
     */
    private static final EntityDataAccessor<Integer> DATA_FACTION = SynchedEntityData.m_135353_(Human.class,
            EntityDataSerializers.f_135028_);
    /**
     * Eye and hair colors are stored as dye ids, and the getters turn them back into DyeColor.
     */
    private static final EntityDataAccessor<Integer> DATA_EYE_COLOR = SynchedEntityData.m_135353_(Human.class,
            EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Integer> DATA_HAIR_COLOR = SynchedEntityData.m_135353_(Human.class,
            EntityDataSerializers.f_135028_);
    /**
     * Hair type is chosen at spawn as a random value from 0 to 4.
     */
    private static final EntityDataAccessor<Integer> DATA_HAIR_TYPE = SynchedEntityData.m_135353_(Human.class,
            EntityDataSerializers.f_135028_);
    /**
     * Remaining anger time in ticks, synced so both sides see it.
     */
    private static final EntityDataAccessor<Integer> DATA_REMAINING_ANGER_TIME = SynchedEntityData
            .m_135353_(Human.class, EntityDataSerializers.f_135028_);
    /**
     * Anger lasts 20 to 39 seconds, sampled as 400 to 780 ticks each time the anger timer starts.
     */
    private static final UniformInt PERSISTENT_ANGER_TIME = TimeUtil.m_145020_(20, 39);
    /**
     * The enum is synced through a serializer registered by the mod, and its default is IDLE.
     */
    private static final EntityDataAccessor<Human.State> DATA_STATE = SynchedEntityData
            .m_135353_(Human.class, EntityDataSerializersInit.HUMAN_STATE.get());
    /**
     * Target of persistent anger, saved and loaded with the anger NBT data.
     */
    @Nullable
    private UUID persistentAngerTarget;
    /**
     * Animation states are public so rendering can read them; this class starts only the point and
     * wave states, from entity events.
     */
    public AnimationState punchAttackAnimationState = new AnimationState();
    public AnimationState kickAttackAnimationState = new AnimationState();
    public AnimationState slashAttackAnimationState = new AnimationState();
    public AnimationState leapAnimationState = new AnimationState();
    public AnimationState groundSplitterAttackAnimationState = new AnimationState();
    public AnimationState roarAnimationState = new AnimationState();
    public AnimationState pointAnimationState = new AnimationState();
    public AnimationState waveAnimationState = new AnimationState();
    /**
     * Receives this mob on every tick after the base tick, on each melee hit and on each entity
     * event.
     */
    public HumanAI ai = new HumanAI();
    /**
     * Tick count after which the next wave may play; it starts at 0, so a wave is possible from
     * tick 1 onward.
     */
    private int waveCooldownTick;
    /**
     * Minimum gap between waves, 100 ticks.
     */
    private int waveCooldown = 100;

    public Human(EntityType<? extends PathfinderMob> p_19870_, Level p_19871_) {
        super(p_19870_, p_19871_);
    }

    /**
     * Returning false from the far-away removal check stops these mobs from despawning because of
     * their distance from players.
     */
    public boolean m_6785_(double p_29508_) {
        return false;
    }

    public void equipMarineSet() {
        // Only half the time gives a main-hand weapon, otherwise the main hand is left untouched;
        // katana fills 7 of 8 entries, so a marine gets a katana 7/16 of the time and the axe hand
        // 1/16.
        if (this.m_217043_().m_188503_(2) == 0) {
            ItemLike[] items = { ItemInit.KATANA_ITEM.get(), ItemInit.KATANA_ITEM.get(), ItemInit.KATANA_ITEM.get(),
                    ItemInit.KATANA_ITEM.get(), ItemInit.KATANA_ITEM.get(), ItemInit.KATANA_ITEM.get(),
                    ItemInit.KATANA_ITEM.get(), ItemInit.MORGANS_AXE_HAND_ITEM.get() };
            int i = this.m_217043_().m_188503_(items.length);

            ItemStack stack = new ItemStack(items[i]);

            this.m_8061_(EquipmentSlot.MAINHAND, stack);
        }

        {
            // Chest, head, legs and feet are each filled with one item picked uniformly from its
            // list.
            ItemLike[] items = { ItemInit.MARINE_SHIRT_BLUE_ITEM.get(), ItemInit.MARINE_SHIRT_BLACK_ITEM.get(),
                    ItemInit.MARINE_SHIRT_BROWN_ITEM.get(), ItemInit.MARINE_SHIRT_CYAN_ITEM.get(),
                    ItemInit.MARINE_SHIRT_GRAY_ITEM.get(), ItemInit.MARINE_SHIRT_GREEN_ITEM.get(),
                    ItemInit.MARINE_SHIRT_LIGHT_BLUE_ITEM.get(), ItemInit.MARINE_SHIRT_LIGHT_GRAY_ITEM.get(),
                    ItemInit.MARINE_SHIRT_LIME_ITEM.get(), ItemInit.MARINE_SHIRT_MAGENTA_ITEM.get(),
                    ItemInit.MARINE_SHIRT_ORANGE_ITEM.get(), ItemInit.MARINE_SHIRT_PINK_ITEM.get(),
                    ItemInit.MARINE_SHIRT_PURPLE_ITEM.get(), ItemInit.MARINE_SHIRT_RED_ITEM.get(),
                    ItemInit.MARINE_SHIRT_WHITE_ITEM.get(), ItemInit.MARINE_SHIRT_YELLOW_ITEM.get() };
            int i = this.m_217043_().m_188503_(items.length);

            ItemStack stack = new ItemStack(items[i]);

            this.m_8061_(EquipmentSlot.CHEST, stack);
        }

        {
            ItemLike[] items = { ItemInit.MORGANS_IRON_JAW_ITEM.get(), ItemInit.ROUND_GLASSES_ITEM.get(),
                    ItemInit.MARINE_ITEM.get(), ItemInit.MARINE_WHITE_ITEM.get(), ItemInit.MARINE_LIME_ITEM.get(),
                    ItemInit.MARINE_MAGENTA_ITEM.get(), ItemInit.MARINE_ORANGE_ITEM.get(),
                    ItemInit.MARINE_PINK_ITEM.get(), ItemInit.MARINE_PURPLE_ITEM.get(), ItemInit.MARINE_RED_ITEM.get(),
                    ItemInit.MARINE_YELLOW_ITEM.get(), ItemInit.MARINE_LIGHT_GRAY_ITEM.get(),
                    ItemInit.MARINE_LIGHT_BLUE_ITEM.get(), ItemInit.MARINE_GREEN_ITEM.get(),
                    ItemInit.MARINE_GRAY_ITEM.get(), ItemInit.MARINE_CYAN_ITEM.get(),
                    ItemInit.MARINE_BROWN_ITEM.get(), ItemInit.MARINE_BLACK_ITEM.get() };
            int i = this.m_217043_().m_188503_(items.length);

            ItemStack stack = new ItemStack(items[i]);

            this.m_8061_(EquipmentSlot.HEAD, stack);
        }

        {
            ItemLike[] items = { ItemInit.SHORT_ITEM.get(), ItemInit.MARINE_PANTS_ITEM.get() };
            int i = this.m_217043_().m_188503_(items.length);

            ItemStack stack = new ItemStack(items[i]);

            this.m_8061_(EquipmentSlot.LEGS, stack);
        }

        {
            ItemLike[] items = { ItemInit.SANDALS_ITEM.get(), ItemInit.NORMAL_BOOTS_ITEM.get() };
            int i = this.m_217043_().m_188503_(items.length);

            ItemStack stack = new ItemStack(items[i]);

            this.m_8061_(EquipmentSlot.FEET, stack);
        }
    }

    public void equipPirateSet() {
        // Half the time gives a weapon from 9 entries with 7 katanas, so overall 7/18 katana, 1/18
        // mace and 1/18 axe hand.
        if (this.m_217043_().m_188503_(2) == 0) {
            ItemLike[] items = { ItemInit.KATANA_ITEM.get(), ItemInit.KATANA_ITEM.get(), ItemInit.KATANA_ITEM.get(),
                    ItemInit.KATANA_ITEM.get(), ItemInit.KATANA_ITEM.get(), ItemInit.KATANA_ITEM.get(),
                    ItemInit.KATANA_ITEM.get(), ItemInit.ALVIDAS_IRON_MACE_ITEM.get(),
                    ItemInit.MORGANS_AXE_HAND_ITEM.get() };
            int i = this.m_217043_().m_188503_(items.length);

            ItemStack stack = new ItemStack(items[i]);

            this.m_8061_(EquipmentSlot.MAINHAND, stack);
        }

        {
            // Only one chest item is listed, so the random index is 0.
            ItemLike[] items = { ItemInit.SHIRT_ITEM.get() };
            int i = this.m_217043_().m_188503_(items.length);

            ItemStack stack = new ItemStack(items[i]);

            // Only items of the colorable class take a color, and the tint comes from a random one
            // of the 16 dye ids.
            if (stack.m_41720_() instanceof ColorableEquipableNormalItem) {
                ColorableEquipableNormalItem.setItemColor(stack, DyeColor.m_41053_(m_217043_().m_188503_(16)).m_41071_());
            }

            this.m_8061_(EquipmentSlot.CHEST, stack);
        }

        {
            ItemLike[] items = { ItemInit.MORGANS_IRON_JAW_ITEM.get(),
                    ItemInit.BANDANA_BLACK_STRIPED_ITEM.get(), ItemInit.STRAWHAT_ITEM.get(), ItemInit.BANDANA_ITEM.get(),
                    ItemInit.HEADBAND_ITEM.get(), ItemInit.ROUND_GLASSES_ITEM.get(),
                    ItemInit.BANDANA_STRIPED_ITEM.get(), ItemInit.BANDANA_LIME_STRIPED_ITEM.get(),
                    ItemInit.BANDANA_MAGENTA_STRIPED_ITEM.get(),
                    ItemInit.BANDANA_ORANGE_STRIPED_ITEM.get(), ItemInit.BANDANA_PINK_STRIPED_ITEM.get(),
                    ItemInit.BANDANA_PURPLE_STRIPED_ITEM.get(), ItemInit.BANDANA_RED_STRIPED_ITEM.get(),
                    ItemInit.BANDANA_YELLOW_STRIPED_ITEM.get(),
                    ItemInit.BANDANA_LIGHT_GRAY_STRIPED_ITEM.get(),
                    ItemInit.BANDANA_LIGHT_BLUE_STRIPED_ITEM.get(), ItemInit.BANDANA_GREEN_STRIPED_ITEM.get(),
                    ItemInit.BANDANA_GRAY_STRIPED_ITEM.get(), ItemInit.BANDANA_CYAN_STRIPED_ITEM.get(),
                    ItemInit.BANDANA_BROWN_STRIPED_ITEM.get(), ItemInit.BANDANA_BLUE_STRIPED_ITEM.get(),
                    ItemInit.BANDANA_BLACK_STRIPED_ITEM.get() };
            int i = this.m_217043_().m_188503_(items.length);

            ItemStack stack = new ItemStack(items[i]);

            if (stack.m_41720_() instanceof ColorableEquipableNormalItem) {
                ColorableEquipableNormalItem.setItemColor(stack, DyeColor.m_41053_(m_217043_().m_188503_(16)).m_41071_());
            }

            this.m_8061_(EquipmentSlot.HEAD, stack);
        }

        {
            ItemLike[] items = { ItemInit.SHORT_ITEM.get(), ItemInit.MARINE_PANTS_ITEM.get() };
            int i = this.m_217043_().m_188503_(items.length);

            ItemStack stack = new ItemStack(items[i]);

            if (stack.m_41720_() instanceof ColorableEquipableNormalItem) {
                ColorableEquipableNormalItem.setItemColor(stack, DyeColor.m_41053_(m_217043_().m_188503_(16)).m_41071_());
            }

            this.m_8061_(EquipmentSlot.LEGS, stack);
        }

        // Feet are filled only half the time, while the marine set fills them on every call.
        if (this.m_217043_().m_188503_(2) == 0) {
            ItemLike[] items = { ItemInit.SANDALS_ITEM.get(), ItemInit.NORMAL_BOOTS_ITEM.get(),
                    ItemInit.NORMAL_BOOT_LEFT_ITEM.get(), ItemInit.NORMAL_BOOT_RIGHT_ITEM.get() };
            int i = this.m_217043_().m_188503_(items.length);

            ItemStack stack = new ItemStack(items[i]);

            if (stack.m_41720_() instanceof ColorableEquipableNormalItem) {
                ColorableEquipableNormalItem.setItemColor(stack, DyeColor.m_41053_(m_217043_().m_188503_(16)).m_41071_());
            }

            this.m_8061_(EquipmentSlot.FEET, stack);
        }
    }

    public Human.State getState() {
        return this.f_19804_.m_135370_(DATA_STATE);
    }

    /**
     * Writes the synced value, which on the server is sent to clients; returns this for chaining.
     */
    public Human setState(Human.State p_33055_) {
        this.f_19804_.m_135381_(DATA_STATE, p_33055_);
        return this;
    }

    /**
     * Called when a synced value changes; a State change resets animations and recomputes
     * dimensions before the base handling runs.
     */
    @Override
    public void m_7350_(EntityDataAccessor<?> p_33056_) {
        if (DATA_STATE.equals(p_33056_)) {
            this.getState();
            this.resetAnimations();
            this.m_6210_();
        }

        super.m_7350_(p_33056_);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // The ai runs after the base tick, so it sees the movement and goals already updated this
        // tick.
        ai.tick(this);
    }

    /**
     * Forces IDLE before the base death logic runs.
     */
    @Override
    public void m_6667_(DamageSource pSource) {
        this.transitionTo(Human.State.IDLE);
        super.m_6667_(pSource);
    }

    /**
     * Only FEELING_HAPPY, IDLE and SEARCHING change the state; any other value leaves it as it
     * was.
     */
    public Human transitionTo(Human.State p_33080_) {
        switch (p_33080_) {
            case FEELING_HAPPY:
                Human.this.setState(Human.State.FEELING_HAPPY);
                break;
            case IDLE:
                Human.this.setState(Human.State.IDLE);
                break;
            case SEARCHING:
                Human.this.setState(Human.State.SEARCHING);
        }

        return this;
    }

    public void resetAnimations() {

    }

    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor pLevel, DifficultyInstance pDifficulty, MobSpawnType pReason,
            @Nullable SpawnGroupData pSpawnData, @Nullable CompoundTag pDataTag) {
        // Eye and hair colors each pick one of the 16 dye ids.
        this.setEyeColor(
                DyeColor.m_41053_(m_217043_().m_188503_(16)));
        this.setHairColor(
                DyeColor.m_41053_(m_217043_().m_188503_(16)));
        this.setHairType(m_217043_().m_188503_(5));

        // Faction comes from the entity type: PIRATE_1 gets 0 and MARINE_1 gets 1, and any other
        // type keeps its current value, which defaults to 0.
        if (m_6095_() == EntityInit.PIRATE_1.get()) {
            setFaction(0);
        } else if (m_6095_() == EntityInit.MARINE_1.get()) {
            setFaction(1);
        }

        // The outfit follows the faction, so factions 2 and 3 get no equipment here.
        if (getFaction() == 0) {
            equipPirateSet();
        } else if (getFaction() == 1) {
            equipMarineSet();
        }

        // The base spawn logic runs after the custom looks and gear are set.
        return super.m_6518_(pLevel, pDifficulty, pReason, pSpawnData, pDataTag);
    }

    @Override
    protected InteractionResult m_6071_(Player pPlayer, InteractionHand pHand) {
        // A human that is not aggressive waves at the interacting player at most once per
        // cooldown. Event 11 makes clients start the wave animation in the entity event handler,
        // and the look control turns toward the player. Example: a wave at tick 250 sets the mark
        // to 350, so the next wave needs tick 351 or later.
        if (!this.m_5912_()) {
            if (this.waveCooldownTick < this.f_19797_) {
                this.m_9236_().m_7605_(this, (byte)11);
                this.waveCooldownTick = this.f_19797_ + this.waveCooldown;
                this.m_21563_().m_148051_(pPlayer);
                this.m_21563_().m_24946_(pPlayer.m_20185_(), pPlayer.m_20188_(), pPlayer.m_20189_());
            }

        }

        // The base interaction runs whether or not a wave happened.
        return super.m_6071_(pPlayer, pHand);
    }

    /**
     * Fall damage is computed as 0, a fall never causes damage, and the empty fall check below
     * skips the base landing handling.
     */
    protected int m_5639_(float pDistance, float pDamageMultiplier) {
        return 0;
    }

    public boolean m_142535_(float pFallDistance, float pMultiplier, DamageSource pSource) {
        return false;
    }

    protected void m_7840_(double pY, boolean pOnGround, BlockState pState, BlockPos pPos) {
    }


    @Override
    public double m_262793_(LivingEntity pTarget) {
        return super.m_262793_(pTarget) * 1.0F;
    }

    @Override
    protected void m_8099_() {
        // Lower priority numbers win when goals compete; the goal selector holds floating,
        // strolling, melee and looking, and the target selector holds retaliation, faction
        // targeting and the anger reset.
        this.f_21345_.m_25352_(1, new FloatGoal(this));

        this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 1.0D));

        this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 8.0F));

        this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));

        // Retaliating against an attacker has top target priority, ahead of the faction-based
        // player targeting at 2.
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));

        this.f_21345_.m_25352_(5, new ModMeleeAttackGoal(this, 1.0D, true));

        // Players of the same faction as this human are not targeted
        this.f_21346_.m_25352_(2, new ModNearestAttackableTargetGoal(this, Player.class, true, (e) -> {
            if (e instanceof Player) {
                Player enemy = (Player) e;
                // A one-element array lets the capability callback change the result; a player
                // without the stats capability stays an enemy.
                boolean[] isEnemy = { true };

                enemy.getCapability(PlayerStatsProvider.PLAYER_STATS_CAPABILITY).ifPresent(stats -> {
                    // The human's faction number is compared with the player's faction name, and a
                    // match clears the enemy flag.
                    if (this.getFaction() == 0 && ModUtils.stringEquals(stats.getFactionName(), "pirate")) {
                        isEnemy[0] = false;
                    } else if (this.getFaction() == 1 && ModUtils.stringEquals(stats.getFactionName(), "marine")) {
                        isEnemy[0] = false;
                    } else if (this.getFaction() == 2
                            && ModUtils.stringEquals(stats.getFactionName(), "bountyhunter")) {
                        isEnemy[0] = false;
                    } else if (this.getFaction() == 3
                            && ModUtils.stringEquals(stats.getFactionName(), "revolutionaryarmy")) {
                        isEnemy[0] = false;
                    }
                });

                return isEnemy[0];
            }

            // Entities that are not players are never picked by this goal.
            return false;
        }));

        this.f_21346_.m_25352_(3, new ModNearestAttackableTargetGoal(this, Monster.class, true));

        // Humans with a different faction number are targeted, so pirates and marines attack each
        // other and same-faction humans do not.
        this.f_21346_.m_25352_(3, new ModNearestAttackableTargetGoal(this, Human.class, true, (e) -> {
            if (e instanceof Human) {
                Human enemy = (Human) e;

                if (enemy.getFaction() != this.getFaction()) {
                    return true;
                }
            }

            return false;
        }));

        this.f_21346_.m_25352_(3, new ModNearestAttackableTargetGoal(this, Zombie.class, true));

        this.f_21346_.m_25352_(8, new ResetUniversalAngerTargetGoal<>(this, true));
    }

    @Override
    protected void m_8097_() {
        // Base data is defined first; defaults are faction 0, black eyes, gray hair, hair type 0,
        // no anger and IDLE.
        super.m_8097_();

        this.f_19804_.m_135372_(DATA_FACTION, 0);

        this.f_19804_.m_135372_(DATA_EYE_COLOR, DyeColor.BLACK.m_41060_());

        this.f_19804_.m_135372_(DATA_HAIR_COLOR, DyeColor.GRAY.m_41060_());

        this.f_19804_.m_135372_(DATA_HAIR_TYPE, 0);

        this.f_19804_.m_135372_(DATA_REMAINING_ANGER_TIME, 0);

        this.f_19804_.m_135372_(DATA_STATE, Human.State.IDLE);
    }

    @Override
    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
        pCompound.m_128405_("Faction", this.getFaction());

        // Colors are written as bytes of their dye id, which range from 0 to 15.
        pCompound.m_128344_("EyeColor",
                (byte) this.getEyeColor().m_41060_());

        pCompound.m_128344_("HairColor",
                (byte) this.getHairColor().m_41060_());

        pCompound.m_128405_("HairType", this.getHairType());

        // Appends the persistent anger target and time to the same tag.
        this.m_21678_(pCompound);
    }

    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);

        // Each key is read only when present, so a missing key keeps the synced default; the color
        // bytes pass this check and getInt reads them back as ints.
        if (pCompound.m_128425_("Faction", 99)) {
            this.setFaction(pCompound.m_128451_("Faction"));
        }

        if (pCompound.m_128425_("EyeColor", 99)) {
            this.setEyeColor(
                    DyeColor.m_41053_(pCompound.m_128451_("EyeColor")));
        }

        if (pCompound.m_128425_("HairColor", 99)) {
            this.setHairColor(
                    DyeColor.m_41053_(pCompound.m_128451_("HairColor")));
        }

        if (pCompound.m_128425_("HairType", 99)) {
            this.setHairType(pCompound.m_128451_("HairType"));
        }

        // Restores persistent anger from the same tag that the save method filled.
        this.m_147285_(this.m_9236_(), pCompound);
    }

    @Override
    public void m_8107_() {
        super.m_8107_();

        if (!this.m_9236_().m_5776_() && !this.m_21691_()) {
            if (this.m_20096_()) {
                {

                }

            }
            {

            }
        }

        // Persistent anger is updated only on the server, and the cast holds because this branch
        // runs only when the level is not client-side.
        if (!this.m_9236_().m_5776_()) {
            this.m_21666_((ServerLevel) this.m_9236_(), true);
        }

    }

    /**
     * The attack type from the AI decides a bonus: type 5 adds 5 damage. With base attack 2.0,
     * that hit does 7 before enchantments.
     */
    public boolean m_7327_(Entity pEntity) {
        // The ai is asked first on every hit, and the number it returns selects the damage bonus.
        int attackType = this.ai.attackTarget(this, pEntity);

        float attackBonus = 0;

        if(attackType == 5) {
            attackBonus = 5;
        }

        // Damage starts from the attack damage attribute, 2.0 by default from createAttributes.
        float damage = (float) this.m_21133_(Attributes.f_22281_) + attackBonus;

        float knockback = (float) this.m_21133_(Attributes.f_22282_);

        if (pEntity instanceof LivingEntity) {
            // For living targets, enchantment damage against the target's mob type and the
            // knockback enchantment level are added.
            damage += EnchantmentHelper.m_44833_(this.m_21205_(),
                    ((LivingEntity) pEntity).m_6336_());

            knockback += (float) EnchantmentHelper.m_44894_(this);
        }

        // Fire aspect sets the target on fire for 4 seconds per level, and this happens before the
        // hurt call regardless of whether the hit lands.
        int fireAspectLevel = EnchantmentHelper.m_44914_(this);

        if (fireAspectLevel > 0) {
            pEntity.m_20254_(fireAspectLevel * 4);
        }

        boolean hurt = pEntity.m_6469_(this.m_269291_().m_269333_(this), damage);

        if (hurt) {
            // Knockback is halved and aimed along this mob's yaw; with knockback 1.0 the target
            // gets strength 0.5, then this mob's horizontal speed drops to 60%.
            if (knockback > 0.0F && pEntity instanceof LivingEntity) {
                ((LivingEntity) pEntity).m_147240_(
                        knockback * 0.5F,
                        Mth.m_14031_(this.m_146908_() * ((float) Math.PI / 180F)),
                        -Mth.m_14089_(this.m_146908_() * ((float) Math.PI / 180F)));

                this.m_20256_(this.m_20184_().m_82542_(0.6D, 1.0D, 0.6D));
            }

            if (pEntity instanceof Player) {
                Player player = (Player) pEntity;

                // The shield check receives the player's in-use item, or an empty stack when the
                // player is not using anything.
                this.m_21424_(player, this.m_21205_(), player.m_6117_() ? player.m_21211_() : ItemStack.f_41583_);
            }

            // Enchantment after-hit effects run and the target is recorded as the last mob hurt,
            // only after a successful hit.
            this.m_19970_(this, pEntity);

            this.m_21335_(pEntity);
        }

        return hurt;
    }

    /**
     * A shield is disabled only when this mob holds an axe and the player is using a shield. The
     * chance is 0.25 plus 0.05 per efficiency level, e.g. 0.35 at level 2. On success shields get
     * a 100-tick cooldown for that player and event 30 is broadcast.
     */
    public void m_21424_(Player pPlayer, ItemStack pStack, ItemStack pShield) {
        if (!pStack.m_41619_() && !pShield.m_41619_() && pStack.m_41720_() instanceof AxeItem
                && pShield.m_150930_(Items.f_42740_)) {
            float shieldDisableChance = 0.25F + (float) EnchantmentHelper.m_44926_(this) * 0.05F;

            if (this.f_19796_.m_188501_() < shieldDisableChance) {
                pPlayer.m_36335_().m_41524_(Items.f_42740_, 100);
                this.m_9236_().m_7605_(pPlayer, (byte) 30);
            }
        }

    }

    public void m_7822_(byte pId) {
        // On the receiving side, events 10 and 11 start the point and wave animations at the
        // current tick count.
        if (pId == 10) {
            this.pointAnimationState.m_216977_(this.f_19797_);
        } else if (pId == 11) {
            this.waveAnimationState.m_216977_(this.f_19797_);
        }

        // The base handler runs only when the ai call returns false, which includes events 10 and
        // 11.
        if (!this.ai.handleEntityEvent(this, pId)) {
            super.m_7822_(pId);
        }
    }

    public int m_6784_() {
        return this.f_19804_.m_135370_(DATA_REMAINING_ANGER_TIME);
    }

    public void m_7870_(int pTime) {
        this.f_19804_.m_135381_(DATA_REMAINING_ANGER_TIME, pTime);
    }

    /**
     * Starts anger with a random length from 400 to 780 ticks.
     */
    public void m_6825_() {
        this.m_7870_(PERSISTENT_ANGER_TIME.m_214085_(this.f_19796_));
    }

    @Nullable
    public UUID m_6120_() {
        return this.persistentAngerTarget;
    }

    public void m_6925_(@Nullable UUID pTarget) {
        this.persistentAngerTarget = pTarget;
    }

    public DyeColor getEyeColor() {
        // Reads the stored dye id and converts it back to a DyeColor.
        return DyeColor.m_41053_(
                this.f_19804_.m_135370_(DATA_EYE_COLOR));
    }

    public void setEyeColor(DyeColor pEyeColor) {
        this.f_19804_.m_135381_(DATA_EYE_COLOR, pEyeColor.m_41060_());
    }

    public DyeColor getHairColor() {
        return DyeColor.m_41053_(
                this.f_19804_.m_135370_(DATA_HAIR_COLOR));
    }

    public void setHairColor(DyeColor pHairColor) {
        this.f_19804_.m_135381_(DATA_HAIR_COLOR, pHairColor.m_41060_());
    }

    public int getHairType() {
        return this.f_19804_.m_135370_(DATA_HAIR_TYPE);
    }

    public void setHairType(int pHairType) {
        this.f_19804_.m_135381_(DATA_HAIR_TYPE, pHairType);
    }

    public int getFaction() {
        return this.f_19804_.m_135370_(DATA_FACTION);
    }

    public void setFaction(int pFaction) {
        this.f_19804_.m_135381_(DATA_FACTION, pFaction);
    }

    /**
     * Starts from the base mob attributes and sets speed 0.25, armor 5, toughness 4, attack 2 and
     * health 25; the other listed attributes keep their defaults.
     */
    public static AttributeSupplier createAttributes() {
        return Mob.m_21183_()
                .m_22268_(Attributes.f_22279_,
                        0.25D)
                .m_22268_(Attributes.f_22284_,
                        5.0D)
                .m_22268_(Attributes.f_22285_, 4.0D)
                .m_22268_(Attributes.f_22281_,
                        2.0D)
                .m_22266_(Attributes.f_22282_)
                .m_22266_(Attributes.f_22283_)
                .m_22266_(Attributes.f_22280_)
                .m_22266_(Attributes.f_22277_)
                .m_22266_(Attributes.f_22288_)
                .m_22266_(Attributes.f_22278_)
                .m_22268_(Attributes.f_22276_,
                        25.0D)
                .m_22265_();
    }

    public void m_6504_(LivingEntity pTarget, float pVelocity) {

    }

    /**
     * Synced through DATA_STATE; setState accepts every value, while transitionTo reaches only
     * IDLE, SEARCHING and FEELING_HAPPY.
     */
    public static enum State {
        IDLE,
        SEARCHING,
        FEELING_HAPPY,
        CHARGE_AT_TARGET,
        LEAP_TO_TARGET,
        CLOSE_COMBAT_MARTIAL_ARTS,
        CLOSE_COMBAT_ONE_SWORD_STYLE,
        RANGED_COMBAT;

        private State() {
        }
    }
}
