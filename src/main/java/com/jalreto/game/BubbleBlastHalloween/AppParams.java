/*
 * Engine parameters that App.onCreateParameters returns: analytics and ad settings, the default
 * label font chosen by language, the default button sound and keep-screen-on. It also supplies a
 * color mode and the buffer size and asset pack, both chosen by HD mode.
 */
package com.jalreto.game.BubbleBlastHalloween;

import com.jalreto.game.engine.AppParameters;
import com.jalreto.game.engine.Game;

public final class AppParams extends AppParameters {

	public AppParams() {
		super();
		ANALYTICS_ENABLED = true;
		ANALYTICS_CHANNEL = "UA-00000000-0";
		MMUSIA_REF_COMPLEMENT = "BubbleBlastHalloween";
		LINK_MARKET_CUSTOM = "-BubbleBlastHalloween";
		ADMOB_MEDIATION_ID = "YOUR_ADMOB_MEDIATION_ID";
		ADMOB_MEDIATION_ID2 = "YOUR_ADMOB_MEDIATION_ID2";
		ADMOB_MEDIATION_REFRESH_TIME = 45000;

		if (Game.getResString(R.string.gfxlang).equals("lt")
				|| Game.getResString(R.string.gfxlang).equals("pl")
				|| Game.getResString(R.string.gfxlang).equals("tr")) {
			DEFAULT_LABEL_TYPEFACE = "foo.ttf";
		} else {
			DEFAULT_LABEL_TYPEFACE = "survivant.ttf";
		}
		DEFAULT_BUTTON_SOUND = 263;
		DEFAULT_KEEPSCREENON_ENABLED = true;
	}

	@Override
	public int getColorMode() {
		// SDK versions above 4 get color mode 2; older ones get 1.
		return (Game.getAndroidSDKVersion() > 4 ? 2
				: 1);
	}

	@Override
	public int getBufferWidth() {
		// The 480x720 HD buffer is 1.5 times 320x480, the same factor App.multiplier uses.
		return (Game.isHD() ? 480 : 320);
	}

	@Override
	public int getBufferHeight() {
		return (Game.isHD() ? 720 : 480);
	}

	@Override
	public String getPack() {
		return (Game.isHD() ? "HD" : "");
	}
}
