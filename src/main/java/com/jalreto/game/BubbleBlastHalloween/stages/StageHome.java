/*
 * Home screen. Ten BubbleBackground items are reset once in the constructor, then each step moves
 * them and updates the LabelShader on the title. Rendering paints the background, the bubbles, the
 * title and the Play button in that order, so the title sits over the bubbles. A touch inside Play
 * goes to the character choice.
 */
package com.jalreto.game.BubbleBlastHalloween.stages;

import com.jalreto.game.BubbleBlastHalloween.App;
import com.jalreto.game.BubbleBlastHalloween.R;
import com.jalreto.game.BubbleBlastHalloween.engine.LabelShader;
import com.jalreto.game.BubbleBlastHalloween.engine.items.BubbleBackground;
import com.jalreto.game.engine.Button;
import com.jalreto.game.engine.Game;
import com.jalreto.game.engine.Label;
import com.jalreto.game.engine.Stage;

/**
 * The home screen: bubbles rising behind the turning title, and Play.
 */
public final class StageHome extends Stage {
	/** The menus' and the game's background, light enough for black text. */
	static final int BACKGROUND = 0xFFFFF0C8;

	private final BubbleBackground[] bubbles = new BubbleBackground[10];
	private final Label title = new Label(Game.getResString(R.string.app_name), Game.mBufferCW, App.scalef(120), App.scalef(30));
	private final LabelShader shader = new LabelShader(title);
	/**
	 * Box 100 to 220 across and 300 to 350 down in base pixels; the tests tap its middle at
	 * 160,325.
	 */
	private final Button play = new Button("Play", App.scalef(100), App.scalef(300), App.scalef(120), App.scalef(50));

	public StageHome() {
		for (int i = 0; i < bubbles.length; i++) {
			bubbles[i] = new BubbleBackground();
			// Reset before the first step so each bubble starts from a placed state.
			bubbles[i].onReset();
		}
	}

	@Override
	public void onAction() {
		for (BubbleBackground b : bubbles) {
			b.onAction();
		}
		shader.update();
	}

	@Override
	public void onRender() {
		Game.canvas.drawColor(BACKGROUND);
		for (BubbleBackground b : bubbles) {
			b.onRender();
		}
		title.onRender();
		play.onRender();
	}

	@Override
	public void onTouch(float x, float y) {
		if (play.isTouched(x, y)) {
			Game.setStage(App.GAME_MODE_GAME_TYPE);
		}
	}
}
