package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.view.CListGMapView;

/**
 * Class that handles click events for the "my location" button.
 */
public final class MapLocateClickListener implements View.OnClickListener {
  final CListGMapView mapView;

  public MapLocateClickListener(CListGMapView mapView) {
    this.mapView = mapView;
  }

  @Override
  public final void onClick(View v) {
    mapView.handler.post(new MapLocateRunnable(this));
  }
}
