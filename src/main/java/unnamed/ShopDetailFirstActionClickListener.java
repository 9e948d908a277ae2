/*
 * Click handler for an order item's first action button; for action type 235 it appends the
 * current filter type from the activity's own action parameter before launching.
 */
package unnamed;

import android.view.View;

final class ShopDetailFirstActionClickListener implements View.OnClickListener {
	private ShopDetailListAdapter adapter;
	private OrderItem item;

	ShopDetailFirstActionClickListener(ShopDetailListAdapter paramShopDetailListAdapter, OrderItem paramOrderItem) {
		this.adapter = paramShopDetailListAdapter;
		this.item = paramOrderItem;
	}

	public final void onClick(View paramView) {
		// localActionItem is the list's own object, so the appended parameter is stored on the
		// item itself.
		ActionItem localActionItem = (ActionItem) this.item.actionItems.get(0);
		int i;
		if (((ActionItem) this.item.actionItems.get(0)).actionType == 235) {
			// carry the current filter type over to the launched action
			i = this.adapter.activity.actionItem.actionParam.indexOf("FilterType=");
			// Example: activity parameter a=1&FilterType=3&b=2 and item parameter id=7 give
			// id=7&FilterType=3; only one character is copied, and none when FilterType= ends the
			// string.
			if (i >= 0) {
				int start = i + "FilterType=".length();
				localActionItem.actionParam = ((((ActionItem) this.item.actionItems.get(0)).actionParam
						+ "&FilterType=" + this.adapter.activity.actionItem.actionParam.substring(start,
								Math.min(start + 1, this.adapter.activity.actionItem.actionParam.length()))));
			} else {
				// With no FilterType in the activity parameter, 0 is appended.
				localActionItem.actionParam = ((ActionItem) this.item.actionItems.get(0)).actionParam
						+ "&FilterType=0";
			}
		}
		ActionLauncher.startAction(this.adapter.activity, localActionItem, null);
	}
}
