package com.galdevo.police;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

/**
 * Runs the game in libGDX's desktop window. The frustum is 680 wide and as tall as the window's
 * aspect gives, set before the first screen is built.
 */
public class DesktopLauncher {
	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("Police Race");
		config.setWindowedMode(680, 1024);
		// The game moves things by a fixed step each frame, paced for a phone's 60 Hz screen.
		config.setForegroundFPS(60);
		new Lwjgl3Application(new Resolver(new DesktopActionResolver()) {
			@Override
			public void create() {
				GlobalSettings.setFrustrum(680, 680 * Gdx.graphics.getHeight() / Gdx.graphics.getWidth());
				super.create();
			}
		}, config);
	}
}
