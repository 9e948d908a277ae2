/*
 * Shows the details of one nearby place: a configured WebView plus image and text fields that are
 * filled in later. init sets up the WebView, looks up the fields and gives the action text a click
 * listener that carries the place data. It then posts AroundDetailLoader to run after init
 * returns. The static accessors give that loader and the WebView helpers the views and data they
 * fill.
 */
package cn.ralrotra.client2119934.view;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.JavascriptInterface;

import unnamed.AroundDetailClickListener;
import unnamed.AroundDetailLoader;
import unnamed.AroundWebViewClient;
import unnamed.ChromeClientWrapper;
import unnamed.ShopLocation;
import unnamed.WebDownloadListener2;

public class WeShopAroundDetailView extends LinearLayout {
	private TextView titleText;
	private ShopLocation detailData;
	private ImageView coverImage;
	private TextView addressText;
	private TextView phoneText;
	private TextView ratingText;
	private TextView hoursText;
	private TextView priceText;
	private TextView actionText;
	private BaseActivity activity;
	private WebView webView;
	/**
	 * Made on the constructing thread, so posted work runs on that thread's looper.
	 */
	private Handler handler = new Handler();

	public WeShopAroundDetailView(Context context) {
		super(context);
		// The fields are looked up in init, so init must follow construction.
		inflate(context, 2130903171, this);
	}

	public final void init(BaseActivity activity, ShopLocation data) {
		this.activity = activity;
		this.detailData = data;

		this.activity.touchLayout.setTouchable(false);

		this.webView = ((WebView) findViewById(2131362266));

		// JavaScript, DOM storage and database storage are turned on for the page, while form
		// saving, password saving and zoom are turned off.
		this.webView.getSettings().setJavaScriptEnabled(true);
		this.webView.getSettings().setSaveFormData(false);
		this.webView.getSettings().setSavePassword(false);
		this.webView.getSettings().setSupportZoom(false);

		this.webView.setScrollBarStyle(0);
		this.webView.requestFocus(130);

		this.webView.getSettings().setDatabaseEnabled(true);
		this.webView.getSettings().setDomStorageEnabled(true);

		this.webView.setWebChromeClient(new ChromeClientWrapper(this,
				new WebChromeClient()));
		this.webView.setDownloadListener(new WebDownloadListener2(this));
		this.webView.getSettings().setSupportMultipleWindows(false);
		this.webView.getSettings().setUseWideViewPort(true);
		this.webView.getSettings().setLayoutAlgorithm(
				WebSettings.LayoutAlgorithm.NORMAL);
		this.webView.getSettings()
				.setJavaScriptCanOpenWindowsAutomatically(true);

		// The bridge object is exposed to page scripts under the name zhuievent, and only on API
		// 17 and later.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			this.webView.addJavascriptInterface(new JavascriptInterface(
					this.activity), "zhuievent");
		}

		this.webView.setWebViewClient(new AroundWebViewClient(this));

		// Network images are blocked, so pages load without them unless a later step turns this
		// setting off.
		this.webView.getSettings().setBlockNetworkImage(true);

		this.coverImage = ((ImageView) findViewById(2131362267));
		this.titleText = ((TextView) findViewById(2131362269));
		this.addressText = ((TextView) findViewById(2131362270));
		this.phoneText = ((TextView) findViewById(2131362271));
		this.hoursText = ((TextView) findViewById(2131362275));
		this.actionText = ((TextView) findViewById(2131362279));
		this.priceText = ((TextView) findViewById(2131362283));
		this.ratingText = ((TextView) findViewById(2131362282));

		// The click listener gets the place data directly rather than through the accessors.
		this.actionText.setOnClickListener(new AroundDetailClickListener(this,
				data));

		// Posting puts off the loader until init has returned and every field above is set.
		this.handler.post(new AroundDetailLoader(this));
	}

	public static BaseActivity getActivity(WeShopAroundDetailView that) {
		return that.activity;
	}

	public static WebView getWebView(WeShopAroundDetailView that) {
		return that.webView;
	}

	public static ShopLocation getDetailData(WeShopAroundDetailView that) {
		return that.detailData;
	}

	public static TextView getTitleText(WeShopAroundDetailView that) {
		return that.titleText;
	}

	public static ImageView getCoverImage(WeShopAroundDetailView that) {
		return that.coverImage;
	}

	public static TextView getAddressText(WeShopAroundDetailView that) {
		return that.addressText;
	}

	public static TextView getPhoneText(WeShopAroundDetailView that) {
		return that.phoneText;
	}

	public static TextView getRatingText(WeShopAroundDetailView that) {
		return that.ratingText;
	}

	public static TextView getHoursText(WeShopAroundDetailView that) {
		return that.hoursText;
	}

	public static TextView getPriceText(WeShopAroundDetailView that) {
		return that.priceText;
	}

	public static TextView getActionText(WeShopAroundDetailView that) {
		return that.actionText;
	}

	public static Handler getHandler(WeShopAroundDetailView that) {
		return that.handler;
	}
}
