// Stand-in for the game's UseAnim: how the player looks while using an item.
package net.minecraft.world.item;

/**
 * Only three of the game's animations.
 */
public enum UseAnim { NONE, EAT, BOW }
