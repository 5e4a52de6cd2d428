// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.Level;

/**
 * The client's copy of the level it is connected to.
 */
public class ClientLevel extends Level {
    public ClientLevel() {
        super(true);
    }
}
