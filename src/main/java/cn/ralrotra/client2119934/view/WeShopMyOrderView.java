/*
 * Shows one page of trade orders or, when the response failed or holds no orders, an empty-state
 * message. init and refresh both choose which layout is visible and, when there are orders, call
 * loadMessages. loadMessages copies the page counters from the response and posts an
 * OrderListUpdater to the handler, so the list work runs on a later turn of the handler's queue.
 * The scroll listener, OrderLoader task, item list and loading flag are shared with other classes
 * through the static accessors.
 */
package cn.ralrotra.client2119934.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.R;

import java.util.ArrayList;

import unnamed.DismissDialogListener6;
import unnamed.GoHomeClickListener;
import unnamed.GoHomeClickListener2;
import unnamed.MyOrderInitCallback;
import unnamed.OrderActivityResultHandler;
import unnamed.OrderItemAdapter;
import unnamed.OrderListScrollListener;
import unnamed.OrderListUpdater;
import unnamed.OrderLoader;
import unnamed.ScrollSpeedListener;
import unnamed.TradeOrderPage;

public class WeShopMyOrderView extends LinearLayout {

	private BaseActivity activity;
	private TextView emptyText;
	private TradeOrderPage orderData;
	private String status;
	// 是否正在加载
	private boolean loading = false;

	private ListView listView;
	// 当前页索引
	private int pageIndex;
	// 最大页数
	private int pageCount;
	// 加载更多
	private LinearLayout loadMoreLayout;
	// 滚动监视
	private ScrollSpeedListener scrollListener;

	private OrderItemAdapter adapter;
	private ArrayList items = new ArrayList();
	private Handler handler = new Handler();

	private String emptyMessage;

	/**
	 * Created once per view; getRefreshTask returns this same instance every time.
	 */
	private Runnable refreshTask = new OrderLoader(this);

	/**
	 * -1 means no order is selected; refresh resets it to this value.
	 */
	private int selectedIndex = -1;

	public WeShopMyOrderView(Context context) {
		super(context);
		inflate(context, 2130903199, this);
	}

	/**
	 * Must run before refresh, which reuses the listView found here.
	 */
	public final void init(BaseActivity act, TradeOrderPage response,
			String msg, String tabStatus) {
		this.activity = act;
		this.orderData = response;

		this.emptyMessage = msg;
		// A null or empty tab status keeps the earlier status value.
		if (tabStatus != null && !tabStatus.equals("")) {
			this.status = tabStatus;
		}

		listView = (ListView) findViewById(R.id.myOrderList);
		loadMoreLayout = (LinearLayout) findViewById(R.id.loadmoreLayout);

		// A failed response, a null order list or an empty one all show the empty layout instead
		// of the list.
		if (!orderData.statusInfo.success || orderData.orderItems == null
				|| orderData.orderItems.size() <= 0) {
			listView.setVisibility(View.GONE);
			findViewById(R.id.emptyLayout).setVisibility(View.VISIBLE);

			// Without a message, the empty text keeps whatever the layout provides.
			if (msg != null && !msg.equals("")) {
				((TextView) findViewById(R.id.emptyMsgView)).setText(msg);
			}

			emptyText = (TextView) findViewById(R.id.emptyMsgAnnounceView);
			emptyText.setOnClickListener(new GoHomeClickListener2(this));

		} else {
			listView.setVisibility(View.VISIBLE);
			findViewById(R.id.emptyLayout).setVisibility(View.GONE);

			scrollListener = new ScrollSpeedListener();
			scrollListener.setListener(new OrderListScrollListener(this));
			listView.setOnScrollListener(scrollListener);

			loadMessages();
		}

		// These hooks are registered in both branches, so a view that starts empty still gets the
		// result handler and the session listener.
		activity.setActivityResultHandler(new OrderActivityResultHandler(this));
		activity.showListPage(response.title, null);
		activity.setSessionListener(new MyOrderInitCallback(this));

	}

	/**
	 * Clears the selection and the accumulated items before showing the new response, so old rows
	 * are not mixed with it.
	 */
	public final void refresh(TradeOrderPage response) {
		selectedIndex = -1;
		items.clear();
		this.orderData = response;

		if (!orderData.statusInfo.success || orderData.orderItems == null
				|| orderData.orderItems.size() <= 0) {
			listView.setVisibility(View.GONE);
			findViewById(R.id.emptyLayout).setVisibility(View.VISIBLE);

			if (emptyMessage != null && !emptyMessage.equals("")) {
				((TextView) findViewById(R.id.emptyMsgView))
						.setText(emptyMessage);
			}

			emptyText = (TextView) findViewById(R.id.emptyMsgAnnounceView);
			emptyText.setOnClickListener(new GoHomeClickListener(this));

		} else {
			listView.setVisibility(View.VISIBLE);
			findViewById(R.id.emptyLayout).setVisibility(View.GONE);

			// Created here only if init took the empty branch, so the list never gets a second
			// listener.
			if (scrollListener == null) {
				scrollListener = new ScrollSpeedListener();
				scrollListener.setListener(new OrderListScrollListener(this));
				listView.setOnScrollListener(scrollListener);
			}

			loadMessages();
		}
	}

	/**
	 * Does nothing when orderData is null; the updater runs later from the handler's queue, not
	 * inside this call.
	 */
	private void loadMessages() {
		if (orderData != null) {
			this.pageCount = orderData.pageInfo.totalPages;
			this.pageIndex = orderData.pageInfo.currentPage;

			handler.post(new OrderListUpdater(this));
		}

	}

	public static int getSelectedIndex(WeShopMyOrderView arg0) {
		return arg0.selectedIndex;
	}

	public static int setSelectedIndex(WeShopMyOrderView arg0, int arg1) {
		arg0.selectedIndex = arg1;
		return arg1;
	}

	public static TradeOrderPage setOrderData(WeShopMyOrderView arg0,
			TradeOrderPage arg1) {
		arg0.orderData = arg1;
		return arg1;
	}

	public static void showDialog(WeShopMyOrderView arg0, Context arg1,
			String arg2) {
		new AlertDialog.Builder(arg1).setIcon(2130837672)
				.setTitle(2131165224).setMessage(arg2)
				.setNeutralButton(2131165225,
						new DismissDialogListener6(arg0)).show();
	}

	/**
	 * The loading flag is only stored here; other classes set it and test it.
	 */
	public static boolean setLoading(WeShopMyOrderView arg0, boolean arg1) {
		arg0.loading = arg1;
		return arg1;
	}

	public static int getPageIndex(WeShopMyOrderView arg0) {
		return arg0.pageIndex;
	}

	/**
	 * Sets the page index to 1 and returns 1 on every call; the second argument is not read.
	 */
	public static int resetPageIndex(WeShopMyOrderView arg0, int arg1) {
		arg0.pageIndex = 1;
		return 1;
	}

	public static int getPageCount(WeShopMyOrderView arg0) {
		return arg0.pageCount;
	}

	public static boolean isLoading(WeShopMyOrderView arg0) {
		return arg0.loading;
	}

	/**
	 * Post-increment: returns the index before advancing it, so with pageIndex 2 the call returns
	 * 2 and the field becomes 3.
	 */
	public static int nextPageIndex(WeShopMyOrderView arg0) {
		return arg0.pageIndex++;
	}

	public static LinearLayout getLoadMoreLayout(WeShopMyOrderView arg0) {
		return arg0.loadMoreLayout;
	}

	public static Runnable getRefreshTask(WeShopMyOrderView arg0) {
		return arg0.refreshTask;
	}

	public static BaseActivity getActivity(WeShopMyOrderView arg0) {
		return arg0.activity;
	}

	public static ArrayList getItems(WeShopMyOrderView arg0) {
		return arg0.items;
	}

	public static void triggerLoad(WeShopMyOrderView arg0) {
		arg0.loadMessages();
	}

	public static TradeOrderPage getOrderData(WeShopMyOrderView arg0) {
		return arg0.orderData;
	}

	public static Handler getHandler(WeShopMyOrderView arg0) {
		return arg0.handler;
	}

	public static OrderItemAdapter setAdapter(WeShopMyOrderView arg0,
			OrderItemAdapter arg1) {
		arg0.adapter = arg1;
		return arg1;
	}

	public static OrderItemAdapter getAdapter(WeShopMyOrderView arg0) {
		return arg0.adapter;
	}

	public static ScrollSpeedListener getScrollListener(WeShopMyOrderView arg0) {
		return arg0.scrollListener;
	}

	public static ListView getListView(WeShopMyOrderView arg0) {
		return arg0.listView;
	}

	public static String getStatus(WeShopMyOrderView arg0) {
		return arg0.status;
	}
}
