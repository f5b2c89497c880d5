/*
 * Random ints and floats in a range, all drawn from one shared generator.
 */
package ar.com.zenvidor.engine;

import java.util.Random;

public class Rnd {
	private static Random random = new Random();

	/*
	 * Entero entre min y max, ambos incluidos
	 */
	public static int GetInt(int min, int max) {
		return min + random.nextInt(max - min + 1);
	}

	public static float GetFloat(float min, float max) {
		// Unlike GetInt, max is not a target here, because nextFloat stays below 1.
		return min + random.nextFloat() * (max - min);
	}
}
