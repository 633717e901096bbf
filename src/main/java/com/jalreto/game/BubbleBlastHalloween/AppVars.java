/*
 * Static game-wide constants and strings; neither App nor AppParams refers to any of them.
 */
package com.jalreto.game.BubbleBlastHalloween;

/**
 * Ces variables sont propres au jeu.
 */
public final class AppVars {

	public static String GGAdsense = "";
	public static String GGAnalytics = "UA-00000000-0";
	public static final int LevelPackCount = 50;
	public static final String LevelCount4History = "5000";
	public static final int maxlvlscore = 750;
	public static final int HintAppID = 3;
}
