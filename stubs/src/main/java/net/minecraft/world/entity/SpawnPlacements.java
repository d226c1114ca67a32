// Stand-in for the game's SpawnPlacements: the placement, heightmap and rule of each type.
package net.minecraft.world.entity;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;

public class SpawnPlacements {
    private static final Map<EntityType<?>, Data> DATA = new ConcurrentHashMap<>();

    public enum Type { ON_GROUND }

    public interface SpawnPredicate<T extends Entity> {
        boolean test(EntityType<T> type, Level level, MobSpawnType spawnType, BlockPos pos, RandomSource random);
    }

    public record Data(Type placement, Heightmap.Types heightmap, SpawnPredicate<?> predicate, SpawnPlacementRegisterEvent.Operation operation) {
    }

    /**
     * The game's registration throws on a second entry for one type; put here replaces it
     * silently.
     */
    public static void put(EntityType<?> type, Data data) { DATA.put(type, data); }

    public static Data get(EntityType<?> type) { return DATA.get(type); }
}
