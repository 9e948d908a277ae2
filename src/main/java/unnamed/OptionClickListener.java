/*
 * Click handler for an option label. It stores the option as the grid's selected item and only
 * then starts the grid loading.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.view.CListGridView;

final class OptionClickListener implements View.OnClickListener {
	private OptionListAdapter2 adapter;
	private ActionItem option;

	OptionClickListener(OptionListAdapter2 adapter, ActionItem option) {
		this.adapter = adapter;
		this.option = option;
	}

	@Override
	public final void onClick(View v) {
		CListGridView.setSelectedItem(adapter.grid, option);
		CListGridView.startLoading(adapter.grid);
	}

}
