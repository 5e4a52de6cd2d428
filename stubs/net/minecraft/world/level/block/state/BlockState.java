// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.world.level.block.state;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.Property;

/**
 * One block with one value for each of its properties. States are shared: setting a value gives
 * the block's state that holds it.
 */
public class BlockState {
    private final Block block;
    private final Map<Property<?>, Comparable<?>> values;
    private final Map<Map<Property<?>, Comparable<?>>, BlockState> table;

    BlockState(Block block, Map<Property<?>, Comparable<?>> values, Map<Map<Property<?>, Comparable<?>>, BlockState> table) {
        this.block = block;
        this.values = Collections.unmodifiableMap(values);
        this.table = table;
    }

    public Block m_60734_() {
        return block;
    }

    public Map<Property<?>, Comparable<?>> getValues() {
        return values;
    }

    public <T extends Comparable<T>> T m_61143_(Property<T> property) {
        Comparable<?> value = values.get(property);
        if (value == null) {
            throw new IllegalArgumentException("Cannot get property " + property + " of " + this);
        }
        @SuppressWarnings("unchecked")
        T typed = (T) value;
        return typed;
    }

    public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
        if (!values.containsKey(property)) {
            throw new IllegalArgumentException("Cannot set property " + property + " of " + this);
        }
        Map<Property<?>, Comparable<?>> wanted = new LinkedHashMap<>(values);
        wanted.put(property, value);
        BlockState state = table.get(wanted);
        if (state == null) {
            throw new IllegalArgumentException("Value " + value + " not allowed for " + property);
        }
        return state;
    }

    /** Whether the block can stay at the position. */
    public boolean m_60710_(LevelReader level, BlockPos pos) {
        return block.m_7898_(this, level, pos);
    }

    /** Whether the block is solid: it has collision, or it was made solid. */
    public boolean m_280296_() {
        return block.isSolid();
    }

    public boolean hasCollision() {
        return block.hasCollision();
    }

    /**
     * Only plain air counts here; in the game cave air and void air are air too.
     */
    public boolean m_60795_() {
        return block == Blocks.f_50016_;
    }

    public boolean m_204336_(TagKey<Block> tag) {
        return block.isIn(tag);
    }

    @Override
    public String toString() {
        return block + (values.isEmpty() ? "" : values.toString());
    }
}
