/*
 * Refresh callback that resumes the map view returned by the static CListMapView.getMapView.
 */
package unnamed;

import cn.ralrotra.client2119934.view.CListMapView;

public final class MapResumeListener implements RefreshCallback {

	public MapResumeListener(CListMapView view) {
	}

	@Override
	public final void onRefresh() {
		CListMapView.getMapView().onResume();
	}

}
