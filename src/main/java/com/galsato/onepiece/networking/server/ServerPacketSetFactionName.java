/*
 * Client-to-server request to change the sender's faction name: the server stores it in the
 * sender's stats capability, then sends the new name, tagged with the sender's UUID, to every
 * player listed by sender.m_9236_().m_6907_() so each client can update its copy.
 */
package com.galsato.onepiece.networking.server;

import com.galsato.onepiece.capabilities.PlayerStatsProvider;
import com.galsato.onepiece.networking.Networking;
import com.galsato.onepiece.networking.client.ClientPacketSetFactionName;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.NetworkEvent;

public class ServerPacketSetFactionName {
	private String name;

	public ServerPacketSetFactionName(FriendlyByteBuf buf) {
		this.name = buf.m_130277_();
	}

	public ServerPacketSetFactionName(String name) {
		this.name = name;
	}

	public void toBytes(FriendlyByteBuf buf) {
		buf.m_130070_(this.name);
	}

	/**
	 * Storing comes before broadcasting, and both sit inside the ifPresent callback, so without
	 * the capability nothing is stored or sent.
	 */
	public void handle(Supplier<NetworkEvent.Context> ctx) {
		ctx.get().enqueueWork(() -> {
			ServerPlayer sender = ctx.get().getSender();
			if (!sender.m_9236_().m_5776_()) {
				sender.getCapability(PlayerStatsProvider.PLAYER_STATS_CAPABILITY).ifPresent(cap -> {
					cap.setFactionName(this.name);
					for(Player sp : sender.m_9236_().m_6907_()) {
						Networking.sendToClient(new ClientPacketSetFactionName(this.name, sender.m_20148_()), (ServerPlayer) sp);
					}
				});
			}
		});
		ctx.get().setPacketHandled(true);
	}
}
