package cn.ralrotra.client2119934;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.webkit.WebView;

import cn.ralrotra.client2119934.view.BaseMenuBar;

import java.util.ArrayList;

import unnamed.ActionItem;
import unnamed.ApiClient;
import unnamed.CloseClickListener2;
import unnamed.ErrorWebViewClient;
import unnamed.ImageListAdapter;
import unnamed.ImageViewerClickListener;
import unnamed.ImageViewerFocusTouchListener;
import unnamed.ImageViewerTouchListener;
import unnamed.ProgressChromeClient;

public class ImageViewerActivity extends Activity
{
	public BaseMenuBar menuBar;
	private String sourceId;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		MyApplication.instance.registerActivity(this);
		requestWindowFeature(Window.FEATURE_PROGRESS);
		setContentView(R.layout.imageview);
		this.sourceId = getIntent().getStringExtra("SourceID");
		
		WebView webView = (WebView)findViewById(R.id.webView);
		webView.getSettings().setBuiltInZoomControls(true);
		webView.setWebViewClient(new ErrorWebViewClient(this));
		webView.setWebChromeClient(new ProgressChromeClient(this));
		webView.setOnTouchListener(new ImageViewerFocusTouchListener(this));
		webView.loadUrl(ApiClient.buildImageShowUrl(this, this.sourceId, getWindowManager().getDefaultDisplay().getWidth()));
		findViewById(R.id.toolbar).setOnTouchListener(new ImageViewerTouchListener(this));
		findViewById(R.id.menuButton).setOnClickListener(new ImageViewerClickListener(this));
		findViewById(R.id.close).setOnClickListener(new CloseClickListener2(this));
		
		// menu: home and save picture
		ArrayList<ActionItem> items = new ArrayList<ActionItem>();
		for (int uiControl : new int[] {100, 105})
		{
			ActionItem item = new ActionItem();
			item.uiControl = uiControl;
			items.add(item);
		}
		this.menuBar = (BaseMenuBar)findViewById(R.id.menuBar);
		this.menuBar.listView.setAdapter(new ImageListAdapter(this, this, items));
	}
	
	public static String getSourceId(ImageViewerActivity instance)
	{
		return instance.sourceId;
	}
}
