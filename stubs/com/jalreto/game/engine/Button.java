/* Stand-in for the game engine, which is not available: just what the game calls, on Android. */
package com.jalreto.game.engine;

import android.graphics.Paint;
import android.graphics.RectF;

/** A word in a plain box; the word sits in a band at the box's bottom, at most a 12th of the buffer high. */
public class Button extends Label {
	private static final Paint BOX = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF box;

	static {
		BOX.setColor(0xFF5A2D82);
	}

	public Button(String text, float x, float y, float w, float h) {
		super(text, x + w / 2, y + h - band(h) * 3 / 4, band(h) / 2);
		box = new RectF(x, y, x + w, y + h);
		getPainter().getFillPaint().setColor(0xFFFFFFFF);
	}

	private static float band(float h) {
		return Math.min(h, Game.mBufferHeight / 12f);
	}

	/** True when x,y is inside the box; the button's sound then plays. */
	public boolean isTouched(float x, float y) {
		if (!box.contains(x, y)) {
			return false;
		}
		Game.getSound(Game.parameters.DEFAULT_BUTTON_SOUND).play();
		return true;
	}

	@Override
	public void onRender() {
		Game.canvas.drawRoundRect(box, box.height() / 6, box.height() / 6, BOX);
		super.onRender();
	}
}
