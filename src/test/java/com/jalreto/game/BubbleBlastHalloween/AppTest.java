/*
 * Starts the whole app under Robolectric through Play.start and checks what start-up sets from the
 * device configuration. That covers the first stage, the buffer and multiplier on a large screen,
 * locale-dependent paints and typeface, and the ad views' size and placement. The tests also walk
 * the menus by tapping buffer pixels forward to a level and back out. Finally they check the star
 * pool's limit and the curve the stars follow.
 */
package com.jalreto.game.BubbleBlastHalloween;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.jalreto.game.BubbleBlastHalloween.stages.StageGame;
import com.jalreto.game.BubbleBlastHalloween.stages.StageGameType;
import com.jalreto.game.BubbleBlastHalloween.stages.StageHome;
import com.jalreto.game.BubbleBlastHalloween.stages.StageLevelSelector;
import com.jalreto.game.BubbleBlastHalloween.stages.StagePackSelector;
import com.jalreto.game.BubbleBlastHalloween.utils.maths;
import com.jalreto.game.engine.Game;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	@Test
	public void startsOnHomeWithAHundredStars() {
		Play.start();
		assertTrue(Game.getStage() instanceof StageHome);
		// The star pool holds 100.
		assertEquals(100, App.stars.array.length);
	}

	@Test
	@Config(qualifiers = "w480dp-h800dp")
	public void aLargeScreenStartsInHD() {
		Play.start();
		// A 480 x 800 dp screen gets the larger 480 x 720 buffer, with coordinates scaled by 1.5.
		assertEquals(480, Game.mBufferWidth);
		assertEquals(720, Game.mBufferHeight);
		assertEquals(1.5f, App.multiplier, 0);
		assertEquals(84, Game.getBitmap(64).getWidth());
	}

	@Test
	@Config(qualifiers = "de")
	public void germanHasASmallerWhiteScore() {
		Play.start();
		// Locale qualifiers change the text sizes that start-up gives the score paints.
		assertEquals(21, App.pScoreText1.getTextSize(), 0);
		assertEquals(21, App.pScoreText2.getTextSize(), 0);
		assertEquals(22, App.pScoreTextRed2.getTextSize(), 0);
	}

	@Test
	@Config(qualifiers = "pl")
	public void polishLabelsUseFoo() {
		Play.start();
		assertEquals("foo.ttf", Game.getParameters().DEFAULT_LABEL_TYPEFACE);
	}

	@Test
	@Config(qualifiers = "ko")
	public void koreanHasThinnerOutlines() {
		Play.start();
		assertEquals(0.5f, App.pScoreText1.getStrokeWidth(), 0);
		assertEquals(0.5f, App.pScoreTextRed1.getStrokeWidth(), 0);
	}

	@Test
	public void aPhoneGetsABannerAndTheSquareAsPlaced() {
		Play.start();
		// On a phone the banner is 320 dp wide. The square is centred across, placed 20 dp above
		// the vertical middle, and stays hidden until a level ends.
		assertEquals(Game.dpi(320), Play.content(0, 1).getLayoutParams().width);
		ViewGroup.MarginLayoutParams square = (ViewGroup.MarginLayoutParams) Play.content(1).getLayoutParams();
		assertEquals((Game.getDisplayWidth() - Game.dpi(300)) / 2, square.leftMargin);
		assertEquals((Game.getDisplayHeight() - Game.dpi(250)) / 2 - Game.dpi(20), square.topMargin);
		assertEquals(View.GONE, Play.content(1).getVisibility());
	}

	@Test
	@Config(qualifiers = "sw600dp")
	public void aTabletGetsASmartBanner() {
		Play.start();
		// From 600 dp wide the banner spans its parent instead.
		assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, Play.content(0, 1).getLayoutParams().width);
	}

	@Test
	public void menusWalkToTheGameAndBack() {
		Play.start();
		// Taps are base buffer pixels: Play's box is 100 to 220 across and 300 to 350 down.
		Play.tapBuffer(160, 325); // Play
		assertTrue(Game.getStage() instanceof StageGameType);
		// Index 2 is the bottom-left box, 20 to 150 across and 250 to 400 down.
		Play.tapBuffer(85, 325); // skeleton
		assertEquals(2, App.selectedChar);
		assertTrue(Game.getStage() instanceof StagePackSelector);
		Play.tapBuffer(160, 30); // pack 3
		assertEquals(2, App.currentPackSelected);
		assertTrue(Game.getStage() instanceof StageLevelSelector);
		// Level index 11 is column 1 row 1 of the level grid.
		Play.tapBuffer(49, 109); // level 12
		assertEquals(11, App.currentLevelSelected);
		assertTrue(Game.getStage() instanceof StageGame);
		// Each back leads to the previous screen in this order. Home has no onBack here, and one
		// more back closes the activity.
		Class<?>[] back = { StageLevelSelector.class, StagePackSelector.class, StageGameType.class, StageHome.class };
		for (Class<?> stage : back) {
			Play.back();
			assertEquals(stage, Game.getStage().getClass());
		}
		Play.back();
		assertTrue(Play.activity.isFinishing());
	}

	@Test
	public void aFullStarPoolDropsTheStar() {
		Play.start();
		// 101 sends with room for 100: the last one is dropped and total stays at 100.
		for (int i = 0; i <= 100; i++) {
			App.sendStar(10, 10);
		}
		assertEquals(100, App.stars.total);
	}

	@Test
	public void starsFollowTheirCurve() {
		float[] at = new float[2];
		maths.interpol(0, 0, 10, 20, 40, 0, 0.5f, at);
		assertArrayEquals(new float[] { 15, 10 }, at, 0.001f);
	}
}
