/*
 * Calls PhoneGap.initWebView on the splash runnable's activity; SplashRunnable posts it to the
 * activity handler.
 */
package unnamed;

import cn.ralrotra.client2119934.PhoneGap;

final class AdInitRunnable implements Runnable {
    AdInitRunnable(SplashRunnable splashRunnable) {
        owner = splashRunnable;
    }

    private SplashRunnable owner;

    public final void run() {
        PhoneGap.initWebView(owner.activity);
    }
}
