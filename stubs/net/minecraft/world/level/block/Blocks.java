// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.world.level.block;

import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

public class Blocks {
    public static final Block f_50016_ = new Block(Properties.m_284310_().m_60910_());
    public static final Block f_50050_ = new LeavesBlock(Properties.m_284310_().m_60977_());
    public static final Block f_50055_ = new LeavesBlock(Properties.m_284310_().m_60977_());
    public static final Block f_50075_ = new Block(Properties.m_284310_());
    /**
     * This stub fixes the tag on the block in code, whereas the game loads block tags from data
     * packs.
     */
    public static final Block f_50705_ = new Block(Properties.m_284310_()).tag(BlockTags.f_13090_);
    public static final Block f_49999_ = new Block(Properties.m_284310_()).tag(BlockTags.f_13106_);
    public static final Block f_50092_ = new CropBlock(Properties.m_284310_().m_60910_().m_60977_());

    static {
        for (Block block : new Block[] { f_50050_, f_50055_, f_50075_, f_50705_, f_49999_, f_50092_ }) {
            new BlockItem(block, new Item.Properties());
        }
    }
}
