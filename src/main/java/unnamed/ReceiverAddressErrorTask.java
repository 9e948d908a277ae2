/*
 * Runs on the page's handler after ReceiverAddressNotifyTask posts it, and shows the page's error
 * dialog with the no-address string; it reaches the page through the notify task, the load task
 * and the click listener.
 */
package unnamed;

import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.view.WeShopReceiverAddressAddView;

final class ReceiverAddressErrorTask
  implements Runnable
{
  private ReceiverAddressNotifyTask notifyTask;

  ReceiverAddressErrorTask(ReceiverAddressNotifyTask paramReceiverAddressNotifyTask)
  {
    this.notifyTask = paramReceiverAddressNotifyTask;
  }

  public final void run()
  {
    WeShopReceiverAddressAddView.showErrorDialog(this.notifyTask.loadTask.listener.page, WeShopReceiverAddressAddView.getActivity(this.notifyTask.loadTask.listener.page), this.notifyTask.loadTask.listener.page.getResources().getString(R.string.personal_receivers_noaddress));
  }
}
