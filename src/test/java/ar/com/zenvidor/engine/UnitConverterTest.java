/*
 * Checks UnitConverter against Config.OneKilometerInPixels: a speed in kilometres an hour over a
 * time passed becomes pixels, and kilometres and pixels convert both ways.
 */
package ar.com.zenvidor.engine;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import ar.com.zenvidor.Config;

public class UnitConverterTest {

	@Test
	public void speedsInKilometresAnHourBecomePixelsForTheTimePassed() {
		// 36 km/h for 0.1 s covers 36 × 0.1 / 3600 = 0.001 km, which the expected value turns into
		// pixels.
		assertEquals(36 * Config.OneKilometerInPixels * 0.1f / 3600, UnitConverter.ConvertToPixelsFromTime(36, 0.1f), 0.001f);
	}

	@Test
	public void kilometresAndPixelsConvertBothWays() {
		// Both asserts hold only with 100000 pixels to a kilometre: 250000 / 100000 = 2.5.
		assertEquals(2.5f, UnitConverter.ConvertPixelsToKilometers(250000), 0);
		assertEquals(250000, UnitConverter.ConvertKilometersToPixels(2.5f), 0);
	}
}
