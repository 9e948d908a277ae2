package cn.ralrotra.client2119934;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import unnamed.MapCardLayout;
import unnamed.MapCardLoader;
import unnamed.MapPoint;

public class MapCardActivity extends BaseActivity
{
	private MapPoint mapItem;
	private ImageView mapImage;
	private TextView titleText;
	private TextView addressText;
	private TextView priceText;
	private TextView distanceText;
	private RelativeLayout container;
	private int mapWidth;
	private int mapHeight;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		mapItem = (MapPoint) getIntent().getSerializableExtra("mapitem");
		touchLayout.removeAllViews();
		touchLayout.addView(new MapCardLayout(this, this));
		touchLayout.post(new MapCardLoader(this));
	}

	public static void measureMap(MapCardActivity activity)
	{
		activity.mapWidth = activity.screenWidth;
		activity.mapHeight = activity.screenWidth / 2;
		activity.mapImage.getLayoutParams().height = activity.mapHeight;
	}

	public static MapPoint getMapItem(MapCardActivity activity)
	{
		return activity.mapItem;
	}

	public static int getMapWidth(MapCardActivity activity)
	{
		return activity.mapWidth;
	}

	public static int getMapHeight(MapCardActivity activity)
	{
		return activity.mapHeight;
	}

	public static ImageView getMapImage(MapCardActivity activity)
	{
		return activity.mapImage;
	}

	public static void setMapImage(MapCardActivity activity, ImageView view)
	{
		activity.mapImage = view;
	}

	public static TextView getTitleText(MapCardActivity activity)
	{
		return activity.titleText;
	}

	public static void setTitleText(MapCardActivity activity, TextView view)
	{
		activity.titleText = view;
	}

	public static TextView getAddressText(MapCardActivity activity)
	{
		return activity.addressText;
	}

	public static void setAddressText(MapCardActivity activity, TextView view)
	{
		activity.addressText = view;
	}

	public static TextView getPriceText(MapCardActivity activity)
	{
		return activity.priceText;
	}

	public static void setPriceText(MapCardActivity activity, TextView view)
	{
		activity.priceText = view;
	}

	public static TextView getDistanceText(MapCardActivity activity)
	{
		return activity.distanceText;
	}

	public static void setDistanceText(MapCardActivity activity, TextView view)
	{
		activity.distanceText = view;
	}

	public static RelativeLayout getContainer(MapCardActivity activity)
	{
		return activity.container;
	}

	public static void setContainer(MapCardActivity activity, RelativeLayout view)
	{
		activity.container = view;
	}
}
