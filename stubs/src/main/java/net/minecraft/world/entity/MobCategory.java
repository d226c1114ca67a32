// Stand-in for the game's MobCategory: the categories src/ names.
package net.minecraft.world.entity;

/**
 * Lacks the game's other categories, such as MONSTER.
 */
public enum MobCategory { CREATURE, MISC }
