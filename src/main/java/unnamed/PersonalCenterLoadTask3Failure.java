/*
 * Runnable that dismisses the loading dialog of the WeShopPersonalCenterView it reaches through
 * its PersonalCenterLoadTask3.
 */
package unnamed;

import cn.ralrotra.client2119934.view.WeShopPersonalCenterView;

final class PersonalCenterLoadTask3Failure
    implements Runnable
{
	private PersonalCenterLoadTask3 task;
    PersonalCenterLoadTask3Failure(PersonalCenterLoadTask3 task)
    {
        this.task = task;
    }

    public final void run()
    {
        WeShopPersonalCenterView.getLoadingDialog(task.view).dismiss();
    }
}
