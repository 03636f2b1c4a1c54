/*
 * Holds positions and collision rectangles for six pickup kinds. Each updatePower call places one
 * pickup, chosen by a number from 1 to 6, and sets that pickup's rectangle from the new position
 * and from a size computed once from CarAssets regions at construction. The rectangles start at
 * zero position and size, and the public X and Y fields mirror each rectangle's corner once it is
 * set.
 */
package com.galdevo.police;

import com.badlogic.gdx.math.Rectangle;

public class Power {
	float x = 0, y = 0;

	public float boostPowerX;
	public float boostPowerY;
	
	public float fuelPowerX;
	public float fuelPowerY;
	
	public float magnetX;
	public float magnetY;
	
	public float timerX;
	public float timerY;
	
	public float invincibleX;
	public float invincibleY;
	
	public float repairX;
	public float repairY;
	
	Rectangle BoostPowerRect = new Rectangle();
	Rectangle FuelPowerRect = new Rectangle();
	Rectangle magnetRectangle = new Rectangle();
	Rectangle timerRectangle = new Rectangle();
	Rectangle invincibleRectangle = new Rectangle();
	Rectangle repairRectangle = new Rectangle();
	Rectangle nitroRectangle = new Rectangle();
	
	
	/**
	 * Each size is the region's pixel size divided by 64; for example, a 96 by 64 region gives 1.5
	 * by 1.0.
	 */
	public float boostWidth = CarAssets.nitroBoostRegion.getRegionWidth() / 64f;
	public float boostHeight = CarAssets.nitroBoostRegion.getRegionHeight() / 64f;
	public float fuelWidth = CarAssets.fuelIcon.getRegionWidth() / 64f;
	public float fuelHeight = CarAssets.fuelIcon.getRegionHeight() / 64f;
	/**
	 * The magnet is also divided by 1.2, so a 96-pixel wide region gives 96 / 64 / 1.2 = 1.25.
	 */
	public float magnetWidth = CarAssets.magnetRegion.getRegionWidth() / 64f / 1.2f;
	public float magnetHeight = CarAssets.magnetRegion.getRegionHeight() / 64f / 1.2f;
	public float timerWidth = CarAssets.timerRegion.getRegionWidth() / 64f;
	public float timerHeight = CarAssets.timerRegion.getRegionHeight() / 64f;
	public float repairWidth = CarAssets.repairRegion.getRegionWidth() / 64f;
	public float repairHeight = CarAssets.repairRegion.getRegionHeight() / 64f;
	public float invincibleWidth = CarAssets.invincibleRegion.getRegionWidth() / 64f;
	public float invincibleHeight = CarAssets.invincibleRegion.getRegionHeight() / 64f;
	
	public Power() {

	}

	/**
	 * The numbers map as 1 boost, 2 fuel, 3 magnet, 4 timer, 5 repair and 6 invincible; repair and
	 * invincible come in the opposite order to their field declarations. Any other number leaves
	 * every pickup unchanged.
	 */
	public void updatePower(float x, float y, int powerNumber) {
		switch (powerNumber) {
		case 1:
			boostPowerX = x;
			boostPowerY = y;
			BoostPowerRect.set(boostPowerX, boostPowerY, boostWidth, boostHeight);
			break;
		case 2:
			fuelPowerX = x;
			fuelPowerY = y;
			FuelPowerRect.set(fuelPowerX, fuelPowerY, fuelWidth, fuelHeight);
			break;
		case 3:
			magnetX = x;
			magnetY = y;
			magnetRectangle.set(magnetX, magnetY, magnetWidth, magnetHeight);
			break;	
		case 4:
			timerX = x;
			timerY = y;
			timerRectangle.set(timerX, timerY, timerWidth, timerHeight);
			break;
		case 5:
			repairX = x;
			repairY = y;
			repairRectangle.set(repairX, repairY, repairWidth, repairHeight);
			break;
		case 6:
			invincibleX = x;
			invincibleY = y;
			invincibleRectangle.set(invincibleX, invincibleY, invincibleWidth, invincibleHeight);
			break;
		default:
			break;
		}
	}
}
