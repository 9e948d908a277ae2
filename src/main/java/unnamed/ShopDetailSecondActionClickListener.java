/*
 * Click handler for an order item's second action button, doing for index 1 what the first-button
 * handler does for index 0: for action type 235 it copies one character after FilterType= from the
 * activity's parameter, or 0 when absent, before launching.
 */
package unnamed;

import android.view.View;

final class ShopDetailSecondActionClickListener implements View.OnClickListener {
	private ShopDetailListAdapter adapter;
	private OrderItem item;

	ShopDetailSecondActionClickListener(ShopDetailListAdapter paramShopDetailListAdapter, OrderItem paramOrderItem) {
		this.adapter = paramShopDetailListAdapter;
		this.item = paramOrderItem;
	}

	public final void onClick(View paramView) {
		// actionItem is the same list object that is launched below, so the appended parameter is
		// what gets launched.
		ActionItem actionItem = (ActionItem) this.item.actionItems.get(1);
		if(((ActionItem) this.item.actionItems.get(1)).actionType==235){
			int i = this.adapter.activity.actionItem.actionParam.indexOf("FilterType=");
			//获取类型
			if (i >= 0) {
				// Example: activity parameter FilterType=2 and item parameter id=9 become
				// id=9&FilterType=2.
				int start = i + "FilterType=".length();
				actionItem.actionParam = (((ActionItem) this.item.actionItems.get(1)).actionParam
						+ "&FilterType=" + this.adapter.activity.actionItem.actionParam.substring(start,
								Math.min(start + 1, this.adapter.activity.actionItem.actionParam.length())));
			} else {
				actionItem.actionParam = (((ActionItem) this.item.actionItems.get(1)).actionParam + "&FilterType=0");
			}
		}
		ActionLauncher.startAction(this.adapter.activity, (ActionItem) this.item.actionItems.get(1), null);
	}
}
