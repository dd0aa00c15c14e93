/*
 * Static generator behind nextInt; assigning a seeded one makes draws repeatable.
 */
package com.a.a;

public final class Random {
	static java.util.Random random = new java.util.Random();

	static int nextInt(int n) {
		return random.nextInt(n);
	}
}
