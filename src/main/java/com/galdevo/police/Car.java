/*
 * Models the player vehicle in world units, where one unit is 64 pixels, and sizes it from the
 * first frame of the chosen animation. Each update moves it forward by speed, steers it by device
 * tilt or the arrow keys, clamps X to the current theme's road, and keeps carRectObj in step for
 * collision checks. After a collision it instead drifts back until CarWorld.collisionTimeSlow
 * passes.
 */
package com.galdevo.police;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;

public class Car {

    public float car_Height;
    /**
     * This initializer reads carRegion1 for every constructor, so CarAssets must be loaded before
     * any Car is created.
     */
    public float car_HeightVert= CarAssets.carRegion1.getKeyFrame(0,
            false).getRegionHeight() / 64f;
    public float car_width ;
    public float car_X;
    public float car_Y = 2f;
    /**
     * The width is divided by 1.1, so the hitbox is narrower than the sprite; for example, a 128
     * px region gives 2 units, which becomes about 1.82.
     */
    float poprawkaSzerokosci =1.1f;
    float deviceAccelaration;

    PrefrencesLevel prefLevel = new PrefrencesLevel();

    public Rectangle carRectObj;

    private TextureRegion wybranySamochodRegion;
    public Car() {
        car_Height = CarAssets.carRegion1.getKeyFrame(0, false).getRegionHeight() / 64f;
        car_HeightVert = CarAssets.carRegion1.getKeyFrame(0, false).getRegionHeight() / 64f;
        car_width = CarAssets.carRegion1.getKeyFrame(0, false).getRegionWidth() / 64f / poprawkaSzerokosci;
        // 5.3125 is the centre line, and car_X is the left edge; with a width of 1.82, car_X is
        // about 4.40.
        car_X = 5.3125f - (car_width/2);
        car_Y = 2f;
        carRectObj = new Rectangle(car_X, car_Y, car_width, car_HeightVert);


    }
    public Car(int wybranySamochod) {

        // Values 1 to 3 pick the car regions and 4 picks bikeRegion4; any other value, including 0
        // or a negative number, falls through to bikeRegion5.
        if (wybranySamochod == 1)
            {wybranySamochodRegion = CarAssets.carRegion1.getKeyFrame(0, false);
        }
        else if (wybranySamochod == 2)
            {wybranySamochodRegion = CarAssets.carRegion2.getKeyFrame(0, false);
        }
        else if (wybranySamochod == 3)
            {wybranySamochodRegion = CarAssets.carRegion3.getKeyFrame(0, false);
        }
        else if (wybranySamochod == 4)
            {wybranySamochodRegion = CarAssets.bikeRegion4.getKeyFrame(0, false);
        }
        else
            {wybranySamochodRegion = CarAssets.bikeRegion5.getKeyFrame(0, false);
        }

        car_Height = wybranySamochodRegion.getRegionHeight() / 64f;
        car_HeightVert = wybranySamochodRegion.getRegionHeight() / 64f;
        car_width = wybranySamochodRegion.getRegionWidth() / 64f /poprawkaSzerokosci;
        car_X = 5.3125f - (car_width/2);
        // car_Y keeps its field default of 2 in this constructor.
        carRectObj = new Rectangle(car_X, car_Y, car_width, car_HeightVert);



    }

    public void update(float delta, float speed) {

        // collisionTimeSlow is a millisecond timestamp; until the current time passes it, the
        // slowed branch runs instead.
        if ((CarWorld.collisionTimeSlow < System.currentTimeMillis())) {
            car_Y += speed;
            if(Gdx.app.getType() == Application.ApplicationType.Android){
                deviceAccelaration = Gdx.input.getAccelerometerX();
                // Tilt within ±2 is ignored; a reading of 5 with a delta of 0.016 moves the car
                // 2·5·0.016 = 0.16 units left, since a positive X reading steers left.
                if ((deviceAccelaration > +2) || (deviceAccelaration < -2)) {
                    car_X = car_X - (2 * (deviceAccelaration * delta));
                }
            }
            // Key steering adds to tilt at 10 units per second.
            if ((Gdx.input.isKeyPressed(Input.Keys.LEFT)) ) {
                car_X = car_X - 10f * delta;
            }
            if ((Gdx.input.isKeyPressed(Input.Keys.RIGHT))) {
                car_X = car_X + 10f * delta;
            }
            // Theme 0 and any unlisted theme leave X unclamped.
            switch (CarWorld.currentTheme){
                case 0: break;
                case CarWorld.NIGHT_THEME:
                    car_X = MathUtils.clamp(car_X, 1.65f, 7.7f);
                    break;
                case CarWorld.HIGHWAY_THEME:
                    car_X = MathUtils.clamp(car_X, 1.7f, 7.3f);
                    break;
                case CarWorld.BEACH_THEME:
                    car_X = MathUtils.clamp(car_X, 2.6f, 6.8f);
                    break;
                case CarWorld.CITY_THEME:
                    car_X = MathUtils.clamp(car_X, 2.5f, 6.9f);
                    break;
            }
            carRectObj.set(car_X, car_Y, car_width, car_HeightVert);

        } else {
            // slowed down after a collision
            car_Y -= speed / 4f;
            // Input and clamping are skipped while slowed, and Y falls by a quarter of speed, for
            // example 0.05 when speed is 0.2; the rectangle still follows the car so collision
            // checks see the current position.
            carRectObj.set(car_X, car_Y, car_width, car_HeightVert);
        }
    }

}
