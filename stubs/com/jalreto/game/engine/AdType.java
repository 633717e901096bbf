/* Stand-in for the game engine, which is not available: just what the game calls, on Android. */
package com.jalreto.game.engine;

public enum AdType {
	BANNER, SMARTBANNER, SQUARE
}
