/*
 * Click handler that launches the action item it was built with, using the detail page's activity
 * and passing null as the third argument.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.view.WeShopOrderDetailPage;

public final class OrderDetailActionClickListener
  implements View.OnClickListener
{
  private ActionItem item;
  private WeShopOrderDetailPage page;

  public OrderDetailActionClickListener(WeShopOrderDetailPage paramWeShopOrderDetailPage, ActionItem paramActionItem)
  {
    this.page = paramWeShopOrderDetailPage;
    this.item = paramActionItem;
  }

  public final void onClick(View paramView)
  {
    ActionLauncher.startAction(WeShopOrderDetailPage.getActivity(this.page), this.item, null);
  }
}
