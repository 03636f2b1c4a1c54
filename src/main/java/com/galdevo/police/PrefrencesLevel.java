/*
 * Wraps the libGDX Preferences store "CityRider11" with typed getters and setters for coins,
 * stages, the chosen car, music, ads and per-level records. Every setter writes one key and
 * flushes at once, so each change is saved on its own. While CarPlayingScreen.TEST_UNLOCK_ALL is
 * set, coins and stage are pinned to fixed values on both read and write.
 */
package com.galdevo.police;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public class PrefrencesLevel {
	static int counter = 0;

	int firstScore;
	int secondScore;
	int thirdScore;
	/**
	 * These four fields hold the keys that the matching getters read. Each setter replaces its key
	 * with the one passed in, so a getter reads the key last set on this instance and otherwise
	 * the car name.
	 */
	String tornado = "tornado";
	String typhoon = "typhoon";
	String fuerto = "fuerto";
	String vifter = "vifter";

	static boolean gethelpbool = false;

	public Preferences pref;

	public PrefrencesLevel() {
		// Gdx.app must be ready before construction, because the store is opened here.
		pref = Gdx.app.getPreferences("CityRider11");
	}

	public void setLevelInApp(boolean isInapp) {
		pref.putBoolean("Level11InApp", isInapp);
		pref.flush();
	}

	public boolean getLevelInApp() {
		return pref.getBoolean("Level11InApp", true);
	}

	public void setTotalCoins(int num) {
		// In test-unlock mode, 99999 is written over the real coin total.
		if (CarPlayingScreen.TEST_UNLOCK_ALL)
			num = 99999;
		pref.putInteger("TotalCoin", num);
		pref.flush();
	}

	public int getTotalCoin() {
		// In test mode, storage is not read at all.
		if (CarPlayingScreen.TEST_UNLOCK_ALL)
			return 99999;
		return pref.getInteger("TotalCoin", 0);
	}

	public void setStage(int num) {
		if (CarPlayingScreen.TEST_UNLOCK_ALL)
			num = 20;
		pref.putInteger("Stage", num);
		pref.flush();
	}

	public int getStage() {
		if (CarPlayingScreen.TEST_UNLOCK_ALL)
			return 20;
		return pref.getInteger("Stage", 1);
	}

	public void setCurrentStage(int num) {
		pref.putInteger("CurrentStage", num);
		pref.flush();

	}

	public int getCurrentStage() {
		return pref.getInteger("CurrentStage", 1);
	}

	public void setCurrentCar(int currentCar) {
		pref.putInteger("CurrentCar", currentCar);
		pref.flush();

	}

	public int getCurrentCar() {
		return pref.getInteger("CurrentCar", 1);
	}

	public void setMusic(boolean playing) {
		pref.putBoolean("Music", playing);
		pref.flush();

	}

	public boolean getMusic() {
		return pref.getBoolean("Music", true);
	}

	public boolean getaddEnable() {
		return pref.getBoolean("RemoveAdds", false);
	}

	public void setadEnable(boolean bool) {
		pref.putBoolean("RemoveAdds", bool);
		pref.flush();
	}

	public boolean getIsTab() {
		return pref.getBoolean("TabBool", false);
	}

	public void setIsTab(boolean bool) {
		pref.putBoolean("TabBool", bool);
		pref.flush();
	}

	public boolean getGooglePlus() {
		return pref.getBoolean("GooglePlus", true);
	}

	public void setGooglePlusEnable(boolean isLogged) {
		pref.putBoolean("GooglePlus", isLogged);
		pref.flush();
	}

	public boolean getSaveState() {
		return pref.getBoolean("SaveMe", true);
	}

	public void setSaveState(boolean bool) {
		pref.putBoolean("SaveMe", bool);
		pref.flush();
	}

	public void setTornadoBool(String key, boolean tornadoBool) {
		tornado = key;
		pref.putBoolean(key, tornadoBool);
		pref.flush();
	}

	public void setTyphoonBool(String key, boolean typhoonBool) {
		typhoon = key;
		pref.putBoolean(key, typhoonBool);
		pref.flush();
	}

	public boolean getFuertoBool() {
		return pref.getBoolean(fuerto, false);
	}

	public void setFuertoBool(String key, boolean fuertoBool) {
		fuerto = key;
		pref.putBoolean(key, fuertoBool);
		pref.flush();
	}

	public boolean getVifterBool() {
		return pref.getBoolean(vifter, false);
	}

	public void setVifterBool(String key, boolean vifterBool) {
		vifter = key;
		pref.putBoolean(key, vifterBool);
		pref.flush();
	}

	public boolean getTyphoonBool() {
		return pref.getBoolean(typhoon, false);
	}

	public boolean getTornadoBool() {
		return pref.getBoolean(tornado, false);
	}

	/**
	 * The caller supplies the key. It shares one namespace with every other key here, so it must
	 * not equal names such as "Stage". Unset levels read as 60000.
	 */
	public void setTimeClearLevel(String levelNumer, int time) {
		pref.putInteger(levelNumer, time);
		pref.flush();
	}

	public int getTimeClearLevel(String levelNumer) {
		return pref.getInteger(levelNumer, 60000);
	}

	public float getLevelDistance(String levelNumer) {
		// A level with no stored distance reads as 500.
		return pref.getFloat(levelNumer, 500);
	}

	public void setLevelDistance(String levelNumer, float value) {
		pref.putFloat(levelNumer, value);
		pref.flush();
	}

	/**
	 * The parameter hides the static counter, which this method leaves untouched.
	 */
	public void setGameCounter(int counter) {
		pref.putInteger("gameCounter", counter);
		pref.flush();
	}

	public int getGameCounter() {
		return pref.getInteger("gameCounter", 0);
	}

}
