/*
 * Reports a failed page load on the UI thread. It shows the list's select dialog with the returned
 * status, then replaces the list's adapter with one row that holds the return code text.
 */
package unnamed;

import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.view.CListView;

import java.util.ArrayList;
import java.util.HashMap;

final class ShowTextAdapterRunnable implements Runnable
{
	private ListLoadTask loader;
	private ApiStatus page;
	private String text;
	
	ShowTextAdapterRunnable(ListLoadTask loader, ApiStatus page, String text)
	{
		this.loader = loader;
		this.page = page;
		this.text = text;
	}
	
	public final void run()
	{
		loader.list.showSelectDialog(CListView.getActivity(loader.list), page);
		ArrayList<HashMap<String, Object>> list = new ArrayList<HashMap<String, Object>>();
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("text", text);
		list.add(map);
		// One map under the key text feeds MapListAdapter with the list_group layout and one
		// numeric target for that key.
		MapListAdapter adapter = new MapListAdapter(CListView.getActivity(loader.list), list, R.layout.list_group, new String[] {"text"}, 
				new int[] {2131361860});
		CListView.getListView(loader.list).setAdapter(adapter);		
	}
}
