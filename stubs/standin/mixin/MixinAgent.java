// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
// Mixin configs are found as a Forge mod names them: the MixinConfigs attribute of each META-INF/MANIFEST.MF on the class path, plus -Dmixin.configs=a.json,b.json (runs from target/classes).
package standin.mixin;

import java.io.IOException;
import java.io.InputStream;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.net.URL;
import java.security.CodeSource;
import java.security.ProtectionDomain;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.jar.Manifest;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;

/**
 * Java agent that applies mixins the way a loader does: it starts the real Mixin library, then
 * hands the bytes of every project class to Mixin's transformer. Project classes are those loaded
 * from a class-path directory (target/classes, target/test-classes) or from a jar naming
 * MixinConfigs (a mod jar); JDK, library and Mixin jars are passed through.
 */
public final class MixinAgent implements ClassFileTransformer {

    private final IMixinTransformer transformer;
    private final Set<String> modJars;

    private MixinAgent(IMixinTransformer transformer, Set<String> modJars) {
        this.transformer = transformer;
        this.modJars = modJars;
    }

    public static void premain(String args, Instrumentation inst) throws IOException {
        MixinBootstrap.init();
        Set<String> configs = new LinkedHashSet<>();
        Set<String> modJars = new HashSet<>();
        addAll(configs, System.getProperty("mixin.configs"));
        ClassLoader loader = ClassLoader.getSystemClassLoader();
        for (URL url : Collections.list(loader.getResources("META-INF/MANIFEST.MF"))) {
            try (InputStream in = url.openStream()) {
                String names = new Manifest(in).getMainAttributes().getValue("MixinConfigs");
                if (names != null) {
                    addAll(configs, names);
                    String jar = url.toString();
                    modJars.add(jar.substring("jar:".length(), jar.lastIndexOf("!/")));
                }
            }
        }
        configs.forEach(Mixins::addConfiguration);
        StandInMixinService service = (StandInMixinService) MixinService.getService();
        service.startDefaultPhase();
        inst.addTransformer(new MixinAgent(service.createTransformer(), modJars));
    }

    private static void addAll(Set<String> configs, String list) {
        if (list != null) {
            for (String name : list.split(",")) {
                if (!name.isBlank()) {
                    configs.add(name.trim());
                }
            }
        }
    }

    @Override
    public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain,
            byte[] bytes) {
        if (loader == null || name == null || redefined != null || name.startsWith("standin/mixin/")
                || !fromProject(domain)) {
            return null;
        }
        String className = name.replace('/', '.');
        try {
            byte[] out = transformer.transformClassBytes(className, className, bytes);
            return out == bytes ? null : out;
        } catch (Throwable t) {
            // The JVM would swallow this and load the class without its mixins: stop here instead.
            System.err.println("Mixin failed to transform " + className + ", stopping:");
            t.printStackTrace();
            System.err.flush();
            Runtime.getRuntime().halt(70);
            return null;
        }
    }

    private boolean fromProject(ProtectionDomain domain) {
        CodeSource source = domain == null ? null : domain.getCodeSource();
        URL url = source == null ? null : source.getLocation();
        return url != null && "file".equals(url.getProtocol())
                && (url.getPath().endsWith("/") || modJars.contains(url.toString()));
    }
}
