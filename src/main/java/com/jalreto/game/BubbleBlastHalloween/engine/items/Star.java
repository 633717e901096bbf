/*
 * Animates a spinning star sprite that moves from a start point toward an end point below the
 * screen. load picks a random bitmap and spin direction; setXY fixes the start, lets setEffect
 * choose the end and intermediate points, and resets progress. Each onAction call advances factor,
 * interpolates the position into xy, and disables the sprite once it passes the buffer height.
 */
package com.jalreto.game.BubbleBlastHalloween.engine.items;

import com.jalreto.game.BubbleBlastHalloween.App;
import com.jalreto.game.BubbleBlastHalloween.utils.maths;
import com.jalreto.game.engine.Game;
import com.jalreto.game.engine.MathUtils;
import com.jalreto.game.engine.Sprite;

/**
 * Extends L'engine.Sprite de base
 */
public final class Star extends Sprite {

	// Point de depart
	private float xStart;
	private float yStart;
	// Point d'arrivee
	private float xFin;
	private float yFin;
	// Vecteur intermediaire
	private float xPointe;
	private float yPointe;
	
	// Avancement de l'interpolation (0 a 1)
	private float factor;
	
	private float xy[] = new float[2];
	
	private int rotationSpeed;
	
	private boolean displayEyes;
	
	public Star() {
		super();
		
		load();
	}

	@Override
	public void onReset() {
		load();
	}
	
	private void load() {
		setAntiAlias(Game.getAntiAliasEnabled());
		
		// Math.random() is below 1, so the index runs from 0 to 5 and selects one of bitmaps 26 to
		// 31; every case clears displayEyes.
		switch((int)(Math.random()*6)) {
		case 0:
			setBitmap(26);
			displayEyes = false;
			break;
		case 1:
			setBitmap(27);
			displayEyes = false;
			break;
		case 2:
			setBitmap(28);
			displayEyes = false;
			break;
		case 3:
			setBitmap(29);
			displayEyes = false;
			break;
		case 4:
			setBitmap(30);
			displayEyes = false;
			break;
		case 5:
			setBitmap(31);
			displayEyes = false;
			break;
		}
		
		factor = 0;
		// Sens de rotation aleatoire
		if (MathUtils.randomb()) {
			rotationSpeed = -MathUtils.randomi(1, 10);
		} else {
			rotationSpeed =MathUtils.randomi(1, 10);
		}
	}
	
	public Star setXY(float _x, float _y) {
		xStart = _x;
		yStart = _y;
		
		// Must come after xStart and yStart are set, since setEffect derives the end and
		// intermediate points from them.
		setEffect();
		
		x = _x;
		y = _y;

		factor = 0;
		
		setAngle((int) (Math.random()*360));

		return this;
	}

	@Override
	public void onAction() {
		if (enabled) {
			// At 0.015 per call, factor reaches 1 after about 67 calls and then stays clamped at
			// 1.
			if (factor < 1)
				factor += 0.015;
			else
				factor = 1;
			setAngle(getAngle()+rotationSpeed);
			if (y > Game.mBufferHeight)
				enabled = false;
			
			maths.interpol(xStart, yStart, xPointe, yPointe, xFin, yFin, factor, xy);

			x = xy[0];
			y = xy[1];
		}
	}
	
	public void setEffect() {

		switch ((int) (Math.random() * 2)) {
			case 1:
				// Case 1 drifts right and the default drifts left, by up to 300 times
				// App.multiplier; the end lies 200 times App.multiplier below the buffer.
				xFin = xStart+(float) Math.random()*300*App.multiplier;
				yFin = Game.mBufferHeight + 200*App.multiplier;
				xPointe = (xStart+xFin)/2;
				yPointe = yStart / ((float) Math.random() * 3);
			break;
			default:
				xFin = xStart-(float) Math.random()*300*App.multiplier;
				yFin = Game.mBufferHeight + 200*App.multiplier;
				xPointe = (xStart+xFin)/2;
				yPointe = yStart / ((float) Math.random() * 3);
			break;
		}
	}
	
	@Override
	public void onRender() {
		if (getBitmap()!=null)
			try {
				super.onRender();
			} 
			catch (Exception e) 
			{
				e.printStackTrace();
			}
		if (displayEyes) {
			Game.drawBitmap(Game.getBitmap(32), (int)x, (int)y, getAngle(), 1f, App.GameBasePaint);
		}
	}
}
