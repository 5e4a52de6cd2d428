// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.world.entity.ai.navigation;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.Path;

/**
 * Walks its mob along a path, straight toward the path's target.
 */
public abstract class PathNavigation {
    protected final Mob mob;
    protected final Level level;
    @Nullable
    private Path path;
    private double speedModifier;

    protected PathNavigation(Mob mob, Level level) {
        this.mob = mob;
        this.level = level;
    }

    @Nullable
    public Path m_6570_(Entity entity, int accuracy) {
        // Unlike the host, which searches the terrain with a pathfinder, this stub ignores the
        // accuracy and always returns a one-point path to the entity's block, never null.
        return new Path(entity.m_20183_());
    }

    @Nullable
    public Path createPath(double x, double y, double z) {
        return new Path(BlockPos.m_274561_(x, y, z));
    }

    public boolean m_26536_(@Nullable Path path, double speedModifier) {
        this.path = path;
        this.speedModifier = speedModifier;
        return path != null;
    }

    public boolean moveTo(double x, double y, double z, double speedModifier) {
        return m_26536_(createPath(x, y, z), speedModifier);
    }

    public boolean moveTo(Entity entity, double speedModifier) {
        return m_26536_(m_6570_(entity, 0), speedModifier);
    }

    public boolean isDone() {
        return path == null;
    }

    public void m_26573_() {
        path = null;
    }

    public void tick() {
        if (path == null) {
            return;
        }
        BlockPos target = path.m_77406_();
        double dx = target.m_123341_() + 0.5 - mob.m_20185_();
        double dz = target.m_123343_() + 0.5 - mob.m_20189_();
        if (dx * dx + dz * dz < 0.5) {
            path = null;
            return;
        }
        mob.getMoveControl().setWantedPosition(target.m_123341_() + 0.5, target.m_123342_(), target.m_123343_() + 0.5, speedModifier);
    }
}
