/*
 * Runs the app under Robolectric for tests and for scripted sessions. start builds the activity
 * and stores it in the static activity that every other helper uses, so start must come first.
 * waitSteps runs main-looper tasks one by one until Game.tick has moved on. tap and back send a
 * down and up pair and then idle the looper, and tapBuffer turns buffer pixels into window pixels
 * through the game view's scaling. play reads the -Dplay script and prints the stage after each
 * step.
 */
package com.jalreto.game.BubbleBlastHalloween;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.jalreto.game.engine.Game;
import com.jalreto.game.engine.GameActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.pluginapi.config.GlobalConfigProvider;

/**
 * The start: the phone and the player's finger. mvn test -Dtest=Play -Dplay="STEPS" runs the steps,
 * separated by ';': wait N (action steps), tap X Y (window pixels), back, shot NAME (to
 * target/play/NAME.png). -Dqualifiers=... sets the device for the whole run.
 */
@RunWith(Play.Device.class)
public class Play {
	/** Gives the whole run, the Application included, the device of -Dqualifiers. */
	public static class Device extends RobolectricTestRunner {
		public Device(Class<?> test) throws InitializationError {
			// Binding the global config provider applies the qualifiers to every test class and to
			// the Application built before the activity; with no property the qualifiers are
			// empty.
			super(test, defaultInjector().bind(GlobalConfigProvider.class,
					() -> new Config.Builder().setQualifiers(System.getProperty("qualifiers", "")).build()).build());
			System.setProperty("robolectric.logging", "stdout");
		}
	}

	public static GameActivity activity;

	/** Starts the app as Android does: the manifest's Application, then the launcher activity. */
	public static GameActivity start() {
		return activity = Robolectric.buildActivity(GameActivity.class).setup().get();
	}

	public static void waitSteps(long n) {
		// The end tick is fixed once, and n of 0 returns at once. Each pass runs a single task, so
		// the loop stops as soon as the tick gets there.
		for (long end = Game.tick + n; Game.tick < end;) {
			shadowOf(Looper.getMainLooper()).runToNextTask();
		}
	}

	static void tap(float x, float y) {
		for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP }) {
			activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
		}
		// Idling runs the tasks the touch posted to the main looper before the caller checks the
		// result.
		shadowOf(Looper.getMainLooper()).idle();
	}

	public static void back() {
		for (int action : new int[] { KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP }) {
			activity.dispatchKeyEvent(new KeyEvent(action, KeyEvent.KEYCODE_BACK));
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** A tap at buffer pixel x,y, wherever the game view shows it. */
	public static void tapBuffer(float x, float y) {
		View v = content(0, 0);
		// The buffer is scaled by the smaller ratio and centred. A 480 x 800 view with a 320 x 480
		// buffer gives s = 1.5 and a 40-px gap above, so buffer y 10 lands at 40 + 15 = 55 in the
		// view.
		float s = Math.min(v.getWidth() / (float) Game.mBufferWidth, v.getHeight() / (float) Game.mBufferHeight);
		int[] at = new int[2];
		v.getLocationInWindow(at);
		tap(at[0] + (v.getWidth() - Game.mBufferWidth * s) / 2 + x * s, at[1] + (v.getHeight() - Game.mBufferHeight * s) / 2 + y * s);
	}

	/** The view at that path of child indices from the content frame: 0,0 the game, 0,1 the banner, 1 the square. */
	public static View content(int... path) {
		View v = activity.findViewById(android.R.id.content);
		for (int i : path) {
			v = ((ViewGroup) v).getChildAt(i);
		}
		return v;
	}

	static void shot(String name) throws IOException {
		View window = activity.getWindow().getDecorView();
		Bitmap b = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
		window.draw(new Canvas(b));
		// Makes the folder before writing so the first shot finds target/play.
		new File("target/play").mkdirs();
		try (OutputStream out = new FileOutputStream("target/play/" + name + ".png")) {
			// PNG is lossless; the quality argument does not change the output.
			b.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	@Test
	public void play() throws IOException {
		start();
		// With no play property the split gives one empty step, and a trailing ';' gives another;
		// both reach the "" case and are skipped without printing.
		for (String step : System.getProperty("play", "").split(";")) {
			String[] w = step.trim().split("\\s+");
			switch (w[0]) {
			case "wait":
				waitSteps(Long.parseLong(w[1]));
				break;
			case "tap":
				tap(Float.parseFloat(w[1]), Float.parseFloat(w[2]));
				break;
			case "back":
				back();
				break;
			case "shot":
				shot(w[1]);
				break;
			case "":
				continue;
			default:
				// Any other word stops the run, with the step as the message.
				throw new IllegalArgumentException(step);
			}
			System.out.println(step.trim() + ": " + Game.getStage().getClass().getSimpleName() + (activity.isFinishing() ? ", app closed" : ""));
		}
	}
}
