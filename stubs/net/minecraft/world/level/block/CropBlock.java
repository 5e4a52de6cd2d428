// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

/**
 * A crop with ages 0 to 7 standing on a solid block. Each random tick grows it one age until it is
 * mature; it breaks when its support goes. Broken, it drops its seed, two when mature.
 */
public class CropBlock extends Block {
    private static final IntegerProperty AGE = IntegerProperty.create("age", 0, 7);
    private static final int MAX_AGE = 7;

    public CropBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(AGE);
    }

    protected ItemLike getBaseSeedId() {
        return this;
    }

    public int getAge(BlockState state) {
        return state.m_61143_(AGE);
    }

    @Override
    public boolean isRandomlyTicking(BlockState state) {
        return getAge(state) < MAX_AGE;
    }

    @Override
    public void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // Grows one age on every random tick; Minecraft's crop needs light level 9 and grows only
        // by chance.
        if (getAge(state) < MAX_AGE) {
            level.m_7731_(pos, state.m_61124_(AGE, getAge(state) + 1), 2);
        }
    }

    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        return level.m_8055_(pos.m_7495_()).m_280296_();
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level,
            BlockPos pos, BlockPos neighborPos) {
        return state.m_60710_(level, pos) ? state : Blocks.f_50016_.m_49966_();
    }

    @Override
    public ItemStack m_7397_(BlockGetter getter, BlockPos pos, BlockState state) {
        return new ItemStack(getBaseSeedId());
    }
}
