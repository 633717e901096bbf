/* Stand-in for the game engine, which is not available: just what the game calls, on Android. */
package com.jalreto.game.engine;

import android.util.Log;

/** No audio here: play() logs the sound's id and counts. */
public class Sound {
	private final int id;
	public int plays;

	Sound(int id) {
		this.id = id;
	}

	public void play() {
		plays++;
		Log.d("Sound", "sound " + id);
	}
}
