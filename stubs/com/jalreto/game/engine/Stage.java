/* Stand-in for the game engine, which is not available: just what the game calls, on Android. */
package com.jalreto.game.engine;

/** A screen of the game: the current one gets the loop's steps, touches and the back key. */
public abstract class Stage {
	/** Each time the stage becomes current. */
	public void onStart() {
	}

	public void onAction() {
	}

	public void onRender() {
	}

	public void onTouch(float x, float y) {
	}

	/** Returns false to let the back key close the app. */
	public boolean onBack() {
		return false;
	}
}
