/*
 * Prepares the map for a page of content items when run. It centres the map on the first item when
 * that item has both coordinates, then sets the zoom and enables click handling. It builds a
 * marker overlay over all items and adds a hidden info bubble that the overlay later places and
 * shows. The overlay is stored on the view as its pending task, and later steps reach it through
 * that getter.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.view.CListMapView;

import com.baidu.mapapi.map.MapView;
import com.baidu.platform.comapi.basestruct.GeoPoint;

public final class MapSetupTask implements Runnable {
	private CListMapView view;

	public MapSetupTask(CListMapView view) {
		this.view = view;
	}

	public final void run() {

		// Needs at least one item in cItems, since the first entry is read without a size check.
		String lat = ((ContentItem) CListMapView.getPageInfo(view).cItems.get(0)).contentObject.mapItem.latitude;
		String lng = ((ContentItem) CListMapView.getPageInfo(view).cItems.get(0)).contentObject.mapItem.longitude;
		GeoPoint p = null;
		if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lng)) {
			// Decimal degrees are scaled to integer microdegrees, e.g. 39.915 becomes 39915000; if
			// either value is empty, the map is left uncentred.
			p = new GeoPoint((int) (Double.parseDouble(lat) * 1E6),
					(int) (Double.parseDouble(lng) * 1E6));
		}

		CListMapView.getMapController(view).setZoom(14);
		if (p != null) {
			CListMapView.getMapController(view).setCenter(p);
		}
		CListMapView.getMapController(view).enableClick(true);
		CListMapView.getMapView().setBuiltInZoomControls(true);

		Drawable marker = view.getResources().getDrawable(R.drawable.mm_20_red1);
		marker.setBounds(0, 0, marker.getIntrinsicWidth(), marker.getIntrinsicHeight());
		CListMapView.setPendingTask(view, new MarkerOverlay(view, marker, CListMapView.getPageInfo(view).cItems, CListMapView.getMapView()));
		CListMapView.getMapView().getOverlays().add(CListMapView.getPendingTask(view));
		// The overlay's constructor has just filled the view's marker list, so it must be built
		// before this call hands the list over.
		CListMapView.getPendingTask(view).addItem(CListMapView.getMarkers(view));
		CListMapView.getMapView().refresh();
		// The bubble is inflated once and stays hidden until a marker is first tapped.
		CListMapView.setMapRootView(CListMapView.getActivity(view).getLayoutInflater().inflate(R.layout.mapinfo, null));
		CListMapView.getMapView().addView(CListMapView.getMapRootView(),
				new MapView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, null, 0));
		CListMapView.getMapRootView().setVisibility(View.GONE);

	}

}
