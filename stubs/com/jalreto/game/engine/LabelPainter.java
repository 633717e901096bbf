/* Stand-in for the game engine, which is not available: just what the game calls, on Android. */
package com.jalreto.game.engine;

import android.graphics.Paint;
import android.graphics.Typeface;

public final class LabelPainter {
	private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);

	LabelPainter(float size, Typeface typeface) {
		fill.setTextSize(size);
		fill.setTypeface(typeface);
		fill.setTextAlign(Paint.Align.CENTER);
	}

	public Paint getFillPaint() {
		return fill;
	}
}
