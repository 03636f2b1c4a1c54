/*
 * Runs CarRaceMainActivity under Robolectric, with ShadowAndroidGraphics standing in for libGDX's
 * Android graphics. Each test drives the activity through Resolver.myActionResolver, just as the
 * game does. The toast, banner and interstitial requests reach the activity's handlers, which run
 * on the main looper. So after a call, each test idles that looper before it checks the toast
 * text, banner visibility, the static interstitial flags or the window's UI flags.
 */
package com.galdevo.police;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Point;
import android.os.Looper;
import android.view.View;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.Color;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAndroidGraphics.class, instrumentedPackages = "com.badlogic.gdx.backends.android")
public class AndroidLauncherTest {
	private CarRaceMainActivity activity;

	@Before
	public void launch() {
		// setup() takes the activity through create, start and resume. By the time a test runs,
		// onCreate has built the layout, the interstitial and the frustum.
		activity = Robolectric.buildActivity(CarRaceMainActivity.class).setup().get();
	}

	private static void idle() {
		// Runs everything queued on the main looper, which is the looper all three of the
		// activity's handlers are bound to.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void appStartsTheGameWithTheAndroidResolver() {
		assertTrue(RuntimeEnvironment.getApplication() instanceof App);
		assertTrue(activity.isResumed());
		assertTrue("the game gets BACK", activity.getInput().isCatchKey(Input.Keys.BACK));
		// The banner and the game view must share one parent: the RelativeLayout that onCreate
		// builds, with the banner pinned to its bottom.
		assertSame(activity.adView.getParent(), ((AndroidGraphics) activity.getGraphics()).getView().getParent());
		assertSame(activity, ((ActionResolverAndroid) Resolver.myActionResolver).context);
		Point size = new Point();
		activity.getWindowManager().getDefaultDisplay().getSize(size);
		assertEquals(680, GlobalSettings.frustrumwidth);
		// onCreate passes false for hideNavigation, so the height comes from getSize and integer
		// division. For example, a 480x800 display gives 680*800/480 = 1133.
		assertEquals(680 * size.y / size.x, GlobalSettings.frustrumheight);
	}

	@Test
	public void toastShowsItsText() {
		Resolver.myActionResolver.showToastMessage("You need 300 coins");
		idle();
		assertEquals("You need 300 coins", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void bannerIsShownAndHidden() {
		Resolver.myActionResolver.showBannerAds(true);
		idle();
		assertEquals(View.VISIBLE, activity.adView.getVisibility());
		Resolver.myActionResolver.showBannerAds(false);
		idle();
		assertEquals(View.GONE, activity.adView.getVisibility());
	}

	@Test
	public void interstitialLoadsThenCloses() {
		Resolver.adResolved = false;
		Resolver.interstitalGone = false;
		// Nothing has been loaded yet, so isLoaded is false and the handler skips show. onAdClosed
		// cannot have run.
		Resolver.myActionResolver.showAdmobInterestial();
		idle();
		assertFalse("nothing is shown before a load", Resolver.interstitalGone);
		// Message 2 loads the ad, and onAdLoaded then sets Resolver.adResolved.
		Resolver.myActionResolver.reloadAdmobInterestial();
		idle();
		assertTrue(Resolver.adResolved);
		assertFalse(Resolver.interstitalGone);
		Resolver.myActionResolver.showAdmobInterestial();
		idle();
		// Once the ad is loaded, showing it ends in onAdClosed, which sets
		// Resolver.interstitalGone.
		assertTrue(Resolver.interstitalGone);
	}

	@Test
	public void hideSystemUiHidesTheBarsAndColoursThem() {
		Resolver.myActionResolver.hideSystemUI(true);
		idle();
		int flags = activity.getWindow().getDecorView().getSystemUiVisibility();
		assertTrue((flags & View.SYSTEM_UI_FLAG_FULLSCREEN) != 0);
		assertTrue((flags & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) != 0);
		assertEquals(Color.argb8888(Color.DARK_GRAY), activity.getWindow().getNavigationBarColor());
		assertEquals(Color.argb8888(Color.DARK_GRAY), activity.getWindow().getStatusBarColor());

		Resolver.myActionResolver.hideSystemUI(false);
		idle();
		flags = activity.getWindow().getDecorView().getSystemUiVisibility();
		assertTrue((flags & View.SYSTEM_UI_FLAG_FULLSCREEN) != 0);
		assertEquals(0, flags & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

		View decor = activity.getWindow().getDecorView();
		// Clearing every flag and calling the listener by hand acts out the bars coming back. With
		// FULLSCREEN gone, the listener calls hideSystemUI again with the last hideNavigation,
		// which is false here.
		decor.setSystemUiVisibility(0);
		activity.onSystemUIVisibilityChangeListener.onSystemUiVisibilityChange(0);
		assertTrue("bars that come back are hidden again", (decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_FULLSCREEN) != 0);
	}
}
