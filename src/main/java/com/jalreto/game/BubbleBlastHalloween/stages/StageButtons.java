/*
 * Base of the menu screens. A subclass fills buttons in its constructor, and rendering paints the
 * shared background and then every button. A touch is handed on as the index of the first button
 * whose box holds it.
 */
package com.jalreto.game.BubbleBlastHalloween.stages;

import com.jalreto.game.engine.Button;
import com.jalreto.game.engine.Game;
import com.jalreto.game.engine.Stage;

/**
 * A menu of buttons on the menus' background; a tap on one calls onButton with its index.
 */
abstract class StageButtons extends Stage {
	final Button[] buttons;

	/**
	 * Slots start null; each subclass must fill them all in its constructor, since onRender and
	 * onTouch use every one.
	 */
	StageButtons(int count) {
		buttons = new Button[count];
	}

	abstract void onButton(int i);

	@Override
	public void onRender() {
		Game.canvas.drawColor(StageHome.BACKGROUND);
		for (Button b : buttons) {
			b.onRender();
		}
	}

	@Override
	public void onTouch(float x, float y) {
		for (int i = 0; i < buttons.length; i++) {
			if (buttons[i].isTouched(x, y)) {
				onButton(i);
				// Only the first hit counts, so where boxes overlap the lower index wins.
				return;
			}
		}
	}
}
