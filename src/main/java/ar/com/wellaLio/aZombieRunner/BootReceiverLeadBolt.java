/*
 * On any broadcast, builds two Leadbolt ad controllers, one per section id, and has each load its
 * notification ad; the intent itself is never read.
 */
package ar.com.wellaLio.aZombieRunner;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.Leadbolt.AdController;

public class BootReceiverLeadBolt extends BroadcastReceiver {
	@Override
    public void onReceive(Context context, Intent intent) {
		AdController mycontroller = new AdController(context, "LEADBOLT_SECTION_ID");
	    mycontroller.loadNotification();

		AdController recurrent = new AdController(context, "LEADBOLT_RECURRENT_SECTION_ID");
		recurrent.loadNotification();
	}
}
