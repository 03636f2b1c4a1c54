package com.galdevo.police;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class GameStartTest {

	@Test
	public void loadingOpensTheSoundQuestion() {
		GameHarness.startGame();
		assertTrue(GameHarness.screen() instanceof CarMainMenu);
		assertFalse(CarMainMenu.musicStateAsked);
		assertNotNull(CarAssets.carRegion1);
		assertEquals(79, CarAssets.truckReg.getRegionWidth());
		assertEquals(1024, CarAssets.commonDialogBg.getRegionHeight());
	}
}
