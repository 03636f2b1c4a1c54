/*
 * Starts real races through GameHarness and puts pickups, obstacles and traffic on the car by
 * writing CarWorld's coordinate fields. It then runs frames and checks what the world leaves
 * behind: static timers, lives, the crash count and the speed. The power timers hold end times, so
 * the expected values are built from now() and compared within 300 ms. Every race begins in
 * startGame, which zeroes those static timers, so a power from one test cannot leak into the next.
 */
package com.galdevo.police;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

import org.junit.Test;

/**
 * The world's rules for coins, powers, obstacles and traffic, as a running race reaches them
 * through CarWorld.update.
 */
public class CarWorldRulesTest {

	/**
	 * The expected end times are built from this wall clock; the 300 ms allowance in the asserts
	 * covers the frames run in between.
	 */
	private static long now() {
		return System.currentTimeMillis();
	}

	@Test
	public void coinsComeInBatchesAreCollectedAndPulledByTheMagnet() {
		CarWorld world = GameHarness.startRace(1).world;
		// Level 1 starts with a batch of four coins.
		assertEquals(4, world.coinArraylist.size());
		CoinPower first = world.coinArraylist.get(0);
		// With the car put on the first coin, four frames collect the whole batch, so coinCounter
		// reaches 4.
		world.carObj.car_X = first.x;
		world.carObj.car_Y = first.y;
		GameHarness.frames(4);
		assertEquals(4, CarWorld.coinCounter);
		assertEquals("a new batch ahead once the last is gone", 4, world.coinArraylist.size());
		// The next batch is placed more than 19 units ahead of the car.
		assertTrue(world.coinArraylist.get(0).y > world.carObj.car_Y + 19);

		CoinPower coin = world.coinArraylist.get(0);
		coin.x = world.carObj.car_X + 3;
		coin.y = world.carObj.car_Y + 2;
		float before = Math.abs(coin.x - world.carObj.carRectObj.x);
		GameHarness.frames(1);
		// Without a magnet, the horizontal gap to the car changes by less than 0.05 in one frame.
		assertEquals("no magnet, no pull", before, Math.abs(coin.x - world.carObj.carRectObj.x), 0.05f);
		// An end time five seconds ahead makes the magnet active; one frame then closes the gap by
		// more than 0.3.
		CarWorld.magnetPowerUpTime = now() + 5000;
		GameHarness.frames(1);
		assertTrue(Math.abs(coin.x - world.carObj.carRectObj.x) < before - 0.3f);

		// A coin 9 units below the camera centre counts as left behind.
		coin.y = CarWorldRenderer.camera.position.y - 9;
		GameHarness.frames(1);
		assertFalse("a coin left behind is dropped", world.coinArraylist.contains(coin));
	}

	@Test
	public void powerPickupsStartTheirTimers() {
		CarWorld world = GameHarness.startRace(8).world;
		Car car = world.carObj;

		car.car_Y = 100;
		GameHarness.frames(1);
		// An icon 10 units below the camera centre comes back at about 167 units ahead of the car,
		// within 26.
		world.boostPowerY = CarWorldRenderer.camera.position.y - 10;
		GameHarness.frames(1);
		assertEquals("an icon left behind comes back ahead of the car", car.car_Y + 167, world.boostPowerY, 26);

		world.boostPowerX = car.car_X;
		world.boostPowerY = car.car_Y;
		GameHarness.frames(2);
		// Picking up nitro sets its end time four seconds ahead.
		long boostEnd = CarWorld.nitroBoostUpTime;
		assertEquals(now() + 4000, boostEnd, 300);
		assertTrue("the icon moves ahead", world.boostPowerY > car.car_Y + 50);
		world.boostPowerX = car.car_X;
		world.boostPowerY = car.car_Y;
		GameHarness.frames(2);
		// A second pickup while the boost runs leaves the end time unchanged.
		assertEquals("no second pickup while boosting", boostEnd, CarWorld.nitroBoostUpTime);
		world.carSpeed = world.carBasicSpeedWithoutNitro;
		// Holding the speed-up button for 20 frames keeps the speed above the base speed without
		// nitro, even after it was reset to that base.
		GameHarness.press(CarPlayingScreen.speedUpRectangle.x + 20, CarPlayingScreen.speedUpRectangle.y + 20, 20);
		assertTrue("the speed-up button keeps the boost", world.carSpeed > world.carBasicSpeedWithoutNitro + 0.02f);

		world.fuelPowerX = car.car_X;
		world.fuelPowerY = car.car_Y;
		GameHarness.frames(2);
		// Fuel lasts 20 s and the magnet 10 s.
		assertEquals(now() + 20000, CarWorld.fuelpowerUpTime, 300);

		world.magnetPowerX = car.car_X;
		world.magnetPowerY = car.car_Y;
		GameHarness.frames(2);
		assertEquals(now() + 10000, CarWorld.magnetPowerUpTime, 300);

		long levelEnd = CarWorld.levelClearTime;
		world.timerPowerX = car.car_X;
		world.timerPowerY = car.car_Y;
		GameHarness.frames(3);
		assertEquals(now() + 4000, CarWorld.timerPowerUpTime, 300);
		// The timer pickup also moves levelClearTime 4 s later.
		assertEquals("the timer adds its time to the level", levelEnd + 4000, CarWorld.levelClearTime, 300);

		world.invincibleX = car.car_X;
		world.invincibleY = car.car_Y;
		GameHarness.frames(2);
		assertEquals(now() + 4000, CarWorld.invinciblePowerUpTime, 300);
		// While invincibility runs, a slow car driven into the car leaves carLife untouched.
		int lives = CarPlayingScreen.carLife;
		world.slowMovingCarX = car.car_X;
		world.slowMovingCarY = car.car_Y;
		GameHarness.frames(2);
		assertEquals("traffic cannot hurt an invincible car", lives, CarPlayingScreen.carLife);
	}

	@Test
	public void trafficCostsALifeOncePerHitAndRepairGivesItBack() {
		CarWorld world = GameHarness.startRace(1).world;
		Car car = world.carObj;
		// Car 1 starts the race with two lives.
		assertEquals(2, CarPlayingScreen.carLife);
		world.slowMovingCarX = car.car_X;
		world.slowMovingCarY = car.car_Y;
		// Four frames of overlap cost exactly one life, so a hit counts once, not once per frame.
		GameHarness.frames(4);
		assertEquals(1, CarPlayingScreen.carLife);
		assertEquals(1, CarWorld.carCrashCounter);

		// Zeroing collisionTimeSlow lets the next hit count. Lives are set to 3 so the check sees
		// the second crash take exactly one, 3 to 2.
		CarWorld.collisionTimeSlow = 0;
		world.midMovingCarX = car.car_X;
		world.midMovingCarY = car.car_Y;
		CarPlayingScreen.carLife = 3;
		GameHarness.frames(3);
		assertEquals(2, CarWorld.carCrashCounter);
		assertEquals(2, CarPlayingScreen.carLife);

		world.repairX = car.car_X;
		world.repairY = car.car_Y;
		GameHarness.frames(2);
		// For car 1, two crashes make a repair worth a life that also takes one crash off the
		// counter: lives go 2 to 3 and the counter 2 to 1.
		assertEquals("two crashes bring a repair for car 1", 3, CarPlayingScreen.carLife);
		assertEquals(1, CarWorld.carCrashCounter);
	}

	@Test
	public void stonesAndStoppersStopTheCarFromLevelTwo() {
		CarWorld world = GameHarness.startRace(1).world;
		Car car = world.carObj;
		// A speed of 0.2 is clearly moving; the check at 0.1 tells a run from a stop.
		world.carSpeed = 0.2f;
		world.stoneObstacleX = car.car_X + 0.1f;
		world.stoneObstacleY = car.car_Y + 1;
		GameHarness.frames(2);
		assertTrue("no obstacles on level 1", world.carSpeed > 0.1f);

		world = GameHarness.startRace(2).world;
		car = world.carObj;
		world.carSpeed = 0.2f;
		float x = car.car_X;
		world.stoneObstacleX = x + 0.1f;
		world.stoneObstacleY = car.car_Y + 1;
		GameHarness.frames(2);
		assertTrue(world.carSpeed <= 0);
		// A stone hit stops the car, pushes it 0.3 back along x and sets collisionTimeObs half a
		// second ahead. That field is zeroed next so the stopper can hit too.
		assertEquals("pushed away from the stone", x - 0.3f, car.car_X, 0.01f);
		assertEquals(now() + 500, CarWorld.collisionTimeObs, 300);

		CarWorld.collisionTimeObs = 0;
		CarWorld.nitroBoostUpTime = now() + 3000;
		world.carSpeed = 0.2f;
		// The stopper sits half a unit left of the car and one unit ahead of it.
		world.stopperX = car.car_X - 0.5f;
		world.stopperY = car.car_Y + 1;
		GameHarness.frames(2);
		assertTrue("a boosting car runs through", world.carSpeed > 0.1f);
		CarWorld.nitroBoostUpTime = 0;
		// The boosted frames moved the car on, so the stopper is put back one unit ahead before
		// the unboosted try.
		world.stopperY = car.car_Y + 1;
		GameHarness.frames(2);
		assertTrue(world.carSpeed <= 0);
	}

	@Test
	public void levelsDivisibleByThreeHaveOncomingTraffic() {
		CarWorld world = GameHarness.startRace(1).world;
		float parked = world.slowMovingCarDownY;
		GameHarness.frames(10);
		// On level 1, the downward car keeps its y over 10 frames.
		assertEquals(parked, world.slowMovingCarDownY, 0);

		world = GameHarness.startRace(3).world;
		float oncoming = world.slowMovingCarDownY;
		GameHarness.frames(10);
		// On level 3, it moves down by more than 0.3 in those 10 frames.
		assertTrue(world.slowMovingCarDownY < oncoming - 0.3f);
	}

	@Test
	public void theCrossingCarIsDrawnWhereItMoves() throws ReflectiveOperationException {
		CarPlayingScreen race = GameHarness.startRace(16);
		float[] drawnAt = new float[2];
		// The renderer's batch field is private, so reflection swaps in a SpriteBatch. It records
		// where any region drawn at a 90-degree rotation lands.
		Field batch = CarWorldRenderer.class.getDeclaredField("batchObj");
		batch.setAccessible(true);
		batch.set(race.worldrenderer, new SpriteBatch() {
			@Override
			public void draw(TextureRegion region, float x, float y, float originX, float originY, float width, float height,
					float scaleX, float scaleY, float rotation) {
				if (rotation == 90f) {
					drawnAt[0] = x;
					drawnAt[1] = y;
				}
				super.draw(region, x, y, originX, originY, width, height, scaleX, scaleY, rotation);
			}
		});
		GameHarness.frames(1);
		// The rotated draw must land on the world's own horizontalCar1 coordinates, with no
		// offset.
		assertEquals(race.world.horizontalCar1X, drawnAt[0], 0);
		assertEquals(race.world.horizontalCar1Y, drawnAt[1], 0);
	}

	@Test
	public void tiltSteersOnAndroid() {
		CarWorld world = GameHarness.startRace(1).world;
		Application app = Gdx.app;
		// The proxy answers getType with Android and passes every other call to the headless app,
		// so the world reads the accelerometer. The finally block restores both the app and the
		// tilt.
		Gdx.app = (Application) Proxy.newProxyInstance(Application.class.getClassLoader(), new Class<?>[] { Application.class },
				(proxy, method, args) -> method.getName().equals("getType") ? Application.ApplicationType.Android : method.invoke(app, args));
		try {
			float x = world.carObj.car_X;
			GameHarness.input.accelerometerX = 3;
			GameHarness.frames(6);
			// For an accelerometerX of 3 over 6 frames, the expected shift is 6*2*3/60 = 0.6 units
			// to the left.
			assertEquals("tilting right moves the car left", x - 6 * 2 * 3 / 60f, world.carObj.car_X, 0.01f);
		} finally {
			Gdx.app = app;
			GameHarness.input.accelerometerX = 0;
		}
	}
}
