/*
 * Holds the label and type code of one payment choice; the activity argument is unused.
 */
package unnamed;

import cn.ralrotra.client2119934.WeShopPayActivity;

public final class PayItem {
    public PayItem(WeShopPayActivity weShopPayActivity, String str, int i) {
        label = str;
        type = i;
    }

    String label;
    int type;
}
