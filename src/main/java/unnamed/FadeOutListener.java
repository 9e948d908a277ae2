/*
 * Runs when the fade-out of a deleted cart row ends. It removes that row from the adapter's items,
 * then removes a null-price row that is left with nothing after it or sits next to another
 * null-price row. Otherwise it may mark the nearest null-price row above as selected. It then
 * subtracts the deleted item from the total if that item was selected, rebuilds the selection map
 * and shows either the empty-cart views or the checked select-all icon. All shared state is
 * reached through m.deleteTask.item.parent.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.view.WeShopCartView;

final class FadeOutListener implements Animation.AnimationListener {
	
	private FadeOutRowRunnable m;
	

    FadeOutListener(FadeOutRowRunnable m) {
		this.m = m;
	}

	public final void onAnimationEnd(Animation ani) {
		// The row is removed first, so every later index refers to the shortened list. position
		// now points at the row that followed the deleted one.
		m.deleteTask.item.parent.adapter.items.remove(m.deleteTask.item.parent.position);
		// If the deleted row was last and the row before it has a null price, that row has nothing
		// after it and is removed too. Example: [H, A] with A deleted at 1 leaves [H], so position
		// equals size and H goes.
		if (m.deleteTask.item.parent.position == m.deleteTask.item.parent.adapter.items.size() && m.deleteTask.item.parent.adapter.items.get(m.deleteTask.item.parent.position - 1).price == null) {
			m.deleteTask.item.parent.adapter.items.remove(m.deleteTask.item.parent.position - 1);
		} else {
			// A preceding null-price row is also removed when the row now at position has a null
			// price as well, for positions before the last index.
			if (m.deleteTask.item.parent.position < m.deleteTask.item.parent.adapter.items.size() - 1 
				&& m.deleteTask.item.parent.adapter.items.get(m.deleteTask.item.parent.position - 1).price == null 
				&& m.deleteTask.item.parent.adapter.items.get(m.deleteTask.item.parent.position).price == null) {
				m.deleteTask.item.parent.adapter.items.remove(m.deleteTask.item.parent.position - 1);
			} else {
				// allLower stays true when every priced row from position up to the next
				// null-price row is selected, or when position is at the end.
				boolean allLower = true;
				boolean hasTop = false;
				int topIndex = -1;
				if (m.deleteTask.item.parent.position != m.deleteTask.item.parent.adapter.items.size()) {
					allLower = true;
					for (int i = m.deleteTask.item.parent.position; i < m.deleteTask.item.parent.adapter.items.size(); i++) {
						if (m.deleteTask.item.parent.adapter.items.get(i).price == null) {
							allLower = true;
							break;
						} else {
							if (m.deleteTask.item.parent.adapter.items.get(i).price != null && m.deleteTask.item.parent.adapter.items.get(i).selected) {
								allLower = true;
							} else {
								allLower = false;
								break;
							}
						}
					}
				}
				// The upward scan skips selected priced rows and stops at the first null-price
				// row, recording it in topIndex. An unselected priced row stops the scan with
				// hasTop false. Example: [H(off), A(on), B(on)] with position 2 gives topIndex 0,
				// so H becomes selected.
				for (int i = m.deleteTask.item.parent.position - 1; i >= 0; i--) {
					if (m.deleteTask.item.parent.adapter.items.get(i).selected) {
						if (m.deleteTask.item.parent.adapter.items.get(i).price != null) {
							hasTop = true;
						} else {
							hasTop = true;
							topIndex = i;
							break;
						}
					} else if (m.deleteTask.item.parent.adapter.items.get(i).price != null) {
						hasTop = false;
						topIndex = -1;
						break;
					} else {
						topIndex = i;
						hasTop = true;
						break;
					}
				}
				if (hasTop && allLower && topIndex >= 0) {
					m.deleteTask.item.parent.adapter.view.selectionMap.put(topIndex, true);
					m.deleteTask.item.parent.adapter.items.get(topIndex).selected = true;
				}
			}
		}
		// cartItem is the removed item, so its price times num comes off the total only if it was
		// selected.
		if (m.deleteTask.item.parent.cartItem.selected) {
        	WeShopCartView.setTotalPrice(m.deleteTask.item.parent.adapter.view, (WeShopCartView.getTotalPrice(m.deleteTask.item.parent.adapter.view) - Double.parseDouble(m.deleteTask.item.parent.cartItem.price.price) * m.deleteTask.item.parent.cartItem.num));
        	WeShopCartView.getTotalText(m.deleteTask.item.parent.adapter.view).setText(AppUtils.formatTwoDecimals(Math.abs(WeShopCartView.getTotalPrice(m.deleteTask.item.parent.adapter.view))) + "");
		}
    	int itemBlankCount = 0;
    	for (int i = 0; i < m.deleteTask.item.parent.adapter.items.size(); i++) {
    		if (m.deleteTask.item.parent.adapter.items.get(i).detailAI == null) {
    			itemBlankCount++;
    		}
    	}
    	// When exactly one row has a null detailAI, the row at index 0 is removed.
    	if (itemBlankCount == 1) {
    		m.deleteTask.item.parent.adapter.items.remove(0);
    	}
		WeShopCartView.setItems(m.deleteTask.item.parent.adapter.view, m.deleteTask.item.parent.adapter.items);
		// The map is rebuilt from the items because the removals shifted every later index.
		m.deleteTask.item.parent.adapter.view.selectionMap.clear();
		for (int i = 0; i < m.deleteTask.item.parent.adapter.items.size(); i++) {
			if (m.deleteTask.item.parent.adapter.items.get(i).selected) {
				m.deleteTask.item.parent.adapter.view.selectionMap.put(i, true);
			} else {
				m.deleteTask.item.parent.adapter.view.selectionMap.put(i, false);
			}
		}
		// An empty cart shows the warning view and hides removeSign_warning, right_layout and
		// total.
		if (m.deleteTask.item.parent.adapter.items.size() == 0) {
			m.deleteTask.item.parent.adapter.view.findViewById(R.id.warning).setVisibility(View.VISIBLE);
			m.deleteTask.item.parent.adapter.view.findViewById(R.id.removeSign_warning).setVisibility(View.GONE);
			m.deleteTask.item.parent.adapter.view.findViewById(R.id.right_layout).setVisibility(View.GONE);
			m.deleteTask.item.parent.adapter.view.findViewById(R.id.total).setVisibility(View.GONE);
		} else {
			if (WeShopCartView.isAllSelected(m.deleteTask.item.parent.adapter.view)) {
				WeShopCartView.getSelectAllIcon(m.deleteTask.item.parent.adapter.view).setImageDrawable(m.deleteTask.item.parent.adapter.activity.getResources().getDrawable(R.drawable.shopcart_checkon));
			}
		}
		WeShopCartView.getCartAdapter().notifyDataSetChanged();
	}

	public final void onAnimationRepeat(Animation ani) {
	}

	public final void onAnimationStart(Animation ani) {
	}
}
