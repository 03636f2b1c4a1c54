package com.galdevo.police;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Drawing shortcuts shared by the screens and the world renderer. All but the sound question
 * expect the batch to be between begin and end.
 */
public class DrawHelpers {

	/**
	 * Draws the region at its own size with its centre on x, y.
	 */
	public static void drawCentered(SpriteBatch batch, TextureRegion region, float x, float y) {
		batch.draw(region, x - region.getRegionWidth() / 2f, y - region.getRegionHeight() / 2f);
	}

	/**
	 * Draws the region with its centre on x, y, scaled to the given height with its proportions
	 * kept.
	 */
	public static void drawCentered(SpriteBatch batch, TextureRegion region, float x, float y, float height) {
		float width = height * region.getRegionWidth() / region.getRegionHeight();
		batch.draw(region, x - width / 2f, y - height / 2f, width, height);
	}

	public static void drawText(SpriteBatch batch, String text, float x, float y) {
		CarAssets.scoreFontfnt.draw(batch, text, x, y);
	}

	/**
	 * The sound question. The buttons sit where CarMainMenu's soundOnBtnRect and soundOffBtnRect
	 * test touches. Begins and ends the batch itself.
	 */
	public static void drawSoundWelcomeScreen(SpriteBatch batch) {
		int frustrumwidth = GlobalSettings.frustrumwidth;
		int frustrumheight = GlobalSettings.frustrumheight;
		batch.begin();
		batch.draw(CarAssets.commonDialogBg, 0, 0, frustrumwidth, frustrumheight);
		batch.draw(CarAssets.enableSoundText, frustrumwidth / 2 - CarAssets.enableSoundText.getRegionWidth() / 2, frustrumheight / 2 + CarAssets.enableSoundText.getRegionHeight() / 2);
		batch.draw(CarAssets.soundOn, frustrumwidth / 2 - CarAssets.soundOn.getRegionWidth() * 2, frustrumheight / 2 - CarAssets.soundOn.getRegionHeight() * 2);
		batch.draw(CarAssets.soundOff, frustrumwidth / 2 + CarAssets.soundOff.getRegionWidth(), frustrumheight / 2 - CarAssets.soundOff.getRegionHeight() * 2);
		batch.end();
	}
}
