// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package standin;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraft.locale.Language;
import net.minecraft.network.Connection;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

/**
 * Plays the host's part: loads the mod the way Forge does (mods.toml, the @Mod class constructed
 * with the mod bus, @Mod.EventBusSubscriber classes registered on their bus), fires the
 * registries and the client registration events, then runs a server level and a client level with
 * one player each, joined by one connection.
 */
public final class Host {
    private static final String MOD = "Lnet/minecraftforge/fml/common/Mod;";
    private static final String SUBSCRIBER = "Lnet/minecraftforge/fml/common/Mod$EventBusSubscriber;";
    private static Host current;

    public final String modId;
    public final IEventBus modBus = IEventBus.create();
    public final ServerLevel server = new ServerLevel();
    public final ClientLevel client = new ClientLevel();
    public ServerPlayer serverPlayer;
    public LocalPlayer clientPlayer;
    public final PlayerList players = new PlayerList(this);

    private Host(String modId) {
        this.modId = modId;
    }

    public static void main(String[] args) throws Exception {
        if (args.length == 2 && args[0].equals("--data")) {
            // A data run: the mod adds its providers to a generator writing into the folder.
            DataGenerator generator = new DataGenerator(new PackOutput(Paths.get(args[1])));
            start().modBus.post(new GatherDataEvent(generator, CompletableFuture.completedFuture(HolderLookup.Provider.REGISTRIES), true));
            generator.run();
            return;
        }
        int ticks = args.length > 0 ? Integer.parseInt(args[0]) : 20;
        Host host = start();
        host.tick(ticks);
        host.printSummary();
    }

    /**
     * Loads the mod and joins the two levels; the same host is returned on later calls.
     */
    public static synchronized Host start() {
        if (current == null) {
            try {
                current = load();
            } catch (IOException | ReflectiveOperationException e) {
                throw new IllegalStateException("The mod could not be loaded", e);
            }
        }
        return current;
    }

    private static Host load() throws IOException, ReflectiveOperationException {
        URL toml = Host.class.getClassLoader().getResource("META-INF/mods.toml");
        if (toml == null) {
            throw new IllegalStateException("No META-INF/mods.toml on the class path");
        }
        String text;
        try (InputStream in = toml.openStream()) {
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Matcher matcher = Pattern.compile("modId\\s*=\\s*\"([a-z0-9_]+)\"").matcher(text);
        if (!matcher.find()) {
            throw new IllegalStateException("mods.toml names no modId");
        }
        Host host = new Host(matcher.group(1));
        Language.load("minecraft");
        Language.load(host.modId);

        List<ScannedClass> classes = scan(Paths.get(toml.getPath()).getParent().getParent());
        FMLJavaModLoadingContext.set(new FMLJavaModLoadingContext(host.modBus));
        ForgeMod.init(host.modBus);
        for (ScannedClass scanned : classes) {
            if (scanned.modId != null) {
                if (!scanned.modId.equals(host.modId)) {
                    throw new IllegalStateException("@Mod(" + scanned.modId + ") does not match mods.toml's " + host.modId);
                }
                Class.forName(scanned.name).getConstructor().newInstance();
            }
        }
        for (ScannedClass scanned : classes) {
            if (scanned.subscriberBus != null) {
                IEventBus bus = scanned.subscriberBus.equals("MOD") ? host.modBus : MinecraftForge.EVENT_BUS;
                bus.register(Class.forName(scanned.name));
            }
        }
        host.fireRegistries();
        host.modBus.post(new RegisterKeyMappingsEvent(Minecraft.m_91087_().keyMappings));
        Minecraft.m_91087_().loadRenderers(host.modBus);
        host.makeLevels();
        return host;
    }

    private void fireRegistries() {
        List<Registry<?>> order = new ArrayList<>(List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS));
        Registry.all().stream().filter(r -> !order.contains(r)).forEach(order::add);
        for (Registry<?> registry : order) {
            modBus.post(new RegisterEvent(registry));
        }
        DefaultAttributes.put(EntityType.f_20532_, Player.createAttributes().m_22265_());
        modBus.post(new EntityAttributeCreationEvent());
    }

    private void makeLevels() {
        server.linkClient(client);
        serverPlayer = new ServerPlayer(server, "Player");
        server.m_7967_(serverPlayer);
        Minecraft.m_91087_().f_91073_ = client;
        joinClientPlayer(serverPlayer);
    }

    /**
     * Gives a server player the client's player, joined to it by a connection; the client's
     * player before it leaves.
     */
    void joinClientPlayer(ServerPlayer player) {
        if (clientPlayer != null) {
            clientPlayer.m_146870_();
        }
        clientPlayer = new LocalPlayer(client, player.getName());
        server.linkPlayer(player, clientPlayer);
        Connection.join(player.f_8906_.f_9742_, clientPlayer.connection);
        Minecraft.m_91087_().f_91074_ = clientPlayer;
    }

    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            server.tick();
            client.tick();
        }
    }

    /**
     * The mod's entries in each registry it fills, and the items its creative tabs show.
     */
    public void printSummary() {
        System.out.println("Mod " + modId + " loaded; ticked to game time " + server.m_46467_());
        for (Registry<?> registry : Registry.all()) {
            long count = registry.getEntries().stream().filter(e -> e.getKey().getNamespace().equals(modId)).count();
            if (count > 0) {
                System.out.println("  " + registry.getRegistryKey().location() + ": " + count + " " + modId + " entries");
            }
        }
        for (Map.Entry<ResourceLocation, CreativeModeTab> tab : ForgeRegistries.CREATIVE_MODE_TABS.getEntries()) {
            if (tab.getKey().getNamespace().equals(modId)) {
                System.out.println("  creative tab " + tab.getKey() + " shows " + tab.getValue().getDisplayItems().size() + " items");
            }
        }
    }

    private record ScannedClass(String name, String modId, String subscriberBus) {
    }

    /**
     * Finds the @Mod and @Mod.EventBusSubscriber classes under the mod's root by reading class
     * files, without loading them.
     */
    private static List<ScannedClass> scan(Path root) throws IOException {
        List<ScannedClass> found = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).sorted().toList()) {
                String relative = root.relativize(file).toString().replace('\\', '/');
                if (relative.startsWith("net/minecraft") || relative.startsWith("com/mojang") || relative.startsWith("standin/")) {
                    continue;
                }
                String[] modId = new String[1];
                String[] bus = new String[1];
                new ClassReader(Files.readAllBytes(file)).accept(new ClassVisitor(Opcodes.ASM9) {
                    @Override
                    public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
                        if (descriptor.equals(MOD)) {
                            return new AnnotationVisitor(Opcodes.ASM9) {
                                @Override
                                public void visit(String name, Object value) {
                                    modId[0] = (String) value;
                                }
                            };
                        }
                        // Only the bus argument is read, and value and modid are never read, so
                        // every subscriber class is registered on every side; Forge registers a
                        // subscriber only when its sides in value include the running side.
                        if (descriptor.equals(SUBSCRIBER)) {
                            bus[0] = "FORGE";
                            return new AnnotationVisitor(Opcodes.ASM9) {
                                @Override
                                public void visitEnum(String name, String enumDescriptor, String value) {
                                    if (name.equals("bus")) {
                                        bus[0] = value;
                                    }
                                }
                            };
                        }
                        return null;
                    }
                }, ClassReader.SKIP_CODE);
                if (modId[0] != null || bus[0] != null) {
                    found.add(new ScannedClass(relative.substring(0, relative.length() - 6).replace('/', '.'), modId[0], bus[0]));
                }
            }
        }
        return found;
    }
}
