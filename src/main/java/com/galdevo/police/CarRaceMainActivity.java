package com.galdevo.police;

import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The Android launcher: runs the game with ActionResolverAndroid, the banner below the game view,
 * and the interstitial whose callbacks CarPlayingScreen's next-level flow waits on.
 */
public class CarRaceMainActivity extends AndroidApplication {

	/**
	 * The last hideNavigation asked for, so the bars are hidden the same way when they come back.
	 */
	static boolean hideNavigation;

	AdView adView;
	InterstitialAd interstitialAd;

	public View.OnSystemUiVisibilityChangeListener onSystemUIVisibilityChangeListener = new View.OnSystemUiVisibilityChangeListener() {
		@Override
		public void onSystemUiVisibilityChange(int visibility) {
			if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
				hideSystemUI(getWindow(), this, hideNavigation);
			}
		}
	};

	Handler toastHandler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			Toast.makeText(CarRaceMainActivity.this, ActionResolverAndroid.toastMsg, Toast.LENGTH_SHORT).show();
		}
	};

	// 1 shows the banner, 0 hides it.
	Handler bannerHandler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			adView.setVisibility(msg.what == 1 ? View.VISIBLE : View.GONE);
		}
	};

	// 2 loads an interstitial, 1 shows it once loaded.
	Handler interstitialHandler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 2) {
				interstitialAd.load();
			} else if (msg.what == 1 && interstitialAd.isLoaded()) {
				interstitialAd.show();
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActionResolverAndroid actionResolver = new ActionResolverAndroid(this, null, bannerHandler, null,
				interstitialHandler, toastHandler, null, null);

		RelativeLayout layout = new RelativeLayout(this);
		layout.addView(initializeForView(new Resolver(actionResolver), new AndroidApplicationConfiguration()));
		adView = new AdView(this);
		RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		adParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		layout.addView(adView, adParams);
		setContentView(layout);
		// The screens read BACK themselves (pause, go back, leave), so Android must not close the
		// app on it.
		Gdx.input.setCatchKey(Input.Keys.BACK, true);

		interstitialAd = new InterstitialAd(this, new InterstitialAd.Listener() {
			@Override
			public void onAdLoaded() {
				Resolver.adResolved = true;
			}

			@Override
			public void onAdClosed() {
				Resolver.interstitalGone = true;
			}
		});
		updateScreenResolution(0, this, false);
	}

	/**
	 * Immersive full screen, with the navigation bar hidden too when asked. The listener is told
	 * when the bars come back.
	 */
	public static void hideSystemUI(Window window, View.OnSystemUiVisibilityChangeListener listener, boolean hideNavigation) {
		CarRaceMainActivity.hideNavigation = hideNavigation;
		int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
				| View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
		if (hideNavigation) {
			flags |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
		}
		View decorView = window.getDecorView();
		decorView.setSystemUiVisibility(flags);
		decorView.setOnSystemUiVisibilityChangeListener(listener);
	}

	/**
	 * Sets the frustum 680 wide and as tall as the screen's aspect gives; with the navigation bar
	 * hidden the whole screen counts. bannerRoom is kept as the room left for the banner.
	 */
	public static void updateScreenResolution(int bannerRoom, CarRaceMainActivity activity, boolean hideNavigation) {
		Display display = activity.getWindowManager().getDefaultDisplay();
		Point size = new Point();
		if (hideNavigation) {
			display.getRealSize(size);
		} else {
			display.getSize(size);
		}
		GlobalSettings.miejsceNaReklame = bannerRoom;
		GlobalSettings.setFrustrum(680, 680 * size.y / size.x);
	}
}
