package com.a.a;

// Blank placeholders for the missing art: each sprite holds only its frames' x, y offsets.
public final class Resources {
	static Sprite[] sprites = { new Sprite(0, 0), new Sprite(8, 16) };

	static class Sprite {
		int[] offsets;

		Sprite(int... offsets) {
			this.offsets = offsets;
		}

		int getOffsetX(int frame) {
			return offsets[frame * 2];
		}

		int getOffsetY(int frame) {
			return offsets[frame * 2 + 1];
		}
	}
}
