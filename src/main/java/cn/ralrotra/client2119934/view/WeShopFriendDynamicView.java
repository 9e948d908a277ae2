/*
 * Shows a paged friend timeline in a pull-to-refresh list. The constructor inflates the layout and
 * sets a just-now label. setup then adopts the result's timeline list, page counters and title,
 * sizes items and binds a FriendDynamicAdapter over that same list. Refresh and load-more start
 * helper threads, and those helpers read and update paging, the list and the adapter through the
 * static accessors, finishing with finishRefresh.
 */
package cn.ralrotra.client2119934.view;

import android.content.Context;
import android.os.Handler;
import android.widget.LinearLayout;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.component.XListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import unnamed.AppUtils;
import unnamed.FriendDynamicAdapter;
import unnamed.FriendDynamicLoadMoreTask;
import unnamed.FriendDynamicLoadTask2;
import unnamed.FriendDynamicRefreshTask;
import unnamed.TimelineResult;
import unnamed.XListViewListener;

/**
 * 朋友动态页面视图
 * 
 * 
 */
public class WeShopFriendDynamicView extends LinearLayout implements
		XListViewListener {
	private XListView listView;

	private BaseActivity activity;
	private int currentPage = 1;
	private int totalPages = 1;
	/**
	 * Width of one grid item in pixels, computed once in setup and read by helpers through
	 * getItemWidth.
	 */
	private int itemWidth;
	private ArrayList dynamics;
	private FriendDynamicAdapter adapter;
	private Handler handler = new Handler();
	private String refreshTime;

	/**
	 * 构造方法
	 * 
	 * @param context
	 */
	public WeShopFriendDynamicView(Context context) {
		super(context);

		// This placeholder list is replaced by result.timeline in setup, so the adapter and
		// getDynamicList share the result's own list.
		dynamics = new ArrayList();
		inflate(context, R.layout.f_list, this);

		refreshTime = context.getString(R.string.update_just_now);
	}

	/**
	 * 初始化
	 * 
	 * @param activity
	 * @param result
	 */
	public final void setup(BaseActivity activity, TimelineResult result) {
		this.activity = activity;

		this.dynamics = result.timeline;
		this.currentPage = result.pageInfo.currentPage;
		this.totalPages = result.pageInfo.totalPages;

		this.activity.showListPage(result.title, null);
		// Three items share the screen width minus a 74 dp margin, and integer division drops the
		// remainder. For example, if the margin converts to 222 px on a 1080 px screen, each item
		// is (1080 - 222) / 3 = 286 px.
		this.itemWidth = ((this.activity.screenWidth - AppUtils.dpToPx(
				activity, 74.0F)) / 3);

		this.listView = ((XListView) findViewById(R.id.feedlist));
		this.listView.setPullLoadEnable(true);
		
		this.adapter = new FriendDynamicAdapter(this, this.activity,
				this.dynamics);
		this.listView.setAdapter(this.adapter);
		this.listView.setXListViewListener(this);
		this.listView.setRefreshTime(refreshTime);
		// isLastPage is true only when the first result is already the final page.
		if (this.currentPage == this.totalPages) {
			this.listView.isLastPage = true;
		} else {
			this.listView.isLastPage = false;
		}
	}

	/**
	 * 下拉刷新
	 */
	@Override
	public void onRefresh() {
		// Unlike the comment list, this does not reset currentPage; any page change is left to
		// FriendDynamicLoadTask2 through the setters.
		Thread refreshThread = new Thread(new FriendDynamicLoadTask2(this));
		refreshThread.start();
	}

	/**
	 * 滚动到底部加载新内容
	 */
	@Override
	public void onLoadMore() {
		// For example, on page 1 of 2 this advances to page 2 and starts a load thread. On page 2
		// of 2 it only posts FriendDynamicRefreshTask after 2000 ms, so the loading footer is
		// ended by that task rather than by a load.
		if (this.currentPage < this.totalPages) {
			this.currentPage += 1;
			Thread loadThread = new Thread(new FriendDynamicLoadMoreTask(this));
			loadThread.start();
		} else {
			handler.postDelayed(new FriendDynamicRefreshTask(this), 2000L);
		}
	}

	/**
	 * 结束刷新和加载，更新刷新时间
	 */
	private void onLoad() {
		this.listView.stopRefresh();
		this.listView.stopLoadMore();
		this.refreshTime = new SimpleDateFormat("yyyy年MM月dd日   HH:mm:ss     ")
				.format(new Date(System.currentTimeMillis()));
		this.listView.setRefreshTime(this.refreshTime);
	}

	public static BaseActivity getContext(WeShopFriendDynamicView view) {
		return view.activity;
	}

	public static Handler getHandler(WeShopFriendDynamicView view) {
		return view.handler;
	}

	public static XListView getListView(WeShopFriendDynamicView view) {
		return view.listView;
	}

	public static FriendDynamicAdapter getAdapter(WeShopFriendDynamicView view) {
		return view.adapter;
	}

	public static ArrayList getDynamicList(WeShopFriendDynamicView view) {
		return view.dynamics;
	}

	public static int getItemWidth(WeShopFriendDynamicView view) {
		return view.itemWidth;
	}

	public static int getCurrentPage(WeShopFriendDynamicView view) {
		return view.currentPage;
	}

	public static void setCurrentPage(WeShopFriendDynamicView view, int page) {
		view.currentPage = page;
	}

	public static int getTotalPages(WeShopFriendDynamicView view) {
		return view.totalPages;
	}

	public static void setTotalPages(WeShopFriendDynamicView view, int pages) {
		view.totalPages = pages;
	}

	public static void finishRefresh(WeShopFriendDynamicView view) {
		view.onLoad();
	}
}
