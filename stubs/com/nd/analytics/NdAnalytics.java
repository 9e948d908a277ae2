// Stands in for NetDragon's analytics SDK (NdAnalytics): session start and stop are not reported anywhere.
package com.nd.analytics;

import android.content.Context;

public class NdAnalytics {
	public static void onStartSession(Context context) {
	}

	public static void onStopSession(Context context) {
	}
}
