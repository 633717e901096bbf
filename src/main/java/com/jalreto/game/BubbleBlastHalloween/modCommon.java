/*
 * Writes a debug-level message to the Android log under one fixed tag.
 */
package com.jalreto.game.BubbleBlastHalloween;

import android.util.Log;

public final class modCommon {
	public static void Log_d(String message) {
		Log.d("BubbleHalloween", message);
	}
}
