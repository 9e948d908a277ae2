/*
 * Hosts the album screen: onCreate replaces the inherited touch layout's contents with an
 * AlbumLayout and hands touch dispatch to an ApiClient. The static accessors take the activity as
 * an explicit argument, so other classes can read and write its gallery, adapter, titles, title
 * view and last touch coordinates. Each setter returns the value it stored.
 */
package cn.ralrotra.client2119934;

import android.os.Bundle;
import android.view.View;
import android.widget.Gallery;
import android.widget.TextView;

import unnamed.AlbumImageAdapter;
import unnamed.AlbumLayout;
import unnamed.ApiClient;

public class AlbumActivity extends BaseActivity
{
	
	// layout
	
	private Gallery gallery;
	
	// data
	
	private float		touchX, touchY;
	private String[]	titles;
	private AlbumImageAdapter	adapter;
	private TextView titleView2;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// Any exception during setup, including one from the base onCreate, closes the activity
		// instead of leaving a half-built screen.
		try
		{
			super.onCreate(savedInstanceState);
			
			// Clearing first makes the album view the only child of the touch layout inherited
			// from BaseActivity.
			touchLayout.removeAllViews();
			
			View mainLayout = new AlbumLayout(this, this);
			
			touchLayout.addView(mainLayout);
			
			touchLayout.setOndispatchTouchEvent(new ApiClient(this));
		}
		catch (Exception ex)
		{
			finish();
		}
	}
	
	/**
	 * touchX and touchY hold a touch position that is read and written only through these static
	 * accessors.
	 */
	public static float getTouchX(AlbumActivity instance)
	{
		
		return instance.touchX;
		
	}
	
	public static float setTouchX(AlbumActivity instance, float arg1)
	{
		
		instance.touchX = arg1;
		
		return arg1;
		
	}
	
	public static AlbumImageAdapter setAdapter(AlbumActivity instance, AlbumImageAdapter arg1)
	{
		
		instance.adapter = arg1;
		
		return arg1;
		
	}
	
	public static Gallery setGallery(AlbumActivity instance, Gallery arg1)
	{
		
		instance.gallery = arg1;
		
		return arg1;
		
	}
	
	public static TextView setTitleView(AlbumActivity instance, TextView arg1)
	{
		
		instance.titleView2 = arg1;
		
		return arg1;
		
	}
	
	public static String[] setTitles(AlbumActivity instance, String[] arg1)
	{
		
		instance.titles = arg1;
		
		return arg1;
		
	}
	
	public static float getTouchY(AlbumActivity instance)
	{
		
		return instance.touchY;
		
	}
	
	public static float setTouchY(AlbumActivity instance, float arg1)
	{
		
		instance.touchY = arg1;
		
		return arg1;
		
	}
	
	public static String[] getTitles(AlbumActivity instance)
	{
		
		return instance.titles;
		
	}
	
	public static TextView getTitleView(AlbumActivity instance)
	{
		
		return instance.titleView2;
		
	}
	
	public static Gallery getGallery(AlbumActivity instance)
	{
		
		return instance.gallery;
		
	}
	
	public static AlbumImageAdapter getAdapter(AlbumActivity instance)
	{
		
		return instance.adapter;
		
	}
	
}
