package com.galsato.onepiece.block.crop.rice;

import com.galsato.onepiece.init.ItemInit;

import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.CropBlock;

/**
 * Rice plant: a crop grown from rice seeds; its loot table drops rice once it is ripe, seeds before.
 */
public class RiceCropBlock extends CropBlock {

    /**
     * Read from the registry object on each call, so the items must already be registered when it
     * runs.
     */
    public RiceCropBlock(Properties properties) {
        super(properties);
    }

    @Override
    protected ItemLike getBaseSeedId() {
        return ItemInit.RICE_SEEDS.get();
    }
}
