/*
 * The restoreState callback passes its Bundle to the map view's onSaveInstanceState, so the map
 * writes its state into that Bundle.
 */
package unnamed;

import android.os.Bundle;

import cn.ralrotra.client2119934.view.CListMapView;

public final class MapSaveStateListener implements StateRestorer {

	public MapSaveStateListener(CListMapView view) {
	}

	@Override
	public final void restoreState(Bundle outState) {
		CListMapView.getMapView().onSaveInstanceState(outState);
	}

}
