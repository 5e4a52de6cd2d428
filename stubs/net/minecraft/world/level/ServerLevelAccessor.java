// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.world.level;

public interface ServerLevelAccessor extends LevelAccessor {
}
