/*
 * One menu row: the label it shows and the action code OptionListAdapter uses as row id and click
 * choice.
 */
package unnamed;

import cn.ralrotra.client2119934.OptionListActivity;

public final class OptionItem {
    String label = "";
    int action = 0;

    public OptionItem(OptionListActivity activity, String label, int action) {
        super();
        this.label = label;
        this.action = action;
    }
}
