// Stand-in for the game's Attributes: the attributes src/ names.
package net.minecraft.world.entity.ai.attributes;

import java.util.List;

public class Attributes {
    public static final Attribute f_22276_ = new Attribute("max_health", 20.0);
    public static final Attribute f_22279_ = new Attribute("movement_speed", 0.7);
    public static final Attribute f_22284_ = new Attribute("armor", 0.0);
    public static final Attribute f_22278_ = new Attribute("knockback_resistance", 0.0);
    public static final Attribute f_22281_ = new Attribute("attack_damage", 2.0);
    /**
     * Defaults to 16 here; the game's follow range defaults to 32.
     */
    public static final Attribute f_22277_ = new Attribute("follow_range", 16.0);
    public static final List<Attribute> ALL = List.of(f_22276_, f_22279_, f_22284_, f_22278_, f_22281_, f_22277_);
}
