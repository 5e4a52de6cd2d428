// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.network.Connection;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/**
 * A channel of indexed messages. A message sent is written with its encoder after its index into a
 * Netty buffer; the bytes go to the other end of the connection, where the message is read back
 * with its decoder and handed to its handler.
 */
public class SimpleChannel {
    private final ResourceLocation name;
    private final Map<Integer, Message<?>> byIndex = new HashMap<>();
    private final Map<Class<?>, Message<?>> byType = new HashMap<>();

    public SimpleChannel(ResourceLocation name) {
        this.name = name;
    }

    public <M> MessageBuilder<M> messageBuilder(Class<M> type, int index) {
        return new MessageBuilder<>(type, index);
    }

    /** Sends from this client to the server. */
    public void sendToServer(Object message) {
        sendTo(message, Minecraft.m_91087_().f_91074_.connection, NetworkDirection.PLAY_TO_SERVER);
    }

    /** Sends over the given end of a connection; it arrives at the other end. */
    public void sendTo(Object message, Connection connection, NetworkDirection direction) {
        Message<?> registered = byType.get(message.getClass());
        if (registered == null) {
            throw new IllegalArgumentException("No message " + message.getClass().getName() + " on channel " + name);
        }
        ByteBuf out = Unpooled.buffer();
        out.writeByte(registered.index);
        registered.write(message, new FriendlyByteBuf(out));
        byte[] bytes = new byte[out.readableBytes()];
        out.readBytes(bytes);
        // The bytes reach the other end of the connection at once and are handled on the calling
        // thread before sendTo returns, whereas Forge hands the packet to the network connection
        // and it arrives later on the other side's main thread.
        Connection receiver = connection.getOther();
        if (receiver != null) {
            receive(Unpooled.wrappedBuffer(bytes), direction == NetworkDirection.PLAY_TO_SERVER
                    ? ((ServerGamePacketListenerImpl) receiver.getPacketListener()).player : null);
        }
    }

    public void send(PacketDistributor.PacketTarget target, Object message) {
        for (Connection connection : target.connections()) {
            sendTo(message, connection, NetworkDirection.PLAY_TO_CLIENT);
        }
    }

    private void receive(ByteBuf in, ServerPlayer sender) {
        Message<?> message = byIndex.get((int) in.readUnsignedByte());
        if (message == null) {
            throw new IllegalStateException("Unknown message index on channel " + name);
        }
        message.handle(new FriendlyByteBuf(in), new NetworkEvent.Context(sender));
        if (in.isReadable()) {
            throw new IllegalStateException(in.readableBytes() + " bytes left unread by " + message.type.getName());
        }
    }

    private record Message<M>(Class<M> type, int index, BiConsumer<M, FriendlyByteBuf> encoder,
            Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        void write(Object message, FriendlyByteBuf buf) {
            encoder.accept(type.cast(message), buf);
        }

        void handle(FriendlyByteBuf buf, NetworkEvent.Context context) {
            handler.accept(decoder.apply(buf), () -> context);
        }
    }

    public class MessageBuilder<M> {
        private final Class<M> type;
        private final int index;
        private BiConsumer<M, FriendlyByteBuf> encoder;
        private Function<FriendlyByteBuf, M> decoder;
        private BiConsumer<M, Supplier<NetworkEvent.Context>> handler;

        MessageBuilder(Class<M> type, int index) {
            this.type = type;
            this.index = index;
        }

        public MessageBuilder<M> encoder(BiConsumer<M, FriendlyByteBuf> encoder) {
            this.encoder = encoder;
            return this;
        }

        public MessageBuilder<M> decoder(Function<FriendlyByteBuf, M> decoder) {
            this.decoder = decoder;
            return this;
        }

        public MessageBuilder<M> consumerMainThread(BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
            this.handler = handler;
            return this;
        }

        public void add() {
            // A message with no encoder, decoder or handler set is still accepted here, with null
            // in their place; such a message fails only when it is first sent or received.
            if (index < 0 || index > 255 || byIndex.containsKey(index) || byType.containsKey(type)) {
                throw new IllegalStateException("Message " + type.getName() + " can't take index " + index + " on " + name);
            }
            Message<M> message = new Message<>(type, index, encoder, decoder, handler);
            byIndex.put(index, message);
            byType.put(type, message);
        }
    }
}
