/*
 * Lists the selected pack's levels as PER_PACK buttons and stores the tapped 0-based index in
 * App.currentLevelSelected before starting the game; back returns to the packs.
 */
package com.jalreto.game.BubbleBlastHalloween.stages;

import com.jalreto.game.BubbleBlastHalloween.App;
import com.jalreto.game.BubbleBlastHalloween.engine.levels.Levels;
import com.jalreto.game.engine.Button;
import com.jalreto.game.engine.Game;

/**
 * The levels of the selected pack, numbered from 1, ten a row under the pack's number.
 */
public final class StageLevelSelector extends StageButtons {
	public StageLevelSelector() {
		super(Levels.PER_PACK);
		for (int i = 0; i < buttons.length; i++) {
			// 30-px boxes 32 apart: index 11, level 12, is column 1 row 1, spanning 34 to 64
			// across and 94 to 124 down, where the test taps 49,109.
			buttons[i] = new Button(String.valueOf(i + 1), App.scalef(2 + i % 10 * 32), App.scalef(52 + i / 10 * 42), App.scalef(30), App.scalef(30));
		}
	}

	@Override
	public void onRender() {
		super.onRender();
		String heading = "Pack " + (App.currentPackSelected + 1);
		// Centred on the buffer at baseline 36, above the first row at 52.
		Game.canvas.drawText(heading, Game.mBufferCW - App.pTextBlack.measureText(heading) / 2, App.scalef(36), App.pTextBlack);
	}

	@Override
	void onButton(int i) {
		App.currentLevelSelected = i;
		Game.setStage(App.GAME_MODE_GAME);
	}

	@Override
	public boolean onBack() {
		Game.setStage(App.GAME_MODE_PACK_SELECT);
		return true;
	}
}
