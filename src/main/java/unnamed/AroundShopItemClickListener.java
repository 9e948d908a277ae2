/*
 * Handles a tap on a location row: it stores the tapped District as the selection, closes the
 * shared picker dialog, shows the location's name, and reruns the search on a new thread.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import cn.ralrotra.client2119934.view.WeShopAroundView;

public final class AroundShopItemClickListener implements AdapterView.OnItemClickListener {
	private WeShopAroundView view;
	
	public AroundShopItemClickListener(WeShopAroundView view2) {
		view = view2;
	}
	
	public final void onItemClick(AdapterView actl, View crvl, int i, long x) {
		WeShopAroundView.setSelectedLocation(view, (District) WeShopAroundView.getLocationList(view).get(i));
		WeShopAroundView.getSharedDialog().dismiss();
		// The search restarts from page 1 with an emptied list.
		WeShopAroundView.setPageIndex(view, 1);
		WeShopAroundView.getCityList(view).clear();
		WeShopAroundView.getLocationText(view).setText(WeShopAroundView.getSelectedLocation(view).name);
	        new Thread(WeShopAroundView.getSearchTask(view)).start();
	}
}
