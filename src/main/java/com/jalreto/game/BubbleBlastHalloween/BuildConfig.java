package com.jalreto.game.BubbleBlastHalloween;

public final class BuildConfig {
	public static final boolean DEBUG = false;
}
