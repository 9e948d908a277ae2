/*
 * Click handler built for one item of a pair-list adapter: it launches the item's action from the
 * adapter's activity and then sets the personal-center view's loading-more flag to true.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.view.WeShopPersonalCenterView;

final class PersonalCenterSecondClickListener
  implements View.OnClickListener
{
  private PairListAdapter adapter;
  private ItemInfo item;

  PersonalCenterSecondClickListener(PairListAdapter paramPairListAdapter, ItemInfo paramItemInfo)
  {
    this.adapter = paramPairListAdapter;
    this.item = paramItemInfo;
  }

  public final void onClick(View paramView)
  {
    ActionLauncher.startAction(this.adapter.activity, this.item.actionItem, null);
    WeShopPersonalCenterView.setLoadingMore(this.adapter.view, true);
  }
}
