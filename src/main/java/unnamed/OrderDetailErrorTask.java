/*
 * Posted to the page's handler by OrderDetailLoadTask when loading throws; it shows the page's
 * error dialog with the exception's message.
 */
package unnamed;

import cn.ralrotra.client2119934.view.WeShopOrderDetailPage;

final class OrderDetailErrorTask
  implements Runnable
{
  private OrderDetailLoadTask loadTask;
  private Exception error;

  OrderDetailErrorTask(OrderDetailLoadTask paramOrderDetailLoadTask, Exception paramException)
  {
    this.loadTask = paramOrderDetailLoadTask;
    this.error = paramException;
  }

  public final void run()
  {
    // getMessage can return null for some exceptions, and that null is passed on as is.
    WeShopOrderDetailPage.showErrorDialog(this.loadTask.page, WeShopOrderDetailPage.getActivity(this.loadTask.page), this.error.getMessage());
  }
}
