/*
 * Holds a label and a type code for a pay list entry; the activity argument is not kept.
 */
package unnamed;

import cn.ralrotra.client2119934.PaylistActivity;

public final class PayListItem {
    public PayListItem(PaylistActivity paylistActivity, String str, int i) {
        label = str;
        type = i;
    }

    String label;
    int type;
}
