/*
 * Inflates the option list layout into itself, stores its ListView in the activity's optionList
 * with a one-pixel divider, then calls loadOptions, so optionList is set before any row binds.
 */
package unnamed;

import android.content.Context;
import android.widget.ListView;
import android.widget.RelativeLayout;

import cn.ralrotra.client2119934.OptionListActivity;
import cn.ralrotra.client2119934.R;

public final class OptionListLayout extends RelativeLayout {
	
	public OptionListLayout(OptionListActivity activity, Context context) {
		super(context);
		inflate(context, R.layout.layout_mymenulist_list, this);
		activity.optionList = (ListView) this.findViewById(R.id.mymenu_list);
		activity.optionList.setDividerHeight(1);
		
		OptionListActivity.loadOptions(activity);
	}
}
