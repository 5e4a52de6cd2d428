// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.world.item;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * An item that places its block. The stack's "BlockEntityTag" is loaded into the placed block
 * entity before the block's placed-by step.
 */
public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Item.Properties properties) {
        super(properties);
        this.block = block;
        BY_BLOCK.put(block, this);
    }

    public Block m_40614_() {
        return block;
    }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        BlockPlaceContext place = new BlockPlaceContext(context);
        Level level = place.getLevel();
        BlockPos pos = place.getClickedPos();
        // Only air can be replaced here, while the host also places into replaceable blocks such
        // as tall grass.
        if (!level.m_8055_(pos).m_60795_()) {
            return InteractionResult.FAIL;
        }
        BlockState state = getPlacementState(place);
        if (state == null || !level.m_7731_(pos, state, 11)) {
            return InteractionResult.FAIL;
        }
        Player player = place.getPlayer();
        ItemStack stack = place.getItemInHand();
        CompoundTag data = m_186336_(stack);
        BlockEntity blockEntity = level.m_7702_(pos);
        if (data != null && blockEntity != null) {
            blockEntity.m_142466_(data);
        }
        state.m_60734_().m_6402_(level, pos, state, player, stack);
        if (player != null) {
            // Cancelling this event undoes nothing here, while in the host a cancelled placement
            // is reverted.
            MinecraftForge.EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(pos, state, player));
        }
        if (player == null || !player.m_150110_().f_35937_) {
            stack.m_41774_(1);
        }
        return level.m_5776_() ? InteractionResult.SUCCESS : InteractionResult.CONSUME;
    }

    /** The state to place, or null when the block cannot be placed there. */
    @Nullable
    protected BlockState getPlacementState(BlockPlaceContext context) {
        BlockState state = block.m_5573_(context);
        return state != null && state.m_60710_(context.getLevel(), context.getClickedPos()) ? state : null;
    }

    @Nullable
    public static CompoundTag m_186336_(ItemStack stack) {
        return stack.m_41737_("BlockEntityTag");
    }

    /** Stores the block entity data, with the type's id, in the stack. */
    public static void m_186338_(ItemStack stack, BlockEntityType<?> type, CompoundTag data) {
        ResourceLocation id = ForgeRegistries.BLOCK_ENTITY_TYPES.getKey(type);
        if (id != null) {
            data.m_128359_("id", id.toString());
        }
        stack.m_41784_().m_128365_("BlockEntityTag", data);
    }
}
