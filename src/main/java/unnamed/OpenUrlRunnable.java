/*
 * Loads the page named by the launch intent's "url" extra through PhoneGap.loadPage;
 * SplashRunnable posts it after the done latch opens.
 */
package unnamed;

import cn.ralrotra.client2119934.PhoneGap;

final class OpenUrlRunnable implements Runnable {
    OpenUrlRunnable(SplashRunnable splashRunnable) {
        owner = splashRunnable;
    }

    private SplashRunnable owner;

    public final void run() {
        String str = owner.activity.getIntent().getStringExtra("url");
        PhoneGap.loadPage(owner.activity, str);
    }
}
