// Stand-in for the game's EntityDataSerializer: names the type of a synced value.
package net.minecraft.network.syncher;

public record EntityDataSerializer<T>(Class<T> type) {
}
