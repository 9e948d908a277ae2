// Stand-in for the CNZZ analytics SDK's session state.
package unnamed;

import android.content.Context;

final class StatsState {
	static boolean initialized;
	static long startTime;
	static Context appContext;
	static boolean reportPending;
}
