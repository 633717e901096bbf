/*
 * Draws one board bubble as a sprite whose body frame comes from BubbleUtils for its character and
 * size, with a separate eye bitmap drawn on top. The constructor runs setState, so both frame
 * indices are valid before the first onAction. Each onAction then steps a cycle counter, the body
 * frame and the eye frame, and onRender draws the body and then the eye. StageGame calls setState
 * again whenever the bubble grows.
 */
package com.jalreto.game.BubbleBlastHalloween.engine.items;

import android.graphics.Bitmap;

import com.jalreto.game.BubbleBlastHalloween.App;
import com.jalreto.game.BubbleBlastHalloween.engine.BubbleUtils;
import com.jalreto.game.BubbleBlastHalloween.engine.Enums;
import com.jalreto.game.engine.Game;
import com.jalreto.game.engine.Sprite;

/**
 * A character bubble of the board: its body swings once every 101 steps, its eye blinks apart.
 */
public class Bubble extends Sprite {
	/**
	 * Vertical offset added to y when the eye is drawn in onRender.
	 */
	public float EyePosition;
	// Scales the eye offsets that BubbleUtils sets, so that they grow with the HD buffer.
	public float zoomValue = App.multiplier;
	public Enums.enumBubbleState state;
	public Enums.enumCharacter character;

	private Bitmap eye;
	private int animIndex;
	private int eyeIndex;
	// A random start keeps the bubbles from swinging together.
	private int eclatIndex = (int) (Math.random() * 101);

	public Bubble(Enums.enumCharacter character, Enums.enumBubbleState state) {
		// Set before setState, which hands the character to BubbleUtils to pick the body frames.
		this.character = character;
		show();
		setState(state);
	}

	/** Shows the new size's first frame at once. */
	public void setState(Enums.enumBubbleState state) {
		this.state = state;
		animIndex = BubbleUtils.setBitmapAnim(this, state, 0, true, character);
		eyeIndex = BubbleUtils.setBitmapEyeAnim(this, state, 0);
	}

	public void setBitmapEye(int id) {
		eye = Game.getBitmap(id);
	}

	@Override
	public void onAction() {
		eclatIndex = BubbleUtils.getBubbleEclatIndex(eclatIndex);
		// The body's frame moves on only while the cycle counter is below 14 and holds otherwise;
		// the eye's frame below moves on every step.
		if (eclatIndex < 14) {
			animIndex = BubbleUtils.setBitmapAnim(this, state, animIndex, true, character);
		}
		eyeIndex = BubbleUtils.setBitmapEyeAnim(this, state, eyeIndex);
	}

	@Override
	public void onRender() {
		super.onRender();
		// Drawn after super.onRender so the eye lies over the body; the position is cut to whole
		// pixels.
		Game.drawBitmap(eye, (int) x, (int) (y + EyePosition), 0, 1f, App.GameBasePaint);
	}
}
