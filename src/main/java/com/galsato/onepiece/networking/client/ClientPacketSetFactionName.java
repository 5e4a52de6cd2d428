/*
 * Carries a faction name and a player UUID from the server to the client, where the name is stored
 * in that player's stats capability so the client copy matches the server.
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

public class ClientPacketSetFactionName {
	private String name;
	private UUID uuid;

	/**
	 * Reads the fields in the same order toBytes writes them, name then UUID; changing one method
	 * without the other would misread the stream.
	 */
	public ClientPacketSetFactionName(FriendlyByteBuf buf) {
		this.name = buf.m_130277_();
		this.uuid = buf.m_130259_();
	}

	public ClientPacketSetFactionName(String name, UUID uuid) {
		this.name = name;
		this.uuid = uuid;
	}

	public void toBytes(FriendlyByteBuf buf) {
		buf.m_130070_(this.name);
		buf.m_130077_(uuid);
	}

	public void handle(Supplier<NetworkEvent.Context> ctx) {
		ctx.get().enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> {
			playerChanged();

		}));
		ctx.get().setPacketHandled(true);
	}
	
	/**
	 * If no listed player's m_20148_() equals uuid, or that player has no capability, nothing
	 * changes.
	 */
	public void playerChanged() {
		for(Player player : Minecraft.m_91087_().f_91073_.m_6907_()) {
			if(player.m_20148_().equals(this.uuid)) {
				player.getCapability(PlayerStatsProvider.PLAYER_STATS_CAPABILITY).ifPresent(cap -> {
					cap.setFactionName(this.name);
				});
			}
		}
	}
}
