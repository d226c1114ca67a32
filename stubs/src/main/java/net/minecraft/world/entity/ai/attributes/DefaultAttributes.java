// Stand-in for the game's DefaultAttributes: the attribute supplier of each living entity type,
// as put by EntityAttributeCreationEvent (and by the stand-in's own living types).
package net.minecraft.world.entity.ai.attributes;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.world.entity.EntityType;

public class DefaultAttributes {
    private static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new ConcurrentHashMap<>();

    public static AttributeSupplier get(EntityType<?> type) { return SUPPLIERS.get(type); }

    /**
     * The game has no such setter; suppliers come only from the event.
     */
    public static void put(EntityType<?> type, AttributeSupplier supplier) { SUPPLIERS.put(type, supplier); }
}
