/*
 * Plays a one-shot explosion animation at a random angle. Each onAction call advances animationIdx
 * by one frame, and the last step disables the sprite, after which onAction and onRender both
 * return at once. onReset sets the first frame, size, alpha and a new random angle so the same
 * object can be played again.
 */
package com.jalreto.game.BubbleBlastHalloween.engine.items;

import com.jalreto.game.engine.Game;
import com.jalreto.game.engine.Sprite;

public class BubbleExplosion extends Sprite
{
	/**
	 * Random start angle in whole degrees, 0 to 359, chosen again on each reset.
	 */
	public int animAngle;
	/**
	 * Frame counter; values 0 to 39 select a step, and 40 or above matches no case.
	 */
	public int animationIdx;
	
	/**
	 * Sets the same starting state as onReset, except the anti-alias setting, which only onReset
	 * applies.
	 */
	public BubbleExplosion()
	{
		this.show();
		animationIdx = 0;
		this.setSize(64, 64);
		this.setBitmap(152);
		animAngle = (int)(Math.random() * 360.0);
		this.setAngle(animAngle);
		this.setAlpha(150);
	}

	@Override
	public void onReset() 
	{
		animAngle = (int)(Math.random() * 360.0);
		this.setAngle(animAngle);
		this.show();
		animationIdx = 0;
		this.setSize(64, 64);
		this.setBitmap(152);
		this.setAlpha(150);
		setAntiAlias(Game.getAntiAliasEnabled());
	}

	@Override
	public void onAction() 
	{			
		if(!enabled)
		{
			return;
		}
		
		// Frames 0 and 1 both show bitmap 152, so the first image is held for two actions; from
		// frame 2 on, frame n shows bitmap n + 151, so frame 2 shows 153 and frame 38 shows 189.
		switch(animationIdx)
		{
			case 0: 
				this.setBitmap(152); 
				animationIdx++;
				break;
				
			case 1: 
				this.setBitmap(152); 
				animationIdx++;
				break;
				
			case 2: 
				this.setBitmap(153); 
				animationIdx++;
				break;
				
			case 3: 
				this.setBitmap(154);
				animationIdx++;
				break;
				
			case 4: 
				this.setBitmap(155); 
				animationIdx++;
				break;
				
			case 5: 
				this.setBitmap(156); 
				animationIdx++;
				break;
				
			case 6: 
				this.setBitmap(157); 
				animationIdx++;
				break;
				
			case 7: 
				this.setBitmap(158);
				animationIdx++;
				break;
				
			case 8: 
				this.setBitmap(159);
				animationIdx++;
				break;
				
			case 9: 
				this.setBitmap(160);
				animationIdx++;
				break;
				
			case 10: 
				this.setBitmap(161);
				animationIdx++;
				break;
				
			case 11: 
				this.setBitmap(162);
				animationIdx++;
				break;
				
			case 12: 
				this.setBitmap(163);
				animationIdx++;
				break;
				
			case 13: 
				this.setBitmap(164);
				animationIdx++;
				break;
				
			case 14: 
				this.setBitmap(165);
				animationIdx++;
				break;
				
			case 15: 
				this.setBitmap(166);
				animationIdx++;
				break;
				
			case 16: 
				this.setBitmap(167);
				animationIdx++;
				break;
				
			case 17: 
				this.setBitmap(168);
				animationIdx++;
				break;
				
			case 18: 
				this.setBitmap(169);
				animationIdx++;
				break;
				
			case 19: 
				this.setBitmap(170);
				animationIdx++;
				break;
				
			case 20: 
				this.setBitmap(171);
				animationIdx++;
				break;
				
			case 21: 
				this.setBitmap(172);
				animationIdx++;
				break;
				
			case 22: 
				this.setBitmap(173);
				animationIdx++;
				break;
				
			case 23: 
				this.setBitmap(174);
				animationIdx++;
				break;
				
			case 24: 
				this.setBitmap(175);
				animationIdx++;
				break;
				
			case 25: 
				this.setBitmap(176);
				animationIdx++;
				break;
				
			case 26: 
				this.setBitmap(177);
				animationIdx++;
				break;
				
			case 27: 
				this.setBitmap(178);
				animationIdx++;
				break;
				
			case 28: 
				this.setBitmap(179);
				animationIdx++;
				break;
				
			case 29: 
				this.setBitmap(180);
				animationIdx++;
				break;
				
			case 30: 
				this.setBitmap(181);
				animationIdx++;
				break;
				
			case 31: 
				this.setBitmap(182);
				animationIdx++;
				break;
				
			case 32: 
				this.setBitmap(183);
				animationIdx++;
				break;
				
			case 33: 
				this.setBitmap(184);
				animationIdx++;
				break;
				
			case 34: 
				this.setBitmap(185);
				animationIdx++;
				break;
				
			case 35: 
				this.setBitmap(186);
				animationIdx++;
				break;
				
			case 36: 
				this.setBitmap(187);
				animationIdx++;
				break;
				
			case 37: 
				this.setBitmap(188);
				animationIdx++;
				break;
				
			case 38: 
				this.setBitmap(189);
				animationIdx++;
				break;
				
				
			// After 39 image steps the sprite turns itself off; animationIdx becomes 40, which no
			// case matches, so further calls change nothing until onReset sets it back to 0.
			case 39: 
				this.enabled = false;
				animationIdx++;
				break;

		}
	}
	
	@Override
	public void onRender() 
	{
		if (!enabled)
		{
			return;
		}
		
		// Skips drawing when no bitmap is set, and any exception from the base render is printed
		// and not rethrown, so it does not reach the caller.
		if(this.getBitmap() != null)
		{
			try
			{
				super.onRender();
			}catch(Exception e){
				e.printStackTrace();
			}
		}
	}
}
