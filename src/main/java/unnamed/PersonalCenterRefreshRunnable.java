/*
 * Runnable that calls WeShopPersonalCenterView.onLoad on the view it was built with. The call can
 * then be handed to anything that accepts a Runnable.
 */
package unnamed;

import cn.ralrotra.client2119934.view.WeShopPersonalCenterView;

public final class PersonalCenterRefreshRunnable
    implements Runnable
{
	private WeShopPersonalCenterView view;

    public PersonalCenterRefreshRunnable(WeShopPersonalCenterView weshoppersonalcenterview)
    {
        view = weshoppersonalcenterview;
    }

    public final void run()
    {
        WeShopPersonalCenterView.onLoad(view);
    }
}
