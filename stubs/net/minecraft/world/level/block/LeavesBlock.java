// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

/**
 * Leaves: set in the world they are far from any log (distance 7) and decay on a random tick;
 * leaves placed by a player are persistent and stay.
 */
public class LeavesBlock extends Block {
    private static final IntegerProperty DISTANCE = IntegerProperty.create("distance", 1, 7);
    private static final BooleanProperty PERSISTENT = BooleanProperty.create("persistent");

    public LeavesBlock(BlockBehaviour.Properties properties) {
        super(properties);
        m_49959_(f_49792_.m_61090_().m_61124_(DISTANCE, 7).m_61124_(PERSISTENT, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(DISTANCE, PERSISTENT);
    }

    /** Whether the leaves decay: not persistent and at distance 7. */
    protected boolean m_221385_(BlockState state) {
        // Distance is never recomputed in this stub, so leaves that are not persistent always
        // decay; Minecraft sets it from the nearest log.
        return !state.m_61143_(PERSISTENT) && state.m_61143_(DISTANCE) == 7;
    }

    @Override
    public boolean isRandomlyTicking(BlockState state) {
        return m_221385_(state);
    }

    @Override
    public void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        if (m_221385_(state)) {
            getDrops(state, level, pos).forEach(stack -> m_49840_(level, pos, stack));
            level.removeBlock(pos);
        }
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        return m_49966_().m_61124_(PERSISTENT, true);
    }
}
