/*
 * Fills the map card. It builds a thumbnail URL for the current map item at the measured map width
 * and height, loads it into the map image, copies the item's fields into the text views, makes the
 * container dial the item's phone and shows the item title as the page.
 */
package unnamed;

import cn.ralrotra.client2119934.MapCardActivity;

public final class MapCardLoader
	implements Runnable
{

	public MapCardLoader(MapCardActivity mapcardactivity)
	{
		activity = mapcardactivity;
	}

	public final void run()
    {
		String s;
		s = ApiClient.buildThumbnailUrl(activity, MapCardActivity.getMapItem(activity).picture, MapCardActivity.getMapWidth(activity), MapCardActivity.getMapHeight(activity));
		// The same width and height go into both the URL and the loader call.
		activity.resourceManager.loadImage(activity,s, MapCardActivity.getMapImage(activity), activity.leftShadowBitmap, MapCardActivity.getMapWidth(activity), MapCardActivity.getMapHeight(activity),null, 0);
		
        MapCardActivity.getTitleText(activity).setText(MapCardActivity.getMapItem(activity).title);
        // The price view gets the item's vehicle field and the distance view gets its telephone,
        // as assigned here.
        MapCardActivity.getPriceText(activity).setText(MapCardActivity.getMapItem(activity).vehicle);
        MapCardActivity.getAddressText(activity).setText(MapCardActivity.getMapItem(activity).address);
        MapCardActivity.getDistanceText(activity).setText(MapCardActivity.getMapItem(activity).telephone);
        // DialClickListener reaches the activity through this runnable's activity field.
        MapCardActivity.getContainer(activity).setOnClickListener(new DialClickListener(this));
        activity.showListPage(MapCardActivity.getMapItem(activity).title, null);
    }

	final MapCardActivity activity;
}
