// Stand-in for the game's ChatFormatting: the colours src/ names.
package net.minecraft;

/**
 * Only four formats here; the game's enum has many more.
 */
public enum ChatFormatting { GOLD, GRAY, GREEN, AQUA }
