// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * Named tags in insertion order. Type ids: 1 byte, 2 short, 3 int, 4 long, 5 float, 6 double,
 * 8 string, 9 list, 10 compound; 99 in a type check means any numeric type.
 */
public class CompoundTag implements Tag {
    /**
     * Keeps insertion order here; the game's CompoundTag holds its tags in a HashMap with no set
     * order.
     */
    private final Map<String, Tag> tags = new LinkedHashMap<>();

    public void m_128344_(String key, byte value) {
        tags.put(key, new ValueTag(1, value));
    }

    public void m_128405_(String key, int value) {
        tags.put(key, new ValueTag(3, value));
    }

    public void m_128350_(String key, float value) {
        tags.put(key, new ValueTag(5, value));
    }

    public void m_128359_(String key, String value) {
        tags.put(key, new ValueTag(8, Objects.requireNonNull(value)));
    }

    /** Stores any tag; returns the one it replaced, or null. */
    @Nullable
    public Tag m_128365_(String key, Tag tag) {
        return tags.put(key, Objects.requireNonNull(tag));
    }

    public boolean m_128441_(String key) {
        return tags.containsKey(key);
    }

    /** Whether the key holds a tag of the given type id (99: any number). */
    public boolean m_128425_(String key, int type) {
        Tag tag = tags.get(key);
        if (tag == null) {
            return false;
        }
        int actual = ValueTag.typeOf(tag);
        return actual == type || type == 99 && actual >= 1 && actual <= 6;
    }

    /** The number under the key as an int, 0 when absent or not a number. */
    public int m_128451_(String key) {
        Number n = number(key);
        return n == null ? 0 : n.intValue();
    }

    public float m_128457_(String key) {
        Number n = number(key);
        return n == null ? 0.0F : n.floatValue();
    }

    /** The string under the key, "" when absent or not a string. */
    public String m_128461_(String key) {
        return tags.get(key) instanceof ValueTag v && v.value instanceof String s ? s : "";
    }

    public void putDouble(String key, double value) {
        tags.put(key, new ValueTag(6, value));
    }

    public double getDouble(String key) {
        Number n = number(key);
        return n == null ? 0.0 : n.doubleValue();
    }

    public void putBoolean(String key, boolean value) {
        m_128344_(key, (byte) (value ? 1 : 0));
    }

    public boolean getBoolean(String key) {
        return m_128451_(key) != 0;
    }

    /**
     * Stored as a string here; the game stores a UUID as an array of four ints.
     */
    public void putUUID(String key, java.util.UUID value) {
        m_128359_(key, value.toString());
    }

    public java.util.UUID getUUID(String key) {
        return java.util.UUID.fromString(m_128461_(key));
    }

    /** The compound under the key, a new empty one when absent. */
    public CompoundTag getCompound(String key) {
        return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag();
    }

    /** The list under the key, a new empty one when absent. */
    public ListTag getList(String key) {
        return tags.get(key) instanceof ListTag l ? l : new ListTag();
    }

    @Nullable
    public Tag get(String key) {
        return tags.get(key);
    }

    public java.util.Set<String> getAllKeys() {
        return java.util.Collections.unmodifiableSet(tags.keySet());
    }

    /** A deep copy. */
    public CompoundTag copy() {
        CompoundTag copy = new CompoundTag();
        tags.forEach((key, tag) -> copy.tags.put(key, tag instanceof CompoundTag c ? c.copy() : tag instanceof ListTag l ? l.copy() : tag));
        return copy;
    }

    @Nullable
    private Number number(String key) {
        return tags.get(key) instanceof ValueTag v && v.value instanceof Number n ? n : null;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CompoundTag c && c.tags.equals(tags);
    }

    @Override
    public int hashCode() {
        return tags.hashCode();
    }

    @Override
    public String toString() {
        return tags.toString();
    }
}
