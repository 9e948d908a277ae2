/*
 * Click handler for the order's second action item: it marks that item disabled and then launches
 * it from the page's activity.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.view.WeShopOrderDetailPage;

public final class OrderDetailRetryClickListener
  implements View.OnClickListener
{
  private WeShopOrderDetailPage page;

  public OrderDetailRetryClickListener(WeShopOrderDetailPage paramWeShopOrderDetailPage)
  {
    this.page = paramWeShopOrderDetailPage;
  }

  /**
   * The item at index 1 is read from the order's action list, so the list needs at least two
   * entries or get throws.
   */
  public final void onClick(View paramView)
  {
    ((ActionItem)WeShopOrderDetailPage.getOrder(this.page).actionItems.get(1)).enabled = false;
    ActionLauncher.startAction(WeShopOrderDetailPage.getActivity(this.page), (ActionItem)WeShopOrderDetailPage.getOrder(this.page).actionItems.get(1), null);
  }
}
