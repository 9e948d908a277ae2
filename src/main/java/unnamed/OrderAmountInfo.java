/*
 * Plain holder pairing a code string with a value string; the view argument is unused.
 */
package unnamed;

import cn.ralrotra.client2119934.view.WeShopOrderSubmitView;

public final class OrderAmountInfo {
    public String code;
    public String value;

    public OrderAmountInfo(WeShopOrderSubmitView view) {
    }
}
