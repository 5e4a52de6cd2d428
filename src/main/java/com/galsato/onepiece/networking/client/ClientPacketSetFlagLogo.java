/*
 * Sends a flag logo string with a player UUID to the client, which copies it into that player's
 * stats capability; it follows the faction name packet but uses a different setter.
 */
package com.galsato.onepiece.networking.client;

import com.galsato.onepiece.capabilities.PlayerStatsProvider;

import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

public class ClientPacketSetFlagLogo {
	private String flagLogo;
	private UUID uuid;

	/**
	 * Decodes the logo string before the UUID, the same order toBytes uses.
	 */
	public ClientPacketSetFlagLogo(FriendlyByteBuf buf) {
		this.flagLogo = buf.m_130277_();
		this.uuid = buf.m_130259_();
	}

	public ClientPacketSetFlagLogo(String flagLogo, UUID uuid) {
		this.flagLogo = flagLogo;
		this.uuid = uuid;
	}

	public void toBytes(FriendlyByteBuf buf) {
		buf.m_130070_(this.flagLogo);
		buf.m_130077_(uuid);
	}

	public void handle(Supplier<NetworkEvent.Context> ctx) {
		ctx.get().enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> {
			playerChanged();

		}));
		ctx.get().setPacketHandled(true);
	}
	
	/**
	 * Every listed player is checked, and the setter runs for each one whose m_20148_() equals
	 * uuid; with no match the logo stays as it was.
	 */
	public void playerChanged() {
		for(Player player : Minecraft.m_91087_().f_91073_.m_6907_()) {
			if(player.m_20148_().equals(this.uuid)) {
				player.getCapability(PlayerStatsProvider.PLAYER_STATS_CAPABILITY).ifPresent(cap -> {
					cap.setFlagLogo(this.flagLogo);
				});
			}
		}
	}
}
