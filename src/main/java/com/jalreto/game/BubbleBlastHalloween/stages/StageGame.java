/*
 * Runs one level. onStart builds the grid from Levels and a Bubble for each filled cell. onTouch
 * turns a tap into a cell, lets Levels.touch change the grid, then compares it with a copy taken
 * just before. Cells that grew get a bigger sprite, and cells that burst are replaced by
 * explosions, falling eyes and stars. It then decides a win or a loss by setting end. Once end is
 * set, the next tap moves to the next level or repeats this one. onAction and onRender drive the
 * sprites and pools each step.
 */
package com.jalreto.game.BubbleBlastHalloween.stages;

import android.graphics.Paint;

import com.jalreto.game.BubbleBlastHalloween.App;
import com.jalreto.game.BubbleBlastHalloween.AppVars;
import com.jalreto.game.BubbleBlastHalloween.BuildConfig;
import com.jalreto.game.BubbleBlastHalloween.engine.Enums;
import com.jalreto.game.BubbleBlastHalloween.engine.items.Bubble;
import com.jalreto.game.BubbleBlastHalloween.engine.items.BubbleExplosion;
import com.jalreto.game.BubbleBlastHalloween.engine.items.BubbleEyeFalling;
import com.jalreto.game.BubbleBlastHalloween.engine.levels.LevelInfo;
import com.jalreto.game.BubbleBlastHalloween.engine.levels.Levels;
import com.jalreto.game.engine.Game;
import com.jalreto.game.engine.GameArray;
import com.jalreto.game.engine.Stage;

/**
 * One level: a board of 5 x 6 cells of 56 px under a 40-px bar, cleared within toucheMax touches.
 */
public final class StageGame extends Stage {
	/**
	 * Bubble sizes per cell, changed in place by Levels.touch and read by the tests.
	 */
	final int[] grid = new int[Levels.COLUMNS * Levels.ROWS];
	/**
	 * One sprite per cell, null where the cell is empty, kept in step with grid.
	 */
	final Bubble[] bubbles = new Bubble[grid.length];
	private LevelInfo info;
	int touches;
	/**
	 * Never reset by onStart, so it adds up across levels.
	 */
	int score;
	// The line that ends the level, null while it is played.
	String end;

	/**
	 * Sized to the board: one slot for each cell that can burst in a single touch.
	 */
	private final GameArray<BubbleExplosion> explosions = new GameArray<BubbleExplosion>(grid.length) {
		@Override
		public BubbleExplosion createObject() {
			return (new BubbleExplosion());
		}

		@Override
		public BubbleExplosion[] createArray(int n) {
			return (new BubbleExplosion[n]);
		}
	};

	private final GameArray<BubbleEyeFalling> eyes = new GameArray<BubbleEyeFalling>(grid.length) {
		@Override
		public BubbleEyeFalling createObject() {
			return (new BubbleEyeFalling());
		}

		@Override
		public BubbleEyeFalling[] createArray(int n) {
			return (new BubbleEyeFalling[n]);
		}
	};

	@Override
	public void onStart() {
		info = Levels.create(App.currentPackSelected, App.currentLevelSelected, grid);
		touches = info.toucheMax;
		end = null;
		// Bubble centres in base pixels: cell 7, column 2 row 1, sits at 20 + 112 + 28 = 160
		// across and 40 + 56 + 28 = 124 down.
		for (int i = 0; i < grid.length; i++) {
			bubbles[i] = null;
			if (grid[i] > 0) {
				// A grid value of 1 to 4 maps to the size's ordinal 0 to 3.
				bubbles[i] = new Bubble(Enums.enumCharacter.values()[App.selectedChar], Enums.enumBubbleState.values()[grid[i] - 1]);
				bubbles[i].x = App.scalef(20 + i % Levels.COLUMNS * 56 + 28);
				bubbles[i].y = App.scalef(40 + i / Levels.COLUMNS * 56 + 28);
			}
		}
	}

	private boolean cleared() {
		for (int cell : grid) {
			if (cell > 0) {
				return false;
			}
		}
		return true;
	}

	private static void showAd(boolean show) {
		App.handler.post(() -> Game.showAdSquare(show));
	}

	@Override
	public void onTouch(float x, float y) {
		if (end != null) {
			showAd(false);
			// The && skips the increment after a loss, so a lost level is replayed. After a pack's
			// last level the next pack starts at level 0, and after the last pack play returns to
			// the pack choice at pack 0.
			if (cleared() && ++App.currentLevelSelected == Levels.PER_PACK) {
				App.currentLevelSelected = 0;
				if (++App.currentPackSelected == AppVars.LevelPackCount) {
					App.currentPackSelected = 0;
					Game.setStage(App.GAME_MODE_PACK_SELECT);
					return;
				}
			}
			onStart();
			return;
		}
		// floor rather than an int cast, so a tap just left of or above the board gives -1 and is
		// rejected instead of mapping to the first column or row. Base x 48 gives (48 - 20) / 56 =
		// 0.5, which is column 0.
		int c = (int) Math.floor((x - App.scalef(20)) / App.scalef(56));
		int r = (int) Math.floor((y - App.scalef(40)) / App.scalef(56));
		// Empty cells and taps off the board cost no touch.
		if (c < 0 || c >= Levels.COLUMNS || r < 0 || r >= Levels.ROWS || grid[r * Levels.COLUMNS + c] == 0) {
			return;
		}
		touches--;
		// A cell that grew keeps its sprite; a cell whose value dropped can only have burst to 0.
		int[] before = grid.clone();
		Levels.touch(grid, r * Levels.COLUMNS + c);
		for (int i = 0; i < grid.length; i++) {
			Bubble b = bubbles[i];
			if (grid[i] > before[i]) {
				b.setState(Enums.enumBubbleState.values()[grid[i] - 1]);
				// The flag plays the sound once per step however many bubbles grew; onAction
				// clears it.
				if (!App.SoundBubble001Playing) {
					App.SoundBubble001Playing = true;
					App.SoundBubble001.play();
				}
			} else if (grid[i] < before[i]) {
				bubbles[i] = null;
				BubbleExplosion explosion = explosions.allocate();
				explosion.x = b.x;
				explosion.y = b.y;
				BubbleEyeFalling eye = eyes.allocate();
				eye.x = b.x;
				eye.y = b.y;
				App.sendStars(b.x, b.y, 5, 3);
				if (!App.SoundPop004Playing) {
					App.SoundPop004Playing = true;
					App.SoundPop004.play();
				}
			}
		}
		// Checked before the touch count, so clearing the board with the last touch wins.
		if (cleared()) {
			// Integer arithmetic: using one touch gives exactly maxlvlscore, and with toucheMax 11
			// and none left it gives maxlvlscore / 11, rounded down.
			score += AppVars.maxlvlscore * (touches + 1) / info.toucheMax;
			App.SoundClap.play();
			App.SoundCongrats.play();
			end = "Level complete!";
			showAd(true);
		} else if (touches == 0) {
			App.SoundOuh.play();
			end = "No touch left";
			showAd(true);
		}
	}

	@Override
	public void onAction() {
		// Cleared each step so the next step's first growth or burst plays its sound again.
		App.SoundBubble001Playing = false;
		App.SoundPop004Playing = false;
		for (Bubble b : bubbles) {
			if (b != null) {
				b.onAction();
			}
		}
		explosions.onAction();
		eyes.onAction();
		App.stars.onAction();
	}

	private static void drawText(String text, float x, Paint outline, Paint fill) {
		// The outline paint goes first and the fill at the same spot, so the fill sits over the
		// outline; baseline 28 lies inside the 40-px bar.
		Game.canvas.drawText(text, x, App.scalef(28), outline);
		Game.canvas.drawText(text, x, App.scalef(28), fill);
	}

	@Override
	public void onRender() {
		Game.canvas.drawColor(StageHome.BACKGROUND);
		Game.canvas.drawRect(0, 0, Game.mBufferWidth, App.scalef(40), App.pBars);
		drawText("Level " + (App.currentPackSelected + 1) + "-" + (App.currentLevelSelected + 1), App.scalef(4), App.pScoreText1, App.pScoreText2);
		drawText("Score " + score, App.scalef(164), App.pScoreText1, App.pScoreText2);
		drawText(String.valueOf(touches), Game.mBufferWidth - App.scalef(30), App.pScoreTextRed1, App.pScoreTextRed2);
		for (Bubble b : bubbles) {
			if (b != null) {
				b.onRender();
			}
		}
		explosions.onRender();
		eyes.onRender();
		App.stars.onRender();
		// Drawn last, over the board and the effects.
		if (end != null) {
			Game.canvas.drawText(end, Game.mBufferCW - App.pTextBlack.measureText(end) / 2, App.scalef(420), App.pTextBlack);
		}
		if (BuildConfig.DEBUG) {
			Game.canvas.drawText(String.valueOf(Game.tick), App.scalef(4), Game.mBufferHeight - App.scalef(4), App.pDebug);
		}
	}

	@Override
	public boolean onBack() {
		// Hides the square ad that a finished level shows before leaving.
		showAd(false);
		Game.setStage(App.GAME_MODE_LEVEL_SELECT);
		return true;
	}
}
