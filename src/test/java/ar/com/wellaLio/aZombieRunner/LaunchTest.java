package ar.com.wellaLio.aZombieRunner;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ar.com.zenvidor.MainClass;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
	@Test
	public void launchLoadsAndShowsTheMenu() {
		GameRunner runner = new GameRunner();
		assertEquals(MainClass.Screens.MENU, runner.game().getActualScreen());
	}
}
