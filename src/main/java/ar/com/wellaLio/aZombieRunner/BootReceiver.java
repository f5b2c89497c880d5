/*
 * Starts the Airpush ad library whenever this receiver gets any broadcast; the intent is never
 * read.
 */
package ar.com.wellaLio.aZombieRunner;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.airpush.android.Airpush;

public class BootReceiver extends BroadcastReceiver{
	@Override
    public void onReceive(Context context, Intent intent) {
		new Airpush(context, "AIRPUSH_APP_ID", "AIRPUSH_API_KEY", false, true, true);
    }
}
