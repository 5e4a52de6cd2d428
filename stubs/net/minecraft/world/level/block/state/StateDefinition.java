// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

/**
 * Every state of one block: one per combination of its properties' values.
 */
public class StateDefinition<O, S> {
    private final List<S> states;

    private StateDefinition(List<S> states) {
        this.states = Collections.unmodifiableList(states);
    }

    /** The first state: every property at its first value. */
    public S m_61090_() {
        return states.get(0);
    }

    public List<S> getPossibleStates() {
        return states;
    }

    public static class Builder<O, S> {
        private final O owner;
        private final List<Property<?>> properties = new ArrayList<>();

        public Builder(O owner) {
            this.owner = owner;
        }

        public Builder<O, S> m_61104_(Property<?>... added) {
            // Unlike the host's builder, which rejects a property added twice or one with fewer
            // than two values, this stub adds any property without a check.
            properties.addAll(List.of(added));
            return this;
        }

        /** Builds the states of a block. */
        @SuppressWarnings("unchecked")
        public StateDefinition<O, S> create() {
            List<Map<Property<?>, Comparable<?>>> combos = new ArrayList<>();
            combos.add(new LinkedHashMap<>());
            // Properties combine in the order they were added, while the host orders them by name,
            // so the order of states and the first state can differ from the host's.
            for (Property<?> property : properties) {
                List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
                for (Map<Property<?>, Comparable<?>> combo : combos) {
                    for (Comparable<?> value : property.getPossibleValues()) {
                        Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>(combo);
                        values.put(property, value);
                        next.add(values);
                    }
                }
                combos = next;
            }
            Map<Map<Property<?>, Comparable<?>>, BlockState> table = new HashMap<>();
            List<S> states = new ArrayList<>();
            for (Map<Property<?>, Comparable<?>> values : combos) {
                BlockState state = new BlockState((Block) owner, values, table);
                table.put(values, state);
                states.add((S) state);
            }
            return new StateDefinition<>(states);
        }
    }
}
