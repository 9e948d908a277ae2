/*
 * Click handler for one row of the city picker. Rows below the selected level index repeat the
 * ancestors already chosen, and later rows are cities of this level. Picking a city at levels 0 or
 * 1 loads its children on a worker thread through CityLoadTask. Deeper picks return the whole
 * chosen path with result 10000. Tapping an ancestor row closes this screen, or at level 2 may
 * also close the one before it.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.ralrotra.client2119934.view.WeShopSelectCityView;

final class CityItemClickListener implements View.OnClickListener {
	
	final CityListAdapter adapter;
	final int position;
	
	CityItemClickListener(CityListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	public final void onClick( View v ){
		WeShopSelectCityView.getLoadingDialog(this.adapter.owner).show();
		
		// For example, at level 2 rows 0 and 1 are the ancestors and row 5 is a city of this
		// level.
		if (this.position >= WeShopSelectCityView.getSelectedIndex(this.adapter.owner)) {
			if (WeShopSelectCityView.getSelectedIndex(this.adapter.owner) < 2) {
				// The next level comes from the network, so it is fetched off the UI thread.
				new Thread( new CityLoadTask( this ) ).start();
			}else {
				// The pick is final here: it is appended to the shared path list, and the full
				// path goes back as preCity.
				WeShopSelectCityView.getCityData(this.adapter.owner).add(this.adapter.cities.get(this.position));
				Intent intent = new Intent();
				Bundle mBundle = new Bundle();
				mBundle.putParcelableArrayList("preCity", WeShopSelectCityView.getCityData(this.adapter.owner));
				intent.putExtras(mBundle);
				WeShopSelectCityView.getActivity(this.adapter.owner).setResult(10000, intent);
				WeShopSelectCityView.getActivity(this.adapter.owner).finish();
			}
		} else if (this.position == 1) {
			// Only reachable when the selected level is 2 or more, because position 1 must be
			// below it; closes just this screen.
			WeShopSelectCityView.getActivity(this.adapter.owner).finish();
		} else if (this.position == 0) {
			// Result 10001 makes SelectCityResultHandler on the previous screen finish as well, so
			// the top ancestor row at level 2 unwinds two screens.
			if(WeShopSelectCityView.getSelectedIndex(this.adapter.owner) == 2){
				WeShopSelectCityView.getActivity(this.adapter.owner).setResult(10001);
			}
			WeShopSelectCityView.getActivity(this.adapter.owner).finish();
		}
		
		WeShopSelectCityView.getLoadingDialog(this.adapter.owner).dismiss();
	}
}
