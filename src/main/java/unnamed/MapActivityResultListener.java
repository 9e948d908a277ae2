package unnamed;

import cn.ralrotra.client2119934.view.CListMapView;

public final class MapActivityResultListener implements PauseCallback {
	public MapActivityResultListener(CListMapView view) {
	}

	public final void onPause() {
		CListMapView.getMapView().onPause();
	}
}
