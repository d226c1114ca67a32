// Stand-in for the game's SoundEvents: the sounds src/ plays, named by their fields.
package net.minecraft.sounds;

import java.util.function.Supplier;

public class SoundEvents {
    public static final SoundEvent f_11782_ = new SoundEvent("f_11782_");
    public static final SoundEvent f_11915_ = new SoundEvent("f_11915_");
    public static final SoundEvent f_11857_ = new SoundEvent("f_11857_");
    public static final SoundEvent f_11859_ = new SoundEvent("f_11859_");
    public static final SoundEvent f_11912_ = new SoundEvent("f_11912_");
    public static final SoundEvent f_11778_ = new SoundEvent("f_11778_");
    public static final SoundEvent f_11752_ = new SoundEvent("f_11752_");
    public static final SoundEvent f_11699_ = new SoundEvent("f_11699_");
    /** A registry holder in the game; src/ reads it with get(). */
    public static final Supplier<SoundEvent> f_12490_ = () -> new SoundEvent("f_12490_");
}
