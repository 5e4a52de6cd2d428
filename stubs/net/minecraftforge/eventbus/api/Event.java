// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraftforge.eventbus.api;

/**
 * Base of every event posted on a bus. Nothing here cancels an event, so none ever is.
 */
public class Event {
    /**
     * Always false in this stub; Forge returns the flag that setCanceled set on a cancelable
     * event.
     */
    public boolean isCanceled() {
        return false;
    }
}
