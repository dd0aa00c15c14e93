/*
 * Goblin behaviour per frame: update() ticks timers and, when the base update returns false,
 * applies gravity, steps through attack slots stats[7..9], and trades damage with Game.target on
 * contact. restore() rebuilds the goblin from a saved short array and primes the attack sequence
 * with flag 1024. dropItems() plays the death sound once the animation step reaches 3; while
 * attackDelay is positive and the goblin is alive, it adds score and may spawn up to three
 * creatures at its position.
 */
package com.a.a;

import com.a.b.SoundIds;
import com.a.b.SoundPlayer;

public final class Goblin extends Creature {

	@Override
	public final boolean update() {
		updateTimers();
		if (super.update()) {
			updateAnimation();
		} else {
			if (stats[2] >= 0
					&& Game.creatureTypes[stats[2]].vitals[0] <= 0
					&& state != 1) {
				setState((byte) 1);
				Game.killCount++;
			} else {
				if (stats[3] == 0) {
					mapY += Game.gravity;
				}
				if (hasFlag(1024)) {
					if (canAttack(true)) {
						// skip attack slots that are unused (negative)
						while (comboStep < 3 && stats[6 + ++comboStep] < 0) {
						}
						if (comboStep < 3) {
							// A nonzero stats[9] acts as a repeat count: each time step 2 is
							// reached, it is decremented and the step-1 attack replays, so
							// stats[9] = 2 replays stats[7] twice before stats[8] runs.
							if (stats[9] != 0 && comboStep == 2) {
								stats[9]--;
								comboStep = 1;
								currentAttack = stats[7];
								canAttack(true);
							} else {
								currentAttack = stats[6 + comboStep];
							}
						} else {
							// Clearing 1024 stops the sequence until restore() sets the flag
							// again.
							clearFlags(1024);
							resetAttack();
						}
					}
				}
				updateAnimation();
				if (isReady(1)) {
					if (canHit(Game.target)) {
						adjustHp(-50);
						// The goblin's own -50 has already applied, but the target takes no damage
						// and Stage.triggered stays unset.
						if (Stage.locked) {
							return true;
						}
						if (Player.mana < 0) {
							Player.mana = 0;
						}
						Game.target
								.adjustHp(-(Game.target.vitals[1] / 8 + 2));
						Stage.triggered = true;
					}
				}
				if (Stage.alert && Stage.hasBoss && vitals[0] > 0
						&& Stage.isInRange(mapX - Game.cameraX,
								mapY - Game.cameraY) && isReady(1)) {
					// Multiplying before dividing keeps precision: a table value of 35 gives
					// 35*20/100 = 7, where 35/100*20 would give 0.
					adjustHp(-(Stage.damageTable[Player.equipped[4]] * 20 / 100));
				}
			}
		}
		return true;
	}

	@Override
	public final void reset() {
		addFlags(4096);
	}

	@Override
	public final void tick() {
		setAnimation(table[state][0]);
		if (isAnimationDone()) {
			advanceAnimation();
		}
	}

	@Override
	public final void restore(short[] dump) {
		super.restore(dump);
		stats = new short[20];
		// Copies dump[15..34], so the dump must hold at least 35 entries.
		System.arraycopy(dump, 15, stats, 0, 20);
		comboStep = 0;
		currentAttack = stats[6];
		addFlags(1024);
		attackRange = stats[10];
		attackType = stats[11];
		spriteFrameX = Resources.sprites[spriteIndex].getOffsetX(0);
		spriteFrameY = Resources.sprites[spriteIndex].getOffsetY(0);
		animFrame = 5;
	}

	@Override
	public final void dropItems() {
		if (isAnimationDone() && advanceAnimation() == 3) {
			finish();
			SoundPlayer.instance.play(SoundIds.goblinDeath, 1);
		}
		if (attackDelay > 0 && isAlive()) {
			Game.score += vitals[11];
			Game.target.score += vitals[11];
			if (Random.nextInt(100) > (Player.hasShield ? 40 : 80)) {
				Creature spawned = Game.spawn(Game.currentStage.spawnType,
						mapX, mapY);
				// A failed spawn ends the whole drop, skipping the later spawns.
				if (spawned == null) {
					resetAttack();
					return;
				}
				spawned.addFlags(16);
				spawned.addFlags(8);
				spawned.stats[1] = stats[5];
				spawned.stats[0] = 0;
				spawned.currentAttack = 0;
				if (stats[11] == 2) {
					spawned.setAnimation((short) 2);
					spawned.stats[1] = 20;
				} else {
					spawned.setAnimation((short) 0);
					spawned.stats[1] = 5;
				}
			}
			if (stats[5] >= 0) {
				Creature spawned = Game.spawn(Game.currentStage.spawnType,
						mapX, mapY);
				if (spawned == null) {
					resetAttack();
					return;
				}
				spawned.addFlags(16);
				spawned.addFlags(8);
				spawned.stats[1] = stats[5];
				spawned.stats[0] = 0;
				spawned.currentAttack = 0;
				spawned.setAnimation(stats[5]);
				if (stats[5] == 2) {
					spawned.stats[1] = 20;
				} else {
					spawned.stats[1] = 5;
				}
			}
			// Unlike the blocks above, a failed spawn here is skipped without returning early.
			if ((stats[4] >= 0) && (stats[4] != 22) && (stats[4] != 24)) {
				Creature spawned = Game.spawn(Game.currentStage.spawnType,
						mapX, mapY);
				if (spawned != null) {
					spawned.addFlags(16);
					spawned.addFlags(8);
					spawned.stats[2] = stats[4];
					spawned.stats[0] = 1;
					spawned.currentAttack = 0;
					spawned.setAnimation(stats[4]);
				}
			}
			resetAttack();
		}
	}
}
