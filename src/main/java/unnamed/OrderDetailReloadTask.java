/*
 * Runs after an activity result and, only for result code 60235, starts the page's refresh task on
 * a new thread; any other code does nothing.
 */
package unnamed;

import cn.ralrotra.client2119934.view.WeShopOrderDetailPage;

final class OrderDetailReloadTask
  implements Runnable
{
  private OrderDetailResultListener listener;
  private int resultCode;

  OrderDetailReloadTask(OrderDetailResultListener paramOrderDetailResultListener, int paramInt)
  {
    this.listener = paramOrderDetailResultListener;
    this.resultCode = paramInt;
  }

  public final void run()
  {
    if (this.resultCode == 60235)
    {
      new Thread(WeShopOrderDetailPage.getRefreshTask(this.listener.page)).start();
      return;
    }
  }
}
