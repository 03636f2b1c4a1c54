/*
 * Keeps collision rectangles for a stone and a stopper obstacle; updateObstacle moves one of them
 * per call, chosen by a type code. Sizes are read from CarAssets regions during construction, so
 * those regions must already be set.
 */
package com.galdevo.police;

import com.badlogic.gdx.math.Rectangle;

public class Obstacle {
	float x = 0, y = 0;
	float stoneObstacleX;
	float stoneObstacleY;

	float stopperObstacleX;
	float stopperObstacleY;

	float stoneWidth = CarAssets.stoneRegion.getRegionWidth() / 64f;
	/**
	 * The stone's height is a quarter of its scaled region height; for example, a 128-pixel tall
	 * region gives 128 / 64 / 4 = 0.5.
	 */
	float stoneHeight = (CarAssets.stoneRegion.getRegionHeight() / 64f) / 4f;
	float stopperWidth = CarAssets.stopperRegion.getRegionWidth() / 64f;
	float stopperHeight = CarAssets.stopperRegion.getRegionHeight() / 64f;
	Rectangle stoneObstacleRect = new Rectangle(-10f, -10f, 0, 0);
	Rectangle stopperObstacleRect = new Rectangle();

	public Obstacle() {

	}

	/**
	 * Type 1 moves the stone and type 2 the stopper; any other value changes nothing.
	 */
	public void updateObstacle(float x, float y, int obstacleType) {
		switch (obstacleType) {
		case 1:
			stoneObstacleX = x;
			stoneObstacleY = y;
			stoneObstacleRect.set(stoneObstacleX, stoneObstacleY, stoneWidth, stoneHeight);
			break;
		case 2:
			stopperObstacleX = x;
			stopperObstacleY = y;
			stopperObstacleRect.set(stopperObstacleX, stopperObstacleY, stopperWidth, stopperHeight);
			break;
		default:
			break;
		}
	}
}
