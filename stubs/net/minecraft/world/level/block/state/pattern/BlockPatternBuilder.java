// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.world.level.block.state.pattern;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Builds a pattern from aisles (front to back), each a list of rows (top to bottom) of one
 * character per block; a space matches anything.
 */
public class BlockPatternBuilder {
    private final List<String[]> aisles = new ArrayList<>();
    private final Map<Character, Predicate<BlockInWorld>> lookup = new HashMap<>();

    private BlockPatternBuilder() {
        lookup.put(' ', block -> true);
    }

    public static BlockPatternBuilder m_61243_() {
        return new BlockPatternBuilder();
    }

    public BlockPatternBuilder m_61247_(String... rows) {
        if (rows.length == 0 || rows[0].isEmpty()) {
            throw new IllegalArgumentException("Empty pattern aisle");
        }
        if (!aisles.isEmpty() && (rows.length != aisles.get(0).length || rows[0].length() != aisles.get(0)[0].length())) {
            throw new IllegalArgumentException("Aisles differ in size");
        }
        for (String row : rows) {
            if (row.length() != rows[0].length()) {
                throw new IllegalArgumentException("Rows differ in width");
            }
        }
        aisles.add(rows);
        return this;
    }

    public BlockPatternBuilder m_61244_(char symbol, Predicate<BlockInWorld> predicate) {
        lookup.put(symbol, predicate);
        return this;
    }

    @SuppressWarnings("unchecked")
    public BlockPattern m_61249_() {
        int depth = aisles.size();
        int height = aisles.get(0).length;
        int width = aisles.get(0)[0].length();
        Predicate<BlockInWorld>[][][] cells = new Predicate[depth][height][width];
        for (int k = 0; k < depth; k++) {
            for (int j = 0; j < height; j++) {
                for (int i = 0; i < width; i++) {
                    char symbol = aisles.get(k)[j].charAt(i);
                    cells[k][j][i] = lookup.get(symbol);
                    if (cells[k][j][i] == null) {
                        throw new IllegalStateException("No predicate for '" + symbol + "'");
                    }
                }
            }
        }
        return new BlockPattern(cells);
    }
}
