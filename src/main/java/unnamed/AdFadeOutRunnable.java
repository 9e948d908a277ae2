/*
 * Runs a one-second fade of the activity's ad layout from full opacity to none, then hides the
 * layout and counts down the shared done latch once, which SplashRunnable waits on before opening
 * the page.
 */
package unnamed;

import android.view.View;
import android.view.animation.AlphaAnimation;

import cn.ralrotra.client2119934.PhoneGap;

public final class AdFadeOutRunnable implements Runnable {
    public AdFadeOutRunnable(PhoneGap paramActivity) {
        activity = paramActivity;
    }

    private PhoneGap activity;

    public final void run() {
        AlphaAnimation localAlphaAnimation = new AlphaAnimation(1.0F, 0.0F);
        localAlphaAnimation.setDuration(1000L);
        activity.adLayout.startAnimation(localAlphaAnimation);
        activity.adLayout.setVisibility(View.GONE);
        PhoneGap.getDoneLatch().countDown();
    }
}
