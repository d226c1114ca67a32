// Stand-in for the game's Fluids: the empty fluid src/ names.
package net.minecraft.world.level.material;

public class Fluids {
    public static final Fluid f_76191_ = new Fluid("empty");
}
