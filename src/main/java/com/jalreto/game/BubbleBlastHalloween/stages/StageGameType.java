/*
 * Shows the four characters as a 2 x 2 grid of buttons and stores the chosen index in
 * App.selectedChar. StageGame later uses that index as the character ordinal. Back returns to the
 * main menu.
 */
package com.jalreto.game.BubbleBlastHalloween.stages;

import com.jalreto.game.BubbleBlastHalloween.App;
import com.jalreto.game.BubbleBlastHalloween.engine.Enums;
import com.jalreto.game.engine.Button;
import com.jalreto.game.engine.Game;

/**
 * The choice of character, each shown by its first big frame over its name.
 */
public final class StageGameType extends StageButtons {
	// The first big frame of pumpkin, diablo, skeleton and zombie, in Enums.enumCharacter's order.
	private static final int[] FRAMES = { 64, 36, 92, 120 };

	public StageGameType() {
		super(FRAMES.length);
		for (int i = 0; i < buttons.length; i++) {
			buttons[i] = new Button(Enums.enumCharacter.values()[i].name(), left(i), top(i), App.scalef(130), App.scalef(150));
		}
	}

	/**
	 * Two columns 150 apart and two rows 190 apart: index 2 gives left 20 and top 250, a 130 x 150
	 * box that the test taps at 85,325.
	 */
	private static float left(int i) {
		return App.scalef(20 + i % 2 * 150);
	}

	private static float top(int i) {
		return App.scalef(60 + i / 2 * 190);
	}

	@Override
	public void onRender() {
		super.onRender();
		for (int i = 0; i < buttons.length; i++) {
			// Each frame is drawn 65 across, the box's middle, and 55 down from the box's top.
			Game.drawBitmap(Game.getBitmap(FRAMES[i]), (int) (left(i) + App.scalef(65)), (int) (top(i) + App.scalef(55)), 0, 1f, App.GameBasePaint);
		}
	}

	@Override
	void onButton(int i) {
		App.selectedChar = i;
		Game.setStage(App.GAME_MODE_PACK_SELECT);
	}

	@Override
	public boolean onBack() {
		Game.setStage(App.GAME_MODE_MENU_MAIN);
		return true;
	}
}
