// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.world;

public enum InteractionResult {
    SUCCESS,
    CONSUME,
    PASS,
    FAIL;

    /** Whether the interaction did something, so nothing else should be tried. */
    public boolean consumesAction() {
        return this == SUCCESS || this == CONSUME;
    }
}
