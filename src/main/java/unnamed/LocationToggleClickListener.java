/*
 * Click handler for the map's locate button. It posts a LocationToggleTask to the view's handler,
 * and the task reads the map through this object's view field.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.view.CListMapView;

public final class LocationToggleClickListener implements View.OnClickListener {
	final CListMapView view;

	public LocationToggleClickListener(CListMapView parent) {
		view = parent;
	}

	@Override
	public final void onClick(View v) {
		CListMapView.getHandler(view).post(new LocationToggleTask(this));
	}

}
