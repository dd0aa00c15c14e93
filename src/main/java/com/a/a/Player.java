/*
 * Global player state: mana, five equipment slots and a shield flag.
 */
package com.a.a;

public final class Player {
	static int mana;
	static int[] equipped = new int[5];
	static boolean hasShield;
}
