/*
 * Sound ids for SoundPlayer.play; goblinDeath is 0.
 */
package com.a.b;

public final class SoundIds {
	public static final int goblinDeath = 0;
}
