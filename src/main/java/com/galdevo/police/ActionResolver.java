/*
 * Declares the device-side actions the game can ask for: toasts, banner and interstitial ads,
 * score services, sharing and rating links, feedback, and control of the system bars.
 * ActionResolverAndroid supplies the Android behaviour behind these calls.
 */
package com.galdevo.police;

import com.badlogic.gdx.graphics.Color;

public interface ActionResolver 
{
	public void showToastMessage(String toastMsg);
	
	public void loginGooglePlay();

	public void logoutGooglePlay();

	public void submitScoreGooglePlay(int score);

	public void submitAchievmentGooglePlay(int achievementScore);

	public void showScoreGooglePlay();

	public void showLeaderBoardGooglePlay();

	public void showAchievmentGooglePlay();
	
	public void flurry(String score);

	public void googlePlusRating(boolean arg_bol);
	
	public void showBannerAds(boolean show);

	public void adjustBannerPos(boolean adjust);

	public void RemoveAd();

	public void facebook(int arg_score);
	
	public void share(String txtLabel);

	public void openUri();

	public void openWhatsAppSharing();

	public void openUriRate();

	public void sendFeedBack();
	
	public void showAdmobInterestial();

	public void reloadAdmobInterestial();

	public void showAdmobInterestialOnExit(boolean arg_bol);
	
	/**
	 * The flag says whether the navigation bar is hidden along with the rest of the system UI.
	 */
	public void hideSystemUI(boolean arg_hideNavigation);

	/**
	 * Takes a libGDX Color, which the Android side must turn into a packed colour for the window.
	 */
	public void setNavigationColor(Color color);
}
