/*
 * Runnable that dismisses the loading dialog of the WeShopPersonalCenterView it reaches through
 * its PersonalCenterLoadTask4.
 */
package unnamed;

import cn.ralrotra.client2119934.view.WeShopPersonalCenterView;

final class PersonalCenterLoadTask4Failure
    implements Runnable
{
	private PersonalCenterLoadTask4 task;
    PersonalCenterLoadTask4Failure(PersonalCenterLoadTask4 task)
    {
        this.task = task;
    }

    public final void run()
    {
        WeShopPersonalCenterView.getLoadingDialog(task.view).dismiss();
    }
}
