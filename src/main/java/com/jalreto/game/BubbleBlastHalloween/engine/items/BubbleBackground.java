/*
 * Decorative bubble that drifts up from the bottom of the buffer while swaying sideways and
 * spinning; onReset gives it a random bitmap, spin, x position and speed, and onAction sends it
 * back through onReset once y reaches 0.
 */
package com.jalreto.game.BubbleBlastHalloween.engine.items;

import com.jalreto.game.engine.Game;
import com.jalreto.game.engine.MathUtils;
import com.jalreto.game.engine.Sprite;

public class BubbleBackground extends Sprite
{
	private int rotationStep = 1;
	private long gameTick;
	private float angle;
	private float xOrig;
	private int speed;
	
	@Override
	public void onReset() 
	{
		this.show();
		this.setSize(32, 32);
		
		// Picks one of bitmaps 5 to 8 with equal odds.
		switch((int)(Math.random() * 4))
		{
		case 0: this.setBitmap(Game.getBitmap(5)); break;
		case 1: this.setBitmap(Game.getBitmap(6)); break;
		case 2: this.setBitmap(Game.getBitmap(7)); break;
		case 3: this.setBitmap(Game.getBitmap(8)); break;
		}
		
		switch((int)(Math.random() * 10))
		{
		case 0: rotationStep = 1; break;
		case 1: rotationStep = -1; break;
		case 2: rotationStep = 2; break;
		case 3: rotationStep = -2; break;
		case 4: rotationStep = 3; break;
		case 5: rotationStep = -3; break;
		case 6: rotationStep = 4; break;
		case 7: rotationStep = -4; break;
		case 8: rotationStep = 5; break;
		case 9: rotationStep = -5; break;
		}
		
		this.setAlpha(150);
		this.x = (float)(Math.random() * Game.mBufferWidth);
		this.y = Game.mBufferHeight;
		xOrig = x;
		speed = (int)(Math.random() * 5);
		
		setAntiAlias(Game.getAntiAliasEnabled());
	}

	@Override
	public void onAction() 
	{
		// speed is 0 to 4, and the bubble rises 1 pixel only when more than speed ticks have
		// passed since its last step, so a higher speed value moves it more slowly.
		if (Game.tick - gameTick > speed)
		{
			gameTick = Game.tick;
			angle = (angle + 10) % 360;
			y -= 1;
			// Integer division gives sway widths of 30, 15, 10, 7 and 6 pixels for speed 0 to 4.
			x = xOrig + (float)Math.cos(MathUtils.toRadian(angle)) * (30 / (speed + 1));
		}
		
		this.setAngle(this.getAngle() + rotationStep);
		
		if(y <= 0)
		{
			this.onReset();
		}
	}
}
