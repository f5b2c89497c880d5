/*
 * Calls each boot receiver directly with a boot-completed intent and checks what it logs.
 * BootReceiver writes one line under its tag, and BootReceiverLeadBolt writes one notification
 * load per section, in order.
 */
package ar.com.wellaLio.aZombieRunner;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The boot receivers start the ad stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class ReceiverTest {
	final Intent boot = new Intent(Intent.ACTION_BOOT_COMPLETED);

	@Test
	public void bootReceiverStartsAirpush() {
		new BootReceiver().onReceive(RuntimeEnvironment.getApplication(), boot);
		assertEquals(1, ShadowLog.getLogsForTag("Airpush").size());
	}

	@Test
	public void bootReceiverLeadBoltLoadsANotificationForEachSection() {
		new BootReceiverLeadBolt().onReceive(RuntimeEnvironment.getApplication(), boot);
		// The first load names the regular section id, and the second names the recurrent one.
		assertEquals("loadNotification sectionId=LEADBOLT_SECTION_ID", ShadowLog.getLogsForTag("AdController").get(0).msg);
		assertEquals("loadNotification sectionId=LEADBOLT_RECURRENT_SECTION_ID", ShadowLog.getLogsForTag("AdController").get(1).msg);
	}
}
