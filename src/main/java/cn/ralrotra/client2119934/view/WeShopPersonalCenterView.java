/*
 * Shows one user's personal-center page: a header with avatar, name, follow counts, a follow
 * toggle and a chat entry, above four tabs that share one XListView. init fills the header from
 * the given result's user, groups that result's items two per row for tab 2, and preloads tab 1.
 * Each tab keeps its own page, total, item list and adapter. A tab click slides the indicator and
 * swaps the list's adapter, and each load starts a task on a new thread behind a loading dialog.
 * Pull refresh and load more reset or advance the current tab's page, then post a runnable after
 * 2000 ms.
 */
package cn.ralrotra.client2119934.view;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.MyApplication;
import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.component.MyScrollViewTo;
import cn.ralrotra.client2119934.component.RoundImageView;
import cn.ralrotra.client2119934.component.XListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import unnamed.ChatSendTask;
import unnamed.ApiClient;
import unnamed.ActionItem;
import unnamed.AppUtils;
import unnamed.UserTimelineResult;
import unnamed.ItemInfo;
import unnamed.UserProfile;
import unnamed.LoadingDialog;
import unnamed.XListViewListener;
import unnamed.PersonalCenterRefreshTask;
import unnamed.PersonalCenterLoadTask;
import unnamed.PersonalCenterHideTask;
import unnamed.PersonalCenterRefreshRunnable;
import unnamed.PersonalCenterLoadTask4;
import unnamed.PersonalCenterLoadTask3;
import unnamed.PersonalCenterLoadTask2;
import unnamed.LoadDataTask;
import unnamed.SlideTouchListener;
import unnamed.ActivityResultListener2;
import unnamed.FetchCountTask;
import unnamed.ItemListAdapter3;
import unnamed.ItemPair;
import unnamed.PairListAdapter;

public class WeShopPersonalCenterView extends LinearLayout implements View.OnClickListener, XListViewListener
{

	/**
	 * One list serves all four tabs; switching tabs replaces its adapter and its isLastPage flag
	 * instead of creating another list.
	 */
	private XListView listView;

	private MyScrollViewTo scrollView;

	private ProgressBar progressBar;
	private LoadingDialog loadingDialog;

	private RoundImageView avatarImage;
	private ImageView avatarView;
	private TextView nameText, fansCountText, followCountText;
	private LinearLayout chatLayout;

	private LinearLayout expandLayout;
	private TextView expandText;
	private ImageView arrowIcon;

	private AnimationSet animationSet;

	private View indicatorView;
	private RelativeLayout tab2Layout, tab1Layout, tab3Layout, tab4Layout;

	private LinearLayout emptyLayout;

	private BaseActivity activity;
	private ActionItem pageParam;
	private int screenWidth;

	private UserTimelineResult pageData;
	private UserProfile userInfo;

	/**
	 * The tab that refresh and load more act on, 1 to 4, matching tab1Layout to tab4Layout; tab
	 * N's indicator rests at N - 1 quarter screen widths.
	 */
	private int currentTab = 1;

	private SimpleDateFormat sdf;
	private Date date;
	/**
	 * The list shows this until the first onLoad call replaces it with a formatted timestamp.
	 */
	private String refreshTime = "刚刚";

	/**
	 * Page counters start at 1 with totals of 1, so load more on a tab that has never received
	 * page info does nothing.
	 */
	private int tab2Page = 1;
	private int tab2Total = 1;
	private int tab1Page = 1;
	private int tab1Total = 1;
	private int tab3Page = 1;
	private int tab3Total = 1;
	private int tab4Page = 1;
	private int tab4Total = 1;

	/**
	 * True during a pull refresh; while it is set, loadTab1 to loadTab4 skip the loading dialog.
	 */
	private boolean refreshing = false;
	private Handler handler = new Handler();

	private boolean loadingMore = false;

	/**
	 * Horizontal pixel offset where the indicator currently rests; every tab slide starts from
	 * here.
	 */
	private float currentOffset = 0;

	private ArrayList tab2Items = new ArrayList();
	private ArrayList tab1Items = new ArrayList();
	private ArrayList tab3Items = new ArrayList();
	private ArrayList tab4Items = new ArrayList();

	private UserTimelineResult tab1PageData;
	private UserTimelineResult tab3PageData;
	private UserTimelineResult tab4PageData;

	/**
	 * Tab 2's items grouped two per row by makePairs; tab2Adapter is built on this list.
	 */
	private ArrayList pairedItems = new ArrayList();
	/**
	 * Read and replaced only through getExtraItems and setExtraItems in this class.
	 */
	private ArrayList extraItems = new ArrayList();

	private PairListAdapter tab2Adapter;
	private PairListAdapter tab1Adapter;

	private ItemListAdapter3 tab3Adapter;
	private ItemListAdapter3 tab4Adapter;

	/**
	 * Only inflates the layout into this view; child views are looked up in init, so init must run
	 * before any click, refresh or load.
	 */
	public WeShopPersonalCenterView(Context context)
	{
		super(context);
		LayoutInflater.from(context).inflate(R.layout.weshop_person_center, this);
	}

	/**
	 * pageData, pageData.user and pageData.items must be non-null, and pageData.pageInfo must be
	 * too when items is non-empty; the items list reference itself becomes tab2Items.
	 */
	public final void init(BaseActivity activity, final ActionItem pageParam, UserTimelineResult pageData)
	{
		this.pageData = pageData;
		this.tab2Items = pageData.items;
		this.activity = activity;
		this.userInfo = pageData.user;
		this.pageParam = pageParam;
		screenWidth = activity.screenWidth;

		scrollView = (MyScrollViewTo) findViewById(R.id.scrollView);

		loadingDialog = LoadingDialog.create(this.activity);

		listView = (XListView) findViewById(R.id.listView);
		// Only pulling up to load more is enabled; pull refresh stays off.
		listView.setPullLoadEnable(true);
		listView.setPullRefreshEnable(false);
		listView.setXListViewListener(this);
		listView.setRefreshTime(refreshTime);

		progressBar = (ProgressBar) findViewById(R.id.progressBar);
		avatarView = (ImageView) findViewById(R.id.avatarView);
		nameText = (TextView) findViewById(R.id.nameText);
		avatarImage = (RoundImageView) findViewById(R.id.avatarImage);
		fansCountText = (TextView) findViewById(R.id.fansCountText);
		followCountText = (TextView) findViewById(R.id.followCountText);
		chatLayout = (LinearLayout) findViewById(R.id.chatLayout);
		expandLayout = (LinearLayout) findViewById(R.id.expandLayout);
		expandText = (TextView) findViewById(R.id.expandText);
		arrowIcon = (ImageView) findViewById(R.id.arrowIcon);
		indicatorView = findViewById(R.id.indicatorView);

		tab2Layout = (RelativeLayout) findViewById(R.id.tab2Layout);
		tab1Layout = (RelativeLayout) findViewById(R.id.tab1Layout);
		tab3Layout = (RelativeLayout) findViewById(R.id.tab3Layout);
		tab4Layout = (RelativeLayout) findViewById(R.id.tab4Layout);
		emptyLayout = (LinearLayout) findViewById(R.id.emptyLayout);

		chatLayout = (LinearLayout) findViewById(R.id.chatLayout);

		tab2Layout.setOnClickListener(this);
		tab1Layout.setOnClickListener(this);
		tab3Layout.setOnClickListener(this);
		tab4Layout.setOnClickListener(this);
		expandLayout.setOnClickListener(this);
		chatLayout.setOnClickListener(this);

		// The follow toggle appears only when the app-wide logged-in flag is set.
		if (MyApplication.weshopLoggedIn) {
			expandLayout.setVisibility(VISIBLE);
		} else {
			expandLayout.setVisibility(GONE);
		}

		// A 45-degree turn about the arrow's centre over 500 ms; fillAfter keeps the arrow turned
		// after the animation ends, which marks the already-following state below.
		animationSet = new AnimationSet(true);
		RotateAnimation rAni = new RotateAnimation(0, 45, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		rAni.setDuration(500);
		animationSet.addAnimation(rAni);
		animationSet.setFillAfter(true);
		RelativeLayout.LayoutParams para;
		para = (RelativeLayout.LayoutParams) indicatorView.getLayoutParams();
		// The indicator spans one quarter of the screen, one slot per tab; a 1080 px wide screen
		// gives 270 px.
		para.width = screenWidth / 4;
		indicatorView.setLayoutParams(para);

		// check isFollowing
		if (userInfo.isFollowing) {
			expandText.setText(activity.getResources().getString(R.string.personalcenter_question_check_following));
			arrowIcon.startAnimation(animationSet);
		} else {
			expandText.setText(activity.getResources().getString(R.string.personalcenter_question_follow) + "TA");
		}

		// name
		if (userInfo.name != null && !userInfo.name.equals("")) {
			nameText.setText(userInfo.name);
		}

		fansCountText.setText(activity.getResources().getString(R.string.personalcenter_question_follow) + " " + (userInfo.following));
		followCountText.setText(activity.getResources().getString(R.string.personalcenter_question_follow_me) + " " + (userInfo.followers));

		// set avatar
		if (userInfo.avatar != null && !userInfo.avatar.equals("")) {
			// The avatar is requested at 70 dp converted to pixels, both for the URL size and for
			// the target width and height; a null or empty avatar leaves the image view as
			// inflated.
			activity.resourceManager.loadImage(activity, ApiClient.buildImageShowUrl(activity, userInfo.avatar, AppUtils.dpToPx(activity, 70)), avatarImage, AppUtils.dpToPx(
					activity, 70), AppUtils.dpToPx(activity, 70), null, 0);
		}

		// With no items, tab2Adapter stays null, the list gets no adapter here, and tab 2's page
		// and total stay at 1.
		if (tab2Items.size() > 0) {
			pairedItems = makePairs(tab2Items);

			tab2Adapter = new PairListAdapter(this, this.activity, pairedItems);
			listView.setAdapter(tab2Adapter);

			// Page 3 of 3 marks the list as on its last page so load more stays idle, while page 1
			// of 3 leaves it available.
			tab2Page = pageData.pageInfo.currentPage;
			tab2Total = pageData.pageInfo.totalPages;

			// do not load more on the start if page == total
			if (tab2Page == tab2Total) {
				listView.isLastPage = true;
			} else {
				listView.isLastPage = false;
			}
		}

		scrollView.smoothScrollTo(0, 20);

		// SlideTouchListener and ActivityResultListener2 are each given this view.
		scrollView.setOnTouchListener(new SlideTouchListener(this));

		this.activity.setActivityResultHandler(new ActivityResultListener2(this));
		this.activity.showListPage(pageData.title, null);

		// we need to preload the data of tab1
		loadTab1();
	}

	/**
	 * The static get and set methods below take the view as an argument and read or overwrite its
	 * private fields directly, so any code holding the view can change tab state; each setter
	 * returns the value it assigns.
	 */
	public static MyScrollViewTo getScrollView(WeShopPersonalCenterView view)
	{
		return view.scrollView;
	}

	/**
	 * Same steps as onRefresh, except that the runnable posted after 2000 ms is
	 * PersonalCenterHideTask instead of PersonalCenterRefreshTask.
	 */
	public static void refreshCurrentTab(WeShopPersonalCenterView view)
	{
		view.refreshing = true;
		switch (view.currentTab) {
		case 1:
			view.tab1Page = 1;
			view.loadTab1();
			break;
		case 2:
			view.tab2Page = 1;
			view.loadTab2();
			break;
		case 3:
			view.tab3Page = 1;
			view.loadTab3();
			break;
		case 4:
			view.tab4Page = 1;
			view.loadTab4();
			break;
		}
		view.handler.postDelayed(new PersonalCenterHideTask(view), 2000);
	}

	public static ProgressBar getProgressBar(WeShopPersonalCenterView view)
	{
		return view.progressBar;
	}

	public static ImageView getAvatarView(WeShopPersonalCenterView view)
	{
		return view.avatarView;
	}

	public static boolean isLoadingMore(WeShopPersonalCenterView view)
	{
		return view.loadingMore;
	}

	public static UserProfile getUserInfo(WeShopPersonalCenterView view)
	{
		return view.userInfo;
	}

	public static TextView getExpandText(WeShopPersonalCenterView view)
	{
		return view.expandText;
	}

	public static AnimationSet getAnimationSet(WeShopPersonalCenterView view)
	{
		return view.animationSet;
	}

	public static ImageView getArrowIcon(WeShopPersonalCenterView view)
	{
		return view.arrowIcon;
	}

	public static TextView getFollowCountText(WeShopPersonalCenterView view)
	{
		return view.followCountText;
	}

	public static int getScreenWidth(WeShopPersonalCenterView view)
	{
		return view.screenWidth;
	}

	public static int setTab3Page(WeShopPersonalCenterView view, int tab3Page)
	{
		return view.tab3Page = tab3Page;
	}

	public static UserTimelineResult setTab3Data(WeShopPersonalCenterView view, UserTimelineResult tab3PageData)
	{
		return view.tab3PageData = tab3PageData;
	}

	public static UserProfile setUserInfo(WeShopPersonalCenterView view, UserProfile userInfo)
	{
		return view.userInfo = userInfo;
	}

	public static ArrayList setTab3Items(WeShopPersonalCenterView view, ArrayList tab3Items)
	{
		return view.tab3Items = tab3Items;
	}

	public static ItemListAdapter3 setTab3Adapter(WeShopPersonalCenterView view, ItemListAdapter3 tab3Adapter)
	{
		return view.tab3Adapter = tab3Adapter;
	}

	public static PairListAdapter setTab1Adapter(WeShopPersonalCenterView view, PairListAdapter tab1Adapter)
	{
		return view.tab1Adapter = tab1Adapter;
	}

	// always clears the flag; the argument is not used
	public static boolean resetRefreshing(WeShopPersonalCenterView view, boolean refreshing)
	{
		view.refreshing = false;
		return false;
	}

	public static int setTab3Total(WeShopPersonalCenterView view, int tab3Total)
	{
		return view.tab3Total = tab3Total;
	}

	public static ActionItem getPageParam(WeShopPersonalCenterView view)
	{
		return view.pageParam;
	}

	public static UserTimelineResult setTab4Data(WeShopPersonalCenterView view, UserTimelineResult tab4PageData)
	{
		return view.tab4PageData = tab4PageData;
	}

	public static ArrayList setTab4Items(WeShopPersonalCenterView view, ArrayList tab4Items)
	{
		return view.tab4Items = tab4Items;
	}

	public static ItemListAdapter3 setTab4Adapter(WeShopPersonalCenterView view, ItemListAdapter3 tab4Adapter)
	{
		return view.tab4Adapter = tab4Adapter;
	}

	public static boolean setLoadingMore(WeShopPersonalCenterView view, boolean loadingMore)
	{
		return view.loadingMore = loadingMore;
	}

	public static int setTab4Page(WeShopPersonalCenterView view, int tab4Page)
	{
		return view.tab4Page = tab4Page;
	}

	public static BaseActivity getActivity(WeShopPersonalCenterView view)
	{
		return view.activity;
	}

	public static UserTimelineResult setTab1Data(WeShopPersonalCenterView view, UserTimelineResult tab1PageData)
	{
		return view.tab1PageData = tab1PageData;
	}

	public static ArrayList setExtraItems(WeShopPersonalCenterView view, ArrayList extraItems)
	{
		return view.extraItems = extraItems;
	}

	public static int getTab3Page(WeShopPersonalCenterView view)
	{
		return view.tab3Page;
	}

	public static int setTab4Total(WeShopPersonalCenterView view, int total)
	{
		return view.tab4Total = total;
	}

	public static UserTimelineResult setPageData(WeShopPersonalCenterView view, UserTimelineResult pageData)
	{
		return view.pageData = pageData;
	}

	public static ArrayList pairItems(WeShopPersonalCenterView view, ArrayList items)
	{
		return view.makePairs(items);
	}

	public static int getTab3Total(WeShopPersonalCenterView view)
	{
		return view.tab3Total;
	}

	public static int setTab1Page(WeShopPersonalCenterView view, int tab1Page)
	{
		return view.tab1Page = tab1Page;
	}

	public static ArrayList setPairedItems(WeShopPersonalCenterView view, ArrayList pairedItems)
	{
		return view.pairedItems = pairedItems;
	}

	public static int setTab1Total(WeShopPersonalCenterView view, int total)
	{
		return view.tab1Total = total;
	}

	public static XListView getListView(WeShopPersonalCenterView view)
	{
		return view.listView;
	}

	public static ArrayList setTab2Items(WeShopPersonalCenterView view, ArrayList tab2Items)
	{
		return view.tab2Items = tab2Items;
	}

	public static int setTab2Page(WeShopPersonalCenterView view, int page)
	{
		return view.tab2Page = page;
	}

	public static LoadingDialog getLoadingDialog(WeShopPersonalCenterView view)
	{
		return view.loadingDialog;
	}

	public static int setTab2Total(WeShopPersonalCenterView view, int tab2Total)
	{
		return view.tab2Total = tab2Total;
	}

	public static ArrayList getTab3Items(WeShopPersonalCenterView view)
	{
		return view.tab3Items;
	}

	public static ItemListAdapter3 getTab3Adapter(WeShopPersonalCenterView view)
	{
		return view.tab3Adapter;
	}

	/**
	 * Adds to the avatar's current top margin instead of setting it, so calls accumulate: a 10 px
	 * margin moved by -4 becomes 6 px, and a second -4 makes it 2 px. The avatar's layout params
	 * must be LinearLayout params or the cast throws.
	 */
	public static void offsetAvatarTopMargin(WeShopPersonalCenterView view, int offset)
	{
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.avatarView.getLayoutParams();
		params.topMargin += offset;
		view.avatarView.setLayoutParams(params);
	}

	public static boolean isRefreshing(WeShopPersonalCenterView view)
	{
		return view.refreshing;
	}

	public static LinearLayout getEmptyLayout(WeShopPersonalCenterView view)
	{
		return view.emptyLayout;
	}

	public static Handler getHandler(WeShopPersonalCenterView view)
	{
		return view.handler;
	}

	public static int getTab4Page(WeShopPersonalCenterView view)
	{
		return view.tab4Page;
	}

	public static int getTab4Total(WeShopPersonalCenterView view)
	{
		return view.tab4Total;
	}

	public static ArrayList getTab4Items(WeShopPersonalCenterView view)
	{
		return view.tab4Items;
	}

	public static ItemListAdapter3 getTab4Adapter(WeShopPersonalCenterView view)
	{
		return view.tab4Adapter;
	}

	public static int getTab1Page(WeShopPersonalCenterView view)
	{
		return view.tab1Page;
	}

	public static int getTab1Total(WeShopPersonalCenterView view)
	{
		return view.tab1Total;
	}

	public static ArrayList getTab1Items(WeShopPersonalCenterView view)
	{
		return view.tab1Items;
	}

	public static PairListAdapter getTab1Adapter(WeShopPersonalCenterView view)
	{
		return view.tab1Adapter;
	}

	public static ArrayList getExtraItems(WeShopPersonalCenterView view)
	{
		return view.extraItems;
	}

	public static int getTab2Page(WeShopPersonalCenterView view)
	{
		return view.tab2Page;
	}

	public static int getTab2Total(WeShopPersonalCenterView view)
	{
		return view.tab2Total;
	}

	public static ArrayList getTab2Items(WeShopPersonalCenterView view)
	{
		return view.tab2Items;
	}

	public static PairListAdapter getTab2Adapter(WeShopPersonalCenterView view)
	{
		return view.tab2Adapter;
	}

	public static ArrayList getPairedItems(WeShopPersonalCenterView view)
	{
		return view.pairedItems;
	}

	@Override
	public final void onRefresh()
	{
		// The flag makes the load skip the dialog; the current tab restarts at page 1;
		// resetRefreshing is the accessor that clears the flag again.
		refreshing = true;
		switch (currentTab) {
		case 1:
			tab1Page = 1;
			loadTab1();
			break;
		case 2:
			tab2Page = 1;
			loadTab2();
			break;
		case 3:
			tab3Page = 1;
			loadTab3();
			break;
		case 4:
			tab4Page = 1;
			loadTab4();
			break;
		}
		handler.postDelayed(new PersonalCenterRefreshTask(this), 2000);
	}

	@Override
	public final void onLoadMore()
	{
		// Advances only while pages remain: page 2 of 5 becomes page 3 and loads it, while page 5
		// of 5 loads nothing; the runnable below is posted after 2000 ms in both cases.
		switch (currentTab) {
		case 1:
			if (tab1Page < tab1Total) {
				tab1Page++;
				loadTab1();
			}
			break;
		case 2:
			if (tab2Page < tab2Total) {
				tab2Page++;
				loadTab2();
			}
			break;
		case 3:
			if (tab3Page < tab3Total) {
				tab3Page++;
				loadTab3();
			}
			break;
		case 4:
			if (tab4Page < tab4Total) {
				tab4Page++;
				loadTab4();
			}
			break;
		}
		handler.postDelayed(new PersonalCenterRefreshRunnable(this), 2000);
	}

	/**
	 * Tab 3 is fetched by PersonalCenterLoadTask4 and tab 4 by PersonalCenterLoadTask3; each
	 * loadTab method starts its task on a new thread and returns at once, so the fetch runs off
	 * the UI thread.
	 */
	private void loadTab3()
	{
		if (!this.refreshing) {
			this.loadingDialog.show();
		}

		new Thread(new PersonalCenterLoadTask4(this)).start();
	}

	private void loadTab4()
	{
		if (!this.refreshing) {
			this.loadingDialog.show();
		}

		new Thread(new PersonalCenterLoadTask3(this)).start();
	}

	/**
	 * Tab 1 is fetched by PersonalCenterLoadTask2 and tab 2 by LoadDataTask.
	 */
	private void loadTab1()
	{
		if (!this.refreshing) {
			this.loadingDialog.show();
		}

		new Thread(new PersonalCenterLoadTask2(this)).start();
	}

	private void loadTab2()
	{
		if (!refreshing) {
			this.loadingDialog.show();
		}
		new Thread(new LoadDataTask(this)).start();
	}

	/**
	 * Groups consecutive items into ItemPair rows; null or empty input gives an empty list, and
	 * each element must be an ItemInfo or the cast throws. Five items give size / 2 + 1 = 3 pairs,
	 * (0,1), (2,3) and (4, null), where only the last pair has no right item; four items give
	 * (0,1) and (2,3).
	 */
	private ArrayList makePairs(ArrayList items)
	{
		ArrayList pairedItems = new ArrayList();
		ArrayList linearItems = items;

		if (linearItems != null && linearItems.size() > 0) {
			ItemInfo itemLeft = null;
			ItemInfo itemRight = null;
			if (linearItems.size() % 2 == 0) { // even
				int totalCount = linearItems.size() / 2;
				ItemPair itemPair;
				for (int i = 0; i < totalCount; i++) {
					itemLeft = (ItemInfo) linearItems.get(i * 2);
					itemRight = (ItemInfo) linearItems.get(i * 2 + 1);
					itemPair = new ItemPair(this);
					itemPair.left = itemLeft;
					itemPair.right = itemRight;
					pairedItems.add(itemPair);
				}
			} else { // odd

				int totalCount = linearItems.size() / 2 + 1;
				ItemPair itemPair;
				for (int i = 0; i < totalCount; i++) {
					itemLeft = (ItemInfo) linearItems.get(i * 2);
					itemRight = (i == totalCount - 1) ? null : (ItemInfo) linearItems.get(i * 2 + 1);
					itemPair = new ItemPair(this);
					itemPair.left = itemLeft;
					itemPair.right = itemRight;
					pairedItems.add(itemPair);
				}
			}
		}
		return pairedItems;
	}

	/**
	 * Ends both the refresh and the load-more state on the list and stamps the current time as its
	 * refresh time, formatted as year, month, day and 24-hour time with the pattern's padding
	 * spaces kept.
	 */
	public static void onLoad(WeShopPersonalCenterView view)
	{
		view.listView.stopRefresh();
		view.listView.stopLoadMore();

		view.sdf = new SimpleDateFormat("yyyy年MM月dd日   HH:mm:ss     ");
		view.date = new Date(System.currentTimeMillis());
		view.refreshTime = view.sdf.format(view.date);

		view.listView.setRefreshTime(view.refreshTime);
	}

	@Override
	public void onClick(View v)
	{

		AnimationSet set = new AnimationSet(true);
		TranslateAnimation translateAnimation;
		float newOffset;
		// Each tab slot is a quarter of the screen as a float; on a 1080 px screen, going from tab
		// 1 to tab 3 slides the indicator from 0 to 540 px.
		float width = screenWidth / 4.0f;

		switch (v.getId()) {
		case R.id.tab2Layout:
			currentTab = 2;
			newOffset = width;
			translateAnimation = new TranslateAnimation(currentOffset, newOffset, 0, 0);
			break;
		case R.id.tab1Layout:
			currentTab = 1;
			newOffset = 0;
			translateAnimation = new TranslateAnimation(currentOffset, newOffset, 0, 0);
			break;
		case R.id.tab3Layout:
			currentTab = 3;
			newOffset = width * 2;
			translateAnimation = new TranslateAnimation(currentOffset, newOffset, 0, 0);
			break;
		case R.id.tab4Layout:
			currentTab = 4;
			newOffset = width * 3;
			translateAnimation = new TranslateAnimation(currentOffset, newOffset, 0, 0);
			break;
		// The follow toggle returns before the indicator code below. When not following, the arrow
		// turns from 0 to 45 degrees over 200 ms and PersonalCenterLoadTask starts; when
		// following, it turns from -45 back to 0 and FetchCountTask starts. isFollowing itself is
		// not changed here.
		case R.id.expandLayout:
			if (!userInfo.isFollowing) {
				RotateAnimation rAni = new RotateAnimation(0, 45, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
				rAni.setDuration(200);
				rAni.setFillAfter(true);
				arrowIcon.startAnimation(rAni);

				new Thread(new PersonalCenterLoadTask(this)).start();
			} else {
				RotateAnimation rAni = new RotateAnimation(-45, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
				rAni.setDuration(200);
				rAni.setFillAfter(true);
				arrowIcon.startAnimation(rAni);

				new Thread(new FetchCountTask(this)).start();
			}
			return;
		case R.id.chatLayout:
			// Builds an action of type 240 whose parameter carries the target user's uid, and runs
			// ChatSendTask with it.
			ActionItem targetActionItem = new ActionItem();
			targetActionItem.actionType = 240;
			targetActionItem.actionParam = "&toUID=" + userInfo.uid;
			new ChatSendTask(activity, targetActionItem, 0, null, null, null).execute();
			return;
		// Clicks from any other view end here, so translateAnimation and newOffset are assigned on
		// every path that reaches the animation below.
		default:
			return;
		}

		// fillAfter keeps the indicator in its new place after the 100 ms slide, and storing
		// newOffset makes the next slide start from there.
		set.addAnimation(translateAnimation);
		set.setFillBefore(false);
		set.setFillAfter(true);
		set.setDuration(100);
		indicatorView.startAnimation(set);
		currentOffset = newOffset;

		// for tab2
		if (v.getId() == R.id.tab2Layout) {
			// Tab 2's counters are restored from pageData, whichever result init or setPageData
			// last stored there, before deciding whether load more is possible.
			if (pageData != null && pageData.pageInfo != null) {
				tab2Page = pageData.pageInfo.currentPage;
				tab2Total = pageData.pageInfo.totalPages;
			}
			if (tab2Items.size() > 0) {
				listView.setAdapter(tab2Adapter);
				// do not load more on the start if page == total
				if (tab2Page == tab2Total) {
					listView.isLastPage = true;
				} else {
					listView.isLastPage = false;
				}

				listView.setVisibility(View.VISIBLE);
				emptyLayout.setVisibility(View.GONE);
			} else {
				emptyLayout.setVisibility(View.VISIBLE);
				listView.setVisibility(View.GONE);
			}

		} else if (v.getId() == R.id.tab1Layout) {
			// On a first visit with neither adapter nor items, a load starts and the empty view
			// stays hidden meanwhile; otherwise the stored adapter is shown and load more stays
			// allowed only while page is below total, so page 2 of 2 sets isLastPage.
			if (tab1Items.size() != 0) {
				listView.setVisibility(View.VISIBLE);
				emptyLayout.setVisibility(View.GONE);
			} else {
				emptyLayout.setVisibility(View.VISIBLE);
				listView.setVisibility(View.GONE);
			}
			// show those adapters
			if (tab1Adapter == null && tab1Items.size() == 0) {
				loadTab1();
				emptyLayout.setVisibility(View.GONE);
			} else {
				listView.setAdapter(tab1Adapter);
				// do not load more on the start if page == total
				if (tab1Page == tab1Total) {
					listView.isLastPage = true;
				} else {
					listView.isLastPage = false;
				}
			}

			// This copy runs after the isLastPage decision, so that decision used the counters as
			// they stood before tab1PageData's values were copied in.
			if (tab1PageData != null && tab1PageData.pageInfo != null) {
				tab1Page = tab1PageData.pageInfo.currentPage;
				tab1Total = tab1PageData.pageInfo.totalPages;
			}

		} else if (v.getId() == R.id.tab3Layout) {
			// Same steps as tab 1, using tab3Items, tab3Adapter and tab3PageData.
			if (tab3Items.size() != 0) {
				emptyLayout.setVisibility(View.GONE);
				listView.setVisibility(View.VISIBLE);
			} else {
				emptyLayout.setVisibility(View.VISIBLE);
				listView.setVisibility(View.GONE);
			}
			// show those adapters
			if (tab3Adapter == null && tab3Items.size() == 0) {
				loadTab3();
				emptyLayout.setVisibility(View.GONE);
			} else {
				listView.setAdapter(tab3Adapter);
				// do not load more on the start if page == total
				if (tab3Page == tab3Total) {
					listView.isLastPage = true;
				} else {
					listView.isLastPage = false;
				}
			}

			if (tab3PageData != null && tab3PageData.pageInfo != null) {
				tab3Page = tab3PageData.pageInfo.currentPage;
				tab3Total = tab3PageData.pageInfo.totalPages;
			}

		} else if (v.getId() == R.id.tab4Layout) {
			// Same steps as tab 1, using tab4Items, tab4Adapter and tab4PageData.
			if (tab4Items.size() != 0) {
				listView.setVisibility(View.VISIBLE);
				emptyLayout.setVisibility(View.GONE);
			} else {
				listView.setVisibility(View.GONE);
				emptyLayout.setVisibility(View.VISIBLE);
			}
			// show those adapters
			if (tab4Adapter == null && tab4Items.size() == 0) {
				loadTab4();
				emptyLayout.setVisibility(View.GONE);
			} else {
				listView.setAdapter(tab4Adapter);
				// do not load more on the start if page == total
				if (tab4Page == tab4Total) {
					listView.isLastPage = true;
				} else {
					listView.isLastPage = false;
				}
			}

			if (tab4PageData != null && tab4PageData.pageInfo != null) {
				tab4Page = tab4PageData.pageInfo.currentPage;
				tab4Total = tab4PageData.pageInfo.totalPages;
			}
		}
	}
}
