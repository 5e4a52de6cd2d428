/*
 * Builds one SimpleChannel for the mod, registers nine packet types on it, and wraps the three
 * ways of sending them. Message IDs come from a counter in registration order. Client and server
 * must therefore call registerMessages with the same sequence, or IDs map to the wrong packet. The
 * send methods use the static channel, so registerMessages must run before any of them is called.
 */
package com.galsato.onepiece.networking;

import com.galsato.onepiece.networking.client.ClientPacketSetFactionName;
import com.galsato.onepiece.networking.client.ClientPacketSetFactionNameVisibility;
import com.galsato.onepiece.networking.client.ClientPacketSetFlagLogo;
import com.galsato.onepiece.networking.client.ClientPacketShowFlagLogo;
import com.galsato.onepiece.networking.server.ServerPacketGetAllData;
import com.galsato.onepiece.networking.server.ServerPacketSetFactionName;
import com.galsato.onepiece.networking.server.ServerPacketSetFactionNameVisibility;
import com.galsato.onepiece.networking.server.ServerPacketSetFlagLogo;
import com.galsato.onepiece.networking.server.ServerPacketShowFlagLogo;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

public class Networking {

	/**
	 * Null until registerMessages runs; a send before that throws NullPointerException.
	 */
	private static SimpleChannel INSTANCE;

	private static int ID = 0;

	/**
	 * Post-increment, so the first registered packet gets 0 and the next ones get 1, 2 and so on.
	 */
	private static int nextID() {
		return ID++;
	}

	public static void registerMessages() {
		// Both acceptance predicates return true, so a peer reporting any protocol version is
		// accepted, not only "1.0".
		INSTANCE = NetworkRegistry.newSimpleChannel(new ResourceLocation("onepiece", "networking"),
				() -> "1.0", s -> true, s -> true);
		// The five server packet types take IDs 0 to 4 in this order, and the four client types
		// take 5 to 8.
		INSTANCE.messageBuilder(ServerPacketSetFlagLogo.class, nextID())
				.encoder(ServerPacketSetFlagLogo::toBytes)
				.decoder(ServerPacketSetFlagLogo::new)
				.consumerMainThread(ServerPacketSetFlagLogo::handle)
				.add();
		INSTANCE.messageBuilder(ServerPacketShowFlagLogo.class, nextID())
				.encoder(ServerPacketShowFlagLogo::toBytes)
				.decoder(ServerPacketShowFlagLogo::new)
				.consumerMainThread(ServerPacketShowFlagLogo::handle)
				.add();
		INSTANCE.messageBuilder(ServerPacketGetAllData.class, nextID())
		.encoder(ServerPacketGetAllData::toBytes)
		.decoder(ServerPacketGetAllData::new)
		.consumerMainThread(ServerPacketGetAllData::handle)
		.add();
		INSTANCE.messageBuilder(ServerPacketSetFactionName.class, nextID())
		.encoder(ServerPacketSetFactionName::toBytes)
		.decoder(ServerPacketSetFactionName::new)
		.consumerMainThread(ServerPacketSetFactionName::handle)
		.add();
		INSTANCE.messageBuilder(ServerPacketSetFactionNameVisibility.class, nextID())
		.encoder(ServerPacketSetFactionNameVisibility::toBytes)
		.decoder(ServerPacketSetFactionNameVisibility::new)
		.consumerMainThread(ServerPacketSetFactionNameVisibility::handle)
		.add();
		INSTANCE.messageBuilder(ClientPacketSetFlagLogo.class,nextID())
		.encoder(ClientPacketSetFlagLogo::toBytes)
		.decoder(ClientPacketSetFlagLogo::new)
		.consumerMainThread(ClientPacketSetFlagLogo::handle)
		.add();
		INSTANCE.messageBuilder(ClientPacketShowFlagLogo.class,nextID())
		.encoder(ClientPacketShowFlagLogo::toBytes)
		.decoder(ClientPacketShowFlagLogo::new)
		.consumerMainThread(ClientPacketShowFlagLogo::handle)
		.add();
		INSTANCE.messageBuilder(ClientPacketSetFactionName.class, nextID())
		.encoder(ClientPacketSetFactionName::toBytes)
		.decoder(ClientPacketSetFactionName::new)
		.consumerMainThread(ClientPacketSetFactionName::handle)
		.add();
		INSTANCE.messageBuilder(ClientPacketSetFactionNameVisibility.class, nextID())
		.encoder(ClientPacketSetFactionNameVisibility::toBytes)
		.decoder(ClientPacketSetFactionNameVisibility::new)
		.consumerMainThread(ClientPacketSetFactionNameVisibility::handle)
		.add();
	}

	public static void sendToClient(Object packet, ServerPlayer player) {
		// Sends over this player's own connection, so only that one client receives it.
		INSTANCE.sendTo(packet,player.f_8906_.f_9742_,NetworkDirection.PLAY_TO_CLIENT);
	}

	public static void sendToServer(Object packet) {
		INSTANCE.sendToServer(packet);
	}

	public static void sendToAllPlayerOnServer(Object packet) {
		// PacketDistributor.ALL sends one copy to every connected player.
		INSTANCE.send(PacketDistributor.ALL.noArg(), packet);
	}
}
