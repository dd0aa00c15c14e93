package com.a.b;

// Stand-in for the phone's audio output: prints each sound.
public final class SoundPlayer {
	public static final SoundPlayer instance = new SoundPlayer();

	public void play(int sound, int times) {
		System.out.println("sound " + sound + " x" + times);
	}
}
