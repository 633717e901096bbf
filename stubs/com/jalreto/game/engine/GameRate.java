/* Stand-in for the game engine, which is not available: just what the game calls, on Android. */
package com.jalreto.game.engine;

public enum GameRate {
	normal(30), faster(60);

	final int perSecond;

	GameRate(int perSecond) {
		this.perSecond = perSecond;
	}
}
