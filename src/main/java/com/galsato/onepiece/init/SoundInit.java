/*
 * Offers an init hook that takes the event bus but registers nothing, so calling it has no effect.
 */
package com.galsato.onepiece.init;

import net.minecraftforge.eventbus.api.IEventBus;

public class SoundInit {
    public static void init(IEventBus eventBus) {
    }
}
