/* Stand-in for the engine's ads, with no ad network: a grey box with the word "AD", of the ad's size. */
package com.jalreto.game.engine;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public class AdLayoutAdsKit extends AdLayout {
	public AdLayoutAdsKit(AdType type, AdProvider provider, String unitId) {
		super(Game.app);
		setBackgroundColor(0xFF9E9E9E);
		TextView word = new TextView(Game.app);
		word.setText("AD");
		word.setGravity(Gravity.CENTER);
		addView(word);
		setLayoutParams(new ViewGroup.MarginLayoutParams(
				type == AdType.SMARTBANNER ? ViewGroup.LayoutParams.MATCH_PARENT : Game.dpi(type == AdType.SQUARE ? 300 : 320),
				Game.dpi(type == AdType.SQUARE ? 250 : 50)));
	}

	public void setMarginLeft(int px) {
		((ViewGroup.MarginLayoutParams) getLayoutParams()).leftMargin = px;
	}

	public void setMarginTop(int px) {
		((ViewGroup.MarginLayoutParams) getLayoutParams()).topMargin = px;
	}
}
