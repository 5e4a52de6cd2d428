// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.world.item;

import net.minecraft.tags.ItemTags;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;

/**
 * The host's items the mod names: the sixteen wools (block items of wool blocks, each with its
 * dye's map colour) and the shield.
 */
public class Items {
    static final Item AIR = new Item(new Item.Properties());

    public static final Item f_41870_ = wool(DyeColor.WHITE);
    public static final Item f_41871_ = wool(DyeColor.ORANGE);
    public static final Item f_41872_ = wool(DyeColor.MAGENTA);
    public static final Item f_41873_ = wool(DyeColor.LIGHT_BLUE);
    public static final Item f_41874_ = wool(DyeColor.YELLOW);
    public static final Item f_41875_ = wool(DyeColor.LIME);
    public static final Item f_41876_ = wool(DyeColor.PINK);
    public static final Item f_41877_ = wool(DyeColor.GRAY);
    public static final Item f_41878_ = wool(DyeColor.LIGHT_GRAY);
    public static final Item f_41932_ = wool(DyeColor.CYAN);
    public static final Item f_41933_ = wool(DyeColor.PURPLE);
    public static final Item f_41934_ = wool(DyeColor.BLUE);
    public static final Item f_41935_ = wool(DyeColor.BROWN);
    public static final Item f_41936_ = wool(DyeColor.GREEN);
    public static final Item f_41937_ = wool(DyeColor.RED);
    public static final Item f_41938_ = wool(DyeColor.BLACK);

    /**
     * The shield is a plain item here; the host's is a ShieldItem with 336 durability.
     */
    public static final Item f_42740_ = new Item(new Item.Properties().m_41487_(1));

    private static Item wool(DyeColor color) {
        Block block = new Block(BlockBehaviour.Properties.m_284310_().m_284180_(new MapColor(color.m_41071_())));
        return new BlockItem(block, new Item.Properties()).tag(ItemTags.f_13167_);
    }
}
