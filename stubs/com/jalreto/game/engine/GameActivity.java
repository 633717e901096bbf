/* Stand-in for the game engine, which is not available: just what the game calls, on Android. */
package com.jalreto.game.engine;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

/** Shows the buffer scaled to fit above the banner, and runs the stages on the main looper. */
public class GameActivity extends Activity {
	AdLayout square;
	private final Handler loop = new Handler(Looper.getMainLooper());
	private final RectF screen = new RectF();
	private Bitmap buffer;
	private View view;

	private final Runnable action = new Runnable() {
		public void run() {
			Game.tick++;
			Game.getStage().onAction();
			loop.postDelayed(this, 1000 / Game.actionRate.perSecond);
		}
	};

	private final Runnable render = new Runnable() {
		public void run() {
			Game.getStage().onRender();
			view.invalidate();
			loop.postDelayed(this, 1000 / Game.renderRate.perSecond);
		}
	};

	@Override
	protected void onCreate(Bundle state) {
		super.onCreate(state);
		GameApplication app = (GameApplication) getApplication();
		if (Game.parameters.DEFAULT_KEEPSCREENON_ENABLED) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
		Game.activity = this;
		buffer = Bitmap.createBitmap(Game.mBufferWidth, Game.mBufferHeight, Bitmap.Config.ARGB_8888);
		Game.canvas = new Canvas(buffer);
		app.onEngineInitialize();
		view = new View(this) {
			@Override
			protected void onSizeChanged(int w, int h, int oldw, int oldh) {
				float s = Math.min(w / (float) Game.mBufferWidth, h / (float) Game.mBufferHeight);
				float left = (w - Game.mBufferWidth * s) / 2, top = (h - Game.mBufferHeight * s) / 2;
				screen.set(left, top, left + Game.mBufferWidth * s, top + Game.mBufferHeight * s);
			}

			@Override
			protected void onDraw(Canvas c) {
				c.drawBitmap(buffer, null, screen, null);
			}

			@Override
			public boolean onTouchEvent(MotionEvent e) {
				if (e.getAction() == MotionEvent.ACTION_DOWN && !screen.isEmpty()) {
					Game.getStage().onTouch((e.getX() - screen.left) * Game.mBufferWidth / screen.width(),
							(e.getY() - screen.top) * Game.mBufferHeight / screen.height());
				}
				return true;
			}
		};
		LinearLayout column = new LinearLayout(this);
		column.setOrientation(LinearLayout.VERTICAL);
		column.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
		column.addView(app.onCreateAdBanner());
		setContentView(column);
		square = app.onCreateAdSquare();
		square.setVisibility(View.GONE);
		addContentView(square, square.getLayoutParams());
		Game.setStage(app.firstStage);
		loop.post(action);
		loop.post(render);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		loop.removeCallbacksAndMessages(null);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode != KeyEvent.KEYCODE_BACK) {
			return super.onKeyDown(keyCode, event);
		}
		if (!Game.getStage().onBack()) {
			finish();
		}
		return true;
	}
}
