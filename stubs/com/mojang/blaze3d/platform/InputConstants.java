// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package com.mojang.blaze3d.platform;

public final class InputConstants {
    /** GLFW key code of V. */
    public static final int KEY_V = 86;

    private InputConstants() {
    }

    /** A key on the keyboard, known by its key code. */
    public static final class Key {
        private final int value;

        public Key(int value) {
            this.value = value;
        }

        public int m_84873_() {
            return value;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Key k && k.value == value;
        }

        @Override
        public int hashCode() {
            return value;
        }

        @Override
        public String toString() {
            return "key " + value;
        }
    }
}
