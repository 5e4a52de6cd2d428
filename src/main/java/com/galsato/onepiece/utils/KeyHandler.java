/*
 * Defines one client key mapping, bound to V by default, along with its translation key and
 * category string.
 */
package com.galsato.onepiece.utils;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;

public class KeyHandler {

    public static final String KEY_CATEGORY = "onepiece.key.category";

    public static final KeyMapping OPEN_SCREEN = new KeyMapping("onepiece.key.open_faction_chooser", InputConstants.KEY_V, KEY_CATEGORY);
}
