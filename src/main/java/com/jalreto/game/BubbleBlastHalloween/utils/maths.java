/*
 * Computes one point of a quadratic Bezier curve without allocating, writing it into the caller's
 * array.
 */
package com.jalreto.game.BubbleBlastHalloween.utils;

public final class maths {
	/**
	 * Writes into out the point at t (0 to 1) of the quadratic Bezier curve from x0,y0 through the
	 * control point x1,y1 to x2,y2.
	 */
	public static void interpol(float x0, float y0, float x1, float y1, float x2, float y2, float t, float[] out) {
		// At t 0.5 each end weighs 0.25 and the control point 0.5: x values 0, 10 and 40 give 0 +
		// 5 + 10 = 15.
		float u = 1 - t;
		out[0] = u * u * x0 + 2 * u * t * x1 + t * t * x2;
		out[1] = u * u * y0 + 2 * u * t * y1 + t * t * y2;
	}
}
