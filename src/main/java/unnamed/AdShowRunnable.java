/*
 * Schedules the activity's load runnable on its handler, delayed by the ad info's refreshDelay,
 * using the activity held by the splash runnable.
 */
package unnamed;

import cn.ralrotra.client2119934.PhoneGap;

final class AdShowRunnable implements Runnable {
    AdShowRunnable(SplashRunnable splashRunnable) {
        owner = splashRunnable;
    }

    private SplashRunnable owner;

    public final void run() {
        owner.activity.handler.postDelayed(PhoneGap.getLoadRunnable(owner.activity), owner.activity.advInfo.refreshDelay);
    }
}
