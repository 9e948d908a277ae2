/*
 * Background job that fetches the order detail for the activity's action parameter and stores it
 * on the page before anything else reads it. A successful status binds the order right away; a
 * failed status or an exception is reported through a task posted to the page's handler.
 */
package unnamed;

import cn.ralrotra.client2119934.view.WeShopOrderDetailPage;

public final class OrderDetailLoadTask
  implements Runnable
{
  final WeShopOrderDetailPage page;

  public OrderDetailLoadTask(WeShopOrderDetailPage paramWeShopOrderDetailPage)
  {
    this.page = paramWeShopOrderDetailPage;
  }

  public final void run()
  {
    try
    {
      WeShopOrderDetailPage.setOrder(this.page, ApiClient.fetchOrderDetails(WeShopOrderDetailPage.getActivity(this.page), WeShopOrderDetailPage.getActivity(this.page).actionItem.actionParam));
      // An unsuccessful order is still stored, because OrderDetailUpdateTask reads its return code
      // from the page.
      if (!WeShopOrderDetailPage.getOrder(this.page).statusInfo.success)
      {
        WeShopOrderDetailPage.getHandler(this.page).post(new OrderDetailUpdateTask(this));
        return;
      }
      // bindOrder runs on this same thread, not through the handler.
      this.page.bindOrder();
      return;
    }
    catch (Exception localException)
    {
      // Any exception, including one from bindOrder, lands here and is shown by
      // OrderDetailErrorTask.
      localException.printStackTrace();
      WeShopOrderDetailPage.getHandler(this.page).post(new OrderDetailErrorTask(this, localException));
    }
  }
}
