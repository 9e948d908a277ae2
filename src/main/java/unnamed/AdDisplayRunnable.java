/*
 * Builds a full-screen ad layer over the activity's root layout, using the ad settings held on the
 * owning SplashRunnable's activity. For display types 0 and 1 it adds a centred ImageView and
 * hands the image URL and click target to ThumbnailLoader. Any other type skips the ad and only
 * counts down the start latch, releasing whatever waits on it.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.ralrotra.client2119934.PhoneGap;

final class AdDisplayRunnable implements Runnable {
    AdDisplayRunnable(SplashRunnable splashRunnable) {
        owner = splashRunnable;
    }

    final SplashRunnable owner;

    public final void run() {
        owner.activity.setContentView(PhoneGap.getRootLayout(owner.activity));
        owner.activity.adLayout = new LinearLayout(owner.activity);
        // -1 is MATCH_PARENT for both sides, 17 is Gravity.CENTER and orientation 1 is vertical,
        // so the image sits centred on a full-screen coloured background.
        owner.activity.adLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        owner.activity.adLayout.setGravity(17);
        owner.activity.adLayout.setOrientation(1);
        owner.activity.adLayout.setBackgroundColor(owner.activity.advInfo.backgroundColor);
        if (owner.activity.advInfo.hideOnTouch)
            owner.activity.adLayout.setOnTouchListener(new AdTouchListener(this));
        switch (owner.activity.advInfo.displayType) {
            case 0:
            case 1:
                owner.activity.adImage = new ImageView(owner.activity);
                owner.activity.adImage.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
                owner.activity.adLayout.addView(owner.activity.adImage);
                PhoneGap.getRoot(owner.activity).addView(owner.activity.adLayout);
                new ThumbnailLoader(owner.activity, owner.activity, owner.activity.adImage, owner.activity.advInfo.clickTarget).execute(new String[]{owner.activity.advInfo.imageUrl});
                break;
            default:
                PhoneGap.getStartLatch().countDown();
                break;
        }
    }
}
