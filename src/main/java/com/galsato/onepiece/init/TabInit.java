/*
 * Registers one creative-mode tab in the onepiece namespace. Its icon and contents are read from
 * ItemInit lazily, when the game builds the tab, so items are registered by then.
 */
package com.galsato.onepiece.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class TabInit {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.f_279569_, "onepiece");

    /**
     * The icon lambda calls STRAWHAT_ITEM.get() only when the icon is needed, which avoids a
     * lookup before items exist.
     */
    public static final RegistryObject<CreativeModeTab> MOD_TAB = CREATIVE_MODE_TABS.register("onepiece.tab",
            () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237115_("itemGroup.onepiece_tab"))
                    .withTabsBefore(new ResourceKey[]{CreativeModeTabs.f_256797_})
                    .m_257737_(() -> ItemInit.STRAWHAT_ITEM.get().m_7968_())
                    .m_257501_((parameters, output) -> {
                        // Every entry of ItemInit.ITEMS is added, so an item registered there
                        // shows up in this tab with no change here.
                        ItemInit.ITEMS.getEntries().forEach(entry -> output.m_246326_(entry.get()));

                    })
                    .m_257652_());

    /**
     * Like ItemInit.init, this must be attached to the mod event bus during setup.
     */
    public static void init(IEventBus eventBus) {
        CREATIVE_MODE_TABS.register(eventBus);
    }
}
