package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for Google's interstitial ad, which is not served here: it loads at once and closes
 * as soon as it is shown.
 */
public class InterstitialAd {
	public interface Listener {
		void onAdLoaded();

		void onAdClosed();
	}

	private final Listener listener;
	private boolean loaded;

	public InterstitialAd(Context context, Listener listener) {
		this.listener = listener;
	}

	public void load() {
		loaded = true;
		listener.onAdLoaded();
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		loaded = false;
		listener.onAdClosed();
	}
}
