/*
 * Stores a new flag logo string in the sender's stats capability and forwards it, with the
 * sender's UUID, to all players listed by sender.m_9236_().m_6907_().
 */
package com.galsato.onepiece.networking.server;

import com.galsato.onepiece.capabilities.PlayerStatsProvider;
import com.galsato.onepiece.networking.Networking;
import com.galsato.onepiece.networking.client.ClientPacketSetFlagLogo;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.NetworkEvent;

public class ServerPacketSetFlagLogo {
	private String flagLogo;

	/**
	 * The payload is a single string, matching toBytes.
	 */
	public ServerPacketSetFlagLogo(FriendlyByteBuf buf) {
		this.flagLogo = buf.m_130277_();
	}

	public ServerPacketSetFlagLogo(String flagLogo) {
		this.flagLogo = flagLogo;
	}

	public void toBytes(FriendlyByteBuf buf) {
		buf.m_130070_(this.flagLogo);
	}

	/**
	 * Queued for the main thread; the work is skipped unless the m_5776_() check passes and the
	 * capability is present, and in that case nothing is broadcast either.
	 */
	public void handle(Supplier<NetworkEvent.Context> ctx) {
		ctx.get().enqueueWork(() -> {
			ServerPlayer sender = ctx.get().getSender();
			if (!sender.m_9236_().m_5776_()) {
				sender.getCapability(PlayerStatsProvider.PLAYER_STATS_CAPABILITY).ifPresent(cap -> {
					cap.setFlagLogo(this.flagLogo);

					for(Player sp : sender.m_9236_().m_6907_()) {
						Networking.sendToClient(new ClientPacketSetFlagLogo(this.flagLogo, sender.m_20148_()), (ServerPlayer) sp);
					}
				});
			}
		});
		ctx.get().setPacketHandled(true);
	}
}
