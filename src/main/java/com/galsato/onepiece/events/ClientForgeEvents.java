/*
 * Draws extra nameplate content over players on the client and keeps the local player's stats
 * synced. A key press opens the status screen. Each tick for the local player asks the server for
 * all data while no faction name is stored. Nameplate rendering reads the player-stats capability
 * to draw a faction label and a three-layer flag above the name. The flag drawing works in the
 * same pose entry as the label, so its offsets depend on the transforms applied before it.
 */
package com.galsato.onepiece.events;

import com.galsato.onepiece.capabilities.PlayerStatsProvider;
import com.galsato.onepiece.gui.screen.StatusScreen;
import com.galsato.onepiece.networking.Networking;
import com.galsato.onepiece.networking.server.ServerPacketGetAllData;
import com.galsato.onepiece.utils.GuiHelper;
import com.galsato.onepiece.utils.KeyHandler;
import com.galsato.onepiece.utils.ModUtils;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RenderNameTagEvent;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(value = Dist.CLIENT, modid = "onepiece", bus = Mod.EventBusSubscriber.Bus.FORGE)

public class ClientForgeEvents {

    @SubscribeEvent
    public static void onKeyPressed(InputEvent.Key event) {
        LocalPlayer player = Minecraft.m_91087_().f_91074_;
        if (KeyHandler.OPEN_SCREEN.m_90857_()) {
            Minecraft.m_91087_().m_91152_(new StatusScreen());
        }
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        Player player = event.player;
        if (player.m_9236_().m_5776_()) {
            // Only ticks for the client's own LocalPlayer send requests, so other players' ticks
            // never send packets.
            if(player == Minecraft.m_91087_().f_91074_) {

                // Request the full stats from the server until the faction has been synced
                player.getCapability(PlayerStatsProvider.PLAYER_STATS_CAPABILITY).ifPresent((s) -> {
                    // A non-null faction name ends the requests; until then one packet goes out on
                    // every tick.
                    if(s.getFactionName() == null) {
                        Networking.sendToServer(new ServerPacketGetAllData());
                    }
                });
            }
        }
    }


    @SubscribeEvent
    public static void changeNameplateText(RenderNameTagEvent event) {
        Entity entity = event.getEntity();
        // Skips cancelled events, non-player entities and entities for which m_20145_ is true.
        if (!event.isCanceled() && entity instanceof Player && !entity.m_20145_()) {
            // This is a squared distance, so isNameplateInRenderDistance compares it against a
            // squared range.
            double distanceToCameraSq = Minecraft.m_91087_().m_91290_().m_114471_(entity);
            if (isNameplateInRenderDistance(entity, distanceToCameraSq)) {

                entity.getCapability(PlayerStatsProvider.PLAYER_STATS_CAPABILITY).ifPresent(s -> {
                    // Opens a pose entry that m_85849_ closes at the end of the lambda, so the
                    // offsets and scales below stay local to this nameplate.
                    event.getPoseStack().m_85836_();
                    RenderSystem.setShaderColor(1, 1, 1, 1);
                    RenderSystem.enableDepthTest();
                    float tagHeight = entity.m_278726_() + 0.35F;
                    event.getPoseStack().m_252880_(0, tagHeight, 0);
                    event.getPoseStack().m_252781_(Minecraft.m_91087_().m_91290_().m_253208_());


                    // The negative x and y scale flips the text so it reads upright and facing the
                    // viewer. One text pixel maps to 0.025 units, so a 40-pixel label spans 1.0.
                    event.getPoseStack().m_85841_(-0.025F, -0.025F, 0.025F);
                    if(s.factionIsVisible()) {
                        // A missing faction name falls back to "pirate", giving the translation
                        // key "onepiece.text.pirate".
                        String factionName = "pirate";
                        if(s.getFactionName() != null) {
                            factionName = s.getFactionName();
                        }

                        Component component = Component.m_237115_("onepiece.text." + factionName);
                        // Text width in pixels; drawing at -textWidth/2 centres the string on the entity.
                        int textWidth = Minecraft.m_91087_().f_91062_.m_92852_(component);


                        // Integer division truncates, so a 41-pixel label starts at x = -20. The
                        // colour parses to 0xFFFFFF (white), and false is passed as the last
                        // argument.
                        GuiHelper.drawString(event.getPoseStack(), Minecraft.m_91087_().f_91062_, component.getString(), -textWidth / 2, 0, Integer.parseInt("ffffff", 16), false);
                    }
                    if (s.showFlagLogo()) {
                        String flagLogo = s.getFlagLogo();
                        // The logo is expected as three dash-separated parts. For example, "1-2-3"
                        // maps to textures/gui/a1.png, b2.png and c3.png.
                        if (ModUtils.stringContains(flagLogo, "-")) {
                            String[] logoParts = flagLogo.split("-");
                            ResourceLocation texA = null;
                            ResourceLocation texB = null;
                            ResourceLocation texC = null;
                            // Split drops trailing empty parts, so "1-2-" yields only two parts
                            // and draws nothing. A part that fails ModUtils.stringExist also
                            // leaves its texture null, which skips the whole flag.
                            if (logoParts.length > 2) {

                                if (ModUtils.stringExist(logoParts[0]))
                                    texA = new ResourceLocation("onepiece", "textures/gui/a" + logoParts[0] + ".png");
                                if (ModUtils.stringExist(logoParts[1]))
                                    texB = new ResourceLocation("onepiece", "textures/gui/b" + logoParts[1] + ".png");
                                if (ModUtils.stringExist(logoParts[2]))
                                    texC = new ResourceLocation("onepiece", "textures/gui/c" + logoParts[2] + ".png");
                            }
                            if (texA != null && texB != null && texC != null) {
                                float scale = 0.4f;
                                // Combined with the earlier 0.025 scale, one texture pixel becomes
                                // 0.01 units. A 256-wide layer drawn from x = -128 is centred and
                                // spans 2.56 units.
                                event.getPoseStack().m_85841_(scale, scale, scale);
                                int x = -128;
                                int y = 0;
                                RenderSystem.disableBlend();
                                RenderSystem.enableDepthTest();
                                // Draw the three flag layers back to front, each slightly closer to the camera
                                event.getPoseStack().m_252880_(0f, -188 + (s.factionIsVisible()?0:20), 0.01f);
                                GuiHelper.blit(event.getPoseStack(), texC, x, y, 0, 0, 256, 256);
                                event.getPoseStack().m_252880_(0f, 0, 0.01f);
                                GuiHelper.blit(event.getPoseStack(), texB, x, y, 0, 0, 256, 256);
                                event.getPoseStack().m_252880_(0f, 0, 0.01f);
                                GuiHelper.blit(event.getPoseStack(), texA, x, y, 0, 0, 256, 256);
                            }

                        }
                    }


                    // Turns the depth test off again after the label and flag, whichever of them
                    // were drawn.
                    RenderSystem.disableDepthTest();
                    event.getPoseStack().m_85849_();
                });
            }
        }
    }

    /**
     * Returns true when the squared camera distance is at most the squared range. The range comes
     * from the entity's nametag-distance attribute, or 64 blocks (4096 squared) when that is
     * absent. For example, an attribute of 32 gives 1024, so 1000 is in range and 1024 itself
     * still counts.
     */
    public static boolean isNameplateInRenderDistance(Entity entity, double distanceToCameraSq) {
        if (entity instanceof LivingEntity) {
            AttributeInstance attributeinstance = ((LivingEntity) entity).m_21051_(ForgeMod.NAMETAG_DISTANCE.get());
            if (attributeinstance != null) {
                return !(distanceToCameraSq > attributeinstance.m_22135_() * attributeinstance.m_22135_());
            }
        }

        return !(distanceToCameraSq > 64.0D * 64.0D);
    }


}
