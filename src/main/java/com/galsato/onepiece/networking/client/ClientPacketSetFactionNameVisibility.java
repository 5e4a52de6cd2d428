/*
 * Client-bound packet holding a visibility flag and a player UUID; the handler passes the flag to
 * factionIsVisible on that player's stats capability.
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

public class ClientPacketSetFactionNameVisibility {
	private boolean visibility;
	private UUID uuid;

	/**
	 * The field order on the wire is boolean then UUID, matching toBytes.
	 */
	public ClientPacketSetFactionNameVisibility(FriendlyByteBuf buf) {
		this.visibility = buf.readBoolean();
		this.uuid = buf.m_130259_();
	}

	public ClientPacketSetFactionNameVisibility(boolean value, UUID uuid) {
		this.visibility = value;
		this.uuid = uuid;
	}

	public void toBytes(FriendlyByteBuf buf) {
		buf.writeBoolean(this.visibility);
		buf.m_130077_(uuid);
	}

	/**
	 * The update is queued for the client's main thread and runs only on the client dist; the
	 * packet is marked handled without waiting for the queued work.
	 */
	public void handle(Supplier<NetworkEvent.Context> ctx) {
		ctx.get().enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> {
			playerChanged();

		}));
		ctx.get().setPacketHandled(true);
	}
	
	/**
	 * A UUID with no matching listed player changes nothing.
	 */
	public void playerChanged() {
		for(Player player : Minecraft.m_91087_().f_91073_.m_6907_()) {
			if(player.m_20148_().equals(this.uuid)) {
				player.getCapability(PlayerStatsProvider.PLAYER_STATS_CAPABILITY).ifPresent(cap -> {
					cap.factionIsVisible(this.visibility);
				});
			}
		}
	}
}
