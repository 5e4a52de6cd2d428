// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.world.level;

/**
 * The boolean rules of a level.
 */
public class GameRules {
    public static final Key f_46127_ = new Key("universalAnger", false);
    public static final Key f_46137_ = new Key("doEntityDrops", true);

    /** No rule is changed here, so each keeps its default. */
    public boolean m_46207_(Key key) {
        return key.defaultValue();
    }

    public record Key(String id, boolean defaultValue) {
    }
}
