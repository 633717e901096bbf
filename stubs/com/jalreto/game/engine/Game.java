/* Stand-in for the game engine, which is not available: just what the game calls, on Android. */
package com.jalreto.game.engine;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

public final class Game {
	public static int mBufferWidth, mBufferHeight, mBufferCW;
	public static long tick;
	public static Canvas canvas;

	static GameApplication app;
	static GameActivity activity;
	static AppParameters parameters;
	static GameRate actionRate = GameRate.normal, renderRate = GameRate.normal;
	private static Stage stage;
	private static final Matrix matrix = new Matrix();

	public static AppParameters getParameters() {
		return parameters;
	}

	public static String getResString(int id) {
		return app.getString(id);
	}

	/** The PNG assets/gfx<pack>/<id>.png, decoded once. */
	public static Bitmap getBitmap(int id) {
		Bitmap b = app.bitmaps.get(id);
		if (b == null) {
			String path = "gfx" + parameters.getPack() + "/" + id + ".png";
			BitmapFactory.Options o = new BitmapFactory.Options();
			o.inPreferredConfig = parameters.getColorMode() == 2 ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565;
			try (InputStream in = app.getAssets().open(path)) {
				b = BitmapFactory.decodeStream(in, null, o);
			} catch (IOException e) {
				throw new IllegalStateException(path, e);
			}
			app.bitmaps.put(id, b);
		}
		return b;
	}

	public static Sound getSound(int id) {
		return new Sound(id);
	}

	private static DisplayMetrics metrics() {
		return app.getResources().getDisplayMetrics();
	}

	public static boolean isHD() {
		return Math.min(getDisplayWidth(), getDisplayHeight()) >= 480;
	}

	public static boolean isTablet() {
		return app.getResources().getConfiguration().smallestScreenWidthDp >= 600;
	}

	public static boolean getAntiAliasEnabled() {
		return true;
	}

	public static int getDisplayWidth() {
		return metrics().widthPixels;
	}

	public static int getDisplayHeight() {
		return metrics().heightPixels;
	}

	public static int dpi(float dp) {
		return Math.round(dp * metrics().density);
	}

	public static int getAndroidSDKVersion() {
		return Build.VERSION.SDK_INT;
	}

	public static void setActionRate(GameRate rate) {
		actionRate = rate;
	}

	public static void setRenderRate(GameRate rate) {
		renderRate = rate;
	}

	public static void drawBitmap(Bitmap b, int x, int y, float angle, float zoom, Paint p) {
		draw(b, x, y, angle, zoom, zoom, p);
	}

	/** Draws b on the buffer centred on x,y, scaled by sx,sy, then turned by angle degrees. */
	static void draw(Bitmap b, float x, float y, float angle, float sx, float sy, Paint p) {
		matrix.setTranslate(-b.getWidth() / 2f, -b.getHeight() / 2f);
		matrix.postScale(sx, sy);
		matrix.postRotate(angle);
		matrix.postTranslate(x, y);
		canvas.drawBitmap(b, matrix, p);
	}

	/** Makes the stage of that mode (1-based, in the order of addStage) current. */
	public static void setStage(int mode) {
		stage = app.stages.get(mode - 1);
		stage.onStart();
	}

	public static Stage getStage() {
		return stage;
	}

	public static void showAdSquare(boolean show) {
		activity.square.setVisibility(show ? View.VISIBLE : View.GONE);
	}
}
