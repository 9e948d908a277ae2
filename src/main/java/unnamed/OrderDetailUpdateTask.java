/*
 * Posted to the page's handler when a fetched order reports an unsuccessful status; it shows the
 * error dialog with the order's return code.
 */
package unnamed;

import cn.ralrotra.client2119934.view.WeShopOrderDetailPage;

final class OrderDetailUpdateTask
  implements Runnable
{
  private OrderDetailLoadTask loadTask;

  OrderDetailUpdateTask(OrderDetailLoadTask paramOrderDetailLoadTask)
  {
    this.loadTask = paramOrderDetailLoadTask;
  }

  public final void run()
  {
    WeShopOrderDetailPage.showErrorDialog(this.loadTask.page, WeShopOrderDetailPage.getActivity(this.loadTask.page), WeShopOrderDetailPage.getOrder(this.loadTask.page).statusInfo.returnCode);
  }
}
