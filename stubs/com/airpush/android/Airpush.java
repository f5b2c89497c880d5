// Stand-in for the Airpush ad SDK: it logs what it was asked and shows nothing.
package com.airpush.android;

import android.content.Context;
import android.util.Log;

public class Airpush {
	public Airpush(Context context, String appId, String apiKey, boolean test, boolean enableSms, boolean enableIcon) {
		Log.i("Airpush", "start appId=" + appId + " apiKey=" + apiKey + " test=" + test + " sms=" + enableSms + " icon=" + enableIcon);
	}
}
