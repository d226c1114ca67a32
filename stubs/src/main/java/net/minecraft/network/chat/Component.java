// Stand-in for the game's Component: a literal text or a translation key, with a colour.
package net.minecraft.network.chat;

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
}
