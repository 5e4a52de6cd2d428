// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.world.level.gameevent;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Something that happened in the world that listeners may hear; nothing listens here.
 */
public class GameEvent {
    public static final GameEvent f_157770_ = new GameEvent();

    public record Context(@Nullable Entity sourceEntity, @Nullable BlockState affectedState) {
        public static Context m_223719_(@Nullable Entity source, @Nullable BlockState state) {
            return new Context(source, state);
        }
    }
}
