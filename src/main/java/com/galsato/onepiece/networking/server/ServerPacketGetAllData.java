/*
 * Answers an empty client request by sending the sender's faction name, faction visibility, flag
 * logo and logo visibility back as four client-bound packets, storing defaults for a missing name
 * or logo first.
 */
package com.galsato.onepiece.networking.server;

import com.galsato.onepiece.capabilities.PlayerStatsProvider;
import com.galsato.onepiece.networking.Networking;
import com.galsato.onepiece.networking.client.ClientPacketSetFactionName;
import com.galsato.onepiece.networking.client.ClientPacketSetFactionNameVisibility;
import com.galsato.onepiece.networking.client.ClientPacketSetFlagLogo;
import com.galsato.onepiece.networking.client.ClientPacketShowFlagLogo;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

public class ServerPacketGetAllData {
	/**
	 * Nothing is read because the packet carries no fields; toBytes writes nothing to match.
	 */
	public ServerPacketGetAllData(FriendlyByteBuf buf) {

	}

	public ServerPacketGetAllData() {
	}

	public void toBytes(FriendlyByteBuf buf) {

	}

	public void handle(Supplier<NetworkEvent.Context> ctx) {
		ctx.get().enqueueWork(() -> {
			ServerPlayer sender = ctx.get().getSender();
			// The capability work is skipped when sender.m_9236_().m_5776_() is true.
			if (!sender.m_9236_().m_5776_()) {
				sender.getCapability(PlayerStatsProvider.PLAYER_STATS_CAPABILITY).ifPresent(cap -> {
					// fill in defaults when nothing has been stored yet
					if(cap.getFactionName() == null) {
						cap.setFactionName("pirate");
					}
					
					if(cap.getFlagLogo() == null) {
						cap.setFlagLogo("0-0-0");
					}
					
					// All four packets go only to the sender and carry the sender's own UUID, so
					// the requesting client updates its own player entry.
					Networking.sendToClient(new ClientPacketSetFactionName(cap.getFactionName(), sender.m_20148_()), sender);
					Networking.sendToClient(new ClientPacketSetFactionNameVisibility(cap.factionIsVisible(), sender.m_20148_()), sender);
					Networking.sendToClient(new ClientPacketSetFlagLogo(cap.getFlagLogo(), sender.m_20148_()), sender);
					Networking.sendToClient(new ClientPacketShowFlagLogo(cap.showFlagLogo(), sender.m_20148_()), sender);
	
				});
			}
		});
		ctx.get().setPacketHandled(true);
	}
}
