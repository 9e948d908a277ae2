/*
 * Caches the single text view of an OrderSummaryAdapter row; the constructor argument is unused.
 */
package unnamed;

import android.widget.TextView;

import cn.ralrotra.client2119934.view.WeShopOrderSubmitView;

public final class SimpleTextHolder {
    TextView textView;

    SimpleTextHolder(WeShopOrderSubmitView view) {
    }
}
