/* Stand-in for the game engine, which is not available: just what the game calls, on Android. */
package com.jalreto.game.engine;

import android.graphics.Bitmap;
import android.graphics.Paint;

/** A bitmap on the buffer, centred on x,y; without setSize it keeps the bitmap's size. */
public class Sprite {
	public float x, y;
	public boolean enabled;
	private Bitmap bitmap;
	private float width, height, angle, zoom = 1;
	private final Paint paint = new Paint();

	public void show() {
		enabled = true;
	}

	public void setSize(float width, float height) {
		this.width = width;
		this.height = height;
	}

	public void setBitmap(int id) {
		bitmap = Game.getBitmap(id);
	}

	public void setBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	public Bitmap getBitmap() {
		return bitmap;
	}

	public void setAlpha(int alpha) {
		paint.setAlpha(alpha);
	}

	public void setAngle(float angle) {
		this.angle = angle;
	}

	public float getAngle() {
		return angle;
	}

	public void setZoom(float zoom) {
		this.zoom = zoom;
	}

	public void setAntiAlias(boolean on) {
		paint.setAntiAlias(on);
		paint.setFilterBitmap(on);
	}

	public void onReset() {
	}

	public void onAction() {
	}

	public void onRender() {
		float w = width > 0 ? width : bitmap.getWidth(), h = height > 0 ? height : bitmap.getHeight();
		Game.draw(bitmap, x, y, angle, w * zoom / bitmap.getWidth(), h * zoom / bitmap.getHeight(), paint);
	}
}
