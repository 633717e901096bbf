/*
 * Shows one button per pack and stores the tapped 0-based index in App.currentPackSelected before
 * the level choice; back returns to the character choice.
 */
package com.jalreto.game.BubbleBlastHalloween.stages;

import com.jalreto.game.BubbleBlastHalloween.App;
import com.jalreto.game.BubbleBlastHalloween.AppVars;
import com.jalreto.game.engine.Button;
import com.jalreto.game.engine.Game;

/**
 * The packs, numbered from 1, five a row.
 */
public final class StagePackSelector extends StageButtons {
	public StagePackSelector() {
		super(AppVars.LevelPackCount);
		for (int i = 0; i < buttons.length; i++) {
			// Index 2, pack 3, spans 132 to 188 across and 10 to 50 down, where the test taps
			// 160,30.
			buttons[i] = new Button(String.valueOf(i + 1), App.scalef(8 + i % 5 * 62), App.scalef(10 + i / 5 * 47), App.scalef(56), App.scalef(40));
		}
	}

	@Override
	void onButton(int i) {
		App.currentPackSelected = i;
		Game.setStage(App.GAME_MODE_LEVEL_SELECT);
	}

	@Override
	public boolean onBack() {
		Game.setStage(App.GAME_MODE_GAME_TYPE);
		return true;
	}
}
