/*
 * Boots the mod and checks, in one test, everything that ended up registered: item, block and
 * entity ids in order, the creative tab's title and contents, the tarutaru's default attributes,
 * and the counts of entity renderers and model layers. Any new item, block, entity or attribute
 * change has to be reflected in these lists.
 */
package com.x.shoyu_suna.tarutarumod;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.x.shoyu_suna.tarutarumod.entity.TarutaruEntities;
import com.x.shoyu_suna.tarutarumod.item.TarutaruTabs;

import java.util.List;
import java.util.Map;

import launcher.Launcher;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class TarutaruModLoadTest {
    /**
     * Maps each key through m_135815_ in iteration order. The expected lists therefore hold bare
     * names such as dry_pasta, compared in the order the registry yields them.
     */
    private static List<String> ids(Iterable<ResourceLocation> keys) {
        return java.util.stream.StreamSupport.stream(keys.spliterator(), false).map(ResourceLocation::m_135815_).toList();
    }

    @Test
    void launcherRegistersEverything() {
        Launcher.Loaded loaded = Launcher.load();
        assertEquals(List.of("dry_pasta", "carbonara_pasta", "tarutaru_bucket", "aria_fragment", "aria_crystal", "tarutaru_canon",
                "tarutaru_tact", "tarutaru_tact_intarutaru", "tarutaru_spawn_egg", "dry_pasta_block"), ids(ForgeRegistries.ITEMS.getKeys()));
        assertEquals(List.of("dry_pasta_block"), ids(ForgeRegistries.BLOCKS.getKeys()));
        assertEquals(List.of("tarutaru", "beam", "canon_beam"), ids(ForgeRegistries.ENTITY_TYPES.getKeys()));
        assertEquals("creativetabs.tarutaru_tab", TarutaruTabs.TARUTARU_TAB.get().title().key());
        // The tab's order differs from the registry's, with dry_pasta_block first and
        // tarutaru_tact_intarutaru absent. The tab therefore fills its own list, and this test
        // pins that order.
        assertEquals(List.of("dry_pasta_block", "tarutaru_bucket", "tarutaru_tact", "tarutaru_canon", "dry_pasta", "carbonara_pasta",
                "aria_fragment", "aria_crystal", "tarutaru_spawn_egg"),
                TarutaruTabs.TARUTARU_TAB.get().displayItems().stream().map(s -> ForgeRegistries.ITEMS.getKey(s.m_41720_()).m_135815_()).toList());
        Map<String, Double> attributes = new java.util.LinkedHashMap<>();
        // The map keeps insertion order, but Map.equals ignores order, so only the attribute names
        // and their values must match.
        DefaultAttributes.get(TarutaruEntities.TARUTARU.get()).values().forEach((a, v) -> attributes.put(a.name(), v));
        assertEquals(Map.of("max_health", 100.0, "movement_speed", 0.25, "armor", 15.0, "knockback_resistance", 0.75,
                "attack_damage", 10.0, "follow_range", 32.0), attributes);
        // Three renderers and three layers line up with the three entity types: tarutaru, beam and
        // canon_beam.
        assertEquals(3, EntityRenderers.providers().size());
        assertEquals(3, loaded.layers().size());
    }
}
