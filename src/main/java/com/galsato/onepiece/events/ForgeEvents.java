/*
 * Forge event handlers for the mod: they attach a stats capability to each Player entity, try to
 * spawn a cannon or a large row boat when certain blocks are placed, tint crafted clothing items
 * from tagged stacks in the crafting grid, and keep each player's faction name, flag logo and
 * their visibility flags alive and synced. The capability attached in onAttachCapabilitiesEvent is
 * the shared state. onPlayerDeath copies it from the old player entity to the new one, and the
 * respawn, dimension-change and tracking handlers read it, fill in defaults and push four packets
 * to a client through Networking. The class holds no fields, and Forge calls each static handler
 * through the annotation on the class.
 */
package com.galsato.onepiece.events;

import com.google.common.collect.Lists;
import com.galsato.onepiece.capabilities.PlayerStatsProvider;
import com.galsato.onepiece.drops.ItemDrops;
import com.galsato.onepiece.init.ItemInit;
import com.galsato.onepiece.item.ColorableEquipableNormalItem;
import com.galsato.onepiece.networking.Networking;
import com.galsato.onepiece.networking.client.ClientPacketSetFactionName;
import com.galsato.onepiece.networking.client.ClientPacketSetFactionNameVisibility;
import com.galsato.onepiece.networking.client.ClientPacketSetFlagLogo;
import com.galsato.onepiece.networking.client.ClientPacketShowFlagLogo;
import com.galsato.onepiece.utils.SummonCannonFromBlock;
import com.galsato.onepiece.utils.SummonLargeRowBoatFromBlocks;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.Container;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.DyeableLeatherItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "onepiece", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ForgeEvents {
    @SubscribeEvent
    public static void onAttachCapabilitiesEvent(final AttachCapabilitiesEvent<Entity> event) {
        // The instanceof test keeps the capability off non-player entities. Each matching entity
        // gets its own new provider, so no stats object is shared between players.
        if (event.getObject() instanceof Player) {
            final PlayerStatsProvider provider = new PlayerStatsProvider();
            event.addCapability(new ResourceLocation("onepiece", "stats"), provider);
        }
    }

    @SubscribeEvent
    public static void onBlockPlace(BlockEvent.EntityPlaceEvent event) {
        Entity entity = event.getEntity();

        // Placements with no entity are ignored. The m_9236_().m_5776_() test must also be false
        // before anything spawns. Both spawn helpers receive that same m_9236_() object and the
        // placed position.
        if (entity != null && !entity.m_9236_().m_5776_()) {
            // The exact-block test runs first, so a block that is Blocks.f_50075_ goes to the
            // cannon check even if it also carries BlockTags.f_13106_. Whether anything actually
            // spawns is decided inside the two helpers.
            if (event.getPlacedBlock().m_60734_() == Blocks.f_50075_)
                SummonCannonFromBlock.trySpawnCannon(entity.m_9236_(), event.getPos());
            else if (event.getPlacedBlock().m_204336_(BlockTags.f_13106_)) {
                SummonLargeRowBoatFromBlocks.trySpawnEntity(entity.m_9236_(), event.getPos());
            }
        }
    }

    /**
     * Recolors mainstack in place when it is the item match and the crafting container holds at
     * least one stack tagged ItemTags.f_13167_. The color comes from the last tagged BlockItem
     * found while scanning slots in index order. Sixteen listed items map to a DyeColor value, and
     * any other tagged block uses its block's map color. match's item must implement
     * DyeableLeatherItem, because the stack's item is cast to it without a check.
     */
    public static void changeColorableItemAfterCrafting(ItemStack mainstack, Container inventory, ItemLike match) {
        // This is an identity comparison: the stack's item must be the very object passed in, and
        // any other crafted item makes the call do nothing.
        if (mainstack.m_41720_() == match) {
            // The container's predicate check must find a stack in the tag. If none is found,
            // mainstack keeps whatever color it had.
            if (inventory.m_216874_((woolStack) -> woolStack.m_204117_(ItemTags.f_13167_))) {
                // This fallback survives only when tagged stacks exist but none of them is a
                // BlockItem, since the loop assigns color only for BlockItem stacks.
                int color = 0xFFFFFF;
                List<DyeColor> colors = Lists.newArrayList();

                // Each matching slot overwrites color, so with several tagged stacks the highest
                // index wins. For example, slot 0 holding Items.f_41870_ and slot 4 holding
                // Items.f_41938_ ends with DyeColor.BLACK's value, not WHITE's.
                for (int i = 0; i < inventory.m_6643_(); i++) {
                    ItemStack stack = inventory.m_8020_(i);

                    // Null stacks are skipped. The pattern binding blockItem is needed by the
                    // final else branch to reach the block and its map color.
                    if (stack != null && stack.m_204117_(ItemTags.f_13167_) && stack.m_41720_() instanceof BlockItem blockItem) {
                        // Sixteen specific items are compared in turn, each tied to one DyeColor,
                        // and that DyeColor's m_41071_() value becomes the color.
                        if (stack.m_41720_() == Items.f_41870_) {
                            color = DyeColor.WHITE.m_41071_();
                        } else if (stack.m_41720_() == Items.f_41938_) {
                            color = DyeColor.BLACK.m_41071_();
                        } else if (stack.m_41720_() == Items.f_41934_) {
                            color = DyeColor.BLUE.m_41071_();
                        } else if (stack.m_41720_() == Items.f_41935_) {
                            color = DyeColor.BROWN.m_41071_();
                        } else if (stack.m_41720_() == Items.f_41932_) {
                            color = DyeColor.CYAN.m_41071_();
                        } else if (stack.m_41720_() == Items.f_41877_) {
                            color = DyeColor.GRAY.m_41071_();
                        } else if (stack.m_41720_() == Items.f_41936_)
                            color = DyeColor.GREEN.m_41071_();
                        else if (stack.m_41720_() == Items.f_41873_)
                            color = DyeColor.LIGHT_BLUE.m_41071_();
                        else if (stack.m_41720_() == Items.f_41878_)
                            color = DyeColor.LIGHT_GRAY.m_41071_();
                        else if (stack.m_41720_() == Items.f_41875_)
                            color = DyeColor.LIME.m_41071_();
                        else if (stack.m_41720_() == Items.f_41872_)
                            color = DyeColor.MAGENTA.m_41071_();
                        else if (stack.m_41720_() == Items.f_41871_)
                            color = DyeColor.ORANGE.m_41071_();
                        else if (stack.m_41720_() == Items.f_41876_)
                            color = DyeColor.PINK.m_41071_();
                        else if (stack.m_41720_() == Items.f_41933_)
                            color = DyeColor.PURPLE.m_41071_();
                        else if (stack.m_41720_() == Items.f_41937_)
                            color = DyeColor.RED.m_41071_();
                        else if (stack.m_41720_() == Items.f_41874_)
                            color = DyeColor.YELLOW.m_41071_();
                        else
                            // other wool: use the block's map color
                            color = blockItem.m_40614_().m_284356_().f_283871_;
                    }
                }
                ((DyeableLeatherItem) mainstack.m_41720_()).m_41115_(mainstack, color);


                if (colors.size() > 0) {
                    ColorableEquipableNormalItem.dyeItem(mainstack, colors);
                }

                // The stored color is read back and compared against plain DyeColor values. A
                // SHIRT_ITEM that came out as exactly DyeColor.RED's value gets 9970727 instead,
                // and a SHORT_ITEM that came out as DyeColor.BLUE's value gets 6651069. Every
                // other item and color keeps the grid-derived value.
                if (((DyeableLeatherItem) mainstack.m_41720_()).m_41121_(mainstack) == DyeColor.RED.m_41071_()
                        && mainstack.m_41720_() == ItemInit.SHIRT_ITEM.get()) {
                    ((DyeableLeatherItem) mainstack.m_41720_()).m_41115_(mainstack, 9970727);
                } else if (((DyeableLeatherItem) mainstack.m_41720_()).m_41121_(mainstack) == DyeColor.BLUE.m_41071_()
                        && mainstack.m_41720_() == ItemInit.SHORT_ITEM.get()) {
                    ((DyeableLeatherItem) mainstack.m_41720_()).m_41115_(mainstack, 6651069);
                }
            }
        }
    }

    @SubscribeEvent
    public static void onItemCrafting(PlayerEvent.ItemCraftedEvent event) {
        // Both the result and the grid are required. The helper is then tried once per listed
        // item, and each call returns at once unless the crafted stack's item is that exact
        // object. Adding a new colorable item therefore means adding one more line here, and an
        // item left off this list is never tinted.
        if (event.getCrafting() != null && event.getInventory() != null) {

            changeColorableItemAfterCrafting(event.getCrafting(), event.getInventory(), ItemInit.STRAWHAT_ITEM.get());
            changeColorableItemAfterCrafting(event.getCrafting(), event.getInventory(), ItemInit.BANDANA_ITEM.get());
            changeColorableItemAfterCrafting(event.getCrafting(), event.getInventory(), ItemInit.HEADBAND_ITEM.get());
            changeColorableItemAfterCrafting(event.getCrafting(), event.getInventory(), ItemInit.SHIRT_ITEM.get());
            changeColorableItemAfterCrafting(event.getCrafting(), event.getInventory(), ItemInit.SHORT_ITEM.get());
            changeColorableItemAfterCrafting(event.getCrafting(), event.getInventory(), ItemInit.MARINE_PANTS_ITEM.get());
            changeColorableItemAfterCrafting(event.getCrafting(), event.getInventory(), ItemInit.MARINE_SHIRT_BLUE_ITEM.get());
            changeColorableItemAfterCrafting(event.getCrafting(), event.getInventory(), ItemInit.MARINE_SHIRT_BLACK_ITEM.get());
            changeColorableItemAfterCrafting(event.getCrafting(), event.getInventory(), ItemInit.MARINE_SHIRT_BROWN_ITEM.get());
            changeColorableItemAfterCrafting(event.getCrafting(), event.getInventory(), ItemInit.MARINE_SHIRT_CYAN_ITEM.get());
            changeColorableItemAfterCrafting(event.getCrafting(), event.getInventory(), ItemInit.MARINE_SHIRT_GREEN_ITEM.get());
            changeColorableItemAfterCrafting(event.getCrafting(), event.getInventory(), ItemInit.MARINE_SHIRT_GRAY_ITEM.get());
            changeColorableItemAfterCrafting(event.getCrafting(), event.getInventory(), ItemInit.MARINE_SHIRT_LIGHT_BLUE_ITEM.get());
            changeColorableItemAfterCrafting(event.getCrafting(), event.getInventory(), ItemInit.MARINE_SHIRT_LIGHT_GRAY_ITEM.get());
            changeColorableItemAfterCrafting(event.getCrafting(), event.getInventory(), ItemInit.MARINE_SHIRT_LIME_ITEM.get());
            changeColorableItemAfterCrafting(event.getCrafting(), event.getInventory(), ItemInit.MARINE_SHIRT_MAGENTA_ITEM.get());
            changeColorableItemAfterCrafting(event.getCrafting(), event.getInventory(), ItemInit.MARINE_SHIRT_ORANGE_ITEM.get());
            changeColorableItemAfterCrafting(event.getCrafting(), event.getInventory(), ItemInit.MARINE_SHIRT_PINK_ITEM.get());
            changeColorableItemAfterCrafting(event.getCrafting(), event.getInventory(), ItemInit.MARINE_SHIRT_PURPLE_ITEM.get());
            changeColorableItemAfterCrafting(event.getCrafting(), event.getInventory(), ItemInit.MARINE_SHIRT_RED_ITEM.get());
            changeColorableItemAfterCrafting(event.getCrafting(), event.getInventory(), ItemInit.MARINE_SHIRT_WHITE_ITEM.get());
            changeColorableItemAfterCrafting(event.getCrafting(), event.getInventory(), ItemInit.MARINE_SHIRT_YELLOW_ITEM.get());


            // Striped bandana variants go through the same helper. Because of its
            // DyeableLeatherItem cast, each of these items must implement that interface, or
            // crafting it beside a tagged stack throws.
            changeColorableItemAfterCrafting(event.getCrafting(), event.getInventory(), ItemInit.BANDANA_BLACK_STRIPED_ITEM.get());
            changeColorableItemAfterCrafting(event.getCrafting(), event.getInventory(), ItemInit.BANDANA_BLUE_STRIPED_ITEM.get());
            changeColorableItemAfterCrafting(event.getCrafting(), event.getInventory(), ItemInit.BANDANA_BROWN_STRIPED_ITEM.get());
            changeColorableItemAfterCrafting(event.getCrafting(), event.getInventory(), ItemInit.BANDANA_CYAN_STRIPED_ITEM.get());
            changeColorableItemAfterCrafting(event.getCrafting(), event.getInventory(), ItemInit.BANDANA_GRAY_STRIPED_ITEM.get());
            changeColorableItemAfterCrafting(event.getCrafting(), event.getInventory(), ItemInit.BANDANA_GREEN_STRIPED_ITEM.get());
            changeColorableItemAfterCrafting(event.getCrafting(), event.getInventory(), ItemInit.BANDANA_LIGHT_BLUE_STRIPED_ITEM.get());
            changeColorableItemAfterCrafting(event.getCrafting(), event.getInventory(), ItemInit.BANDANA_LIGHT_GRAY_STRIPED_ITEM.get());
            changeColorableItemAfterCrafting(event.getCrafting(), event.getInventory(), ItemInit.BANDANA_LIME_STRIPED_ITEM.get());
            changeColorableItemAfterCrafting(event.getCrafting(), event.getInventory(), ItemInit.BANDANA_MAGENTA_STRIPED_ITEM.get());
            changeColorableItemAfterCrafting(event.getCrafting(), event.getInventory(), ItemInit.BANDANA_ORANGE_STRIPED_ITEM.get());
            changeColorableItemAfterCrafting(event.getCrafting(), event.getInventory(), ItemInit.BANDANA_PINK_STRIPED_ITEM.get());
            changeColorableItemAfterCrafting(event.getCrafting(), event.getInventory(), ItemInit.BANDANA_PURPLE_STRIPED_ITEM.get());
            changeColorableItemAfterCrafting(event.getCrafting(), event.getInventory(), ItemInit.BANDANA_RED_STRIPED_ITEM.get());
            changeColorableItemAfterCrafting(event.getCrafting(), event.getInventory(), ItemInit.BANDANA_STRIPED_ITEM.get());
            changeColorableItemAfterCrafting(event.getCrafting(), event.getInventory(), ItemInit.BANDANA_YELLOW_STRIPED_ITEM.get());

            // The order of these calls does not change the result as long as the listed items are
            // distinct objects, because at most one of them can equal the crafted item.
            changeColorableItemAfterCrafting(event.getCrafting(), event.getInventory(), ItemInit.MARINE_BLACK_ITEM.get());
            changeColorableItemAfterCrafting(event.getCrafting(), event.getInventory(), ItemInit.MARINE_BROWN_ITEM.get());
            changeColorableItemAfterCrafting(event.getCrafting(), event.getInventory(), ItemInit.MARINE_CYAN_ITEM.get());
            changeColorableItemAfterCrafting(event.getCrafting(), event.getInventory(), ItemInit.MARINE_GRAY_ITEM.get());
            changeColorableItemAfterCrafting(event.getCrafting(), event.getInventory(), ItemInit.MARINE_GREEN_ITEM.get());
            changeColorableItemAfterCrafting(event.getCrafting(), event.getInventory(), ItemInit.MARINE_ITEM.get());
            changeColorableItemAfterCrafting(event.getCrafting(), event.getInventory(), ItemInit.MARINE_LIGHT_BLUE_ITEM.get());
            changeColorableItemAfterCrafting(event.getCrafting(), event.getInventory(), ItemInit.MARINE_LIGHT_GRAY_ITEM.get());
            changeColorableItemAfterCrafting(event.getCrafting(), event.getInventory(), ItemInit.MARINE_LIME_ITEM.get());
            changeColorableItemAfterCrafting(event.getCrafting(), event.getInventory(), ItemInit.MARINE_MAGENTA_ITEM.get());
            changeColorableItemAfterCrafting(event.getCrafting(), event.getInventory(), ItemInit.MARINE_ORANGE_ITEM.get());
            changeColorableItemAfterCrafting(event.getCrafting(), event.getInventory(), ItemInit.MARINE_PINK_ITEM.get());
            changeColorableItemAfterCrafting(event.getCrafting(), event.getInventory(), ItemInit.MARINE_PURPLE_ITEM.get());
            changeColorableItemAfterCrafting(event.getCrafting(), event.getInventory(), ItemInit.MARINE_RED_ITEM.get());
            changeColorableItemAfterCrafting(event.getCrafting(), event.getInventory(), ItemInit.MARINE_WHITE_ITEM.get());
            changeColorableItemAfterCrafting(event.getCrafting(), event.getInventory(), ItemInit.MARINE_YELLOW_ITEM.get());
        }
    }


    public static boolean match() {
        return true;
    }

    @SubscribeEvent
    public static void onPlayerDeath(PlayerEvent.Clone event) {
        // The old entity's capabilities are invalidated by the time Clone fires, so they must be
        // revived before getCapability can return them. Without this, the ifPresent bodies never
        // run and the new player starts with blank stats.
        event.getOriginal().reviveCaps();
        event.getOriginal().getCapability(PlayerStatsProvider.PLAYER_STATS_CAPABILITY).ifPresent(originalCap -> {
            event.getEntity().getCapability(PlayerStatsProvider.PLAYER_STATS_CAPABILITY).ifPresent(newCap -> {
                // Null values are first replaced in the original, so the new capability always
                // receives a faction name and a logo string. A missing name becomes "pirate" and a
                // missing logo becomes "0-0-0".
                if (originalCap.getFactionName() == null)
                    originalCap.setFactionName("pirate");
                newCap.setFactionName(originalCap.getFactionName());
                // Visibility flags are copied as they are, with no default applied.
                newCap.factionIsVisible(originalCap.factionIsVisible());
                if (originalCap.getFlagLogo() == null)
                    originalCap.setFlagLogo("0-0-0");
                newCap.setFlagLogo(originalCap.getFlagLogo());
                newCap.showFlagLogo(originalCap.showFlagLogo());
            });
        });
        // The old capabilities are invalidated again after copying, returning them to the state
        // they had before reviveCaps.
        event.getOriginal().invalidateCaps();
    }

    @SubscribeEvent
    public static void onPlayerRespawn(PlayerEvent.PlayerRespawnEvent event) {
        // The body runs only where m_9236_().m_5776_() is false, and the ServerPlayer casts below
        // depend on that.
        if (!event.getEntity().m_9236_().m_5776_()) {
            Player target = event.getEntity();
            Player player = event.getEntity();

            // On respawn the target and the receiver are the same player. The client is resent its
            // own faction name, flag logo and their visibility, keyed by the player's UUID, because the respawned
            // entity starts without that client-side state.
            target.getCapability(PlayerStatsProvider.PLAYER_STATS_CAPABILITY).ifPresent(targetStatsCap -> {
                // Defaults are written back into the capability itself, so from then on the stored
                // name is no longer null. The logo is handled the same way two steps later.
                if (targetStatsCap.getFactionName() == null)
                    targetStatsCap.setFactionName("pirate");

                // Four packets go out in a fixed order: name, name visibility, logo, logo
                // visibility. Each carries the target's UUID from m_20148_() so the client knows
                // whose data it is.
                Networking.sendToClient(new ClientPacketSetFactionName(targetStatsCap.getFactionName(), target.m_20148_()), (ServerPlayer) player);
                Networking.sendToClient(new ClientPacketSetFactionNameVisibility(targetStatsCap.factionIsVisible(), target.m_20148_()), (ServerPlayer) player);
                if (targetStatsCap.getFlagLogo() == null)
                    targetStatsCap.setFlagLogo("0-0-0");
                Networking.sendToClient(new ClientPacketSetFlagLogo(targetStatsCap.getFlagLogo(), target.m_20148_()), (ServerPlayer) player);
                Networking.sendToClient(new ClientPacketShowFlagLogo(targetStatsCap.showFlagLogo(), target.m_20148_()), (ServerPlayer) player);
            });
        }
    }

    @SubscribeEvent
    public static void onPlayerChangeDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
        // This is the same resend as on respawn: the player is both the source and the only
        // receiver, so after a dimension change the client gets its own faction and flag data
        // again.
        if (!event.getEntity().m_9236_().m_5776_()) {
            Player target = event.getEntity();
            Player player = event.getEntity();

            target.getCapability(PlayerStatsProvider.PLAYER_STATS_CAPABILITY).ifPresent(targetStatsCap -> {
                if (targetStatsCap.getFactionName() == null)
                    targetStatsCap.setFactionName("pirate");

                // The packet set and order match onPlayerRespawn and onPlayerStartTracking, so a
                // change to one of the three should be made in all of them.
                Networking.sendToClient(new ClientPacketSetFactionName(targetStatsCap.getFactionName(), target.m_20148_()), (ServerPlayer) player);
                Networking.sendToClient(new ClientPacketSetFactionNameVisibility(targetStatsCap.factionIsVisible(), target.m_20148_()), (ServerPlayer) player);
                if (targetStatsCap.getFlagLogo() == null)
                    targetStatsCap.setFlagLogo("0-0-0");
                Networking.sendToClient(new ClientPacketSetFlagLogo(targetStatsCap.getFlagLogo(), target.m_20148_()), (ServerPlayer) player);
                Networking.sendToClient(new ClientPacketShowFlagLogo(targetStatsCap.showFlagLogo(), target.m_20148_()), (ServerPlayer) player);
            });
        }
    }

    @SubscribeEvent
    public static void onPlayerStartTracking(PlayerEvent.StartTracking event) {
        // Non-player targets are skipped, because the cast below needs a Player and only players
        // get this capability attached.
        if (!(event.getTarget() instanceof Player))
            return;
        if (!event.getEntity().m_9236_().m_5776_()) {
            Player target = (Player) event.getTarget();
            Player player = event.getEntity();

            // When a player begins tracking another player, the watcher gets the target's faction
            // name, flag logo and their visibility, keyed by the target's UUID. The cast to ServerPlayer relies on
            // the side check above.
            target.getCapability(PlayerStatsProvider.PLAYER_STATS_CAPABILITY).ifPresent(targetStatsCap -> {
                // Defaults are stored on the target, not the watcher. A target without a name is
                // therefore saved as "pirate", and every later send reports that value.
                if (targetStatsCap.getFactionName() == null)
                    targetStatsCap.setFactionName("pirate");

                Networking.sendToClient(new ClientPacketSetFactionName(targetStatsCap.getFactionName(), target.m_20148_()), (ServerPlayer) player);
                Networking.sendToClient(new ClientPacketSetFactionNameVisibility(targetStatsCap.factionIsVisible(), target.m_20148_()), (ServerPlayer) player);
                if (targetStatsCap.getFlagLogo() == null)
                    targetStatsCap.setFlagLogo("0-0-0");
                Networking.sendToClient(new ClientPacketSetFlagLogo(targetStatsCap.getFlagLogo(), target.m_20148_()), (ServerPlayer) player);
                Networking.sendToClient(new ClientPacketShowFlagLogo(targetStatsCap.showFlagLogo(), target.m_20148_()), (ServerPlayer) player);
            });
        }
    }

    // pear drop from broken leaves
    @SubscribeEvent
    public static void onLeavesBreak(BlockEvent.BreakEvent event) {
        // Every break event is passed on with the player's m_9236_() result, the block state and
        // the position. This handler does not check the state itself, so any filtering by block
        // type happens inside ItemDrops.dropPear.
        ItemDrops.dropPear(event.getPlayer().m_9236_(), event.getState(), event.getPos());
    }
}
