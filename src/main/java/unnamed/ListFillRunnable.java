/*
 * Takes a status and a text. It passes the status to the view's showOptionsDialog, then replaces
 * the full view's list adapter with a MapListAdapter over a single row whose "text" key holds the
 * given text, bound into one view of the row layout.
 */
package unnamed;

import cn.ralrotra.client2119934.view.CListFullView;

import java.util.ArrayList;
import java.util.HashMap;

final class ListFillRunnable implements Runnable {
	private ListFetchRunnable host;
	private ApiStatus item;
	private String text;

	ListFillRunnable(ListFetchRunnable host, ApiStatus item, String text) {
		this.host = host;
		this.item = item;
		this.text = text;
	}

	public final void run() {
		this.host.view.showOptionsDialog(this.item);

		ArrayList list = new ArrayList();
		HashMap row = new HashMap();
		row.put("text", this.text);
		list.add(row);

		MapListAdapter adapter = new MapListAdapter(
				CListFullView.getActivity(this.host.view), list,
				2130903103, new String[] { "text" },
				new int[] { 2131361860 });
		CListFullView.getListView(this.host.view).setAdapter(adapter);
	}
}
