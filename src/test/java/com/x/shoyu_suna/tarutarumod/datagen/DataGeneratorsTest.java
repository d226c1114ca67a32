/*
 * Runs data generation once into a temporary folder before all tests, then compares the generated
 * files with expected JSON. It covers the language files, the block state and models, both recipes
 * with their advancement criteria, and the block loot table. Expected JSON is written leniently
 * and parsed with Gson, so key order and whitespace never matter. The last test demands that the
 * committed generated-resources folder matches the fresh output file for file.
 */
package com.x.shoyu_suna.tarutarumod.datagen;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Stream;
import launcher.Launcher;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DataGeneratorsTest {
    /**
     * Path prefixes for the resource-pack side (A) and the data-pack side (D) under the mod's
     * namespace.
     */
    static final String A = "assets/tarutarumod/", D = "data/tarutarumod/";
    @TempDir
    static Path out;

    @BeforeAll
    static void run() throws Exception {
        Launcher.load();
        Launcher.runData(out);
    }

    static JsonElement json(String file) throws IOException {
        return JsonParser.parseString(Files.readString(out.resolve(file)));
    }

    /** The file holds this JSON (written leniently: single quotes, bare names). */
    static void check(String file, String expected) throws IOException {
        // Compares parsed trees rather than text, and passes the file name as the failure message
        // so a mismatch says which file differs.
        assertEquals(JsonParser.parseString(expected), json(file), file);
    }

    @Test
    void languages() throws IOException {
        // One key template is filled per language, so both language files must carry exactly the
        // same four keys.
        String keys = "'item.tarutarumod.dry_pasta':'%s','item.tarutarumod.carbonara_pasta':'%s','block.tarutarumod.dry_pasta_block':'%s','creativetabs.tarutaru_tab':'%s'";
        check(A + "lang/en_us.json", "{" + keys.formatted("Dry Pasta", "Pasta alla Carbonara", "Dry Pasta Block", "Tarutaru") + "}");
        check(A + "lang/ja_jp.json", "{" + keys.formatted("乾燥パスタ", "カルボナーラ", "乾燥パスタブロック", "タルタル") + "}");
    }

    @Test
    void models() throws IOException {
        String m = "'tarutarumod:block/dry_pasta_block'";
        check(A + "blockstates/dry_pasta_block.json", "{variants:{'':{model:" + m + "}}}");
        check(A + "models/block/dry_pasta_block.json", "{parent:'minecraft:block/cube_all',textures:{all:" + m + "}}");
        check(A + "models/item/dry_pasta_block.json", "{parent:" + m + "}");
        // Plain items get the generated parent and a single layer0 texture, while the block item
        // above just points at the block model.
        for (String i : new String[] {"dry_pasta", "carbonara_pasta"})
            check(A + "models/item/" + i + ".json", "{parent:'minecraft:item/generated',textures:{layer0:'tarutarumod:item/" + i + "'}}");
    }

    @Test
    void recipes() throws IOException {
        // Nine dry_pasta in a 3 by 3 grid make one block, and the shapeless recipe below turns one
        // block back into nine, so the pair round-trips.
        check(D + "recipes/dry_pasta_block.json", "{type:'minecraft:crafting_shaped',category:'building',key:{'#':{item:'tarutarumod:dry_pasta'}},"
                + "pattern:['###','###','###'],result:{item:'tarutarumod:dry_pasta_block',count:1}}");
        check(D + "recipes/dry_pasta.json", "{type:'minecraft:crafting_shapeless',category:'misc',ingredients:[{item:'tarutarumod:dry_pasta_block'}],"
                + "result:{item:'tarutarumod:dry_pasta',count:9}}");
        // Each pair is an advancement path and the item it watches. Only the has_ criterion is
        // compared, not the whole advancement.
        for (String[] r : new String[][] {{"building_blocks/dry_pasta_block", "dry_pasta"}, {"misc/dry_pasta", "dry_pasta_block"}})
            assertEquals(JsonParser.parseString("{trigger:'minecraft:inventory_changed',conditions:{items:[{items:['tarutarumod:" + r[1] + "']}]}}"),
                    json(D + "advancements/recipes/" + r[0] + ".json").getAsJsonObject().getAsJsonObject("criteria").get("has_" + r[1]));
    }

    @Test
    void blockDropsItself() throws IOException {
        check(D + "loot_tables/blocks/dry_pasta_block.json", "{type:'minecraft:block',pools:[{rolls:1,entries:[{type:'minecraft:item',name:'tarutarumod:dry_pasta_block'}]}]}");
    }

    @Test
    void committedCopyMatches() throws IOException {
        // The committed copy is read relative to the working directory, one level up. Any file
        // present in only one tree, or with different text, fails the test.
        assertEquals(tree(Path.of("../src/generated/resources")), tree(out));
    }

    static Map<String, String> tree(Path root) throws IOException {
        Map<String, String> files = new TreeMap<>();
        try (Stream<Path> s = Files.walk(root)) {
            // Keys are paths relative to each root, so the two trees compare by layout and content
            // alone.
            for (Path p : s.filter(Files::isRegularFile).toList()) files.put(root.relativize(p).toString(), Files.readString(p));
        }
        return files;
    }
}
