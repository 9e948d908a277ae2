/*
 * Hosts one content page inside a screen with a title bar, a drop-down menu bar, an optional row
 * of category tabs and a left side panel that appears when the content is dragged to the right.
 * onCreate reads the ActionItem and an optional tab holder from the launching Intent, builds that
 * frame, and then either creates tabs that go through selectTab or calls showAction directly.
 * showAction empties touchLayout and fills it with a view chosen by the item's dynaId, actionType
 * and uiControl. When remote is false that view uses data already in the Intent; when remote is
 * true a loader task receives touchLayout and its layout params; some action types start another
 * activity instead. Hosted views plug into lifecycle, key, result and state events through
 * one-slot listener setters. Touches pass through onTouch into a GestureDetector, and the drag
 * code moves the content and the panel together by changing their left margins.
 */
package cn.ralrotra.client2119934;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client2119934.component.LayoutRelative;
import cn.ralrotra.client2119934.view.ActionView;
import cn.ralrotra.client2119934.view.BaseMenuBar;
import cn.ralrotra.client2119934.view.CListFullView;
import cn.ralrotra.client2119934.view.CListGalleryView;
import cn.ralrotra.client2119934.view.CListGridImgTxtView;
import cn.ralrotra.client2119934.view.CListGridView;
import cn.ralrotra.client2119934.view.CListMapView;
import cn.ralrotra.client2119934.view.CListView;
import cn.ralrotra.client2119934.view.CShakeView;
import cn.ralrotra.client2119934.view.CommodityDetailPageView;
import cn.ralrotra.client2119934.view.ContentShowView;
import cn.ralrotra.client2119934.view.InnerWebView;
import cn.ralrotra.client2119934.view.MListView;
import cn.ralrotra.client2119934.view.ModulePageView;
import cn.ralrotra.client2119934.view.PersonDetailPageView;
import cn.ralrotra.client2119934.view.WeShopAlbumCoverView;
import cn.ralrotra.client2119934.view.WeShopAlbumView;
import cn.ralrotra.client2119934.view.WeShopAroundDetailView;
import cn.ralrotra.client2119934.view.WeShopAroundView;
import cn.ralrotra.client2119934.view.WeShopCartView;
import cn.ralrotra.client2119934.view.WeShopCommentListView;
import cn.ralrotra.client2119934.view.WeShopDetailPageView;
import cn.ralrotra.client2119934.view.WeShopEvaluationView;
import cn.ralrotra.client2119934.view.WeShopFinishView;
import cn.ralrotra.client2119934.view.WeShopFriendDynamicView;
import cn.ralrotra.client2119934.view.WeShopLoginView;
import cn.ralrotra.client2119934.view.WeShopLogisticView;
import cn.ralrotra.client2119934.view.WeShopMessageHistroyListView;
import cn.ralrotra.client2119934.view.WeShopMessageLastListView;
import cn.ralrotra.client2119934.view.WeShopMyOrderView;
import cn.ralrotra.client2119934.view.WeShopOrderCartView;
import cn.ralrotra.client2119934.view.WeShopOrderDetailPage;
import cn.ralrotra.client2119934.view.WeShopOrderSubmitView;
import cn.ralrotra.client2119934.view.WeShopPersonalCenterView;
import cn.ralrotra.client2119934.view.WeShopPictureWallView;
import cn.ralrotra.client2119934.view.WeShopReceiverAddressAddView;
import cn.ralrotra.client2119934.view.WeShopReceiverAddressDetailView;
import cn.ralrotra.client2119934.view.WeShopReceiverAddressMgtView;
import cn.ralrotra.client2119934.view.WeShopSelectCityView;
import cn.ralrotra.client2119934.view.WeShopShopHomeView;
import cn.ralrotra.client2119934.view.WeShopUserInfoView;
import cn.ralrotra.client2119934.view.WeiboDetailPageView;

import com.google.zxing.client.android.CaptureActivity;
import com.nd.analytics.NdAnalytics;

import java.util.ArrayList;
import java.util.List;

import unnamed.MessageLastLoadTask;
import unnamed.ChatSendTask;
import unnamed.OrderCartConfirmTask;
import unnamed.OrderDetailTask;
import unnamed.MyOrderTask;
import unnamed.LogisticTask;
import unnamed.OrderSubmitTask;
import unnamed.ShopCartTask;
import unnamed.UseCouponTask;
import unnamed.ApiClient;
import unnamed.BaseTouchListener;
import unnamed.DismissDialogListener;
import unnamed.HideViewRunnable;
import unnamed.HideViewClickListener;
import unnamed.FinishClickListener;
import unnamed.FragmentClickListener;
import unnamed.OverlayTouchListener;
import unnamed.TabClickListener;
import unnamed.CancelClickListener;
import unnamed.ActivityResultListener;
import unnamed.ActivityLifecycleListener;
import unnamed.Cancelable;
import unnamed.KeyEventCallback;
import unnamed.PauseCallback;
import unnamed.MyOrderInitCallback;
import unnamed.ActionCallback;
import unnamed.ListCallback;
import unnamed.ListMapStateRestorer;
import unnamed.RefreshCallback;
import unnamed.StateRestorer;
import unnamed.ShakeViewHolder;
import unnamed.ProgressTask;
import unnamed.StatusLayout;
import unnamed.ImageLoader;
import unnamed.ActionItem;
import unnamed.FormResponse;
import unnamed.AppUtils;
import unnamed.ZoneInfo;
import unnamed.PrefsStore;
import unnamed.ShareWebpageTask;
import unnamed.PageDetail;
import unnamed.ActionHolder;
import unnamed.PageContent;
import unnamed.ContentItem2;
import unnamed.PageTheme;
import unnamed.TimelineResult;
import unnamed.UserTimelineResult;
import unnamed.DescriptionInfo;
import unnamed.LastMsgResult;
import unnamed.LogisticsResult;
import unnamed.MessageListResult;
import unnamed.ShopLocation;
import unnamed.ShopListResult;
import unnamed.CityListResult;
import unnamed.CommentListResult;
import unnamed.ItemGroup;
import unnamed.ConfirmOrder;
import unnamed.OrderDetail;
import unnamed.OrderConfirm;
import unnamed.CartSellerList;
import unnamed.TradeOrderPage;
import unnamed.ReceiverAddress;
import unnamed.ReceiverListResult;
import unnamed.ShopCategoriesResult;
import unnamed.ItemListPage;
import unnamed.UserSpaceInfo;
import unnamed.ShopItemInfo;
import unnamed.ActionLoadTask;
import unnamed.ListOpenTask;
import unnamed.ModulePageLoader;
import unnamed.ActionOpenTask;
import unnamed.OpenDetailTask;
import unnamed.ActionLaunchTask;
import unnamed.CommentLoadTask;
import unnamed.FavoriteListTask;
import unnamed.FriendDynamicLoadTask;
import unnamed.HomePageLoadTask;
import unnamed.ShopHomeLoadTask;
import unnamed.ItemDetailLoadTask;
import unnamed.AroundShopDetailTask;
import unnamed.ShopListLoadTask;

/**
 * Serves as the listener for its own GestureDetector and as the touch listener for touchLayout and
 * menuPanel. Every drag on those views therefore reaches onTouch first and is then turned into
 * onDown and onScroll calls here.
 */
public class BaseActivity extends Activity implements GestureDetector.OnGestureListener, View.OnTouchListener
{
	/**
	 * Full-screen overlay layer. onCreate makes it visible and gives it an OverlayTouchListener.
	 */
	public RelativeLayout overlayLayout;
	public TextView titleView;//标题view
	public ImageView backButton;//标题左边的返回按钮
	public ImageView menuButton;//菜单的按钮
	public BaseMenuBar menuBar;//菜单栏
	/**
	 * Looked up only when the first-run tip is shown, so it stays null on every later launch.
	 */
	public RelativeLayout tipLayout;
	/**
	 * Created in onCreate and released in onDestroy, so its lifetime matches this activity.
	 */
	public ImageLoader resourceManager;
	/**
	 * Grayscale copies of two drawables, built once in onCreate. They are public so hosted views
	 * can read them.
	 */
	public Bitmap leftShadowBitmap;
	public Bitmap rightShadowBitmap;
	public DisplayMetrics displayMetrics;
	/**
	 * Screen size in pixels, taken from the display metrics at creation and not updated
	 * afterwards.
	 */
	public int screenWidth;
	public int screenHeight;
	/**
	 * The ActionItem extra of the launching Intent. It is null when the extra is missing, and then
	 * no page is built unless tabs are.
	 */
	public ActionItem actionItem;
	/**
	 * Content layer whose leftMargin is the slide position. 0 means closed; a positive value means
	 * the content has moved right by that many pixels to reveal the panel.
	 */
	private RelativeLayout slideMenuLayout;
	/**
	 * Side panel that starts at leftMargin equal to minus its own width. applySlideOffset moves it
	 * by the same delta as the content.
	 */
	private RelativeLayout menuPanel;
	private GestureDetector gestureDetector = null;
	/**
	 * Set to true by onScroll and reset by onDown. onTouch settles the slide on ACTION_UP only
	 * when a drag actually took place.
	 */
	private boolean isDragging = false;//标识当前是否正在进行拖拽操作
	/**
	 * Running sum of distanceX since the last onDown, clamped in onScroll so the slide stays
	 * between closed and fully open.
	 */
	private int transX;
	/**
	 * Last view passed to onTouch, either touchLayout or menuPanel.
	 */
	private View touchedView = null;
	/**
	 * Stored by setSessionListener; public so other classes can read it.
	 */
	public MyOrderInitCallback sessionListener;

	/**
	 * Created with the activity and tied to its thread; used to hide the first-run tip after a
	 * delay.
	 */
	private Handler handler = new Handler();
	/**
	 * Taken from the "isExtends" extra. When true, onCreate builds the frame but no tabs and no
	 * page content.
	 */
	private boolean isExtendsMode = false;
	/**
	 * These five fields cache the page data that showAction reads out of the Intent for the
	 * matching action type.
	 */
	private PageContent listInfo;
	private PageTheme modulePageInfo;
	private PageDetail htmlPageInfo;
	private FormResponse apiFormList;
	private ShopItemInfo weShopItemInfo;

	/**
	 * Static way for other classes to move the slide by a pixel delta. A positive value moves the
	 * content right, toward open.
	 */
	public static void slideBy(final BaseActivity activity, int slide) {
		activity.applySlideOffset(slide);
	}

	/**
	 * While locked, onScroll ignores drags and onTouch does not settle the slide on release.
	 * Returns the value passed in.
	 */
	public static boolean setGestureLocked(final BaseActivity activity, boolean b) {
		activity.gestureLocked = b;
		return b;
	}

	/**
	 * Builds the frame and the first page. All setup after setContentView sits in a try block; an
	 * OutOfMemoryError, including one thrown while decoding the shadow bitmaps, asks for garbage
	 * collection and closes the activity instead of crashing it.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		MyApplication.instance.registerActivity(this);
		// Must come before setContentView, because Android refuses window features requested after
		// content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.base_activity);
		try
		{
			displayMetrics = getResources().getDisplayMetrics();
			screenWidth = displayMetrics.widthPixels;
			screenHeight = displayMetrics.heightPixels;
			resourceManager = new ImageLoader(BaseActivity.this);

			// The three extras decide what gets built: a single ActionItem, a tab holder, or
			// nothing when isExtends is true.
			actionItem = (ActionItem) getIntent().getSerializableExtra("ActionItem");
			innerItem = (ActionHolder)getIntent().getSerializableExtra("InnerItem");
			isExtendsMode = getIntent().getBooleanExtra("isExtends", false);

			// Each drawable is rendered to a bitmap and then converted to grayscale.
			leftShadowBitmap = AppUtils.toGrayBitmap(AppUtils.drawableToBitmap(getResources().getDrawable(R.drawable.leftline)));

			rightShadowBitmap = AppUtils.toGrayBitmap(AppUtils.drawableToBitmap(getResources().getDrawable(R.drawable.dialog)));

			slideMenuLayout = (RelativeLayout) findViewById(R.id.slideMenu);
			touchLayout = (LayoutRelative) findViewById(R.id.touchLayout);
			touchLayout.setBasetouch(true);
			// The preferences store is static, so every instance shares it, and each new onCreate
			// replaces it with a fresh wrapper over the same file.
			preferences=getBaseContext().getSharedPreferences("cn.ralrotra.client2119934_preferences",MODE_PRIVATE);
			settings =new PrefsStore(preferences);

			menuPanel = (RelativeLayout) findViewById(R.id.menuPanel);
			overlayLayout = (RelativeLayout) findViewById(R.id.overlay);
			menuBar = (BaseMenuBar) findViewById(R.id.menuBar);
			titleView = (TextView) findViewById(R.id.title);
			backButton = (ImageView) findViewById(R.id.backButton);
			menuButton = (ImageView) findViewById(R.id.menuButton);
			backButton.setImageDrawable(this.getResources().getDrawable(R.drawable.back));

			// Both layers are made visible here; the panel still sits off-screen because of the
			// negative margin set below.
			menuPanel.setVisibility(View.VISIBLE);
			overlayLayout.setVisibility(View.VISIBLE);

			// The panel and the content area both send raw touches to onTouch, which drives the
			// slide gesture.
			menuPanel.setOnTouchListener(this);
			touchLayout.setOnTouchListener(this);
			touchLayout.setOndispatchTouchEvent(new BaseTouchListener (this));

			// This activity is its own gesture listener. Long press is turned off so a held finger
			// never triggers onLongPress in the middle of a drag.
			gestureDetector = new GestureDetector(this);
			gestureDetector.setIsLongpressEnabled(false);

			// Fixing the content width to the screen width keeps it from being squeezed when its
			// margins change during a slide.
			final DisplayMetrics dm = getResources().getDisplayMetrics();
			RelativeLayout.LayoutParams tempLayoutParams = (RelativeLayout.LayoutParams) slideMenuLayout.getLayoutParams();
			tempLayoutParams.width = dm.widthPixels;
			slideMenuLayout.setLayoutParams(tempLayoutParams);

			// Moves the panel left by its own width, so it starts fully hidden. Example: width 300
			// gives leftMargin -300. After a slide of +300 the panel sits at 0, fully shown, and
			// the content's leftMargin is 300.
			tempLayoutParams = (RelativeLayout.LayoutParams) menuPanel.getLayoutParams();
			tempLayoutParams.leftMargin = -tempLayoutParams.width;
			menuPanel.setLayoutParams(tempLayoutParams);


			// First-run tip: shown only while "showtip" is false. The flag is saved as true at
			// once, so the tip appears on one launch only.
			if (!settings.getBoolean("showtip")){
				tipLayout = (RelativeLayout) findViewById(R.id.tipLayout);
				tipLayout.setVisibility(View.VISIBLE);
				settings.setBoolean("showtip",true);
				// Hides the tip after 2000 ms; tapping it hides it sooner.
				handler.postDelayed(new HideViewRunnable(this), 2000);
				tipLayout.setOnClickListener(new HideViewClickListener (this));
			}

			backButton.setImageDrawable(getResources().getDrawable(R.drawable.back));
			backButton.setOnClickListener(new FinishClickListener (this));
			menuButton.setOnClickListener(new FragmentClickListener (this));
			overlayLayout.setOnTouchListener(new OverlayTouchListener (this));

			// In extends mode nothing below runs, and touchLayout stays empty.
			if(!isExtendsMode)
			{
				// Tabs are built only when the holder is present and flagged ok. Otherwise at most
				// one page is shown from actionItem.
				if (innerItem != null && innerItem.ok)
				{
					categoryScroll = (HorizontalScrollView) this.findViewById(R.id.categoryScroll);
					tabContainer = (LinearLayout) this.findViewById(R.id.tabDiv);

					categoryScroll.setSmoothScrollingEnabled(true);
					categoryScroll.setVisibility(android.view.View.VISIBLE);

					innerList = innerItem.first;
					innerGroup = innerItem.second;

					// Tab 0 is selected unless an item is flagged defaultAction.
					selectedTab = 0;

					// innerList takes priority; innerGroup is used only when innerList is null, so
					// one of the two must be non-null here.
					if (innerList != null)
					{
						tabButtons = new StatusLayout[innerList.items.size()];
						for (int i = 0; i < innerList.items.size(); i++)
						{
							tabButtons[i] = new StatusLayout(BaseActivity.this, BaseActivity.this);
							RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
							tabButtons[i].setLayoutParams(lp);
							// Empty names are replaced by the default name string. This changes
							// the item itself, so later readers see the new name too.
							if (innerList.items.get(i).actionName.equals(""))
							{
								innerList.items.get(i).actionName = getResources().getString(R.string.default_name);
							}
							tabButtons[i].label.setText(innerList.items.get(i).actionName);
							// A flagged item becomes the selected tab. If several are flagged, the
							// last one wins.
							if (innerList.items.get(i).defaultAction)
							{
								selectedTab = i;
								tabButtons[i].label.setTextColor(getResources().getColor(R.color.tabhlt));
								tabButtons[i].container.setBackgroundColor(getResources().getColor(R.color.tabhlt));
							}
							else
							{
								tabButtons[i].container.setBackgroundColor(getResources().getColor(R.color.tabcontainer));
								tabButtons[i].label.setTextColor(getResources().getColor(R.color.tabtxt));
							}
							// Each listener keeps its own tab index, so the click handler knows
							// which position was tapped.
							tabButtons[i].setOnClickListener(new TabClickListener(this, i));
							tabContainer.addView(tabButtons[i]);
						}
					}
					else
					{
						// Same construction as above, built from innerGroup.actionItems instead of
						// innerList.items.
						tabButtons = new StatusLayout[innerGroup.actionItems.size()];
						for (int i = 0; i < innerGroup.actionItems.size(); i++)
						{
							tabButtons[i] = new StatusLayout(BaseActivity.this, BaseActivity.this);
							RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
							tabButtons[i].setLayoutParams(lp);
							if (innerGroup.actionItems.get(i).actionName.equals(""))
							{
								innerGroup.actionItems.get(i).actionName = getResources().getString(R.string.default_name);
							}
							tabButtons[i].label.setText(innerGroup.actionItems.get(i).actionName);
							if (innerGroup.actionItems.get(i).defaultAction)
							{
								selectedTab = i;
								tabButtons[i].label.setTextColor(getResources().getColor(R.color.tabhlt));
								tabButtons[i].container.setBackgroundColor(getResources().getColor(R.color.tabhlt));
							}
							else
							{
								tabButtons[i].container.setBackgroundColor(getResources().getColor(R.color.tabcontainer));
								tabButtons[i].label.setTextColor(getResources().getColor(R.color.tabtxt));
							}
							tabButtons[i].setOnClickListener(new TabClickListener(this, i));
							tabContainer.addView(tabButtons[i]);
						}
					}
					// Opens the starting tab with remote false, so its first page is built from
					// data already in the Intent.
					this.selectTab(selectedTab, false);
				}
				else
				{
					// Without tabs, the single action is shown directly; with no ActionItem, the
					// content area stays empty.
					if (actionItem != null)
					{
						showAction(actionItem, false);
					}
				}
			}
		}
		catch(OutOfMemoryError e)
		{
			System.gc();
			this.finish();
		}
	}

	/**
	 * Highlights the tab at index, scrolls the tab strip and shows that tab's page. Requires the
	 * tab arrays built in onCreate and an index inside them. The scroll target is the sum of
	 * getLeft() over all earlier tabs: with lefts 0, 100 and 220, index 2 scrolls to 0 + 100 =
	 * 100.
	 */
	public final void selectTab(int index, boolean remote)
	{
		menuBar.hide();
		int curleft = 0;
		for (int i = 0; i < index; i++)
		{
			curleft += tabButtons[i].getLeft();
		}
		categoryScroll.smoothScrollTo(curleft, 0);
		// The old tab is reset before the new one is highlighted. When index equals selectedTab,
		// the tab therefore ends up highlighted, not cleared.
		tabButtons[selectedTab].container.setBackgroundColor(getResources().getColor(R.color.tabcontainer));
		tabButtons[selectedTab].label.setTextColor(getResources().getColor(R.color.tabtxt));
		tabButtons[index].label.setTextColor(getResources().getColor(R.color.tabhlt));
		tabButtons[index].container.setBackgroundColor(getResources().getColor(R.color.tabhlt));
		selectedTab = index;
		// Reads from the same list that built the tabs, so index lines up with the tab positions.
		if (innerList != null)
		{
			showAction(innerList.items.get(index), remote);
		}
		else
		{
			showAction(innerGroup.actionItems.get(index), remote);
		}
	}

	/**
	 * Replaces the content area with the page for one action. dynaId above 0 always means a module
	 * page; otherwise actionType picks the page. With remote false each branch builds its view
	 * from data already in the Intent. With remote true a loader task is started and receives
	 * touchLayout and params. Some branches ignore remote, some do nothing when it is true, and
	 * some start another activity.
	 */
	private void showAction(ActionItem actionItem, boolean remote)
	{
		// The old page is removed first. Action types that start another activity, and unknown
		// types, therefore leave this area empty.
		touchLayout.removeAllViews();
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT);
		// A dynamic module id takes priority over actionType.
		if(actionItem.dynaId > 0)
		{
			if (remote == false)
			{
				// Reads the "ModulePage" extra and hands it to the module page view.
				modulePageInfo = (PageTheme) getIntent().getSerializableExtra("ModulePage");
				ModulePageView view = new ModulePageView (BaseActivity.this);
				view.setLayoutParams(params);
				view.init (BaseActivity.this, actionItem, modulePageInfo);
				touchLayout.addView(view);
			}
			else
			{
				new ModulePageLoader(BaseActivity.this, actionItem, null, -1, innerItem, touchLayout, params).execute();
			}
		}
		else
		{
			switch (actionItem.actionType){
				// actionType 1 is a list page; uiControl picks its style.
				case 1:
					if (!remote)
					{
						// The "ListInfo" extra is shared by every list style below.
						listInfo = (PageContent) getIntent().getSerializableExtra("ListInfo");
						switch (actionItem.uiControl)
						{
							case 1:
								CListGridView gridView = new CListGridView(BaseActivity.this);
								gridView.setLayoutParams(params);
								gridView.init(BaseActivity.this, actionItem, listInfo);
								touchLayout.addView(gridView);
								break;
							case 2:
								CListGalleryView galleryList = new CListGalleryView(BaseActivity.this);
								galleryList.setLayoutParams(params);
								galleryList.init(BaseActivity.this, actionItem, listInfo);
								touchLayout.addView(galleryList);
								break;
							case 3:
								CListGridImgTxtView gridimgview = new CListGridImgTxtView (BaseActivity.this);
								gridimgview.setLayoutParams(params);
								gridimgview.init(BaseActivity.this, actionItem, listInfo);
								touchLayout.addView(gridimgview);
								break;
							case 4:
								CListFullView fullview = new CListFullView(BaseActivity.this);
								fullview.setLayoutParams(params);
								fullview.init(BaseActivity.this, actionItem, listInfo);
								touchLayout.addView(fullview);
								break;
							// Styles 5 and 6 use the same plain CListView as the default branch.
							case 5:
								CListView clistnomarl = new CListView(BaseActivity.this);
								clistnomarl.setLayoutParams(params);
								clistnomarl.bind(BaseActivity.this, actionItem, listInfo);
								touchLayout.addView(clistnomarl);
								break;
							case 6:
								CListView clistnew = new CListView(BaseActivity.this);
								clistnew.setLayoutParams(params);
								clistnew.bind(BaseActivity.this, actionItem, listInfo);
								touchLayout.addView(clistnew);
								break;
							case 10:
								// The USEINTERNALMAP_ANDROID string resource must equal "1" to use
								// the built-in map view. Any other value falls back to the plain
								// list.
								if(BaseActivity.this.getString(R.string.USEINTERNALMAP_ANDROID).equals("1"))
								{
									CListMapView maplistView = new CListMapView(BaseActivity.this);
									maplistView.setLayoutParams(params);
									maplistView.init(BaseActivity.this, listInfo);
									touchLayout.addView(maplistView);
								}
								else
								{
									CListView clistmap = new CListView(BaseActivity.this);
									clistmap.setLayoutParams(params);
									clistmap.bind(BaseActivity.this, actionItem, listInfo);
									touchLayout.addView(clistmap);
								}
								break;
							// Styles 11, 12, 18 and 19 build the shake view, which takes no list
							// data.
							case 11:
							case 12:
							case 18:
							case 19:
								CShakeView shakeView = new CShakeView(BaseActivity.this);
								shakeView.setLayoutParams(params);
								shakeView.bind(BaseActivity.this, actionItem);
								touchLayout.addView(shakeView);
								break;
							default:
								CListView listnormal = new CListView(BaseActivity.this);
								listnormal.setLayoutParams(params);
								listnormal.bind(BaseActivity.this, actionItem, listInfo);
								touchLayout.addView(listnormal);
								break;
						}
					}
					else
					{
						new ListOpenTask(BaseActivity.this, actionItem, null, -1, innerItem, touchLayout, params).execute();
					}
					break;
				// actionType 15 opens the pay list in its own activity with the ActionItem
				// attached and adds nothing here.
				case 0xf:
					Intent intent = new Intent (BaseActivity.this, PaylistActivity.class);
					Bundle bundle = new Bundle ();
					bundle.putSerializable("ActionItem", actionItem);
					intent.putExtras(bundle);
					startActivity(intent);
					break;
				// actionType 10 shows a web page in an embedded web view.
				case 0xa:
					// Resize mode makes the window shrink the view when the soft keyboard opens,
					// so the keyboard does not cover it.
					this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
					// Replaces "{0}" with the stored login username, or with an empty string if
					// there is none. The change is written back to actionItem.sourceId, so later
					// calls find no placeholder. Example: "page?u={0}" with username "u1" becomes
					// "page?u=u1".
					if(actionItem.sourceId.indexOf("{0}") >= 0)
					{
						SharedPreferences sp1 = BaseActivity.this.getSharedPreferences("login", BaseActivity.MODE_PRIVATE);
						String u = sp1.getString("username", "");
						actionItem.sourceId = actionItem.sourceId.replace("{0}", u);
					}
					InnerWebView webv = new InnerWebView(BaseActivity.this);
					webv.setLayoutParams(params);
					webv.init(BaseActivity.this, actionItem);
					touchLayout.addView(webv);
					break;
				// actionType 2 is a detail page. Its data is kept in htmlPageInfo, which the
				// fallback for actionType 14 also passes on.
				case 0x2:
					htmlPageInfo = (PageDetail) getIntent().getSerializableExtra("HtmlPageInfo");
					if (!remote)
					{
						switch (actionItem.uiControl){
							// uiControl 0 and unknown styles both build ContentShowView with
							// keyboard resize; 2, 3 and 301 build the commodity, weibo and person
							// detail views.
							case 0:
								this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
								ContentShowView showView = new ContentShowView(BaseActivity.this);
								showView.setLayoutParams(params);
								showView.init(BaseActivity.this, actionItem, htmlPageInfo);
								touchLayout.addView(showView);
								break;
							case 2:
								CommodityDetailPageView commView = new CommodityDetailPageView(BaseActivity.this);
								commView.setLayoutParams(params);
								commView.bind(BaseActivity.this, actionItem, htmlPageInfo);
								touchLayout.addView(commView);
								break;
							case 3:
								WeiboDetailPageView weiboView = new WeiboDetailPageView(BaseActivity.this);
								weiboView.setLayoutParams(params);
								weiboView.bind(BaseActivity.this, actionItem, htmlPageInfo);
								touchLayout.addView(weiboView);
								break;
							case 301:
								PersonDetailPageView personView = new PersonDetailPageView(BaseActivity.this);
								personView.setLayoutParams(params);
								personView.bind(BaseActivity.this, actionItem, htmlPageInfo);
								touchLayout.addView(personView);
								break;
							default:
								this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
								ContentShowView sview = new ContentShowView (BaseActivity.this);
								sview.setLayoutParams(params);
								sview.init(BaseActivity.this, actionItem, htmlPageInfo);
								touchLayout.addView(sview);
								break;
						}
					}
					else
					{
						new ActionOpenTask(BaseActivity.this, actionItem, null, -1, innerItem, touchLayout, params).execute();
					}
					break;
				// actionType 11 opens the image viewer activity with no extras.
				case 11:
					startActivity(new Intent(BaseActivity.this, ImageViewerActivity.class));
					break;
				// Form page. ShareType is read before the remote check and defaults to 0, so both
				// paths receive it.
				case 0x3:
					apiFormList = (FormResponse)getIntent().getSerializableExtra("ApiFormShowList");
					int shareType = getIntent().getIntExtra("ShareType", 0);
					if (!remote)
					{
						ActionView view = new ActionView(BaseActivity.this);
						view.setLayoutParams(params);
						view.init(BaseActivity.this, actionItem, apiFormList, shareType);
						touchLayout.addView(view);
					}
					else
					{
						new ActionLoadTask(BaseActivity.this, actionItem, null, shareType, -1, innerItem, touchLayout, params).execute();
					}
					break;
				// ACTION_DIAL opens the dialer with the number filled in but does not place the
				// call.
				case 100:
					Uri uri = Uri.parse("tel:" + actionItem.sourceId);
					Intent it = new Intent(Intent.ACTION_DIAL, uri);
					startActivity(it);
					break;
				// sourceId must be a complete URI. The system picks an app to handle it, and
				// startActivity throws ActivityNotFoundException if there is none.
				case 101:
				case 102:
					Intent email = new Intent(Intent.ACTION_VIEW);
					email.setData(Uri.parse(actionItem.sourceId));
					startActivity(email);
					break;
				// Opens the barcode scanner with the ActionItem attached.
				case 103:
					Intent scan = new Intent(this, CaptureActivity.class);
					Bundle b = new Bundle();
					b.putSerializable("ActionItem", actionItem);
					scan.putExtras(b);
					startActivity(scan);
					break;
				// Types 104 and 105 share a web page; 105 sets the last flag passed to
				// ShareWebpageTask. The install dialog shows only when the WeChat API object
				// exists and reports the app as not installed. A null API object goes straight to
				// the share task.
				case 104:
				case 105:
					if(MyApplication.wxApi != null && !MyApplication.wxApi.isWXAppInstalled())
					{
						new AlertDialog.Builder(BaseActivity.this)
						.setIcon(R.drawable.dialog)
						.setTitle(R.string.default_title)
						.setMessage(BaseActivity.this.getString(R.string.default_tip_wxdownload))
						.setNegativeButton(R.string.default_close, new CancelClickListener(this))
						.show();
					}
					else
					{
						new ShareWebpageTask(actionItem.image, actionItem.sourceId, actionItem.description, actionItem.actionName, actionItem.actionType == 105).execute();
					}
					break;
				// Launches another installed app by package. Example: actionParam
				// "&PackageID=org.sample.app" gives the package "org.sample.app".
				case 14:
					 String packagename = actionItem.actionParam.replace("&PackageID=","");
					 Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
					 mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
					 // Lists every launcher activity on the device and takes the class name of the
					 // first one whose package matches.
					 List<ResolveInfo> apps = this.getPackageManager().queryIntentActivities(mainIntent, 0); 
					 String pkgname ="";
					 for(int j = 0; j< apps.size(); j++)
					 {
						 ApiClient.logDebug("CheckNewService", apps.get(j).activityInfo.packageName);
						 if( apps.get(j).activityInfo.packageName.equals(packagename))
						 {
							 pkgname = apps.get(j).activityInfo.name;
							 break;
						 }
					 }
					 // If no launcher activity matches, the page falls back to a content view of
					 // the stored detail data.
					 if(pkgname.equals(""))
					 {
						 ContentShowView sview3 = new ContentShowView(BaseActivity.this);
						 sview3.setLayoutParams(params);
						 sview3.init(BaseActivity.this, actionItem, htmlPageInfo);
						 touchLayout.addView(sview3);
					 }
					 else
					 {
						 Intent i3 = new Intent();
						 i3.setClassName(packagename, pkgname);
						 startActivity(i3);
					 }
					break;
				// Album cover picker. It is built only from the "SelectedPics" extra; with remote
				// true nothing is shown.
				case 200006:
					if (!remote)
					{
						ArrayList selectedPics = getIntent().getParcelableArrayListExtra("SelectedPics");
						WeShopAlbumCoverView view = new WeShopAlbumCoverView(BaseActivity.this);
						view.setLayoutParams(params);
						view.init(BaseActivity.this, selectedPics);
						touchLayout.addView(view);
					}
					break;
				// City selection ignores remote. A missing "preCity" extra becomes an empty list,
				// so the view never receives null for it.
				case 200005:
					Bundle extras = getIntent().getExtras();
					CityListResult cityListInfo = (CityListResult)extras.getSerializable("cityListInfo");
					int citylevel = getIntent().getIntExtra ("level", 0);
					ArrayList preCity = getIntent().getParcelableArrayListExtra("preCity");
					if (preCity == null) preCity = new ArrayList();
					WeShopSelectCityView wSelCityView = new WeShopSelectCityView(BaseActivity.this);
					wSelCityView.setLayoutParams(params);
					wSelCityView.bind(BaseActivity.this, cityListInfo, citylevel, preCity);
					touchLayout.addView(wSelCityView);
					break;
				// Single receiver address detail, built from the Intent whatever remote is.
				case 200004:
					ReceiverAddress  receiverInfo = (ReceiverAddress)getIntent().getSerializableExtra("ReceiverInfo");
					WeShopReceiverAddressDetailView wView = new WeShopReceiverAddressDetailView (BaseActivity.this);
					wView.setLayoutParams(params);
					wView.init(BaseActivity.this, receiverInfo);
					touchLayout.addView(wView);
					break;
				// User info page, from the "UserInfo" and "PlusParams" extras when remote is
				// false.
				case 260:
					if (!remote)
					{
						UserSpaceInfo userInfo =(UserSpaceInfo)getIntent().getSerializableExtra("UserInfo");
						String plusParams = (String)getIntent().getSerializableExtra("PlusParams");
						WeShopUserInfoView uview = new WeShopUserInfoView(BaseActivity.this);
						uview.setLayoutParams(params);
						uview.init(BaseActivity.this, userInfo, plusParams);
						touchLayout.addView(uview);
					}
					else
					{
						new OpenDetailTask(BaseActivity.this, actionItem, null, -1, innerItem, touchLayout, params).execute();
					}
					break;
				// Built the same way as the default list style, from the "ListInfo" extra.
				case 261:
					if (!remote)
					{
						listInfo = (PageContent) getIntent().getSerializableExtra("ListInfo");
						CListView listview = new CListView(BaseActivity.this);
						listview.setLayoutParams(params);
						listview.bind(BaseActivity.this, actionItem, listInfo);
						touchLayout.addView(listview);
					}
					else
					{
						new ListOpenTask(BaseActivity.this, actionItem, null, -1, innerItem, touchLayout, params).execute();
					}
					break;
				// Nearby shops. The remote path starts the loader with an empty district list.
				case 280:
					if (!remote)
					{
						ShopListResult shopList = (ShopListResult) getIntent().getSerializableExtra("ShopList");
						ArrayList districts = (ArrayList)getIntent().getSerializableExtra("DistrictList");
						WeShopAroundView walview = new WeShopAroundView(BaseActivity.this);
						walview.setLayoutParams(params);
						walview.init(BaseActivity.this, districts, actionItem, shopList);
						touchLayout.addView(walview);
					}
					else
					{
						new ShopListLoadTask(BaseActivity.this, actionItem, -1, new ArrayList(), 1, innerItem, touchLayout, params).execute();
					}
					break;
				// Detail of one nearby shop, from the "AroundShopDetail" extra.
				case 281:
					if (!remote)
					{
						ShopLocation shopDetail = (ShopLocation) getIntent().getSerializableExtra("AroundShopDetail");
						WeShopAroundDetailView walientView = new WeShopAroundDetailView(BaseActivity.this);
						walientView.setLayoutParams(params);
						walientView.init(BaseActivity.this, shopDetail);
						touchLayout.addView(walientView);
					}
					else
					{
						new AroundShopDetailTask(BaseActivity.this, actionItem, -1, 0, innerItem, touchLayout, params).execute();
					}
					break;
				// Reads "ListInfo" into a local variable, so the listInfo field is left unchanged.
				case 203:
					if (!remote)
					{
						PageContent listExtra = (PageContent) getIntent().getSerializableExtra("ListInfo");
						CListView extraView = new CListView(BaseActivity.this);
						extraView.setLayoutParams(params);
						extraView.bind(BaseActivity.this, actionItem, listExtra);
						touchLayout.addView(extraView);
					}
					else
					{
						new FavoriteListTask(BaseActivity.this, actionItem, -1, innerItem, touchLayout, params).execute();
					}
					break;
				// Types 220 and 222 share the comment list view and its loader.
				case 220:
				case 222:
					if (!remote)
					{
						CommentListResult commentResult = (CommentListResult) getIntent().getSerializableExtra("Comment");
						WeShopCommentListView commentlistview = new WeShopCommentListView(BaseActivity.this);
						commentlistview.setLayoutParams(params);
						commentlistview.setup (BaseActivity.this, actionItem, commentResult);
						touchLayout.addView(commentlistview);
					}
					else
					{
						new CommentLoadTask(BaseActivity.this, actionItem, -1, innerItem, touchLayout, params).execute();
					}
					break;
				// Item detail page; the data is also kept in weShopItemInfo.
				case 202:
					if (!remote)
					{
						weShopItemInfo = (ShopItemInfo) getIntent().getSerializableExtra("WeShopItemInfo");
						WeShopDetailPageView detailView = new WeShopDetailPageView(BaseActivity.this);
						detailView.setLayoutParams(params);
						detailView.bind(BaseActivity.this, actionItem, weShopItemInfo);
						touchLayout.addView(detailView);
					}
					else
					{
						new ItemDetailLoadTask(BaseActivity.this, actionItem, -1, innerItem, touchLayout, params).execute();
					}
					break;
				// Album view, built from the cover and picture extras. With remote true nothing is
				// shown.
				case 200007:
					if (!remote)
					{
						ItemGroup coverInfo = (ItemGroup)getIntent().getSerializableExtra("CoverInfo");
						ArrayList selectedPics = getIntent().getParcelableArrayListExtra("SelectedPics");
						WeShopAlbumView albumView = new WeShopAlbumView(BaseActivity.this);
						albumView.setLayoutParams(params);
						albumView.init(BaseActivity.this, coverInfo, selectedPics);
						touchLayout.addView(albumView);
					}
					break;
				// Shopping cart.
				case 250:
					if (!remote)
					{
						CartSellerList shopCartListInfo = (CartSellerList)getIntent ().getSerializableExtra("ShopCartListInfo");
						WeShopCartView cartView = new WeShopCartView(BaseActivity.this);
						cartView.setLayoutParams(params);
						cartView.init(BaseActivity.this, shopCartListInfo);
						touchLayout.addView(cartView);
					}
					else
					{
						new ShopCartTask(BaseActivity.this, actionItem, -1, innerItem, touchLayout, params).execute();
					}
					break;
				// Order detail.
				case 238:
					if (!remote)
					{
						OrderDetail orderDetailInfo = (OrderDetail)getIntent().getSerializableExtra("OrderDetailInfo");
						WeShopOrderDetailPage orderDetailView = new WeShopOrderDetailPage (BaseActivity.this);
						orderDetailView.setLayoutParams(params);
						orderDetailView.init(BaseActivity.this, orderDetailInfo);
						touchLayout.addView(orderDetailView);
					}
					else
					{
						new OrderDetailTask(BaseActivity.this, actionItem, -1, innerItem, touchLayout, params).execute();
					}
					break;
				// Order submission.
				case 230:
					if (!remote)
					{
						OrderConfirm wsOrderInfo = (OrderConfirm)getIntent().getSerializableExtra("WsOrderInfo");
						WeShopOrderSubmitView submitView = new WeShopOrderSubmitView(BaseActivity.this);
						submitView.setLayoutParams(params);
						submitView.bindOrder(BaseActivity.this, wsOrderInfo);
						touchLayout.addView(submitView);
					}
					else
					{
						new OrderSubmitTask(BaseActivity.this, actionItem, -1, innerItem, touchLayout, params).execute();
					}
					break;
				// Finish page built from the Intent whatever remote is; toUID defaults to -1 and
				// buyok to false.
				case 200003:
					long toUID = getIntent ().getLongExtra("toUID", -1);
					boolean buyok = getIntent().getBooleanExtra("buyok", false);
					WeShopFinishView finishView = new WeShopFinishView(BaseActivity.this);
					finishView.setLayoutParams(params);
					finishView.setup (BaseActivity.this, toUID, buyok);
					touchLayout.addView(finishView);
					break;
				// Logistics tracking.
				case 233:
					if (!remote)
					{
						LogisticsResult logisticInfo = (LogisticsResult)getIntent().getSerializableExtra("LogisticInfo");
						WeShopLogisticView logisticview = new WeShopLogisticView(BaseActivity.this);
						logisticview.setLayoutParams(params);
						logisticview.load (BaseActivity.this, logisticInfo);
						touchLayout.addView(logisticview);
					}
					else
					{
						new LogisticTask(BaseActivity.this, actionItem, -1, innerItem, touchLayout, params).execute();
					}
					break;
				// Evaluation form, built only when remote is false; actionParam is passed through
				// unchanged.
				case 234:
					if (!remote)
					{
						WeShopEvaluationView evaView = new WeShopEvaluationView (BaseActivity.this);
						evaView.setLayoutParams(params);
						evaView.setup (BaseActivity.this, actionItem, actionItem.actionParam);
						touchLayout.addView(evaView);
					}
					break;
				// Order list, from three Intent extras.
				case 232:
					if (!remote)
					{
						TradeOrderPage order = (TradeOrderPage)getIntent().getSerializableExtra("Order");
						String hintStr = (String)getIntent().getSerializableExtra("hintStr");
						String actionParam = (String)getIntent().getSerializableExtra("ActionParam");
						WeShopMyOrderView myorderview = new WeShopMyOrderView (BaseActivity.this);
						myorderview.setLayoutParams(params);
						myorderview.init(BaseActivity.this, order, hintStr, actionParam);
						touchLayout.addView(myorderview);
					}
					else
					{
						new MyOrderTask(BaseActivity.this, actionItem, -1, innerItem, touchLayout, params).execute();
					}
					break;
				// Latest message list.
				case 241:
					if (!remote)
					{
						LastMsgResult lastmsgInfo = (LastMsgResult)getIntent().getSerializableExtra("LastMsgItemInfo");
						WeShopMessageLastListView messageLastListView = new WeShopMessageLastListView(BaseActivity.this);
						messageLastListView.setLayoutParams(params);
						messageLastListView.init(BaseActivity.this, lastmsgInfo);
						touchLayout.addView(messageLastListView);
					}
					else
					{
						new MessageLastLoadTask(BaseActivity.this, actionItem, -1, innerItem, touchLayout, params).execute();
					}
					break;
				// Types 240, 244 and 245 share the message history view; the remote path uses
				// ChatSendTask.
				case 240:
				case 244:
				case 245:
					if (!remote)
					{
						MessageListResult messageInfo = (MessageListResult)getIntent().getSerializableExtra("Message");
						WeShopMessageHistroyListView messageListView = new WeShopMessageHistroyListView(BaseActivity.this);
						messageListView.setLayoutParams(params);
						messageListView.init(BaseActivity.this, messageInfo, actionItem);
						touchLayout.addView(messageListView);
					}
					else
					{
						new ChatSendTask(BaseActivity.this, actionItem, -1, innerItem, touchLayout, params).execute();
					}
					break;
				// Friend activity timeline.
				case 262:
					if (!remote)
					{
						TimelineResult friendTimelineResult = 	(TimelineResult)getIntent().getSerializableExtra("FriendDynamicList");
						WeShopFriendDynamicView dynamicview = new WeShopFriendDynamicView(BaseActivity.this);
						dynamicview.setLayoutParams(params);
						dynamicview.setup (BaseActivity.this, friendTimelineResult);
						touchLayout.addView(dynamicview);
					}
					else
					{
						new FriendDynamicLoadTask(BaseActivity.this, actionItem, -1, innerItem, touchLayout, params).execute();
					}
					break;
				// Receiver address management.
				case 210:
					if (!remote)
					{
						ReceiverListResult receiverListInfo = (ReceiverListResult)getIntent().getSerializableExtra("ReceiverInfo");
						WeShopReceiverAddressMgtView mgtView = new WeShopReceiverAddressMgtView(BaseActivity.this);
						mgtView.setLayoutParams(params);
						mgtView.init(BaseActivity.this, receiverListInfo);
						touchLayout.addView(mgtView);
					}
					else
					{
						new ActionLaunchTask(BaseActivity.this, actionItem, -1, innerItem, touchLayout, params).execute();
					}
					break;
				// Coupon list in an MListView.
				case 271:
					if (!remote)
					{
						ItemListPage useCouponList = (ItemListPage)getIntent().getSerializableExtra("useCouponList");
						MListView usecouponview = new MListView(BaseActivity.this);
						usecouponview.setLayoutParams(params);
						usecouponview.init(BaseActivity.this, actionItem, useCouponList);
						touchLayout.addView(usecouponview);
					}
					else
					{
						new UseCouponTask(BaseActivity.this, actionItem, -1, innerItem, touchLayout, params).execute();
					}
					break;
				// Login page; takes no data and ignores remote.
				case 200001:
					WeShopLoginView loginview = new WeShopLoginView(BaseActivity.this);
					loginview.setLayoutParams(params);
					loginview.setup (BaseActivity.this);
					touchLayout.addView(loginview);
					break;
				// Add or edit address. IsModify and IsFirst default to false; with remote true
				// nothing is shown.
				case 211:
				case 213:
					if (!remote)
					{
					boolean isModify = getIntent().getBooleanExtra("IsModify", false);
					boolean isFirst = getIntent().getBooleanExtra("IsFirst", false);
					ReceiverAddress receiverInfo_1 = (ReceiverAddress)getIntent().getSerializableExtra("ReceiverInfo");
					WeShopReceiverAddressAddView wview = new WeShopReceiverAddressAddView (BaseActivity.this);
					wview.setLayoutParams(params);
					wview.init(BaseActivity.this, isModify,isFirst, receiverInfo_1);
					touchLayout.addView(wview);
					}
					break;
				// Picture wall, built from the "Pictures" extra whatever remote is.
				case 200002:
					DescriptionInfo commoditydescriptioninfo = (DescriptionInfo)getIntent().getSerializableExtra("Pictures");
					WeShopPictureWallView wView1 = new WeShopPictureWallView (BaseActivity.this);
					wView1.setLayoutParams(params);
					wView1.setData(BaseActivity.this, commoditydescriptioninfo);
					touchLayout.addView(wView1);
					break;
				// Cart order confirmation.
				case 200008:
					if (!remote)
					{
						ConfirmOrder wsOrderCartConfirmInfo = (ConfirmOrder)getIntent().getSerializableExtra("WsOrderCartConfirmInfo");
						WeShopOrderCartView cartView_1 = new WeShopOrderCartView(BaseActivity.this);
						cartView_1.setLayoutParams(params);
						cartView_1.init(BaseActivity.this, wsOrderCartConfirmInfo);
						touchLayout.addView(cartView_1);
					}
					else
					{
						new OrderCartConfirmTask(BaseActivity.this, actionItem, -1, innerItem, touchLayout, params).execute();
					}
					break;
				// Personal home page timeline.
				case 200009:
					if (!remote)
					{
						UserTimelineResult HomePageTimelineResult = (UserTimelineResult)getIntent().getSerializableExtra("HomePage");
						WeShopPersonalCenterView homePageView = new WeShopPersonalCenterView(BaseActivity.this);
						homePageView.setLayoutParams(params);
						homePageView.init(BaseActivity.this, actionItem, HomePageTimelineResult);
						touchLayout.addView(homePageView);
					}
					else
					{
						new HomePageLoadTask(BaseActivity.this, actionItem, -1, innerItem, touchLayout, params).execute();
					}
					break;
				// Shop home with its categories.
				case 200010:
					if (!remote)
					{
						ShopCategoriesResult shopHomeIndex = (ShopCategoriesResult)getIntent().getSerializableExtra("ShopHomeIndex");
						WeShopShopHomeView shopHomeView = new WeShopShopHomeView(BaseActivity.this);
						shopHomeView.setLayoutParams(params);
						shopHomeView.init(BaseActivity.this, actionItem, shopHomeIndex);
						touchLayout.addView(shopHomeView);
					}
					else
					{
						new ShopHomeLoadTask(BaseActivity.this, actionItem, -1, innerItem, touchLayout, params).execute();
					}
					break;
				// Unknown action types show nothing, because the content area was already cleared.
				default:
			}
		}
	}

	/**
	 * Sets the title from HTML text and fills the menu bar with items. A null page leaves the
	 * current title as it is.
	 */
	public final void showListPage(String page, ArrayList items)
	{
		if (page != null){
			titleView.setText(Html.fromHtml(page));
		}
		menuBar.setlistAdapter(BaseActivity.this, items, null);
	}
	
	/**
	 * Same as showListPage but takes the title and menu items from a list page; the title goes
	 * through the HTML parser, so markup in it is rendered.
	 */
	public final void showList(PageContent plist)
	{
		titleView.setText(Html.fromHtml(plist.title));
		menuBar.setlistAdapter(BaseActivity.this, plist.actionItems, null);
	}
	
	public final void showHtmlInfo(PageDetail hpd)
	{
		titleView.setText(Html.fromHtml(hpd.title));
		menuBar.setlistAdapter(BaseActivity.this, hpd.actionItems, null);
	}

	/**
	 * Each listener below is a single slot: setting a new one replaces the old one, and setting
	 * null turns the hook off.
	 */
	private StateRestorer saveStateListener;

	public final void setSaveStateListener(StateRestorer listener){
		saveStateListener = listener;
	}

	/**
	 * The listener writes into outState before super saves the view hierarchy, so both end up in
	 * the same bundle.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState)
	{
		if (saveStateListener != null){
			saveStateListener.restoreState(outState);
		}
		super.onSaveInstanceState(outState);
	}

	private ListMapStateRestorer restoreStateListener;

	public final void setRestoreStateListener(ListMapStateRestorer listener){
		restoreStateListener = listener;
	}

	/**
	 * The listener reads the bundle before super restores the view hierarchy state.
	 */
	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState)
	{
		if (restoreStateListener != null){
			restoreStateListener.restoreState(savedInstanceState);
		}
		super.onRestoreInstanceState(savedInstanceState);
	}

	private PauseCallback pauseListener;

	public final void setPauseListener(PauseCallback listener){
		pauseListener = listener;
	}

	/**
	 * super.onPause runs first, then the view's pause hook, then analytics. APPUSEUCLOUD_ANDROID
	 * chooses the analytics: "1" ends an NdAnalytics session, "2" reports through ApiClient, and
	 * any other value reports nothing.
	 */
	@Override
	protected void onPause()
	{
		super.onPause();
		if (pauseListener != null){
			pauseListener.onPause();
		}
		if(BaseActivity.this.getString(R.string.APPUSEUCLOUD_ANDROID).equals("1"))
		{
			NdAnalytics.onStopSession(this);
		}
		else if(BaseActivity.this.getString(R.string.APPUSEUCLOUD_ANDROID).equals("2"))
		{
			ApiClient.reportOnPause(this);
		}
	}

	private RefreshCallback resumeListener;

	public final void setResumeListener(RefreshCallback listener){
		resumeListener = listener;
	}

	/**
	 * Mirrors onPause: super, then the refresh hook, then the analytics chosen by the same
	 * resource value.
	 */
	@Override
	protected void onResume()
	{
		super.onResume();
		if (resumeListener != null){
			resumeListener.onRefresh();
		}
		if(BaseActivity.this.getString(R.string.APPUSEUCLOUD_ANDROID).equals("1"))
		{
			NdAnalytics.onStartSession(this);
		}
		else if(BaseActivity.this.getString(R.string.APPUSEUCLOUD_ANDROID).equals("2"))
		{
			ApiClient.reportOnResume(this);
		}
	}

	private ShakeViewHolder stopListener;

	public final void setStopListener(ShakeViewHolder listener){
		stopListener = listener;
	}

	/**
	 * Passes the stop event to the registered view after super.onStop.
	 */
	@Override
	protected void onStop() {
		super.onStop();
		if (stopListener != null){
			stopListener.onStop();
		}
	}

	@Override
	protected void onStart()
	{
		super.onStart();
	}

	private Cancelable destroyListener;

	public final void setDestroyListener(Cancelable listener){
		destroyListener = listener;
	}

	/**
	 * Releases the image loader before notifying the destroy listener, so that listener must not
	 * depend on it.
	 */
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		resourceManager.release();
		if (destroyListener != null){
			destroyListener.onDestroy();
		}
	}

	private ActivityLifecycleListener optionsMenuListener;

	public final void setOptionsMenuListener(ActivityLifecycleListener listener){
		optionsMenuListener = listener;
	}

	/**
	 * The listener can add items to the menu before super completes the call.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		if (optionsMenuListener != null){
			optionsMenuListener.onCreateOptionsMenu(menu);
		}
		return super.onCreateOptionsMenu(menu);
	}

	/**
	 * Called only for request code 60234 with result code 2.
	 */
	private ListCallback resultListener;

	public final void setResultListener(ListCallback listener){
		resultListener = listener;
	}

	public final void setSessionListener (MyOrderInitCallback listener){
		sessionListener = listener;
	}
	
	private ActivityResultListener activityResultHandler;

	public final void setActivityResultHandler(ActivityResultListener listener){
		activityResultHandler = listener;
	}

	/**
	 * Handles request code 60234 first, then passes every result, whatever its request code, to
	 * activityResultHandler.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		Intent intent;
		switch(requestCode){
			// Result codes from a child started with request 60234 decide what happens here. Codes
			// 1 and 100 close this page, and 8 and 7 return to main.
			case 60234:
				switch(resultCode){
					case 2:
						if (resultListener != null){
							resultListener.onLoad();
						}
						break;
					case 1:
						finish();
						break;
					case 6:
						// Passes result 2 up to this activity's caller and closes. If that caller
						// is a BaseActivity that used request 60234, its own code 2 branch then
						// runs its result listener.
						setResult(2);
						finish();
						break;
					case 100:
						this.finish();
						break;
					case 8:
						// CLEAR_TOP removes the activities above main from the stack; RELOAD tells
						// main to reload.
						intent = new Intent (BaseActivity.this, main.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						intent.putExtra("RELOAD", true);
						startActivity (intent);
						break;
					case 7:
						intent = new Intent (BaseActivity.this, main.class);
						// CLEAR_TOP with SINGLE_TOP brings back the existing main instance without
						// a reload extra.
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
						
						startActivity (intent);
						break;
					case 101:
						new AlertDialog.Builder(BaseActivity.this)
						.setIcon(R.drawable.dialog)
						.setTitle(R.string.default_title)
						.setMessage(R.string.choose_not_product)
						.setNeutralButton(R.string.default_close, new DismissDialogListener(this))
						.show();
						break;
					default:
						break;
				}
				break;
			default:
		}
		// Runs even when the branch above has already called finish.
		if(activityResultHandler != null){
			activityResultHandler.onActivityResult(requestCode, resultCode, data);
		}
	}

	/**
	 * Hides the drop-down menu bar.
	 */
	public final void resetMenuBar()
	{
		menuBar.hide();
	}
	
	/**
	 * Sets the title as plain text, without the HTML parsing used by showList.
	 */
	public final void showTitle(String title)
	{
		titleView.setText(title);
	}

	/**
	 * categoryScroll, tabContainer and tabButtons are set only when tabs are built in onCreate;
	 * selectTab relies on them.
	 */
	private HorizontalScrollView categoryScroll;
	private LinearLayout tabContainer;
	private StatusLayout[] tabButtons;
	private SharedPreferences preferences;
	/**
	 * Static, so it is shared across all instances of this activity.
	 */
	private static PrefsStore settings=null;
	public LayoutRelative touchLayout;
	/**
	 * Index of the highlighted tab in tabButtons.
	 */
	private int selectedTab;
	private ActionHolder innerItem;
	/**
	 * Exactly one of innerList or innerGroup supplies the tab items, with innerList preferred.
	 */
	private ZoneInfo innerList;
	private ContentItem2 innerGroup;

	private KeyEventCallback keyListener;

	public final void setKeyListener(KeyEventCallback listener){
		keyListener = listener;
	}

	/**
	 * While the content is slid open, the first Back press closes the slide and is consumed.
	 * Otherwise the key goes to keyListener and then to the default handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode)
		{
			case KeyEvent.KEYCODE_BACK:
				// Key repeats from a held Back button skip the slide check and fall through.
				if (event.getRepeatCount() == 0) {
					RelativeLayout.LayoutParams tempLayoutParams = (RelativeLayout.LayoutParams) slideMenuLayout.getLayoutParams();

					// Any non-zero margin consumes the press; only a positive margin, meaning the
					// panel is open, starts the closing task.
					if (tempLayoutParams.leftMargin != 0)
					{
						if (tempLayoutParams.leftMargin > 0)
						{
							// Gives ProgressTask the panel width and a step of -30, the same sign
							// used in onTouch for sliding back closed.
							new ProgressTask(this).execute(new Integer[]{Integer.valueOf(menuPanel.getLayoutParams().width), Integer.valueOf(-30) });
						}
						return true;
					}
				}
				break;
			default:
				break;
		}
		// Every key that was not consumed above reaches keyListener before super handles it.
		if (keyListener != null){
			keyListener.onBackKey (keyCode);
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Moves the content and the panel by dx pixels together. The content's right margin changes by
	 * the opposite amount so its width stays fixed. Example: leftMargin 0 and dx 40 give content
	 * margins 40 and -40, and the panel moves from -300 to -260.
	 */
	private void applySlideOffset(int dx) {
		RelativeLayout.LayoutParams tempLayoutParams = (RelativeLayout.LayoutParams) slideMenuLayout.getLayoutParams();
		tempLayoutParams.leftMargin += dx;
		tempLayoutParams.rightMargin -= dx;
		slideMenuLayout.setLayoutParams(tempLayoutParams);

		tempLayoutParams = (RelativeLayout.LayoutParams) menuPanel.getLayoutParams();
		tempLayoutParams.leftMargin += dx;
		menuPanel.setLayoutParams(tempLayoutParams);
	}

	/**
	 * Told just before this activity finishes from a drag that opened the panel fully.
	 */
	private ActionCallback closeListener;

	public final void setCloseListener(ActionCallback listener){
		closeListener = listener;
	}

	/**
	 * Records the touched view. On finger release after a real drag with the content shifted
	 * right, it settles the slide: fully open finishes the activity, anything less slides back.
	 * Example with panel width 300: a margin of 120 starts ProgressTask(120, -30); a margin of 300
	 * starts ProgressTask(0, 30), tells closeListener and finishes.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event)
	{
		touchedView = v;
		if (MotionEvent.ACTION_UP == event.getAction())
		{
			if(isDragging && !gestureLocked)
			{
				RelativeLayout.LayoutParams tempLayoutParams = (RelativeLayout.LayoutParams) slideMenuLayout.getLayoutParams();
				if (tempLayoutParams.leftMargin > 0 && !gestureLocked)
				{
					if (Math.abs(tempLayoutParams.leftMargin) >= menuPanel.getLayoutParams().width)
					{
						new ProgressTask(this).execute(new Integer[]{Integer.valueOf(menuPanel.getLayoutParams().width - Math.abs(tempLayoutParams.leftMargin)), Integer.valueOf(30)});
						if (closeListener != null){
							closeListener.onClose();
						}
						finish();
					}
					else
					{
						new ProgressTask(this).execute(new Integer[]{Integer.valueOf(Math.abs(tempLayoutParams.leftMargin)), Integer.valueOf(-30)});
					}
				}
			}
		}
		// Every event, release included, goes to the detector, and its result is what this
		// listener returns.
		return gestureDetector.onTouchEvent(event);
	}

	/**
	 * Set only through setGestureLocked.
	 */
	private boolean gestureLocked = false;
	/**
	 * Sign of the content's leftMargin at the last down event: +1 open to the right, -1 shifted
	 * left, 0 closed.
	 */
	private int dragDirection = 0;

	/**
	 * Starts a new gesture by clearing the drag state and recording which side the content was on.
	 */
	@Override
	public boolean onDown(MotionEvent e)
	{
		isDragging = false;
		transX = 0;
		dragDirection = 0;

		RelativeLayout.LayoutParams tempLayoutParams = (RelativeLayout.LayoutParams) slideMenuLayout.getLayoutParams();
		if (tempLayoutParams.leftMargin > 0)
		{
			dragDirection = +1;
		}
		else if (tempLayoutParams.leftMargin < 0)
		{
			dragDirection = -1;
		}
		// Returning true marks ACTION_DOWN as consumed, so the view keeps getting the move and up
		// events of the gesture.
		return true;
	}

	/**
	 * Flings are not handled; release is settled in onTouch instead.
	 */
	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		return false;
	}

	/**
	 * Never called, because long press is turned off in onCreate.
	 */
	@Override
	public void onLongPress(MotionEvent e) {
	}

	/**
	 * distanceX is positive when the finger moves left, so the negated, clamped running total
	 * moves the content. Example with panel width 300 and margin 0: a move 20 px right gives
	 * distanceX -20 and transX -20, p is 300 so no clamp applies, and applySlideOffset(20) moves
	 * the margin to 20.
	 */
	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY)
	{
		if (!gestureLocked)
		{
			isDragging = true;
			RelativeLayout.LayoutParams tempLayoutParams = (RelativeLayout.LayoutParams) slideMenuLayout.getLayoutParams();
			RelativeLayout.LayoutParams tempLayoutParams2 = (RelativeLayout.LayoutParams) menuPanel.getLayoutParams();
			// Single steps wider than the panel are ignored.
			if (Math.abs(distanceX) <= tempLayoutParams2.width)
			{
				transX += distanceX;
				// When moving toward closed, the total is capped at the current positive margin,
				// or at 0, so the content never passes its closed position.
				if (transX > 0)
				{
					int v = 0;
					if (tempLayoutParams.leftMargin > 0)
					{
						v = tempLayoutParams.leftMargin;
					}
					if (transX >= v)
					{
						transX = v;
					}
				}
				else if (transX < 0)
				{
					int p = 0;
					if (tempLayoutParams.leftMargin >= 0)
					{
						// A gesture that began with the content shifted left is refused here.
						if(dragDirection < 0)
						{
							return false;
						}
						// Room left to open is the panel width minus the current margin; when the
						// margin is negative, p stays 0 and no opening is allowed.
						p = tempLayoutParams2.width - Math.abs(tempLayoutParams.leftMargin);
					}

					if (transX <= -p) {
						transX = -p;
					}
				}

				// A total of 0 leaves the layout untouched.
				if (transX != 0)
				{
					applySlideOffset(-transX);
				}
			}
		}
		// Always returns false, so scrolls are never reported as consumed.
		return false;
	}

	/**
	 * Nothing is shown on press.
	 */
	@Override
	public void onShowPress(MotionEvent e) {
	}

	/**
	 * Reports taps as handled without taking any action.
	 */
	@Override
	public boolean onSingleTapUp(MotionEvent e)
	{
		View tempView =touchedView;
		RelativeLayout tempRelative =slideMenuLayout;

		return true;
	}
}
