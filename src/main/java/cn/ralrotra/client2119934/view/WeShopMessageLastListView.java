/*
 * Shows a paged list of the latest messages inside a hosting BaseActivity. After construction,
 * init binds the list and load-more row and gives the list a ScrollSpeedListener carrying a
 * ScrollLoadListener. It then runs loadMessages and registers an activity-result handler.
 * loadMessages copies the page position from the data and posts a MessageListRefreshTask, so the
 * refresh runs later on the handler's thread. Static accessors that take the view as first
 * argument expose the paging state, loading flag, data, adapter, item list and formatters to those
 * helper classes.
 */
package cn.ralrotra.client2119934.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.widget.LinearLayout;
import android.widget.ListView;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import unnamed.DismissDialogClickListener;
import unnamed.LastMsgResult;
import unnamed.MessageActivityResultHandler;
import unnamed.MessageListAdapter2;
import unnamed.MessageListRefreshTask;
import unnamed.MessageLoadTask2;
import unnamed.ScrollLoadListener;
import unnamed.ScrollSpeedListener;

public class WeShopMessageLastListView extends LinearLayout {

	private BaseActivity activity;
	private LastMsgResult data;
	/**
	 * Starts empty and is handed out live by getItems; this class itself never adds to it.
	 */
	private List items = new ArrayList();
	/**
	 * Null until a caller stores one with setAdapter.
	 */
	private MessageListAdapter2 adapter;
	private Handler handler = new Handler();

	/**
	 * Defaults that loadMessages overwrites with the page info from the data.
	 */
	private int pageIndex = 1;
	private int pageCount = 1;
	private boolean loading = false;

	private ListView listView;
	private ScrollSpeedListener scrollListener;
	/**
	 * Two patterns, a full timestamp and a date-only form, shared through getDateFormat and
	 * getDayFormat.
	 */
	private DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
	private DateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd");

	private LinearLayout loadMoreLayout;

	private Runnable refreshTask = new MessageLoadTask2(this);

	public WeShopMessageLastListView(Context context) {
		super(context);
		inflate(context, 2130903197, this);
	}

	/**
	 * response must not be null: loadMessages skips a null one, but the showListPage call then
	 * dereferences it.
	 */
	public final void init(BaseActivity act, LastMsgResult response) {
		this.activity = act;
		this.data = response;

		// 加载过程提示框
		loadMoreLayout = (LinearLayout) findViewById(R.id.loadmoreLayout);

		listView = (ListView) findViewById(R.id.messageList);
		scrollListener = new ScrollSpeedListener();
		// ScrollLoadListener is reached only through the ScrollSpeedListener, which is the list's
		// single scroll listener.
		scrollListener.setListener(new ScrollLoadListener(this));

		listView.setOnScrollListener(scrollListener);

		loadMessages();

		activity.showListPage(response.title, null);
		activity.setActivityResultHandler(new MessageActivityResultHandler(this));

	}

	public static BaseActivity getActivity(WeShopMessageLastListView arg0) {
		return arg0.activity;
	}

	public static LastMsgResult setData(WeShopMessageLastListView arg0,
			LastMsgResult arg1) {
		arg0.data = arg1;
		return arg1;
	}

	public static void showDialog(WeShopMessageLastListView arg0, Context arg1,
			String arg2) {
		new AlertDialog.Builder(arg1).setIcon(2130837672)
				.setTitle(2131165224).setMessage(arg2)
				.setNeutralButton(2131165225,
						new DismissDialogClickListener(arg0)).show();
	}

	public static boolean setLoading(WeShopMessageLastListView arg0, boolean arg1) {
		arg0.loading = arg1;
		return arg1;
	}

	public static int getPageCount(WeShopMessageLastListView arg0) {
		return arg0.pageCount;
	}

	public static boolean isLoading(WeShopMessageLastListView arg0) {
		return arg0.loading;
	}

	/**
	 * Returns the current index and then adds one: from 1 it returns 1 and leaves 2.
	 */
	public static int nextPageIndex(WeShopMessageLastListView arg0) {
		return arg0.pageIndex++;
	}

	public static LinearLayout getLoadMoreLayout(WeShopMessageLastListView arg0) {
		return arg0.loadMoreLayout;
	}

	public static Runnable getRefreshTask(WeShopMessageLastListView arg0) {
		return arg0.refreshTask;
	}

	public static List getItems(WeShopMessageLastListView arg0) {
		return arg0.items;
	}

	public static MessageListAdapter2 getAdapter(WeShopMessageLastListView arg0) {
		return arg0.adapter;
	}

	public static MessageListAdapter2 setAdapter(WeShopMessageLastListView arg0,
			MessageListAdapter2 arg1) {
		arg0.adapter = arg1;
		return arg1;
	}

	public static LastMsgResult getData(WeShopMessageLastListView arg0) {
		return arg0.data;
	}

	public static Handler getHandler(WeShopMessageLastListView arg0) {
		return arg0.handler;
	}

	public static void triggerLoad(WeShopMessageLastListView arg0) {
		arg0.loadMessages();
	}

	public static int getPageIndex(WeShopMessageLastListView arg0) {
		return arg0.pageIndex;
	}

	/**
	 * Ignores arg1; it always stores and returns 1.
	 */
	public static int resetPageIndex(WeShopMessageLastListView arg0, int arg1) {
		arg0.pageIndex = 1;
		return 1;
	}

	public static ScrollSpeedListener getScrollListener(WeShopMessageLastListView arg0) {
		return arg0.scrollListener;
	}

	public static ListView getListView(WeShopMessageLastListView arg0) {
		return arg0.listView;
	}

	public static DateFormat getDateFormat(WeShopMessageLastListView arg0) {
		return arg0.dateFormat;
	}

	public static DateFormat getDayFormat(WeShopMessageLastListView arg0) {
		return arg0.dayFormat;
	}

	/**
	 * When data is present, its pageInfo must also be non-null. For totalPages 5 and currentPage
	 * 2, the fields become pageCount 5 and pageIndex 2, overwriting any index advanced by
	 * nextPageIndex. A null data leaves the counters untouched and posts nothing.
	 */
	private void loadMessages() {
		if (data != null) {
			this.pageCount = data.pageInfo.totalPages;
			this.pageIndex = data.pageInfo.currentPage;

			handler.post(new MessageListRefreshTask(this));
		}
	}
}
