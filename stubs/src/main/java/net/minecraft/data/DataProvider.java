// Stand-in for the game's DataProvider: something a data run asks to write its files.
package net.minecraft.data;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

public interface DataProvider {
    Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();

    void run() throws IOException;

    /** Pretty JSON in UTF-8, ending with a newline. */
    static void save(JsonElement json, Path path) throws IOException {
        Files.createDirectories(path.getParent());
        // Keys keep insertion order and the file is always rewritten; the game's saveStable sorts
        // keys and goes through a hash cache.
        Files.writeString(path, GSON.toJson(json) + "\n");
    }

    /** A JSON object from key, value pairs in order; a value is a JSON element, string, number or list. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }
}
