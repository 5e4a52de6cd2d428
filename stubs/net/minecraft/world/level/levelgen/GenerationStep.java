// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.world.level.levelgen;

public class GenerationStep {
    /** The steps of a chunk's decoration, in which features are placed. */
    public enum Decoration {
        VEGETAL_DECORATION
    }
}
