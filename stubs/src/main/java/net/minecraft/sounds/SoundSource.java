// Stand-in for the game's SoundSource: the sound categories src/ names.
package net.minecraft.sounds;

public enum SoundSource { PLAYERS, BLOCKS, NEUTRAL }
