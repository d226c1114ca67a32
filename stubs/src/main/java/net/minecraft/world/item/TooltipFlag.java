// Stand-in for the game's TooltipFlag: whether advanced tooltips are shown (not used here).
package net.minecraft.world.item;

/**
 * Has no isAdvanced, unlike the game's.
 */
public interface TooltipFlag {
}
