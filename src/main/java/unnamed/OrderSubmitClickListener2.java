/*
 * Click handler on the order submit view that launches the order's guarantee action item from the
 * view's activity, passing null as the third argument.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.view.WeShopOrderSubmitView;

public final class OrderSubmitClickListener2
  implements View.OnClickListener
{
  private WeShopOrderSubmitView page;

  public OrderSubmitClickListener2(WeShopOrderSubmitView paramWeShopOrderSubmitView)
  {
    this.page = paramWeShopOrderSubmitView;
  }

  public final void onClick(View paramView)
  {
    ActionLauncher.startAction(WeShopOrderSubmitView.getActivity(this.page), WeShopOrderSubmitView.getOrder(this.page).guarantee, null);
  }
}
