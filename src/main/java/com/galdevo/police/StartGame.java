/*
 * Game entry point: opens CompanyScreen on create and clears CarAssets.manager on dispose.
 */
package com.galdevo.police;

import com.badlogic.gdx.Game;

public class StartGame extends Game {

	@Override
	public void create() {
		setScreen(new CompanyScreen(this));
	}

	public void dispose() {
	    CarAssets.manager.clear();				
	}
}
