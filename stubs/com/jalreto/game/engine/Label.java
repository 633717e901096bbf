/* Stand-in for the game engine, which is not available: just what the game calls, on Android. */
package com.jalreto.game.engine;

import android.graphics.Paint;
import android.graphics.Typeface;

/** A line of text centred on x, its top at y, in the parameters' DEFAULT_LABEL_TYPEFACE. */
public class Label {
	private final String text;
	private final float x, y;
	private final LabelPainter painter;

	public Label(String text, float x, float y, float size) {
		this.text = text;
		this.x = x;
		this.y = y;
		painter = new LabelPainter(size, loadTypeface(Game.parameters.DEFAULT_LABEL_TYPEFACE));
	}

	public float getY() {
		return y;
	}

	public float getHeight() {
		return painter.getFillPaint().getTextSize();
	}

	public LabelPainter getPainter() {
		return painter;
	}

	public void onRender() {
		Paint fill = painter.getFillPaint();
		Game.canvas.drawText(text, x, y - fill.ascent(), fill);
	}

	/** The Typeface of assets/fonts/<file>. */
	public static Typeface loadTypeface(String file) {
		return Typeface.createFromAsset(Game.app.getAssets(), "fonts/" + file);
	}
}
