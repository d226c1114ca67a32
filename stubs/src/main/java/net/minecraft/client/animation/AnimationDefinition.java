// Stand-in for the game's AnimationDefinition: length in seconds, looping flag, channels per bone name.
package net.minecraft.client.animation;

import java.util.*;

public record AnimationDefinition(float length, boolean looping, Map<String, List<AnimationChannel>> bones) {
    public static class Builder {
        private final float length;
        private boolean looping;
        /**
         * Keeps bones in the order they were first added, unlike the game's builder, which uses a
         * plain HashMap.
         */
        private final Map<String, List<AnimationChannel>> bones = new LinkedHashMap<>();

        private Builder(float length) { this.length = length; }

        public static Builder m_232275_(float length) { return new Builder(length); }

        public Builder m_232274_() { looping = true; return this; }

        public Builder m_232279_(String bone, AnimationChannel channel) {
            bones.computeIfAbsent(bone, k -> new ArrayList<>()).add(channel);
            return this;
        }

        public AnimationDefinition m_232282_() { return new AnimationDefinition(length, looping, bones); }
    }
}
