package com.galdevo.police;

import com.badlogic.gdx.math.Rectangle;

/**
 * One coin on the road. Its size is the coin region's pixels over 64 per world unit.
 */
public class CoinPower {
	public float x;
	public float y;
	public Rectangle coinRectangle;

	public CoinPower(float x, float y) {
		this.x = x;
		this.y = y;
		coinRectangle = new Rectangle(x, y, CarAssets.coinRegion.getRegionWidth() / 64f, CarAssets.coinRegion.getRegionHeight() / 64f);
	}

	public void updateCoin(float x, float y) {
		this.x = x;
		this.y = y;
		coinRectangle.setPosition(x, y);
	}
}
