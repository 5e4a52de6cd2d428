// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.world.entity.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * A dropped stack lying in the world.
 */
public class ItemEntity extends Entity {
    public static final EntityType<ItemEntity> TYPE = EntityType.Builder.<ItemEntity>of(ItemEntity::new, MobCategory.MISC).sized(0.25F, 0.25F).build("item");
    private ItemStack item = ItemStack.f_41583_;

    public ItemEntity(EntityType<ItemEntity> type, Level level) {
        super(type, level);
    }

    public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
        this(TYPE, level);
        m_6034_(x, y, z);
        this.item = stack;
    }

    public ItemStack getItem() {
        return item;
    }

    @Override
    public void m_8119_() {
        // Unlike the host's dropped item, this tick applies no friction, never despawns and never
        // merges with nearby stacks.
        super.m_8119_();
        if (!m_20096_()) {
            m_20256_(m_20184_().add(0, -0.04, 0));
        }
        move(m_20184_());
    }

    @Override
    protected void m_8097_() {
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        item = ItemStack.of(tag.getCompound("Item"));
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
        tag.m_128365_("Item", item.save(new CompoundTag()));
    }
}
