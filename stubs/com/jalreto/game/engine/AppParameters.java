/* Stand-in for the game engine, which is not available: just what the game calls, on Android. */
package com.jalreto.game.engine;

/** The game's settings; the analytics, market and mediation fields are kept for the real engine. */
public abstract class AppParameters {
	public boolean ANALYTICS_ENABLED;
	public String ANALYTICS_CHANNEL, MMUSIA_REF_COMPLEMENT, LINK_MARKET_CUSTOM;
	public String ADMOB_MEDIATION_ID, ADMOB_MEDIATION_ID2;
	public int ADMOB_MEDIATION_REFRESH_TIME;
	public String DEFAULT_LABEL_TYPEFACE;
	public int DEFAULT_BUTTON_SOUND;
	public boolean DEFAULT_KEEPSCREENON_ENABLED;

	/** 2 for ARGB_8888 bitmaps, 1 for RGB_565. */
	public abstract int getColorMode();

	public abstract int getBufferWidth();

	public abstract int getBufferHeight();

	/** The suffix of the assets folder gfx<pack> that bitmaps come from. */
	public abstract String getPack();
}
