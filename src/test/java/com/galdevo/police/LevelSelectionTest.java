/*
 * Opens level selection through GameHarness with a given stage reached and taps level boxes,
 * checking the screen, the stored current stage and the per-group limits written to preferences.
 * With 2 reached, level 3 stays locked. A tapped open box stores its stage at once, while the race
 * screen appears only after the box animation's frames.
 */
package com.galdevo.police;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Level selection: open and locked boxes, the time and distance of each group of five levels.
 */
public class LevelSelectionTest {

	@Test
	public void openLevelAnimatesAndStartsTheRaceLockedOneDoesNothing() {
		LevelSelectionScreen levels = GameHarness.toLevelSelection(2);
		assertEquals(20, levels.levelNos.size());
		GameHarness.tapLevel(levels, 3);
		GameHarness.frames(30);
		assertSame("level 3 is locked", levels, GameHarness.screen());
		// The locked tap leaves the current stage as it was.
		assertEquals(1, new PrefrencesLevel().getCurrentStage());

		GameHarness.tapLevel(levels, 2);
		// The stage is stored on the tap itself, before any frame runs.
		assertEquals(2, new PrefrencesLevel().getCurrentStage());
		GameHarness.frames(5);
		assertSame("the box animation plays first", levels, GameHarness.screen());
		GameHarness.frames(25);
		assertTrue(GameHarness.screen() instanceof CarPlayingScreen);
		assertEquals(1, ((CarPlayingScreen) GameHarness.screen()).UserCarChoice);
	}

	@Test
	public void backReturnsToCarSelection() {
		GameHarness.toLevelSelection(1);
		GameHarness.back();
		assertTrue(GameHarness.screen() instanceof CarSelectionScreen);
	}

	@Test
	public void eachGroupOfFiveLevelsHasItsTimeAndDistance() {
		String[] timeKeys = { "5", "10", "15", "20" };
		String[] distanceKeys = { "firstFive", "secondFive", "thirdFive", "fourthFive" };
		int[] levelsToTry = { 5, 6, 10, 11, 15, 16, 20 };
		for (int level : levelsToTry) {
			GameHarness.tapLevel(GameHarness.toLevelSelection(20), level);
			// Integer division puts levels 1 to 5 in group 0 and 6 to 10 in group 1, so 5 gives 0,
			// 6 and 10 give 1, 11 gives 2, and 20 gives 3.
			int group = (level - 1) / 5;
			for (int g = 0; g < 4; g++) {
				// Only the tapped level's group has its keys in preferences; the other three
				// groups' keys are expected to be absent.
				assertEquals("level " + level, g == group, GameHarness.prefs().contains(timeKeys[g]));
				assertEquals("level " + level, g == group, GameHarness.prefs().contains(distanceKeys[g]));
			}
			PrefrencesLevel pref = new PrefrencesLevel();
			// Limits rise by group: level 11 is group 2, so 60000 + 60000 = 120000 and distance
			// 500 + 600 = 1100.
			assertEquals(60000 + 30000 * group, pref.getTimeClearLevel(timeKeys[group]));
			assertEquals(500 + 300 * group, pref.getLevelDistance(distanceKeys[group]), 0);
			assertEquals(level, pref.getCurrentStage());
			// No frames run after the tap, so the selection screen has not yet given way to the
			// race.
			assertFalse(GameHarness.screen() instanceof CarPlayingScreen);
		}
	}
}
