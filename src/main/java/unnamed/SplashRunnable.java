/*
 * Runs the startup sequence and posts all view work to the activity handler. It decides whether
 * the ad is due and waits on the start latch. It then either schedules the ad refresh and saves
 * the popup time or counts down the done latch, and posts web view setup. Finally it waits on the
 * done latch and posts the URL load; any exception ends the sequence early.
 */
package unnamed;

import android.os.Handler;

import cn.ralrotra.client2119934.PhoneGap;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class SplashRunnable implements Runnable {
    public SplashRunnable(PhoneGap paramActivity) {
        activity = paramActivity;
    }

    final PhoneGap activity;

    public final void run() {
        SimpleDateFormat localSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date localDate = new Date();
        PhoneGap.setWebHelper(activity, new PrefsStore(activity.getSharedPreferences("login", 0)));
        try {
            // The ad is shown at most once per configured interval (in minutes).
            if (activity.advInfo != null) {
                Date localDate2 = localSimpleDateFormat.parse(PhoneGap.getWebHelper(activity).getStringOrDefault("LastAdvPopupDate", "1900-01-01 00:00:00"));
                // If the last popup was at 10:00:00 and intervalMinutes is 30, the next is due at
                // 10:30:00 and is posted only if that is before now. With no saved date, the 1900
                // default makes the ad due at once.
                localDate2.setTime(localDate2.getTime() + activity.advInfo.intervalMinutes * 1000 * 60);
                if (localDate2.before(localDate)) {
                    Handler localHandler4 = activity.handler;
                    AdDisplayRunnable localAdDisplayRunnable = new AdDisplayRunnable(this);
                    localHandler4.post(localAdDisplayRunnable);
                } else {
                    PhoneGap.getStartLatch().countDown();
                }
            } else {
                PhoneGap.getStartLatch().countDown();
            }
            // When the ad was posted instead of counted down here, this thread waits until other
            // code counts the start latch down.
            PhoneGap.getStartLatch().await();
            if (PhoneGap.isReady(activity)) {
                Handler localHandler3 = activity.handler;
                AdShowRunnable localAdShowRunnable = new AdShowRunnable(this);
                localHandler3.post(localAdShowRunnable);
                // The time is saved only on this path, so when isReady is false the next launch
                // compares against the older date.
                PhoneGap.getWebHelper(activity).setString("LastAdvPopupDate", localSimpleDateFormat.format(localDate));
            } else {
                PhoneGap.getDoneLatch().countDown();
            }
            Handler localHandler2 = activity.handler;
            AdInitRunnable localAdInitRunnable = new AdInitRunnable(this);
            localHandler2.post(localAdInitRunnable);
            // The URL load waits until the done latch opens; the else branch above,
            // AdFadeOutRunnable and AdTouchListener each count it down.
            PhoneGap.getDoneLatch().await();
            Handler localHandler1 = activity.handler;
            OpenUrlRunnable localOpenUrlRunnable = new OpenUrlRunnable(this);
            localHandler1.post(localOpenUrlRunnable);
        } catch (Exception localException) {
            localException.printStackTrace();
        }
    }
}
