/*
 * Inflates the map card layout and hands its image view, four text views and a container to the
 * MapCardActivity through static setters. The activity then measures the map.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client2119934.MapCardActivity;

public final class MapCardLayout extends LinearLayout
{

	public MapCardLayout(MapCardActivity mapcardactivity, Context context)
	{
		super(context);
		inflate(context, 0x7f030045, this);
		MapCardActivity.setMapImage(mapcardactivity, (ImageView)findViewById(0x7f0a0120));
		MapCardActivity.setTitleText(mapcardactivity, (TextView)findViewById(0x7f0a00d8));
		MapCardActivity.setAddressText(mapcardactivity, (TextView)findViewById(0x7f0a0125));
		MapCardActivity.setPriceText(mapcardactivity, (TextView)findViewById(0x7f0a0123));
		MapCardActivity.setDistanceText(mapcardactivity, (TextView)findViewById(0x7f0a0129));
		MapCardActivity.setContainer(mapcardactivity, (RelativeLayout)findViewById(0x7f0a0127));
		// This is called after every setter, so the activity already holds each view when it
		// measures.
		MapCardActivity.measureMap(mapcardactivity);
	}
}
