/* Stand-in for the game engine, which is not available: just what the game calls, on Android. */
package com.jalreto.game.engine;

public final class MathUtils {
	public static boolean randomb() {
		return Math.random() < 0.5;
	}

	/** From min to max, both included. */
	public static int randomi(int min, int max) {
		return min + (int) (Math.random() * (max - min + 1));
	}

	public static double toRadian(float degrees) {
		return Math.toRadians(degrees);
	}
}
