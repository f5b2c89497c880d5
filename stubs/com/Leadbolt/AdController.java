// Stand-in for the LeadBolt ad SDK: it logs what it was asked and shows nothing.
package com.Leadbolt;

import android.content.Context;
import android.util.Log;

public class AdController {
	final String sectionId;

	public AdController(Context context, String sectionId) {
		this.sectionId = sectionId;
	}

	public void loadNotification() {
		Log.i("AdController", "loadNotification sectionId=" + sectionId);
	}
}
