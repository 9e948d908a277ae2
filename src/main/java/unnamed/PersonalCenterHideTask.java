/*
 * When run, hides the personal center view's progress bar using GONE, so the bar no longer takes
 * up layout space.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.view.WeShopPersonalCenterView;

public final class PersonalCenterHideTask implements Runnable {
    private WeShopPersonalCenterView view;

    public PersonalCenterHideTask(WeShopPersonalCenterView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        WeShopPersonalCenterView.getProgressBar(view).setVisibility(View.GONE);
    }
}
