// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

/**
 * Keyboard and mouse input, posted on the game bus.
 */
public class InputEvent extends Event {

    /** A key went down (PRESS). */
    public static class Key extends InputEvent {
        public static final int PRESS = 1;

        /**
         * Key and action are dropped here; Forge keeps them for getKey and getAction.
         */
        public Key(int key, int action) {
        }
    }
}
