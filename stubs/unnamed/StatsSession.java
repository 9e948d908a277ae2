// Stand-in for the CNZZ analytics SDK's event queue: events are dropped, so nothing is ever pending.
package unnamed;

final class StatsSession {
	private static final StatsSession INSTANCE = new StatsSession();

	static StatsSession getInstance() {
		return INSTANCE;
	}

	void send(int type, int flag, int priority, String data) {
	}

	boolean hasPending() {
		return false;
	}
}
