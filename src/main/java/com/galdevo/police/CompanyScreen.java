package com.galdevo.police;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.GL20;

/**
 * The first screen: queues every asset, lets the manager load them a frame at a time, and opens
 * the main menu once they are all in.
 */
public class CompanyScreen extends ScreenAdapter {
	private Game game;

	public CompanyScreen(Game game) {
		this.game = game;
		CarAssets.loadAssets();
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		if (CarAssets.manager.update()) {
			CarAssets.getLoadAssets();
			game.setScreen(new CarMainMenu(game, false));
		}
	}
}
