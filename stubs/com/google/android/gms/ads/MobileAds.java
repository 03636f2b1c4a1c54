package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for Google's Mobile Ads SDK, which is not served here. Starting it does nothing.
 */
public class MobileAds {
	public static void initialize(Context context) {
	}
}
