/*
 * Runs a text simulation. main parses creature templates from the arguments, steps every occupied
 * slot for the given number of frames, and prints each frame's kills, score, positions and hit
 * points. Kill count and score are static and persist across main calls, while the slot arrays are
 * rebuilt on each call.
 */
package com.a.a;

public final class Game {
	static Creature[] creatureTypes;
	static Creature[] creatures;
	static Creature target;
	static Stage currentStage = new Stage();
	static int killCount, score, cameraX, cameraY;
	static final int gravity = 2;

	/**
	 * Takes the first empty slot of the 16 and clones the template's vitals so spawned creatures
	 * don't share them; returns null when every slot is full.
	 */
	static Creature spawn(int type, int x, int y) {
		for (int i = 0; i < creatures.length; i++) {
			if (creatures[i] == null) {
				Creature spawned = creatures[i] = new Creature();
				spawned.mapX = x;
				spawned.mapY = y;
				spawned.vitals = creatureTypes[type].vitals.clone();
				return spawned;
			}
		}
		return null;
	}

	public static void main(String[] args) {
		creatureTypes = new Creature[args.length - 1];
		creatures = new Creature[16];
		for (int i = 1; i < args.length; i++) {
			String[] words = args[i].split(" ");
			short[] dump = new short[words.length];
			for (int j = 0; j < dump.length; j++) {
				dump[j] = Short.parseShort(words[j]);
			}
			// More than 15 shorts selects a Goblin.
			Creature creature = dump.length > 15 ? new Goblin() : new Creature();
			creature.restore(dump);
			creature.reset();
			creatureTypes[i - 1] = creatures[i - 1] = creature;
		}
		target = creatures[0];
		for (int frame = 1; frame <= Integer.parseInt(args[0]); frame++) {
			for (Creature creature : creatures) {
				if (creature != null) {
					creature.update();
					creature.dropItems();
					creature.tick();
				}
			}
			String line = "frame " + frame + " kills " + killCount + " score " + score + ":";
			for (Creature creature : creatures) {
				if (creature != null) {
					line += " " + creature.mapX + "," + creature.mapY + " hp " + creature.vitals[0];
				}
			}
			System.out.println(line);
		}
	}
}
