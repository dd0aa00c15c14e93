/*
 * Static stage flags and damage values; isInRange accepts x from 0 to 239 and y from 0 to 319.
 */
package com.a.a;

public final class Stage {
	static boolean locked, triggered, alert, hasBoss;
	static short[] damageTable = { 10, 25, 37, 50, 80 };
	int spawnType;

	static boolean isInRange(int x, int y) {
		return x >= 0 && x < 240 && y >= 0 && y < 320;
	}
}
