/*
 * Click listener that finishes the WeShopArgueActivity it was built with, closing that screen on
 * any click of its view.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.WeShopArgueActivity;

public final class CloseClickListener3 implements View.OnClickListener {
    private WeShopArgueActivity activity;

    public CloseClickListener3(WeShopArgueActivity paramWeShopArgueActivity) {
        this.activity = paramWeShopArgueActivity;
    }

    public final void onClick(View paramView) {
        this.activity.finish();
    }
}
