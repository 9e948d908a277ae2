package unnamed;

import android.graphics.drawable.Drawable;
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

		GeoPoint p = new GeoPoint((int) (Double.parseDouble(((ContentItem) CListMapView.getPageInfo(view).cItems.get(0)).contentObject.mapItem.latitude) * 1E6),
				(int) (Double.parseDouble(((ContentItem) CListMapView.getPageInfo(view).cItems.get(0)).contentObject.mapItem.longitude) * 1E6));

		CListMapView.getMapController(view).setZoom(14);
		CListMapView.getMapController(view).setCenter(p);
		CListMapView.getMapController(view).enableClick(true);
		CListMapView.getMapView().setBuiltInZoomControls(true);

		Drawable marker = view.getResources().getDrawable(R.drawable.mm_20_red1);
		marker.setBounds(0, 0, marker.getIntrinsicWidth(), marker.getIntrinsicHeight());
		CListMapView.setPendingTask(view, new MarkerOverlay(view, marker, CListMapView.getPageInfo(view).cItems, CListMapView.getMapView()));
		CListMapView.getMapView().getOverlays().add(CListMapView.getPendingTask(view));
		CListMapView.getPendingTask(view).addItem(CListMapView.getMarkers(view));
		CListMapView.getMapView().refresh();
		CListMapView.setMapRootView(CListMapView.getActivity(view).getLayoutInflater().inflate(R.layout.mapinfo, null));
		CListMapView.getMapView().addView(CListMapView.getMapRootView(),
				new MapView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, null, 0));
		CListMapView.getMapRootView().setVisibility(View.GONE);

	}

}
