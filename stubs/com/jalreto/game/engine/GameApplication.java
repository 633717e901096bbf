/* Stand-in for the game engine, which is not available: just what the game calls, on Android. */
package com.jalreto.game.engine;

import android.app.Application;
import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class GameApplication extends Application {
	final ArrayList<Stage> stages = new ArrayList<Stage>();
	int firstStage = 1;
	final HashMap<Integer, Bitmap> bitmaps = new HashMap<Integer, Bitmap>();

	@Override
	public void onCreate() {
		super.onCreate();
		Game.app = this;
		Game.parameters = onCreateParameters();
		Game.mBufferWidth = Game.parameters.getBufferWidth();
		Game.mBufferHeight = Game.parameters.getBufferHeight();
		Game.mBufferCW = Game.mBufferWidth / 2;
	}

	/** Called by GameActivity at each start, before the first stage. */
	public void onEngineInitialize() {
		stages.clear();
	}

	public void addStage(Stage stage) {
		stages.add(stage);
	}

	public void setFirstStage(int mode) {
		firstStage = mode;
	}

	public abstract AppParameters onCreateParameters();

	public abstract AdLayout onCreateAdBanner();

	public abstract AdLayout onCreateAdSquare();
}
