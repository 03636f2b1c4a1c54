/*
 * Gives the shared game code a platform object to call on the desktop, where phone services do not
 * exist. Only showToastMessage does anything: it logs the text through Gdx.app.log under the tag
 * "POLICE!". The other methods return at once. GameHarness's RecordingResolver extends this class
 * and overrides four of its methods to record the calls a test checks.
 */
package com.galdevo.police;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;

/**
 * Stands in on the desktop for the phone's services (ads, toasts, system bars, Google Play):
 * a toast is written to the log, everything else does nothing.
 */
public class DesktopActionResolver implements ActionResolver {
	@Override
	public void showToastMessage(String toastMsg) {
		// Gdx.app must already exist when a toast arrives, so the game has to be running before
		// this is called.
		Gdx.app.log("POLICE!", toastMsg);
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
	public void submitAchievmentGooglePlay(int achievementScore) {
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
	public void flurry(String score) {
	}

	@Override
	public void googlePlusRating(boolean arg_bol) {
	}

	@Override
	public void showBannerAds(boolean show) {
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

	/**
	 * No ad is shown or loaded here, so Resolver.adResolved and Resolver.interstitalGone are never
	 * set from this side; on Android, the activity's interstitial listener sets them.
	 */
	@Override
	public void showAdmobInterestial() {
	}

	@Override
	public void reloadAdmobInterestial() {
	}

	@Override
	public void showAdmobInterestialOnExit(boolean arg_bol) {
	}

	/**
	 * The desktop window keeps its own decorations; the Android version of this call leads to
	 * CarRaceMainActivity.hideSystemUI.
	 */
	@Override
	public void hideSystemUI(boolean arg_hideNavigation) {
	}

	@Override
	public void setNavigationColor(Color color) {
	}
}
