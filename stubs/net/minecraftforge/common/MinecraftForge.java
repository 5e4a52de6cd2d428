// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraftforge.common;

import net.minecraftforge.eventbus.api.IEventBus;

public class MinecraftForge {
    /**
     * The game's bus, where world, player and render events are posted.
     */
    public static final IEventBus EVENT_BUS = IEventBus.create();
}
