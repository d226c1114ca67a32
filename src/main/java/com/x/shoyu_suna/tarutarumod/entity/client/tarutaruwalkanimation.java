/*
 * Holds one shared walk animation definition, built once when the class is first loaded and read
 * as a constant wherever it is played.
 */
package com.x.shoyu_suna.tarutarumod.entity.client;

import net.minecraft.client.animation.AnimationDefinition;

public class tarutaruwalkanimation {
	/**
	 * A blank placeholder for the missing walk animation art: length 1.0, looping, with no
	 * channels, so it moves no part.
	 */
	public static final AnimationDefinition tarutaruwalk = AnimationDefinition.Builder.m_232275_(1.0F).m_232274_()
		.m_232282_();

}
