// Stand-in for the game's BlockPathTypes: the path type src/ names.
package net.minecraft.world.level.pathfinder;

public enum BlockPathTypes { WATER }
