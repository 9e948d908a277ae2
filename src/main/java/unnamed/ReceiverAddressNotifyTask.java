/*
 * Runs on the page's handler and posts ReceiverAddressErrorTask to the same handler, so the
 * no-address dialog runs as a later message in its queue.
 */
package unnamed;

import cn.ralrotra.client2119934.view.WeShopReceiverAddressAddView;

final class ReceiverAddressNotifyTask
  implements Runnable
{
  final ReceiverAddressLoadTask loadTask;

  ReceiverAddressNotifyTask(ReceiverAddressLoadTask paramReceiverAddressLoadTask)
  {
    this.loadTask = paramReceiverAddressLoadTask;
  }

  public final void run()
  {
    WeShopReceiverAddressAddView.getHandler(this.loadTask.listener.page).post(new ReceiverAddressErrorTask(this));
  }
}
