// Stand-in for the game's CompoundTag: named typed values; nested tags are copied deeply.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class CompoundTag {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public void put(String key, Object value) { values.put(key, value); }

    public Object get(String key) { return values.get(key); }

    public boolean m_128441_(String key) { return values.containsKey(key); }

    public void m_128473_(String key) { values.remove(key); }

    public void m_128379_(String key, boolean v) { put(key, v); }

    public boolean m_128471_(String key) { return values.get(key) instanceof Boolean b && b; }

    public void m_128405_(String key, int v) { put(key, v); }

    public int m_128451_(String key) { return values.get(key) instanceof Integer i ? i : 0; }

    public void m_128359_(String key, String v) { put(key, v); }

    public String m_128461_(String key) { return values.get(key) instanceof String s ? s : ""; }

    public void m_128362_(String key, UUID v) { put(key, v); }

    public boolean m_128403_(String key) { return values.get(key) instanceof UUID; }

    public UUID m_128342_(String key) { return (UUID) values.get(key); }

    public CompoundTag m_6426_() {
        CompoundTag copy = new CompoundTag();
        // Only nested tags and double arrays are copied; other mutable values stay shared between
        // the copies, while the game's copy duplicates every tag.
        values.forEach((k, v) -> copy.put(k, v instanceof CompoundTag t ? t.m_6426_() : v instanceof double[] d ? d.clone() : v));
        return copy;
    }

    @Override
    public String toString() { return values.toString(); }
}
