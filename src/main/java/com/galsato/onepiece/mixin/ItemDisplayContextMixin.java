/*
 * Adds the StringRepresentable and IExtensibleEnum interfaces to ItemDisplayContext through an
 * empty mixin that adds no members.
 */
package com.galsato.onepiece.mixin;

import net.minecraft.util.StringRepresentable;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraftforge.common.IExtensibleEnum;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(ItemDisplayContext.class)
@Unique
public abstract class ItemDisplayContextMixin implements StringRepresentable, IExtensibleEnum {

}
