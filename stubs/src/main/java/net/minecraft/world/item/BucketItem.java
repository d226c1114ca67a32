// Stand-in for the game's BucketItem: an item that carries a fluid.
package net.minecraft.world.item;

import net.minecraft.world.level.material.Fluid;

public class BucketItem extends Item {
    private final Fluid fluid;

    public BucketItem(Fluid fluid, Properties properties) {
        super(properties);
        this.fluid = fluid;
    }

    public Fluid fluid() { return fluid; }
}
