// The stand-in's launcher: does Forge's part at load for the mod found beside a
// META-INF/mods.toml on the class path. Not a host type; tests and runs load the mod through it.
package launcher;

import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import java.util.stream.Stream;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class Launcher {
    /** What the load left: the mod, its bus and the model layers registered on the client. */
    public record Loaded(Object mod, IEventBus modBus, Map<ModelLayerLocation, Supplier<LayerDefinition>> layers) {
        public EntityRendererProvider.Context rendererContext() { return new EntityRendererProvider.Context(layers); }
    }

    private static Loaded loaded;

    /** Loads the mod once per JVM, as a client (both sides are the same objects here). */
    public static synchronized Loaded load() {
        if (loaded != null) return loaded;
        // The event bus logs through log4j's API; its own simple logger keeps it off stderr.
        System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
        try {
            List<Class<?>> classes = modClasses();
            Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class)).findFirst()
                    .orElseThrow(() -> new IllegalStateException("No @Mod class beside META-INF/mods.toml"));
            IEventBus modBus = IEventBus.create();
            FMLJavaModLoadingContext context = new FMLJavaModLoadingContext(modBus);
            // Only a constructor taking FMLJavaModLoadingContext is looked up. A mod with just a
            // no-argument constructor fails here, though Forge also accepts that form.
            Object mod = modClass.getConstructor(FMLJavaModLoadingContext.class).newInstance(context);
            for (Class<?> c : classes) {
                Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
                // Every load acts as a client. Only subscribers listing Dist.CLIENT are
                // registered, and client setup events are always posted below. Forge chooses both
                // by the side that is really running.
                if (subscriber != null && Arrays.asList(subscriber.value()).contains(Dist.CLIENT)) {
                    (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
                }
            }
            for (IForgeRegistry<?> registry : ForgeRegistries.ALL) modBus.post(new RegisterEvent(registry.getRegistryKey()));
            modBus.post(new EntityAttributeCreationEvent());
            modBus.post(new SpawnPlacementRegisterEvent());
            modBus.post(new FMLCommonSetupEvent());
            Map<ModelLayerLocation, Supplier<LayerDefinition>> layers = new LinkedHashMap<>();
            modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions(layers));
            modBus.post(new FMLClientSetupEvent());
            return loaded = new Loaded(mod, modBus, Collections.unmodifiableMap(layers));
        } catch (ReflectiveOperationException | IOException | URISyntaxException e) {
            throw new IllegalStateException("The mod failed to load", e);
        }
    }

    /** Loads the mod if need be, fires GatherDataEvent and runs the providers it added. */
    public static void runData(Path output) throws IOException {
        Loaded mod = load();
        DataGenerator generator = new DataGenerator(new PackOutput(output));
        mod.modBus().post(new GatherDataEvent(generator, generator.getPackOutput(), new ExistingFileHelper(), true, true));
        generator.run();
    }

    /** The classes of every class-path folder that holds a META-INF/mods.toml, not initialized. */
    private static List<Class<?>> modClasses() throws IOException, URISyntaxException, ClassNotFoundException {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        List<Class<?>> classes = new ArrayList<>();
        for (URL toml : Collections.list(loader.getResources("META-INF/mods.toml"))) {
            Path root = Path.of(toml.toURI()).getParent().getParent();
            List<String> names;
            try (Stream<Path> files = Files.walk(root)) {
                names = files.map(p -> root.relativize(p).toString()).filter(n -> n.endsWith(".class")).sorted().toList();
            }
            for (String name : names) classes.add(Class.forName(name.replace(".class", "").replace('/', '.').replace('\\', '.'), false, loader));
        }
        return classes;
    }

    /** Loads the mod and prints what it registered; with "--data DIR" it also runs the data generators into DIR. */
    public static void main(String[] args) throws IOException {
        load();
        for (IForgeRegistry<?> registry : ForgeRegistries.ALL) {
            System.out.println("registry " + registry.getRegistryKey().location() + ": " + registry.getKeys().size());
            registry.getKeys().forEach(id -> System.out.println("  " + id));
        }
        for (var id : ForgeRegistries.CREATIVE_MODE_TABS.getKeys()) {
            CreativeModeTab tab = ForgeRegistries.CREATIVE_MODE_TABS.getValue(id);
            System.out.println("tab " + id + " title " + tab.title().key() + ":");
            for (ItemStack stack : tab.displayItems()) System.out.println("  " + ForgeRegistries.ITEMS.getKey(stack.m_41720_()));
        }
        for (var id : ForgeRegistries.ENTITY_TYPES.getKeys()) {
            AttributeSupplier attributes = DefaultAttributes.get(ForgeRegistries.ENTITY_TYPES.getValue(id));
            if (attributes == null) continue;
            System.out.println("attributes of " + id + ":");
            attributes.values().forEach((attribute, value) -> System.out.println("  " + attribute.name() + " = " + value));
        }
        System.out.println("entity renderers: " + EntityRenderers.providers().size());
        EntityRenderers.providers().keySet().forEach(type -> System.out.println("  " + ForgeRegistries.ENTITY_TYPES.getKey(type)));
        System.out.println("model layers: " + load().layers().size());
        load().layers().keySet().forEach(layer -> System.out.println("  " + layer));
        if (args.length == 2 && args[0].equals("--data")) {
            runData(Path.of(args[1]));
            System.out.println("data written to " + args[1]);
        }
    }
}
