/*
 * Draws one map marker for each content item that has both coordinates and turns taps into a
 * two-step interaction. The first tap on a marker moves the shared info bubble onto it and shows
 * the item's title. A second tap on the same marker launches the item's action. Items without
 * coordinates are skipped, so marker positions can differ from item positions, and a parallel list
 * maps each marker index back to its item. The current selection is kept on the CListMapView, and
 * every map tap first hides the bubble.
 */
package unnamed;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.ralrotra.client2119934.MapCardActivity;
import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.view.CListMapView;

import com.baidu.mapapi.map.ItemizedOverlay;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.OverlayItem;
import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.ArrayList;

public final class MarkerOverlay extends ItemizedOverlay{
	  private ArrayList items;
	  private CListMapView view;
	  private GeoPoint[] points;
	  private TextView titleView;
	  /**
	   * Entry k holds the item index of the k-th marker; e.g. items [A, B without coordinates, C]
	   * give markers 0 and 1, mapped to items 0 and 2.
	   */
	  private ArrayList itemIndices = new ArrayList();

	  public MarkerOverlay(CListMapView view, Drawable paramDrawable, ArrayList items, MapView paramMapView) {
	    super(paramDrawable, paramMapView);
	    this.view = view;
	    this.items = items;
	    points = new GeoPoint[items.size()];
		for(int i=0;i<points.length;i++){
			// An item with an empty latitude or longitude keeps a null point and gets no marker.
			if(((ContentItem) items.get(i)).contentObject.mapItem.latitude.equals("")||((ContentItem) items.get(i)).contentObject.mapItem.longitude.equals("")){
				continue;
			}
			points[i]= new GeoPoint((int) (Double.parseDouble(((ContentItem) items.get(i)).contentObject.mapItem.latitude)*1E6), (int) (Double.parseDouble(((ContentItem) items.get(i)).contentObject.mapItem.longitude)*1E6));
			// Markers go into the view's shared list in item order, and that order defines the
			// marker indices that onTap receives.
			CListMapView.getMarkers(view).add(new OverlayItem(points[i],"",""));
			itemIndices.add(Integer.valueOf(i));
		}

	  }

	  private int itemIndex(int markerIndex) {
		  return ((Integer) itemIndices.get(markerIndex)).intValue();
	  }

	  protected final boolean onTap(int index)
	  {
		if(CListMapView.getCurrentIndex(view) == index){
			ContentItem item = (ContentItem) items.get(itemIndex(CListMapView.getCurrentIndex(view)));
			// The first action is used by default, but the first one flagged as default replaces
			// it.
			if(item.actionItems!=null&&item.actionItems.size()>0){
				ActionItem ai = (ActionItem) item.actionItems.get(0);
				for(int j=0;j<item.actionItems.size();j++){
					if(((ActionItem) item.actionItems.get(j)).defaultAction){
						ai = (ActionItem) item.actionItems.get(j);
						break;
					}
				}
				if (ai != null) {
					// Clearing the selection makes the next tap on this marker show the bubble
					// again instead of launching the action again.
					CListMapView.setCurrentIndex(view, -1);
					// Type 16 opens MapCardActivity with this item's map data; every other type
					// goes through ActionLauncher.
					if(ai.actionType == 16){
						Intent intent = new Intent(CListMapView.getActivity(view), MapCardActivity.class);
						intent.putExtra("isExtends", true);
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						Bundle bundle = new Bundle();
						bundle.putSerializable("mapitem", item.contentObject.mapItem);
						intent.putExtras(bundle);
				        CListMapView.getActivity(view).startActivity(intent);
					}else {
						ActionLauncher.startAction(CListMapView.getActivity(view), ai, null);
					}
				}
				return true;
			}
		}else {
		    // A tap on a marker that is not selected only moves the bubble, fills in the title and
		    // records the marker as selected.
		    GeoPoint geopoint = ((OverlayItem) CListMapView.getMarkers(view).get(index)).getPoint();
		    CListMapView.getMapView().updateViewLayout(CListMapView.getMapRootView(), new MapView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, geopoint, 1));
		    CListMapView.getMapRootView().setVisibility(View.VISIBLE);
		    titleView = (TextView) CListMapView.getMapRootView().findViewById(R.id.weshop_map_mapinfo_title);
		    titleView.setText(((ContentItem) items.get(itemIndex(index))).contentObject.mapItem.title);
		    CListMapView.setCurrentIndex(view, index);
		}
	    return true;
	  }

	  public boolean onTap(GeoPoint geopoint, MapView mapview)
	  {
		    // Hides the bubble on every tap on the map, then lets the base overlay handle the tap.
		    CListMapView.getMapRootView().setVisibility(View.GONE);
	    return super.onTap(geopoint, mapview);
	  }

}
