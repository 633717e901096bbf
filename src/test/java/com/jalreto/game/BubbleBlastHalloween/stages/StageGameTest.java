/*
 * Plays real levels through the stage under Robolectric, tapping cells by buffer pixel. playOut
 * keeps tapping the biggest or smallest bubble, one step apart, until StageGame sets end. The test
 * wins pack 1 level 1 and checks the score, the sounds and the square ad. It then loses level 2
 * and checks that a tap after the loss replays it.
 */
package com.jalreto.game.BubbleBlastHalloween.stages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.jalreto.game.BubbleBlastHalloween.App;
import com.jalreto.game.BubbleBlastHalloween.Play;
import com.jalreto.game.BubbleBlastHalloween.engine.levels.LevelsTest;
import com.jalreto.game.engine.Game;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StageGameTest {
	private static void tapCell(int cell) {
		// A cell's centre in base pixels: 20 + 28 across and 40 + 28 down, then 56 per column and
		// per row.
		Play.tapBuffer(48 + cell % 5 * 56, 68 + cell / 5 * 56);
	}

	/** Taps the biggest (sign 1) or smallest (sign -1) bubble until the level ends. */
	private static void playOut(StageGame game, int sign) {
		while (game.end == null) {
			// One step between taps lets onAction clear the sound flags and run the sprites.
			Play.waitSteps(1);
			tapCell(LevelsTest.pick(game.grid, sign));
		}
	}

	@Test
	public void aLevelWonThenALevelLost() {
		Play.start();
		// The pumpkin's box spans 20 to 150 across and 60 to 210 down. Pack 1 spans 8 to 64 and 10
		// to 50, and level 1 spans 2 to 32 and 52 to 82.
		for (float[] at : new float[][] { { 160, 325 }, { 85, 135 }, { 36, 30 }, { 17, 67 } }) {
			Play.tapBuffer(at[0], at[1]); // Play, pumpkin, pack 1, level 1
		}
		StageGame game = (StageGame) Game.getStage();
		assertEquals(11, game.touches);
		tapCell(0); // the big one bursts, the one below grows to medium
		assertNull(game.bubbles[0]);
		assertSame(Game.getBitmap(71), game.bubbles[5].getBitmap());
		assertTrue(App.stars.total > 0);
		playOut(game, 1);
		assertEquals(0, game.touches);
		// All 11 touches used leaves 0, so the level adds maxlvlscore * 1 / 11, which the test
		// expects with maxlvlscore at 750.
		assertEquals(750 * 1 / 11, game.score);
		assertEquals(1, App.SoundClap.plays);
		assertEquals(1, App.SoundCongrats.plays);
		assertEquals(View.VISIBLE, Play.content(1).getVisibility());
		Play.tapBuffer(160, 240);
		assertEquals(View.GONE, Play.content(1).getVisibility());
		assertEquals(1, App.currentLevelSelected);
		assertEquals(13, game.touches);

		playOut(game, -1);
		assertEquals(1, App.SoundOuh.plays);
		assertEquals(750 * 1 / 11, game.score);
		Play.tapBuffer(160, 240);
		// The loss kept the level at index 1, and onStart refilled its 13 touches.
		assertEquals(1, App.currentLevelSelected);
		assertEquals(13, game.touches);
	}
}
