/*
 * Calls the personal center view's static onLoad for the given view, wrapped as a Runnable so the
 * reload can be handed to anything that runs tasks.
 */
package unnamed;

import cn.ralrotra.client2119934.view.WeShopPersonalCenterView;

public final class PersonalCenterRefreshTask implements Runnable {
    private WeShopPersonalCenterView view;

    public PersonalCenterRefreshTask(WeShopPersonalCenterView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        WeShopPersonalCenterView.onLoad(view);
    }
}
