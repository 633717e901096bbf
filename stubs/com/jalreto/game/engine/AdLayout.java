/* Stand-in for the game engine, which is not available: just what the game calls, on Android. */
package com.jalreto.game.engine;

import android.content.Context;
import android.widget.FrameLayout;

public class AdLayout extends FrameLayout {
	public AdLayout(Context context) {
		super(context);
	}
}
