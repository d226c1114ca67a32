// Stand-in for the game's Component: a literal text or a translation key, with a colour.
package net.minecraft.network.chat;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.minecraft.ChatFormatting;

public class Component {
    private final String text;
    private final boolean translatable;
    private ChatFormatting style;

    private Component(String text, boolean translatable) {
        this.text = text;
        this.translatable = translatable;
    }

    public static Component m_237113_(String text) { return new Component(text, false); }

    public static Component m_237115_(String key) { return new Component(key, true); }

    public Component m_130940_(ChatFormatting style) {
        this.style = style;
        return this;
    }

    /** The translation key, or null for a literal. */
    public String key() { return translatable ? text : null; }

    public ChatFormatting style() { return style; }

    /** The text; a translatable one shows its key, as no language is loaded. */
    public String getString() { return text; }

    @Override
    public String toString() { return text; }

    /** The game's text JSON; only plain texts and translation keys here, with no styles or siblings. */
    public static class Serializer {
        /** fromJson: a JSON string, or an object with "text" or "translate". */
        public static Component m_130701_(String json) {
            JsonElement element = JsonParser.parseString(json);
            if (element.isJsonPrimitive()) return m_237113_(element.getAsString());
            // An array fails here, and an object with neither key fails on the missing "text"; the
            // game's serializer reads arrays and other content types and throws a parse exception
            // for unknown ones.
            JsonObject object = element.getAsJsonObject();
            return object.has("translate") ? m_237115_(object.get("translate").getAsString()) : m_237113_(object.get("text").getAsString());
        }
    }
}
