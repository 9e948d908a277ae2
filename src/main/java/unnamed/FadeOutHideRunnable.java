/*
 * Runnable that hides HtmlModeActivity's root layout. It starts a one-second fade from fully
 * opaque to fully transparent on that layout and then sets the layout's visibility to GONE.
 */
package unnamed;

import android.view.View;
import android.view.animation.AlphaAnimation;

import cn.ralrotra.client2119934.HtmlModeActivity;

public final class FadeOutHideRunnable
        implements Runnable {
    private HtmlModeActivity activity;

    public FadeOutHideRunnable(HtmlModeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        AlphaAnimation fadeOut = new AlphaAnimation(1, 0);//初始化Alpha动画
        fadeOut.setDuration(1000); //设置动画执行时间
        HtmlModeActivity.getRootLayout(activity).startAnimation(fadeOut);//开始动画


        HtmlModeActivity.getRootLayout(activity).setVisibility(View.GONE);
    }
}
