// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.world.phys.shapes;

/**
 * Who a shape is asked for; nothing in it changes a shape here.
 */
public interface CollisionContext {
}
