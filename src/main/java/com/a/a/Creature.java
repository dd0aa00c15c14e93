/*
 * Holds a creature's map position, vitals (vitals[0] is hit points), bit flags, and attack and
 * animation counters, with helpers for per-frame logic. update reports flag 1, which finish sets.
 * canAttack refuses while attackTimer or attackDelay is positive, updateTimers counts both down to
 * zero, and damage through adjustHp sets attackDelay to 4.
 */
package com.a.a;

public class Creature {
	static short[][] table = { { 0 }, { 1 } };
	short[] stats = new short[20];
	short[] vitals = new short[12];
	byte state;
	short animation;
	int flags, mapX, mapY, spriteIndex, spriteFrameX, spriteFrameY, animFrame, animTicks, comboStep,
			currentAttack, attackRange, attackType, attackTimer, attackDelay, score;

	public boolean update() {
		return hasFlag(1);
	}

	public void reset() {
	}

	public void tick() {
	}

	public void dropItems() {
	}

	/**
	 * Needs at least 15 entries: x, y, sprite index, then 12 vitals; shorter input makes arraycopy
	 * throw.
	 */
	public void restore(short[] dump) {
		mapX = dump[0];
		mapY = dump[1];
		spriteIndex = dump[2];
		System.arraycopy(dump, 3, vitals, 0, 12);
	}

	void updateTimers() {
		if (attackTimer > 0) {
			attackTimer--;
		}
		if (attackDelay > 0) {
			attackDelay--;
		}
	}

	void updateAnimation() {
		animTicks++;
	}

	boolean isAnimationDone() {
		return animTicks >= 3;
	}

	int advanceAnimation() {
		animTicks = 0;
		return ++animFrame;
	}

	/**
	 * Repeating the current id keeps the frame running rather than restarting it.
	 */
	void setAnimation(short id) {
		if (id != animation) {
			animation = id;
			animFrame = 0;
			animTicks = 0;
		}
	}

	void setState(byte state) {
		this.state = state;
	}

	boolean hasFlag(int flag) {
		return (flags & flag) != 0;
	}

	void addFlags(int flag) {
		flags |= flag;
	}

	void clearFlags(int flag) {
		flags &= ~flag;
	}

	boolean canAttack(boolean start) {
		if (attackTimer > 0 || attackDelay > 0) {
			return false;
		}
		if (start) {
			attackTimer = 8;
		}
		return true;
	}

	boolean isReady(int n) {
		return attackTimer == n;
	}

	/**
	 * The reach is a square: with range 5, a target 5 across and 3 down is hit.
	 */
	boolean canHit(Creature other) {
		return Math.abs(other.mapX - mapX) <= attackRange && Math.abs(other.mapY - mapY) <= attackRange;
	}

	void adjustHp(int amount) {
		vitals[0] += amount;
		if (amount < 0) {
			attackDelay = 4;
		}
	}

	void resetAttack() {
		attackDelay = 0;
	}

	boolean isAlive() {
		return vitals[0] > 0;
	}

	void finish() {
		addFlags(1);
	}
}
