/*
 * Keeps the collision rectangles for one enemy car as libGDX Rectangles, one for each movement
 * kind that update's carPosition code selects. The constructor builds all nine with the same
 * shrunken size at a fixed starting point. Each update call shrinks and centres a hitbox inside
 * the sprite at the given position and writes it into the one rectangle that matches the code. The
 * other rectangles keep their last bounds, so callers read the rectangle that matches the code
 * they passed.
 */
package com.galdevo.police;

import com.badlogic.gdx.math.Rectangle;

public class EnemyCar {
	
	public float x;
	public float y;
	public float enemy_car_Height;
	public float enemy_car_HeightVert;
	public float enemy_car_width;
	public float enemy_car_Y;
	public float enemy_car_X;
	/**
	 * Scale applied to the car's width and height so the hitbox is smaller than the sprite; with
	 * 0.8 an upright box is 0.9875 wide by 2.4375 tall.
	 */
	float enemyRectMLP = 0.8f;
	public Rectangle enemy_carRectObj;
	public Rectangle enemycarDownwardRect;
	public Rectangle slowCarMovingRect;
	public Rectangle midCarMovingRect;
	public Rectangle fastCarMovingRect;
	public Rectangle slowCarMovingDownRect;
	public Rectangle midCarMovingDownRect;
	public Rectangle fastCarMovingDownRect;
	public Rectangle horizontalCarMovingDownRect;
	
	/**
	 * Set by update to pick which rectangle that call moves; until the first update it is 0.
	 */
	int carPosition;
	
	/**
	 * Every rectangle starts at x 4.81875 (5.3125 minus half of 0.9875) and y -999, sized 0.9875
	 * by 2.4375; the constructor arguments only fill the x and y fields.
	 */
	public EnemyCar(float x, float y, int carPosition) {
		enemy_car_Height = 3.046875f * enemyRectMLP;
		enemy_car_HeightVert = 3.046875f;
		enemy_car_width = 1.234375f;
		enemy_car_Y = -999;
		enemy_car_X = 5.3125f - enemy_car_width*enemyRectMLP/2f;
		
		
		enemy_carRectObj = new Rectangle(enemy_car_X, enemy_car_Y, enemy_car_width * enemyRectMLP, enemy_car_HeightVert * enemyRectMLP);
		enemycarDownwardRect = new Rectangle(enemy_car_X, enemy_car_Y, enemy_car_width * enemyRectMLP, enemy_car_HeightVert * enemyRectMLP);
		
		slowCarMovingRect = new Rectangle(enemy_car_X, enemy_car_Y, enemy_car_width * enemyRectMLP, enemy_car_HeightVert * enemyRectMLP);
		midCarMovingRect = new Rectangle(enemy_car_X, enemy_car_Y, enemy_car_width * enemyRectMLP, enemy_car_HeightVert * enemyRectMLP);
		fastCarMovingRect = new Rectangle(enemy_car_X, enemy_car_Y, enemy_car_width * enemyRectMLP, enemy_car_HeightVert * enemyRectMLP);
		slowCarMovingDownRect = new Rectangle(enemy_car_X, enemy_car_Y, enemy_car_width * enemyRectMLP, enemy_car_HeightVert * enemyRectMLP);
		midCarMovingDownRect = new Rectangle(enemy_car_X, enemy_car_Y, enemy_car_width * enemyRectMLP, enemy_car_HeightVert * enemyRectMLP);
		fastCarMovingDownRect = new Rectangle(enemy_car_X, enemy_car_Y, enemy_car_width * enemyRectMLP, enemy_car_HeightVert * enemyRectMLP);
		horizontalCarMovingDownRect = new Rectangle(enemy_car_X, enemy_car_Y, enemy_car_width * enemyRectMLP, enemy_car_HeightVert * enemyRectMLP);
		

		
		this.x = x;
		this.y = y;
	}
	
	/**
	 * The position parameters shadow the fields of the same name, so the offsets below change only
	 * the local copies and the stored enemy_car_X and enemy_car_Y keep their constructor values.
	 * Example: update(2, 10, 1) sets enemy_carRectObj to (2.1234375, 10.3046875, 0.9875, 2.4375).
	 */
	public void update(float enemy_car_X, float enemy_car_Y, int carPosition) {
		this.carPosition = carPosition;
		
		// Center the shrunken hitbox inside the car sprite
		enemy_car_X += (1-enemyRectMLP)*enemy_car_width/2;
		// Uses the sprite's height: 0.2 * 3.046875 / 2 ≈ 0.305; the X offset is 0.2 * 1.234375 / 2
		// ≈ 0.123.
		enemy_car_Y += (1-enemyRectMLP)*enemy_car_HeightVert/2;
	
		// Only the rectangle matching carPosition moves; a value outside 1 to 9 changes no
		// rectangle.
		switch(this.carPosition)
		{
			case 5:
					slowCarMovingRect.set(enemy_car_X, enemy_car_Y, enemy_car_width*enemyRectMLP, enemy_car_Height );
					break;
			case 4:
					midCarMovingRect.set(enemy_car_X, enemy_car_Y, enemy_car_width*enemyRectMLP, enemy_car_Height );
					break;
			case 3:
					fastCarMovingRect.set(enemy_car_X, enemy_car_Y, enemy_car_width*enemyRectMLP, enemy_car_Height );
					break;
			case 8:
					slowCarMovingDownRect.set(enemy_car_X, enemy_car_Y, enemy_car_width*enemyRectMLP, enemy_car_Height );
					break;
			case 7:
					midCarMovingDownRect.set(enemy_car_X, enemy_car_Y, enemy_car_width*enemyRectMLP, enemy_car_Height );
					break;
			case 6:
					fastCarMovingDownRect.set(enemy_car_X, enemy_car_Y, enemy_car_width*enemyRectMLP, enemy_car_Height );
					break;
			case 9:
					// Sideways car: width 2.4375, height 1.234375 * 0.8 = 0.9875, though the offsets
					// above assume an upright car.
					horizontalCarMovingDownRect.set(enemy_car_X, enemy_car_Y, enemy_car_Height, enemy_car_width*enemyRectMLP );
					break;
			case 1:
					enemy_carRectObj.set(enemy_car_X, enemy_car_Y, enemy_car_width*enemyRectMLP, enemy_car_Height );
					break;
			case 2:
					enemycarDownwardRect.set(enemy_car_X, enemy_car_Y, enemy_car_width*enemyRectMLP, enemy_car_Height );
					break;
		}

		
	}

}
