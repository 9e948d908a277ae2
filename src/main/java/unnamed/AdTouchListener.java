/*
 * Dismisses the ad on any touch: it cancels the pending load runnable, hides the ad layout, counts
 * down the done latch and consumes the event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client2119934.PhoneGap;

final class AdTouchListener
        implements View.OnTouchListener {
    AdTouchListener(AdDisplayRunnable adDisplayRunnable) {
        owner = adDisplayRunnable;
    }

    private AdDisplayRunnable owner;

    public final boolean onTouch(View paramView, MotionEvent paramMotionEvent) {
        // removeCallbacks matches by instance, so this cancels the delayed post only if
        // getLoadRunnable returns the object AdShowRunnable posted.
        owner.owner.activity.handler.removeCallbacks(PhoneGap.getLoadRunnable(owner.owner.activity));
        owner.owner.activity.adLayout.setVisibility(View.GONE);
        PhoneGap.getDoneLatch().countDown();
        return true;
    }
}
