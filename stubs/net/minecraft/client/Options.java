// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.client;

/** The player's options that drawing reads: the camera's view and the field of view in degrees. */
public class Options {
    private final OptionInstance<Integer> fov = new OptionInstance<>(70);
    private CameraType cameraType = CameraType.FIRST_PERSON;

    public CameraType m_92176_() {
        return cameraType;
    }

    public OptionInstance<Integer> m_231837_() {
        return fov;
    }
}
