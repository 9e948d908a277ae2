/*
 * Finishes the map screen whenever the view this listener is attached to is clicked; the clicked
 * view is ignored.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.view.CListGMapView;

public final class MapBackClickListener implements View.OnClickListener {
    private CListGMapView mapView;
    
    public MapBackClickListener(CListGMapView mapView) {
      this.mapView = mapView;
    }
    
    public final void onClick(View view) {
      mapView.finish();
    }
}
