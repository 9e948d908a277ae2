/*
 * Caches the five text views of one address row; ReceiverAddressAdapter stores it as the row's
 * tag.
 */
package unnamed;

import android.widget.TextView;

import cn.ralrotra.client2119934.view.WeShopReceiverAddressMgtView;

public final class ReceiverViewHolder {
	TextView nameView;
	TextView phoneView;
	TextView addressView;
	TextView detailView;
	TextView defaultView;

	ReceiverViewHolder(WeShopReceiverAddressMgtView view) {
	}
}
