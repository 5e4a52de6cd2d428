/*
 * Toggles whether the sender's flag logo is shown: the flag goes into the sender's stats
 * capability and then, with the sender's UUID, to each player listed by
 * sender.m_9236_().m_6907_().
 */
package com.galsato.onepiece.networking.server;

import com.galsato.onepiece.capabilities.PlayerStatsProvider;
import com.galsato.onepiece.networking.Networking;
import com.galsato.onepiece.networking.client.ClientPacketShowFlagLogo;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.NetworkEvent;

public class ServerPacketShowFlagLogo {
	private boolean visibility;

	/**
	 * Reads the single boolean written by toBytes.
	 */
	public ServerPacketShowFlagLogo(FriendlyByteBuf buf) {
		this.visibility = buf.readBoolean();
	}

	public ServerPacketShowFlagLogo(boolean value) {
		this.visibility = value;
	}

	public void toBytes(FriendlyByteBuf buf) {
		buf.writeBoolean(this.visibility);
	}

	public void handle(Supplier<NetworkEvent.Context> ctx) {
		ctx.get().enqueueWork(() -> {
			ServerPlayer sender = ctx.get().getSender();
			if (!sender.m_9236_().m_5776_()) {
				sender.getCapability(PlayerStatsProvider.PLAYER_STATS_CAPABILITY).ifPresent(cap -> {
					cap.showFlagLogo(this.visibility);
					// The broadcast follows the store, so clients are only sent the flag after the
					// server copy has changed; a missing capability means neither step happens.
					for(Player sp : sender.m_9236_().m_6907_()) {
						Networking.sendToClient(new ClientPacketShowFlagLogo(this.visibility, sender.m_20148_()), (ServerPlayer) sp);
					}
				});
			}
		});
		ctx.get().setPacketHandled(true);
	}
}
