package unnamed;

import android.widget.ImageView;

import cn.ralrotra.client2119934.HtmlModeActivity;
import cn.ralrotra.client2119934.R;

import java.text.SimpleDateFormat;
import java.util.Date;

// Starts web mode off the UI thread: shows the ad (at most once per interval) over the page, then sets the page up.
public final class HtmlLoadTask implements Runnable {
    final HtmlModeActivity activity;

    public HtmlLoadTask(HtmlModeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date now = new Date();
        HtmlModeActivity.setChromeHelper(activity, new PrefsStore(activity.getSharedPreferences("login", 0)));
        try {
            if (activity.advInfo != null) {
                Date next = format.parse(HtmlModeActivity.getChromeHelper(activity).getStringOrDefault("LastAdvPopupDate", "1900-01-01 00:00:00"));
                next.setTime(next.getTime() + activity.advInfo.intervalMinutes * 1000 * 60);
                if (next.before(now)) {
                    new IconLoadTask(activity, activity, (ImageView) activity.findViewById(R.id.advImage), activity.advInfo.clickTarget)
                            .execute(new String[]{activity.advInfo.imageUrl});
                } else {
                    HtmlModeActivity.getLoadLatch().countDown();
                }
            } else {
                HtmlModeActivity.getLoadLatch().countDown();
            }
            HtmlModeActivity.getLoadLatch().await();
            if (HtmlModeActivity.isDirty(activity)) {
                activity.handler.postDelayed(HtmlModeActivity.getRefreshTask(activity), activity.advInfo.refreshDelay);
                HtmlModeActivity.getChromeHelper(activity).setString("LastAdvPopupDate", format.format(now));
            }
            activity.handler.post(new WebViewSetup(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
