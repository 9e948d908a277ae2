/*
 * Shows a plain web address in an embedded WebView with the same toolbar layout as the content
 * view. `init` finds the children, hides sharing, attaches the listeners, configures the WebView
 * and loads `url` at once. It also registers resume and activity-result callbacks with the
 * activity. The history stacks and touch fields are public for the listeners that receive this
 * view. The back key steps through the WebView's own history.
 */
package cn.ralrotra.client2119934.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.JavascriptInterface;
import cn.ralrotra.client2119934.R;

import java.util.Stack;

import unnamed.ActionItem;
import unnamed.ApiClient;
import unnamed.DownloadPromptListener;
import unnamed.FileChooserChromeClient2;
import unnamed.InnerWebViewClient;
import unnamed.WebToolbarTouchListener;
import unnamed.WebViewBackListener;
import unnamed.WebViewDragListener;
import unnamed.WebViewForwardListener;
import unnamed.WebViewOpenListener;
import unnamed.WebViewReloadListener;
import unnamed.WebViewResultHandler;
import unnamed.WebViewTouchListener;

/**
 * 内置网页浏览View
 *
 */
@TargetApi(7)
public class InnerWebView extends LinearLayout {


	/**
	 * Bound to the thread that constructs the view.
	 */
	public Handler mHandler = new Handler();
	//用于后退操作的栈
	public Stack historyback = new Stack();
	//用于前进操作的栈
	public Stack historyforward = new Stack();
	public LinearLayout toolbar;
	public WebView webView;
	//显示网址
	private String url;
	//原先的值
	public String OrgTitle="";
	//基类
	public BaseActivity context;
	private ImageView back;
	public ImageView forward;
    public ImageView goback;
    private ImageView refresh;
    public  ImageView  menu;
    private ImageView share;
	//标志：选择图片
	private final static int FILECHOOSER_RESULTCODE = 1;
	public ValueCallback mUploadMessage;
   
	//像素信息
	public int screenHeight;
	//工具栏Y
	public int webviewtool_y;
	//是否可以滚动
	public boolean canscroll=false;
	//标志：是否发生改变
	public boolean change = false;
	boolean InnerMode = false;

	//处理拖动事件的变量
	public float x1 = 0, x2 = 0;
	
	public InnerWebView(Context context) {
		super(context);
		// Uses the same layout resource id as `ContentShowView`, so both views share the toolbar
		// child ids.
		inflate(context, 2130903083, this);
	}
	/**
	 * 初始化工具栏
	 */
	public void init(BaseActivity context, ActionItem NavItem) {
		this.context=context;
		url=NavItem.sourceId;
		webView = (WebView) findViewById(R.id.webView);
		back = (ImageView) findViewById(R.id.back);
		forward = (ImageView) findViewById(R.id.forward);
		menu = (ImageView) findViewById(R.id.menu);
		refresh = (ImageView) findViewById(R.id.refresh);
		goback = (ImageView) findViewById(R.id.goback);
		share = (ImageView) findViewById(R.id.share);
		//隐藏分享
		share.setVisibility(GONE);
		toolbar=(LinearLayout) findViewById(R.id.toolbar);
		// A `uiControl` of 1 hides the toolbar.
		if (NavItem.uiControl == 1) {
			toolbar.setVisibility(GONE);
		}
		webView = (WebView) findViewById(R.id.webView);
		// Only the height is derived here (screen height minus 150); no width is kept.
		screenHeight = this.context.screenHeight - 150;
		webView.setOnTouchListener(new WebViewTouchListener(this,NavItem));
		back.setOnClickListener(new WebViewBackListener(this));
		forward.setOnClickListener(new WebViewForwardListener(this));
		refresh.setOnClickListener(new WebViewReloadListener(this));
		goback.setOnTouchListener(new WebViewDragListener(this));
		menu.setOnTouchListener(new WebToolbarTouchListener(this,NavItem));
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setSaveFormData(false);
		webView.getSettings().setSavePassword(false);
		webView.getSettings().setSupportZoom(false);
		webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
		webView.requestFocus(View.FOCUS_DOWN);
		webView.getSettings().setDatabaseEnabled(true);
		webView.getSettings().setDomStorageEnabled(true);
		webView.setWebChromeClient(new FileChooserChromeClient2(this,new WebChromeClient()));
		webView.setDownloadListener(new DownloadPromptListener(this));
		//不允许打开窗口
		webView.getSettings().setSupportMultipleWindows(false);
		// Unlike the server-HTML path in `ContentShowView`, pages here use a wide viewport.
		webView.getSettings().setUseWideViewPort(true);
		webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			webView.addJavascriptInterface(new JavascriptInterface(context), "zhuievent");
		}
		webView.setWebViewClient(new InnerWebViewClient(this));
		// Network images are blocked before the first `loadUrl`.
		webView.getSettings().setBlockNetworkImage(true);
		webView.loadUrl(url);
		// Each address opened is written to the debug log under the "CheckNewService" tag.
		ApiClient.logDebug("CheckNewService",url);
		this.context.setResumeListener(new WebViewOpenListener(this));
		this.context.setActivityResultHandler(new WebViewResultHandler(this));
	}
	
	//捕捉返回键
	@Override
	public boolean onKeyDown( int keyCode, KeyEvent event)
	 {
	 	 // When the WebView can go back it steps back but returns false, so the caller sees the
	 	 // key as not consumed.
	 	 if( keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) //表示按返回键
	 	 {
	 		webView.goBack();
	 		return false;
	 	 }
		return super.onKeyDown(keyCode, event);
	}
	
}
