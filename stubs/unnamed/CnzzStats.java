// Stand-in for the CNZZ analytics SDK's activity hooks (decompiled into unnamed): records nothing, sends nothing.
package unnamed;

import android.content.Context;

final class CnzzStats {
	static void onCreate(Context context) {
	}

	static void onResume(Context context) {
	}

	static void onPause(Context context) {
	}
}
