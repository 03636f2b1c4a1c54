/*
 * Passes game requests on to the Android activity. Ad and toast requests become empty messages
 * posted to Handlers supplied by the activity, so the activity code that owns those Handlers does
 * the actual work. Window changes run through runOnUiThread. Public static fields such as toastMsg
 * carry data beside the messages, because an empty message holds only its what code.
 */
package com.galdevo.police;

import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.Window;

import com.badlogic.gdx.graphics.Color;

public class ActionResolverAndroid implements ActionResolver 
	{

	 
	    /**
	     * These values are sent as the message what code, where 1 means show and 0 means hide; the
	     * receiving Handler gives them their meaning.
	     */
	    private final int SHOW_ADS = 1;
	    private final int HIDE_ADS = 0;

	    Handler handler;
	    Handler bannerHandler;
	    Handler globalScoreHandler;
	    Handler toastHandler;
	    Handler removeAddHandler;
	    Handler googlePlusHandler;
	    Handler interstitialHandler;

	    public static String adComingPos;
	    public static String ScoreFb;
	    public static String toastMsg;
	    public static boolean mainMenuExitBool = false;
	    public static int totalScore = 0, fbLevelNo = 0, levelNo = 0;
	    public static int achievementScore = 0;
	    public static boolean enableGooglePlus = true;

	    public static int buyStatus;
	    /**
	     * While Show is true, showToastMessage always sends what code 1.
	     */
	    Boolean Show = true;

	    public CarRaceMainActivity context;
	    public Window window;



	    public ActionResolverAndroid(CarRaceMainActivity context,
	                                 Handler handler, Handler bannerHandler, Handler globalScoreHandler,
	                                 Handler interstitialHandler, Handler ToastHandler, Handler removeAdHandler, Handler googlePlusHandler) {
	        this.context = context;
	        // The window is read once here and reused later by the runnables that run on the UI
	        // thread.
	        this.window = context.getWindow();

	        this.handler = handler;
	        this.bannerHandler = bannerHandler;
	        this.globalScoreHandler = globalScoreHandler;
	        this.toastHandler = ToastHandler;
	        this.removeAddHandler = removeAdHandler;
	        this.googlePlusHandler = googlePlusHandler;
	        this.interstitialHandler = interstitialHandler;
	    }



	    @Override
	    public void showToastMessage(String arg_txt) {
	        // The text must be stored before the message is sent, since the Handler can only find
	        // it in this static field.
	        toastMsg = arg_txt;
	        toastHandler.sendEmptyMessage(((Show) ? SHOW_ADS : HIDE_ADS));

	    }
	    @Override
	    public void loginGooglePlay() {
	    }

	    @Override
	    public void logoutGooglePlay() {
	    }

	    @Override
	    public void submitScoreGooglePlay(int score) {
	    }

	    @Override
	    public void submitAchievmentGooglePlay(int achievementScore2) {
	    }

	    @Override
	    public void showScoreGooglePlay() {
	    }

	    @Override
	    public void showLeaderBoardGooglePlay() {
	    }

	    @Override
	    public void showAchievmentGooglePlay() {
	    }

	    @Override
	    public void flurry(String arg_score) {
	    }

	    @Override
	    public void googlePlusRating(boolean rate) {
	    }


	    @Override
	    public void showAdmobInterestialOnExit(boolean arg_bol) {
	        if (arg_bol) {
	            // This sends the same code 1 as showAdmobInterestial; a false argument does
	            // nothing.
	            interstitialHandler.sendEmptyMessage(1);
	        }
	    }

	    @Override
	    public void showAdmobInterestial() {
	        interstitialHandler.sendEmptyMessage(1);
	    }

	    @Override
	    public void reloadAdmobInterestial() {
	        // Code 2 asks the interstitial Handler to reload, unlike code 1, which asks it to
	        // show.
	        interstitialHandler.sendEmptyMessage(2);
	    }

	    @Override
	    public void showBannerAds(boolean show) {
	        // Banner requests are sent only above API level 8; on older devices the call is
	        // ignored.
	        if (Build.VERSION.SDK_INT > 8)
	            bannerHandler.sendEmptyMessage(show ? SHOW_ADS : HIDE_ADS);
	    }

	    @Override
	    public void adjustBannerPos(boolean adjust) {
	    }

	    @Override
	    public void RemoveAd() {
	    }

	    @Override
	    public void facebook(int arg_score) {
	    }

	    @Override
	    public void share(String txtLabel) {
	    }

	    @Override
	    public void openUri() {
	    }

	    @Override
	    public void openWhatsAppSharing() {
	    }

	    @Override
	    public void openUriRate() {
	    }

	    @Override
	    public void sendFeedBack() {
	    }


	    @Override
	    public void hideSystemUI(final boolean hideNavigation) {
	        // The steps run on the UI thread in this order: hide the bars, recompute the screen
	        // resolution with the same flag, then post the dark grey bar colour.
	        context.runOnUiThread(new Runnable() {
	            @Override
	            public void run() {
	                Log.e("POLICE!", "hideSystemUI / hideNavigation "+hideNavigation);
	                CarRaceMainActivity.hideSystemUI(window, context.onSystemUIVisibilityChangeListener, hideNavigation);
	                CarRaceMainActivity.updateScreenResolution(0,context,hideNavigation);
	                // setNavigationColor posts its own runnable, so the colour is applied after
	                // this runnable finishes.
	                setNavigationColor(Color.DARK_GRAY);
	            }
	        });
	    }

	    @Override
	    public void setNavigationColor(final Color color) {
	        Log.e("POLICE!","setNavigationColor ");
	        // The window bar colour setters exist only from API 21; below that, the call changes
	        // nothing.
	        if (Build.VERSION.SDK_INT >= 21) {
	            context.runOnUiThread(new Runnable() {
	                @Override
	                public void run() {
	                    // argb8888 packs the libGDX float colour into the ARGB int that the
	                    // Android window expects.
	                    window.setNavigationBarColor(Color.argb8888(color));
	                    window.setStatusBarColor(Color.argb8888(color));
	                }
	            });
	        }
	    }
	}
