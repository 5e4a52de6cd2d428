// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.nbt;

import java.util.Objects;

/** A single number or string, with its type id (1 byte .. 6 double, 8 string). */
final class ValueTag implements Tag {
    final int type;
    final Object value;

    ValueTag(int type, Object value) {
        this.type = type;
        this.value = value;
    }

    static int typeOf(Tag tag) {
        if (tag instanceof ValueTag v) {
            return v.type;
        }
        return tag instanceof ListTag ? 9 : tag instanceof CompoundTag ? 10 : 0;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ValueTag v && v.type == type && v.value.equals(value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, value);
    }

    @Override
    public String toString() {
        return type == 8 ? '"' + (String) value + '"' : value.toString();
    }
}
