/*
 * Checks start-up with and without a network by faking ConnectivityManager state before the
 * activity is built, then counting the log lines the ad code writes under its tags. Both tests set
 * the wifi and the mobile entries, and they do so before creating GameRunner, because launch reads
 * that state.
 */
package ar.com.wellaLio.aZombieRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

import ar.com.zenvidor.Assets;
import ar.com.zenvidor.MainClass;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
	ConnectivityManager connectivity;

	@Before
	public void setUp() {
		connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
	}

	void network(int type, NetworkInfo.DetailedState state) {
		// Any detailed state other than DISCONNECTED is reported with the coarse state CONNECTING
		// and marked available, so a connecting wifi counts as a network.
		shadowOf(connectivity).setNetworkInfo(type,
				ShadowNetworkInfo.newInstance(state, type, 0, true, state != NetworkInfo.DetailedState.DISCONNECTED ? NetworkInfo.State.CONNECTING : NetworkInfo.State.DISCONNECTED));
	}

	static long adLogs(String tag) {
		return ShadowLog.getLogsForTag(tag).size();
	}

	@Test
	public void launchWithANetworkStartsTheAdsAndShowsTheMenuWithItsMusic() {
		network(ConnectivityManager.TYPE_WIFI, NetworkInfo.DetailedState.CONNECTING);
		network(ConnectivityManager.TYPE_MOBILE, NetworkInfo.DetailedState.DISCONNECTED);
		GameRunner runner = new GameRunner();

		// One line under the first tag and two under the second; ReceiverTest shows that the
		// second tag's lines are notification loads, one per section.
		assertEquals(1, adLogs("Airpush"));
		assertEquals(2, adLogs("AdController"));
		assertEquals(MainClass.Screens.MENU, runner.game().getActualScreen());
		// Once the menu shows, its music is playing in a loop at half volume.
		assertTrue(Assets.mscMusic.isPlaying());
		assertTrue(Assets.mscMusic.isLooping());
		assertEquals(0.5f, Assets.mscMusic.getVolume(), 0);
	}

	@Test
	public void launchWithoutANetworkStartsNoAdsAndStillShowsTheMenu() {
		network(ConnectivityManager.TYPE_WIFI, NetworkInfo.DetailedState.DISCONNECTED);
		network(ConnectivityManager.TYPE_MOBILE, NetworkInfo.DetailedState.DISCONNECTED);
		GameRunner runner = new GameRunner();

		assertEquals(0, adLogs("Airpush"));
		assertEquals(0, adLogs("AdController"));
		assertEquals(MainClass.Screens.MENU, runner.game().getActualScreen());
	}
}
