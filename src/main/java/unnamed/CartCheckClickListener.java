/*
 * Toggles the selection of the clicked cart row and copies the new state to each following row,
 * stopping at the next row whose price is null. The view's running total changes only for later
 * rows whose state actually flips. The listener then writes the items back to the view, shows the
 * total and notifies the cart adapter.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.view.WeShopCartView;

final class CartCheckClickListener implements View.OnClickListener {
	
	private CartAdapter adapter;
	/**
	 * Index into adapter.items, also used as the key in the view's selectionMap.
	 */
	private int position;
	

    CartCheckClickListener(CartAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	public final void onClick(View v) {
    	// Deselect branch. The clicked row's own price is not touched here; only rows after it
    	// adjust the total.
    	if (adapter.items.get(position).selected) {
        	adapter.view.selectionMap.put(position, false);
        	adapter.items.get(position).selected = false;
        	// A row with a null price ends the walk, so only the run of priced rows directly after
        	// position changes. Example: with [A, B, C, D(null price), E], clicking A at index 0
        	// updates B and C and stops at D.
        	for (int i = position + 1; i < adapter.getCount(); i++) {
        		if (adapter.items.get(i).price != null) {
        			if (adapter.items.get(i).selected) {
        				// Subtract only if the row was selected, so a row that is already off is
        				// never subtracted twice. Example: price "2.50" with num 3 takes 7.5 off.
        				double currentPrice = WeShopCartView.getTotalPrice(adapter.view);
        				WeShopCartView.setTotalPrice(adapter.view, (currentPrice -= Double.parseDouble(adapter.items.get(i).price.price) * adapter.items.get(i).num));
        			}
        			adapter.view.selectionMap.put(i, false);
        			adapter.items.get(i).selected = false;
        		} else {
        			break;
        		}
        	}
        	// Any deselection sets the select-all icon to the cancel drawable.
        	WeShopCartView.getSelectAllIcon(adapter.view).setImageDrawable(adapter.activity.getResources().getDrawable(R.drawable.shopcart_cancel));
	    } else {
	    	adapter.view.selectionMap.put(position, true);
	    	adapter.items.get(position).selected = true;
	    	for (int i = position + 1; i < adapter.getCount(); i++) {
	    		if (adapter.items.get(i).price != null) {
			    	if (!adapter.items.get(i).selected) {
				    	double currentPrice = WeShopCartView.getTotalPrice(adapter.view);
	            		WeShopCartView.setTotalPrice(adapter.view, (currentPrice += Double.parseDouble(adapter.items.get(i).price.price) * adapter.items.get(i).num));
			    	}
	    			adapter.view.selectionMap.put(i, true);
	    			adapter.items.get(i).selected = true;
	    		} else {
	    			break;
	    		}
	    	}
		    // The select-all icon becomes checked only when the view reports that every row is
		    // selected. Otherwise it is left as it was.
		    if (WeShopCartView.isAllSelected(adapter.view)) {
		    	WeShopCartView.getSelectAllIcon(adapter.view).setImageDrawable(adapter.activity.getResources().getDrawable(R.drawable.shopcart_checkon));
		    }
	    }
    	WeShopCartView.setItems(adapter.view, adapter.items);
        // Shows the absolute value of the total, formatted by AppUtils.formatTwoDecimals.
        WeShopCartView.getTotalText(adapter.view).setText(AppUtils.formatTwoDecimals(Math.abs(WeShopCartView.getTotalPrice(adapter.view))) + "");
        WeShopCartView.getCartAdapter().notifyDataSetChanged();
   }
}
