/*
 * Renders one content page inside a WebView and handles the page's toolbar and history. `init`
 * must run first: it finds the child views, attaches listeners and WebView settings, reads the
 * "htmlshow" preferences and then calls `UpdateUI`. `UpdateUI` either loads the server-supplied
 * HTML directly or turns the page's item list into an HTML fragment in `webcontent`; `getHtml`
 * wraps that fragment in a full page with the chosen font size and colours. `back`, `forward` and
 * `refresh` share two stacks of `TextFlag` entries. The top entry's `enabled` flag decides whether
 * they use the WebView's own history or run `loadContent` again on a new thread.
 */
package cn.ralrotra.client2119934.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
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

import java.util.ArrayList;
import java.util.Stack;

import unnamed.ActionItem;
import unnamed.ActivityLifecycleListener;
import unnamed.ApiParams;
import unnamed.ApiStatus;
import unnamed.BackClickListener;
import unnamed.CloseOptionsMenuListener;
import unnamed.ContentChoiceListener;
import unnamed.ContentLoadRunnable;
import unnamed.ContentShowCallback;
import unnamed.ContentWebViewClient;
import unnamed.FileChooserChromeClient3;
import unnamed.ForwardClickListener;
import unnamed.HtmlLoadRunnable;
import unnamed.ImageToggleListener;
import unnamed.LoadingDialog;
import unnamed.NavItem;
import unnamed.NightModeToggleListener;
import unnamed.OpenInBrowserListener;
import unnamed.OptimizeToggleListener;
import unnamed.PageDetail;
import unnamed.RefreshClickListener2;
import unnamed.ReloadCallback;
import unnamed.ShareClickListener2;
import unnamed.ShowDialogRunnable;
import unnamed.TextFlag;
import unnamed.TextSizeMenuListener;
import unnamed.ToolbarDragListener;
import unnamed.ToolbarTouchListener2;
import unnamed.WebDownloadListener;
import unnamed.WebTouchListener;

/**
 * 内容显示View
 *
 */
public class ContentShowView extends LinearLayout {


	/**
	 * Bound to the thread that builds the view; `UpdateUI` and `GetActionDialog` post their page
	 * loading and dialog display through it.
	 */
	public Handler mHandler = new Handler();
	public ImageView forward;
    public ImageView goback;
    private ImageView refresh;
    public ImageView  menu;
    private ImageView back;
    private ImageView share;
	public WebView webView;
	//页面详细信息ActionItem
	public ActionItem navItem;
	//上一层动作Item ID
	public String NavID="";
	//页面详细信息
	public PageDetail contentshowInfo;
	//BaseActivity对象
	public BaseActivity context;
	//地址栏URL
	public String url;
	//是否重新获取数据，是为1，否为“”
	public String Refresh="";
	//当前显示的页面
	public int CurrentPage=1;
	//标志：是否正在加载
	public boolean loading=false;
	//标志：是否是夜间模式
	public boolean NightMode = false;
	//全局对话框
	public AlertDialog dialog;
	//工具栏
	public LinearLayout toolbar;
	//全局数据上下文调用类
	public SharedPreferences preferences;
	//Menu变量，用于存储传递过来的Menu对象
	public Menu mMenu;
	//标志：转向标志
	private boolean IsOrgHtml = false;
	//标志：能否刷新操作
	private  boolean CanRefresh = false;
	//标志：首页
	private boolean IsFirstPage = true;
	//标志：转向URL
	public boolean IsOrgURL = false;
	//记录：原始地址
	public String OrgURL = "";
	//用于后退操作的栈
	public Stack historyback = new Stack();
	//用于前进操作的栈
	public Stack historyforward = new Stack();
	//加载进度条
	public LoadingDialog progressDialog;
	//标志：选择图片
	private final static int FILECHOOSER_RESULTCODE = 1;
	public ValueCallback mUploadMessage;
	//像素信息
	public int screenHeight;
	public int screenwidth;
	/**
	 * HTML body fragment that `UpdateUI` appends to and `getHtml` wraps into a complete document.
	 */
	public StringBuilder webcontent = new StringBuilder();
	public String webUrl;
	//工具栏Y
	public int webviewtool_y;
	//是否可以滚动
	public boolean canscroll=false;
	//标志：是否发生改变
	public boolean change = false;
	public float x1 = 0, x2 = 0;

	/**
	 * One shared Runnable; `back`, `forward` and `refresh` each start a new Thread with this same
	 * instance when the target entry is not a WebView page.
	 */
	public Runnable loadContent = new ContentLoadRunnable(this);
		
	public ContentShowView(Context context) {
		super(context);
		// Inflates the layout into this LinearLayout itself; the children are looked up only in
		// `init`, so `init` must be called before any other method.
		inflate(context, 2130903083, this);
	}
	
	/**
	 * 初始化
	 */
	public void init(BaseActivity context, ActionItem NavItem,
			PageDetail contentshowInfo) {
		this.context=context;
		this.navItem=NavItem;
		this.contentshowInfo=contentshowInfo;
		NavID="";
		// The starting address; `UpdateUI` pushes it as the first back-stack entry.
		url=NavItem.sourceId;
		
		back = (ImageView) findViewById(R.id.back);
		forward = (ImageView) findViewById(R.id.forward);
		menu = (ImageView) findViewById(R.id.menu);
		refresh = (ImageView) findViewById(R.id.refresh);
		goback = (ImageView) findViewById(R.id.goback);
		share = (ImageView) findViewById(R.id.share);
		
		// The share button stays visible only when that string resource equals "0".
		if(!this.context.getString(2131165733).equals("0"))
			share.setVisibility(GONE);
		
		toolbar=(LinearLayout) findViewById(R.id.toolbar);
		// A `uiControl` of 1 hides the whole toolbar.
		if (NavItem.uiControl == 1) {
			toolbar.setVisibility(GONE);
		}
		webView = (WebView) findViewById(R.id.webView);
		// Margins are subtracted from the activity's screen size; the width later becomes
		// `LimitWidth` in image URLs, e.g. a 720-pixel screen gives 680.
		screenHeight = this.context.screenHeight - 150;
		screenwidth = this.context.screenWidth - 40;
		preferences = this.context.getSharedPreferences("htmlshow", Context.MODE_PRIVATE);
		if (screenwidth == 0)
			screenwidth = 280;
		// Each listener receives this view, so toolbar clicks and touches are handled outside this
		// class against its public fields.
		webView.setOnTouchListener(new WebTouchListener(this,NavItem));
		back.setOnClickListener(new BackClickListener(this));
		forward.setOnClickListener(new ForwardClickListener(this));
		share.setOnClickListener(new ShareClickListener2(this,NavItem,this.contentshowInfo));
		refresh.setOnClickListener(new RefreshClickListener2(this));
		goback.setOnTouchListener(new ToolbarDragListener(this));
		menu.setOnTouchListener(new ToolbarTouchListener2(this,NavItem));
		this.context.setOptionsMenuListener(new ActivityLifecycleListener(this));

		webView.setBackgroundColor(Color.WHITE);
		webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
		webView.getSettings().setJavaScriptEnabled(true);
		// Form data and passwords typed into pages are not stored by the WebView.
		webView.getSettings().setSaveFormData(false);
		webView.getSettings().setSavePassword(false);
		webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
		webView.requestFocus(View.FOCUS_DOWN);

		webView.getSettings().setDatabaseEnabled(true);
		webView.getSettings().setDomStorageEnabled(true);

		// The bridge is registered only from API 17, where page scripts can reach only the
		// bridge's annotated methods.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			webView.addJavascriptInterface(new JavascriptInterface(this.context), "zhuievent");
		}
		// The chrome client wraps a default `WebChromeClient`; `mUploadMessage` is public so it
		// can hold a pending file-chooser callback.
		webView.setWebChromeClient(new FileChooserChromeClient3(this,new WebChromeClient()));
		webView.setDownloadListener(new WebDownloadListener(this));
		webView.setWebViewClient(new ContentWebViewClient(this,this.contentshowInfo));
		// Created once here and reused for every later load.
		progressDialog = LoadingDialog.create(this.context);
		// Must come after the WebView settings and `preferences` are set, because `UpdateUI` reads
		// image preferences and may load data at once.
		UpdateUI();
		// Registers this view's callbacks with the activity for resume and activity-result events.
		this.context.setResumeListener(new ContentShowCallback(this));
		this.context.setResultListener(new ReloadCallback(this));
	}
	
	public final void UpdateUI(){
		// Every call pushes the current url; `IsFirstPage` is true only for the first push this
		// view makes, because it is cleared right after.
		historyback.push(new TextFlag(url, IsFirstPage,false));
		IsFirstPage = false;
		IsOrgURL = false;
		//能够分析出正确的网页信息
		if (contentshowInfo != null) {
			//是否重新加载数据
			this.CanRefresh = contentshowInfo.canRefresh;
			this.OrgURL = contentshowInfo.url;
			boolean HaveTitle=false;
			// Each non-empty header field adds one centered div and sets `HaveTitle`; the title
			// and source are HTML-encoded, and the title is also copied to `corpTitle`.
			if(!contentshowInfo.title.equals("")){
				contentshowInfo.corpTitle=contentshowInfo.title;
				webcontent.append("<div style=\"text-align:center;font-size:larger;color:#000000;font-weight:bold\">"
						+ TextUtils.htmlEncode(contentshowInfo.title)
						+ "</div>");
				HaveTitle=true;
			}
			if(!contentshowInfo.corpAddDate.equals("")){
				webcontent.append("<div style=\"text-align:center;font-size:small;color:#cccccc;margin-top:10px;\">"
						+ contentshowInfo.corpAddDate
						+ "</div>");
				HaveTitle=true;
			}
			//来源
			if(!contentshowInfo.corpSource.equals("")){
				webcontent.append("<div style=\"text-align:center;font-size:small;color:#cccccc;\">"
						+ this.context.getString(2131165245)+ ":"+TextUtils.htmlEncode(contentshowInfo.corpSource)
						+ "</div>");
				HaveTitle=true;
			}
			// The spacer is written only when at least one header line was written.
			if (HaveTitle)
				webcontent.append("<div style='height:20px;'></div>");
			// `IsOrgHtml` is only ever set to true in this class, so after one page with server
			// HTML the reading options in `reloadMenu` stay hidden.
			if (!contentshowInfo.orgHtml.equals("")) {
				this.IsOrgHtml = true;
			}
			// For item-list pages an `ActionItem` with `uiControl` 101 is inserted at index 0
			// before `showHtmlInfo`, so the activity receives it first.
			if (!this.IsOrgHtml) {
				ActionItem NavItem=new ActionItem();
				NavItem.uiControl=101;
				contentshowInfo.actionItems.add(0, NavItem);
			}
			context.showHtmlInfo(contentshowInfo);
			this.webUrl = contentshowInfo.url;

			// 如果服务器有返回Html内容，优先用Html内容
			if (!contentshowInfo.orgHtml.equals("")) {
		
				// Relative links in the server HTML resolve against the page url, or against the
				// default base from `ApiParams` when the url is empty.
				String burl = contentshowInfo.url;
				if(burl.equals(""))
					burl = ApiParams.resolveBaseUrl(this.context,"");

				// Server HTML is shown without zoom or new windows, and with network images
				// blocked while it loads.
				webView.getSettings().setSupportZoom(false);
				webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
				webView.getSettings().setSupportMultipleWindows(false);
				
				webView.getSettings().setUseWideViewPort(false);
				webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
				webView.getSettings().setBlockNetworkImage(true);
				webView.loadDataWithBaseURL(burl, this.contentshowInfo.orgHtml,
						"text/html", "utf-8","");
				this.IsOrgHtml = true;
				// Nothing is fetched in the background on this path, so `loading` is cleared at
				// once.
				this.loading = false;

			} else {
				// Clears the refetch flag that `refresh` sets to "1" before restarting
				// `loadContent`.
				this.Refresh = "";
				webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
				webView.getSettings().setUseWideViewPort(false);
				ArrayList<NavItem> contents = contentshowInfo.items;
				int digLen = contents.size();
				
				// Each item becomes a div (own line) or a span with optional colour styles and
				// bold, then type-specific content. The closing tags at the end are written in
				// reverse order. Each link kind carries its own href prefix (link:, img:, down:,
				// video:, innerurl:, nav:, action:, actionitems:, actionitem:).
				for (int i = 0; i < digLen; i++) {
					NavItem Item = contents.get(i);
					
					//是否换行
					if(Item.isDiv)
						webcontent.append("<div style=\"");
					else
						webcontent.append("<span style=\"");

					if (!Item.foreColor.equals("")) {
						webcontent.append("color:" + Item.foreColor + ";");
					}
					if (!Item.bgColor.equals("")) {
						webcontent.append("background-color:"
								+ Item.bgColor + ";");
					}
					
					
					
					webcontent.append("\">");
					if (Item.strong)
						webcontent.append("<strong>");
					int digtype = Item.type;
					// A type not listed here leaves only the empty wrapper element.
					switch (digtype) {
					// 文本
					case 0:
						// The text is encoded before the tags are inserted, or the inserted
						// `<br/>` would be escaped too. Example: "a  b\r\nc" becomes
						// "a&nbsp;&nbsp;b<br/>c"; a lone "\n" is left unchanged.
						webcontent.append(TextUtils.htmlEncode(Item.text).replaceAll("\r\n", "<br/>").replaceAll(" ", "&nbsp;"));
						break;
					// 链接
					case 1:
						webcontent.append("<a href=\"link:"
								+ TextUtils.htmlEncode(Item.url)
								+ "\">"
								+ TextUtils.htmlEncode(Item.text).replaceAll("\r\n", "<br/>").replaceAll(" ", "&nbsp;")
								+ "</a>");
						break;
					// 图片
					case 2: {
						// "ShowImg" defaults to 1, which loads the image through the image server,
						// sized to `screenwidth`, with the raw image URL as U plus the `ApiParams`
						// query. Any other value writes a bracketed text link instead.
						int isshow = preferences.getInt("ShowImg",1);
						String imgurl = Item.imageUrl;
						if (isshow == 1)
							webcontent
									.append(
											"<a href=\"img:" + TextUtils.htmlEncode(Item.imageUrl)
											+ "\"><img src=\"" + this.context.getString(R.string.image_server_url) + "/utility/ImageShow.ashx?LimitWidth="
											+ this.screenwidth + "&U="
											+ imgurl + ApiParams.buildQuery(this.context) + "\"/></a>");
						else
							webcontent
									.append("<a href=\"img:"
											+ TextUtils.htmlEncode(Item.imageUrl)
											+ "\">"
											+ "【" + this.context.getString(2131165247) + "】"
											+ "</a>");
						break;
					}
					// An image or placeholder inside a link: anchor: the target comes from `url`,
					// the picture from `imageUrl`.
					case 3: {
						int isshow = preferences.getInt("ShowImg",1);
						String imgurl = Item.imageUrl;
						webcontent.append("<a href=\"link:"
										+ TextUtils.htmlEncode(Item.url)
										+ "\">");
						if (isshow == 1)
							webcontent
									.append("<img src=\"" + this.context.getString(R.string.image_server_url) + "/utility/ImageShow.ashx?LimitWidth="
											+ this.screenwidth + "&U="
											+ imgurl + ApiParams.buildQuery(this.context) + "\"/> ");
						else
							webcontent
									.append("【" + this.context.getString(2131165247) + "】");
						webcontent.append("</a>");
						break;
					}
					// 视频
					case 4: {
						// Type 4 shows a bracketed fixed label under a link: prefix; type 6 below
						// uses the video: prefix with the item's own text.
						webcontent.append("<a href=\"link:"
										+ TextUtils.htmlEncode(Item.url)
										+ "\">"
										+ "【"
										+ this.context.getString(2131165262)
										+ "】" 
										+"</a>");
						break;
					}
					case 5: {
						// Types 5 and 7 both produce down: links; only type 5 adds a line break
						// after the anchor.
						webcontent.append("<a href=\"down:"
										+ TextUtils.htmlEncode(Item.url)
										+ "\">"
										+ TextUtils.htmlEncode(Item.text).replaceAll("\r\n", "<br/>").replaceAll(" ", "&nbsp;")
										+"</a><br />");
						break;
					}
					case 6: {
						webcontent.append("<a href=\"video:"
								+ TextUtils.htmlEncode(Item.url)
								+ "\">"
								+ TextUtils.htmlEncode(Item.text).replaceAll("\r\n", "<br/>").replaceAll(" ", "&nbsp;")
								+"</a>");
						break;
					}
					case 7: {
						webcontent.append("<a href=\"down:"
								+ TextUtils.htmlEncode(Item.url)
								+ "\">"
								+ TextUtils.htmlEncode(Item.text).replaceAll("\r\n", "<br/>").replaceAll(" ", "&nbsp;")
								+"</a>");
						break;
					}
					case 8: {
						// With an empty url, types 8, -4 and -5 write nothing inside the wrapper.
						// Their images use `imageUrl` directly, not the image server.
						if(!Item.url.equals("")){
							webcontent.append("<a href=\"innerurl:"
									+ TextUtils.htmlEncode(Item.url)
									+ "\">");
						
								if(!Item.imageUrl.equals(""))
									webcontent.append("<img src=\"" + Item.imageUrl + "\"/> "+"</a>");
								else
									webcontent.append(TextUtils.htmlEncode(Item.text).replaceAll("\r\n", "<br/>").replaceAll(" ", "&nbsp;")
										+"</a>");
						}
						break;
					}
					case -1: {
						// 站点或栏目，有一个导航ID
						webcontent.append("<a href=\"nav:"
										+ TextUtils.htmlEncode(Item.navId)
										+ "\">"
										+ TextUtils.htmlEncode(Item.text).replaceAll("\r\n", "<br/>").replaceAll(" ", "&nbsp;")
										+ "</a>");
						break;
					}
					// 分隔线
					case -2: {
						webcontent
								.append("<hr style=\"border:1px solid black\"/>");
						break;
					}
					case -3: {
						// 宣传图片
						webcontent.append("<center><a href=\"action:"
								+ TextUtils.htmlEncode(Item.url)
								+ "\">");
						// Without an image, the promotion shows its text; with one, the image goes
						// through the image server like type 2.
						if(Item.imageUrl.equals(""))
							webcontent
									.append(TextUtils.htmlEncode(Item.text).replaceAll("\r\n", "<br/>").replaceAll(" ", "&nbsp;"));
						else
							webcontent
									.append("<img src=\"" + this.context.getString(R.string.image_server_url) + "/utility/ImageShow.ashx?LimitWidth="
											+ this.screenwidth + "&U="
											+ Item.imageUrl + ApiParams.buildQuery(this.context) + "\"/> ");
						webcontent.append("</a></center>");
						break;
					}
					case -4: {
						if(!Item.url.equals("")){
							webcontent
							.append("<a href=\"actionitems:"
									+ TextUtils.htmlEncode(Item.url)
									+"\">");
							if (!Item.imageUrl.equals("")) {
								webcontent
									.append("<img src=\"" + Item.imageUrl
											+ "\"/> "
									    		+"</a>");
							}else{
								webcontent.append(TextUtils.htmlEncode(Item.text).replaceAll("\r\n", "<br/>").replaceAll(" ", "&nbsp;")
										+"</a>");
							}
						}
						break;
					}
					case -5: {
						if(!Item.url.equals("")){
							webcontent
							.append("<a href=\"actionitem:"
									+ TextUtils.htmlEncode(Item.url)
									+"\">");
							if (!Item.imageUrl.equals("")) {
								webcontent
									.append("<img src=\"" + Item.imageUrl
											+ "\"/> "
									    		+"</a>");
							}else{
								webcontent.append(TextUtils.htmlEncode(Item.text).replaceAll("\r\n", "<br/>").replaceAll(" ", "&nbsp;")
										+"</a>");
							}
						}
						break;
					}
					}
					if (Item.strong)
						webcontent.append("</strong>");
					if(Item.isDiv)
						webcontent.append("</div>");
					else
						webcontent.append("</span>");
				}
				
				// Posted only after the whole fragment is built, so the page is loaded once, on
				// the handler's thread.
				mHandler
						.post(new HtmlLoadRunnable(this));
			}
		}
	}
	
	/**
	 * 展示错误的State
	 * @param context
	 * @param status
	 */
	public void GetActionDialog(Context context,ApiStatus status){
		//发生错误
		int arrlen=status.suggestActionItems.size()+1;
		if(!status.noRetry)
			arrlen=arrlen+1;
		CharSequence[] array=new CharSequence[arrlen];
	
		for(int i=0;i<status.suggestActionItems.size();i++){
			array[i]=status.suggestActionItems.get(i).actionName;
		}
		if(!status.noRetry)
			array[array.length-2]=context.getString(2131165223);
		array[array.length-1]=context.getString(2131165225);
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(context.getString(2131165224)+":"+status.returnCode);
		builder.setIcon(2130837672);
		builder.setItems(array, new ContentChoiceListener(this,status,context,array));
		try{
			// Showing is deferred to the handler; any exception from posting is ignored and no
			// dialog appears.
			mHandler.post(new ShowDialogRunnable(this, builder));
		}catch(Exception ex){
		}
	}
	
	/**
	 * 获得当前的HTML内容
	 * @return
	 */
	public final String getHtml(){
		SharedPreferences preferences = context.getSharedPreferences(
				"htmlshow", Context.MODE_PRIVATE);
		// The stored value is an Android text-appearance style id, defaulting to Small; an
		// unrecognised id keeps "medium".
		int txtsize = preferences.getInt("txtSize",android.R.style.TextAppearance_Small);
		String FontSize = "medium";
		switch(txtsize){
		case android.R.style.TextAppearance_Large:
			FontSize = "large";
			break;
		case android.R.style.TextAppearance_Medium:
			FontSize = "medium";
			break;
		case android.R.style.TextAppearance_Small:
			FontSize = "small";
			break;
		}
		String bgcolor="#ffffff";
		String forecolor="#000000";
		// Colours follow the `NightMode` field, not the "NightMode" preference that `reloadMenu`
		// reads for its label.
		if(this.NightMode){
			bgcolor="#000000";
			forecolor="#dddddd";
		}
		// The viewport meta and `img{max-width:100%}` keep proxied images within the screen; the
		// body is centred at 90% width.
		String ThisUrl="<html><head><style>img{max-width:100%}</style><meta http-equiv=\"Content-Type\" content=\"text/html; charset=UTF-8\" /><meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0, minimum-scale=1.0, maximum-scale=1.0, user-scalable=yes\"/></head><body style=\";word-wrap:break-word; word-break:break-all;line-height:25px;background-color:"+bgcolor+";color:"+forecolor+";font-size:" + FontSize + "\"><div style='margin:0px auto;width:90%;'>" + webcontent.toString()
			+ "</div><br/></body></html>";
		return ThisUrl;
	}
	
	
	/**
	 * Does nothing until a menu is stored in `mMenu`. Group 0 is cleared and rebuilt on each call:
	 * item 0 only when `HaveMenu` is set, items 1, 2, 3 and 5 only for item-list pages, and item 4
	 * always last.
	 */
	public void reloadMenu(boolean HaveMenu){
		//设置菜窗
		if (this.mMenu != null) {
			mMenu.removeGroup(0);
			if(HaveMenu)
				mMenu.add(0, 0, 0, 2131165313)
					.setIcon(android.R.drawable.ic_menu_search)
					.setOnMenuItemClickListener(
							new OpenInBrowserListener(this));
			if(!IsOrgHtml){
			mMenu.add(0, 1, 0, context.getString(2131165317))
					.setIcon(android.R.drawable.ic_menu_edit)
					.setOnMenuItemClickListener(
							new TextSizeMenuListener(this));
			SharedPreferences preferences = context.getSharedPreferences("htmlshow", Context.MODE_PRIVATE);
			// Each toggle label reflects the current preference value ("NoOptimize" and "ShowImg"
			// as ints, "NightMode" as a boolean), so the menu must be reloaded after a toggle
			// changes one.
			String  NoTip = (preferences.getInt("NoOptimize", 0) == 0) ? context.getString(2131165330) :context.getString(2131165329);
			mMenu.add(0, 2, 0, NoTip).setIcon(android.R.drawable.ic_menu_view)
					.setOnMenuItemClickListener(
							new OptimizeToggleListener(this));

			NoTip = (preferences.getInt("ShowImg", 1) == 0) ? context.getString(2131165331) : context.getString(2131165332);
			mMenu.add(0, 3, 0, NoTip)
					.setIcon(android.R.drawable.ic_menu_mapmode)
					.setOnMenuItemClickListener(new ImageToggleListener(this));
			NoTip = (preferences.getBoolean("NightMode", false)) ? context.getString(2131165333):context.getString(2131165334);
			mMenu.add(0, 5, 0, NoTip)
					.setIcon(2130837875)
					.setOnMenuItemClickListener(
							new NightModeToggleListener(this));
			}
			mMenu.add(0, 4, 0, context.getString(2131165225))
			.setIcon(
					android.R.drawable.ic_menu_close_clear_cancel)
			.setOnMenuItemClickListener(
					new CloseOptionsMenuListener(this));
		}
	}
	
	public void dismissDialog() {
		this.dialog.dismiss();
	}

		
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) { //land	

		}
		if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) { //port	

		}

	}
	
	public void back(){
		// The current entry moves to the forward stack and the one below becomes current.
		historyforward.push(historyback.pop());
		TextFlag Obj = (TextFlag) historyback.peek();
		this.url = Obj.text;
		// An enabled entry is a WebView page, so WebView history is used. Otherwise the entry is
		// removed and `loadContent` runs for `url`, because `UpdateUI` pushes an entry for `url`
		// on each call.
		if(Obj.enabled){
			this.IsOrgURL = true;
			this.webView.goBack();
		}else{
			this.IsOrgURL = false;
			CurrentPage = 1;
			historyback.pop();
			new Thread(loadContent).start();
		}
		// The forward icon switches when neither the forward stack (at most one entry) nor the
		// WebView has anywhere to go forward.
		if(this.historyforward.size()<=1 && !this.webView.canGoForward())
			this.forward.setImageResource(2130837608);
		else
			this.forward.setImageResource(2130837607);	
	}
	
	public void forward(){
		// Acts only when the forward stack holds more than one entry; with exactly one, nothing
		// happens.
		if(this.historyforward.size()>1){
			TextFlag Obj = (TextFlag) historyforward.pop();
			historyback.push(Obj);
			this.url = Obj.text;
			if(Obj.enabled){
				this.IsOrgURL = true;
				this.webView.goForward();
			}else{
				this.IsOrgURL = false;
				CurrentPage = 1;
				historyback.pop();
				new Thread(loadContent).start();
			}
		}
	}
	
	public void refresh(){
		// The current entry stays on the stack; non-WebView pages are refetched with `Refresh` set
		// to "1" and `CurrentPage` reset to 1.
		if (historyback.size()>0){
			TextFlag Obj = (TextFlag)historyback.peek();
			if(Obj.enabled){
				this.IsOrgURL=true;
				this.webView.reload();
			}else {
				CurrentPage = 1;
				this.Refresh = "1";
				new Thread(loadContent).start();
			}
		}
	}
	
	//捕捉返回键
	@Override
	public boolean onKeyDown( int keyCode, KeyEvent event)
	 {
	 	 // The back key is consumed only when the WebView can go back and there is an earlier
	 	 // entry on the back stack; otherwise it goes to the default handling.
	 	 if( keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) //表示按返回键
	 	 {
	 		 if(this.historyback.size()>1) {
	 			 this.back();
	 			 return true;
	 		 } else
	 			 return super.onKeyDown(keyCode, event);
	 	 }
		return super.onKeyDown(keyCode, event);
	}

	
}
