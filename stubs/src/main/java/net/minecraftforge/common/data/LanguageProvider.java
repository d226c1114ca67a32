// Stand-in for Forge's LanguageProvider: writes one locale's translations, sorted by key.
package net.minecraftforge.common.data;

import com.google.gson.JsonObject;
import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Supplier;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class LanguageProvider implements DataProvider {
    private final PackOutput output;
    private final String modid, locale;
    private final Map<String, String> data = new TreeMap<>();

    public LanguageProvider(PackOutput output, String modid, String locale) {
        this.output = output;
        this.modid = modid;
        this.locale = locale;
    }

    protected abstract void addTranslations();

    public void addItem(Supplier<? extends Item> key, String name) { add("item." + dotted(ForgeRegistries.ITEMS.getKey(key.get())), name); }

    public void addBlock(Supplier<? extends Block> key, String name) { add("block." + dotted(ForgeRegistries.BLOCKS.getKey(key.get())), name); }

    public void add(String key, String value) {
        if (data.put(key, value) != null) throw new IllegalStateException("Duplicate translation key " + key);
    }

    private static String dotted(ResourceLocation id) { return id.m_135827_() + "." + id.m_135815_(); }

    @Override
    public void run() throws IOException {
        data.clear();
        addTranslations();
        JsonObject json = new JsonObject();
        data.forEach(json::addProperty);
        // Writes the file even with no translations, while Forge's provider writes nothing then.
        DataProvider.save(json, output.json("assets", "lang", new ResourceLocation(modid, locale)));
    }
}
