// Stand-in for the CNZZ analytics SDK's upload thread: uploads nothing (the app talks only to its own API server).
package unnamed;

final class StatsUploader extends Thread {
	StatsUploader(boolean onExit) {
	}
}
