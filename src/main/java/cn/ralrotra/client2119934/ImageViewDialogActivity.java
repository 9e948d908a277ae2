/*
 * Displays one image chosen by the SourceID intent extra. It is fetched through ImageLoader from
 * an ApiClient thumbnail URL sized to four fifths of the screen in each dimension, with a gray
 * placeholder while it loads. Session reporting follows the statics_sdk resource, and a touch that
 * no view consumes finishes the activity.
 */
package cn.ralrotra.client2119934;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.nd.analytics.NdAnalytics;

import unnamed.ApiClient;
import unnamed.AppUtils;
import unnamed.ImageLoader;
import unnamed.OpenImageViewerClickListener;

public class ImageViewDialogActivity extends Activity
{
	
	// layout
	
	private ImageView		imageView;
	private ImageButton		closeButton;
	
	// data
	
	private int				width, height;
	private Bitmap			placeholder;
	private ImageLoader	imageLoader;
	private String sourceId;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		MyApplication.instance.registerActivity(this);
		
		// Only the "2" setting also reports creation; the "1" setting reports sessions alone.
		if(getString(R.string.statics_sdk).equals("2"))
		{
			ApiClient.reportOnCreate(this);
		}

		this.setContentView(R.layout.imageviewdialog);
		
		this.imageLoader = new ImageLoader(this);
		// The placeholder is the default image drawable converted to a bitmap and then to
		// grayscale.
		this.placeholder = AppUtils.toGrayBitmap(AppUtils.drawableToBitmap(this.getResources().getDrawable(R.drawable.default_image)));
		
		Intent intent = getIntent();
		
		this.sourceId = intent.getStringExtra("SourceID");
		
		this.imageView = (ImageView)findViewById(R.id.image);
		this.closeButton = (ImageButton)findViewById(R.id.close);
		
		// A 480 by 800 display gives a 384 by 640 request; integer division drops any fraction.
		this.width = getWindowManager().getDefaultDisplay().getWidth() * 4 / 5;
		this.height = getWindowManager().getDefaultDisplay().getHeight() * 4 / 5;
		
		this.imageLoader.loadImage(this, ApiClient.buildThumbnailUrl(
				this,
				this.sourceId,
				this.width,
				this.height), this.imageView, this.placeholder, this.width, this.height, null, 0);
		
		this.closeButton.setOnClickListener(new OpenImageViewerClickListener(this));
	}
	@Override
	protected void onResume()
	{
		super.onResume();
		if(getString(R.string.statics_sdk).equals("1"))
		{
			NdAnalytics.onStartSession(this);
		}
		else if(getString(R.string.statics_sdk).equals("2"))
		{
			ApiClient.reportOnResume(this);
		}
	}
	@Override
	protected void onPause()
	{
		super.onPause();
		if(getString(R.string.statics_sdk).equals("1"))
		{
			NdAnalytics.onStopSession(this);
		}
		else if(getString(R.string.statics_sdk).equals("2"))
		{
			ApiClient.reportOnPause(this);
		}
	}
	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		// Finishing before delegating means any touch that reaches the activity itself, rather
		// than a child view, closes the dialog.
		this.finish();
		return super.onTouchEvent(event);
	}
	public static String getSourceId(ImageViewDialogActivity instance)
	{
		
		return instance.sourceId;
		
	}
	
}
