/*
 * Click listener that ignores the history view passed to its constructor and every click it
 * receives.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.view.WeShopMessageHistroyListView;

public final class NoOpClickListener3 implements View.OnClickListener {

	public NoOpClickListener3(WeShopMessageHistroyListView historyView) {
	}

	@Override
	public final void onClick(View v) {
	}
}
