/*
 * Plays a short scripted fall. Each onAction advances animationIdx through 17 steps that move the
 * sprite down with a brief zoom pulse, bounce it up, let it settle while fading out, and then
 * disable it. onReset sets the first frame, bitmap, full alpha and normal zoom so the object can
 * play again.
 */
package com.jalreto.game.BubbleBlastHalloween.engine.items;

import com.jalreto.game.engine.Game;
import com.jalreto.game.engine.Sprite;

public class BubbleEyeFalling extends Sprite
{
	/**
	 * Step counter; 0 to 16 select a step, and 17 or above matches no case.
	 */
	public int animationIdx;
	
	public BubbleEyeFalling()
	{
		this.show();
		this.animationIdx = 0;
		this.setSize(48, 48);
		this.setBitmap(190);
		setAntiAlias(Game.getAntiAliasEnabled());
	}

	@Override
	public void onReset() 
	{
		this.show();
		this.animationIdx = 0;
		this.setSize(48, 48);
		this.setBitmap(190);
		// A finished run leaves alpha at 20, and a run stopped during the pulse can leave zoom
		// above 1.
		this.setAlpha(255);
		this.setZoom(1.0f);
		setAntiAlias(Game.getAntiAliasEnabled());
	}

	@Override
	public void onAction() 
	{
		if(!this.enabled)
		{
			return;
		}

		// Net travel is 25 pixels down: steps 0-7 drop 24, steps 8-9 rise 8, steps 10-12 drop 9,
		// step 13 rises 2, and steps 14-15 drop 2.
		switch(this.animationIdx)
		{
			case 0:
				this.y += 3;
				this.setZoom(1.2f);
				this.animationIdx++;
				break;
			case 1:
				this.y += 3;
				this.setZoom(1.4f);
				this.animationIdx++;
				break;
			case 2:
				this.y += 3;
				this.setZoom(1.3f);
				this.animationIdx++;
				break;
			case 3:
				this.y += 3;
				this.setZoom(1.2f);
				this.animationIdx++;
				break;
			case 4:
				this.y += 3;
				this.setZoom(1.1f);
				this.animationIdx++;
				break;
			case 5:
				this.y += 3;
				this.setZoom(1.0f);
				this.animationIdx++;
				break;
			case 6:
				this.y += 3;
				this.animationIdx++;
				break;
			case 7:
				this.y += 3;
				this.animationIdx++;
				break;
			case 8:
				this.y -= 4;
				this.setAlpha(230);
				this.animationIdx++;
				break;
			case 9:
				this.y -= 4;
				this.setAlpha(210);
				this.animationIdx++;
				break;
			case 10:
				this.y += 3;
				this.setAlpha(200);
				this.animationIdx++;
				break;
			case 11:
				this.y += 3;
				this.setAlpha(180);
				this.animationIdx++;
				break;
			case 12:
				this.y += 3;
				this.setAlpha(150);
				this.animationIdx++;
				break;
			case 13:
				this.y -= 2;
				this.setAlpha(100);
				this.animationIdx++;
				break;
			case 14:
				this.y += 1;
				this.setAlpha(50);
				this.animationIdx++;
				break;
			case 15:
				this.y += 1;
				this.setAlpha(20);
				this.animationIdx++;
				break;
			case 16:
				this.enabled = false;
				this.animationIdx++;
				break;
		}
	}
	
	@Override
	public void onRender() 
	{
		if (this.enabled)
		{
			super.onRender();
		}
	}
}
