/*
 * Runs a Goblin through Game.main beside a player and checks the expected hit points, movement,
 * combo order, kills, drops and restored fields. Game and Stage state is static, so tests clear
 * the Stage flags they set and compare kill counts with earlier values.
 */
package com.a.a;

import static org.junit.Assert.*;

import java.util.Arrays;
import org.junit.Test;

public class GoblinTest {
	/**
	 * 15 shorts place the player at x 100, y 100 with 100 hp, so Game keeps it a plain Creature.
	 */
	static final String PLAYER = "100 100 0 100 100 0 0 0 0 0 0 0 0 0 0";

	/**
	 * The goblin starts 10 to the right of the player with the given hp; the trailing zeros push
	 * the dump past 15 entries, so Game builds a Goblin.
	 */
	static Goblin load(int frames, int hp, String stats) {
		Game.main(new String[] { "" + frames, PLAYER,
				"110 100 1 " + hp + " 100 0 0 0 0 0 0 0 0 0 5 0 0 1 " + stats + " 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0" });
		return (Goblin) Game.creatures[1];
	}

	static String combo(String slots) {
		Goblin goblin = load(0, 100, "1 -1 -1 5 " + slots);
		String seen = "";
		for (int frame = 0; frame < 50; frame++) {
			goblin.update();
			if (goblin.isReady(8) && goblin.hasFlag(1024)) {
				seen += goblin.currentAttack;
			}
		}
		return seen;
	}

	@Test
	public void update() {
		Goblin goblin = load(8, 100, "1 0 0 0 0 0 0 20");
		assertEquals(86, Game.target.vitals[0]);
		assertEquals(50, goblin.vitals[0]);
		assertTrue(Stage.triggered);
		// On a locked stage, the expected result is no damage to the player and the goblin at y
		// 116, 16 below its start.
		Stage.locked = true;
		goblin = load(8, 100, "0 0 0 0 0 0 0 20");
		Stage.locked = false;
		assertEquals(100, Game.target.vitals[0]);
		assertEquals(116, goblin.mapY);
	}

	@Test
	public void combo() {
		assertEquals("6667", combo("6 7 2"));
		assertEquals("7", combo("-1 7 0"));
	}

	@Test
	public void bossDamage() {
		Stage.alert = Stage.hasBoss = true;
		Player.equipped[4] = 2;
		Goblin goblin = load(8, 100, "1");
		Stage.alert = false;
		assertEquals(93, goblin.vitals[0]);
	}

	@Test
	public void deathAndDrops() {
		int kills = Game.killCount;
		assertTrue(load(20, 0, "1").hasFlag(1));
		assertEquals(kills + 1, Game.killCount);
		Random.random = new java.util.Random(0);
		Goblin goblin = load(0, 100, "1 3 2");
		goblin.adjustHp(-1);
		goblin.dropItems();
		assertEquals(5, Game.target.score);
		assertEquals(20, Game.creatures[2].stats[1]);
		assertEquals(3, Game.creatures[3].stats[2]);
		assertNull(Game.creatures[4]);
		Arrays.fill(Game.creatures, goblin);
		goblin.adjustHp(-1);
		goblin.dropItems();
		assertEquals(0, goblin.attackDelay);
		load(0, 100, "1 22 -1").adjustHp(-1);
		Game.creatures[1].dropItems();
		assertNull(Game.creatures[2]);
	}

	@Test
	public void restoreAndReset() {
		Goblin goblin = load(0, 90, "1 -1 -1 4");
		assertEquals("90 4 16", goblin.vitals[0] + " " + goblin.currentAttack + " " + goblin.spriteFrameY);
		assertEquals(1024 + 4096, goblin.flags);
		try {
			// The 16-entry copy makes a Goblin, and loading it is expected to throw.
			Game.main(new String[] { "0", PLAYER, PLAYER + " 0" });
			fail();
		} catch (ArrayIndexOutOfBoundsException expected) {
		}
	}
}
