/*
 * Holds the date, time, state and container widgets of one logistics row; the constructor stores
 * nothing, so fields start null.
 */
package unnamed;

import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client2119934.view.WeShopLogisticView;

public final class LogisticViewHolder {
	
	TextView dateView;
	TextView timeView;
	TextView stateView;
	RelativeLayout container;
	
	LogisticViewHolder(@SuppressWarnings("unused") WeShopLogisticView weShopLogisticView) {
		// do nothing
	}
}
