// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.client;

public enum CameraType {
    FIRST_PERSON,
    THIRD_PERSON_BACK,
    THIRD_PERSON_FRONT;

    public boolean m_90612_() {
        return this == FIRST_PERSON;
    }
}
