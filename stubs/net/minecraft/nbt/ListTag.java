// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.nbt;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * An ordered list of tags.
 */
public class ListTag extends AbstractList<Tag> implements Tag {
    private final List<Tag> list = new ArrayList<>();

    @Override
    public Tag get(int index) {
        return list.get(index);
    }

    @Override
    public Tag set(int index, Tag tag) {
        return list.set(index, Objects.requireNonNull(tag));
    }

    @Override
    public void add(int index, Tag tag) {
        // Takes any tag type; the game's list rejects a tag unlike its others.
        list.add(index, Objects.requireNonNull(tag));
    }

    @Override
    public Tag remove(int index) {
        return list.remove(index);
    }

    @Override
    public int size() {
        return list.size();
    }

    /** A deep copy. */
    public ListTag copy() {
        ListTag copy = new ListTag();
        for (Tag tag : this) {
            copy.add(tag instanceof CompoundTag c ? c.copy() : tag instanceof ListTag l ? l.copy() : tag);
        }
        return copy;
    }
}
