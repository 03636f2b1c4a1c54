/*
 * Holds shared static sizing values, where setFrustrum recomputes the frustum ratio and the scale
 * factors against a 680 by 1024 reference.
 */
package com.galdevo.police;

import com.badlogic.gdx.Gdx;

public class GlobalSettings {
	public static int frustrumwidth = 680;
	public static int frustrumheight = 3660;
	public static float frustrumRatio = (float)frustrumwidth/frustrumheight;
	public static float originalHeight = 1024;
	public static float originalRatio = 680f/originalHeight;
	public static float screenToOriginalRatioX = 680f/originalHeight;
	public static float screenToOriginalRatioY = 680f/originalHeight;
	public static float frustrumToScreenRatioY = 680f/originalHeight;
	public static int miejsceNaReklame = 0;
	
	/**
	 * Float division avoids integer truncation: setFrustrum(1360, 2048) gives a ratio of 0.664 and
	 * both scale ratios of 2. originalRatio and frustrumToScreenRatioY are left as they are. It
	 * logs through Gdx.app, so the libGDX application must already be running.
	 */
	public static void setFrustrum(int width, int height) {
		frustrumwidth = width;
		frustrumheight = height;
		frustrumRatio = (float)frustrumwidth/frustrumheight;
		screenToOriginalRatioX = (float)frustrumwidth/680;
		screenToOriginalRatioY = (float)frustrumheight/originalHeight;
		Gdx.app.error("POLICE!","setFrustrum / frustrumheight: "+frustrumheight);

	}
}
