/*
 * Shows a paged list of ActionItems in a ListView, with items of category 1, 10 or 11 moved out of
 * the list into a strip of grid cells above it. The constructor sets the initial state and
 * inflates the layout. bind then finds the child views, puts in a one-row placeholder adapter,
 * copies paging from the PageContent and registers callbacks on the activity. startLoading resets
 * paging and runs the shared loadTask on a new thread. The static methods read and change the
 * private fields, so the Runnable and listeners built with this share the flags, page counters and
 * lists with the view.
 */
package cn.ralrotra.client2119934.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.CheckAlarmReceiver;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.ActionItem;
import unnamed.ActionListAdapter;
import unnamed.ActivityResultHandler;
import unnamed.ApiStatus;
import unnamed.DismissClickListener2;
import unnamed.FeedAdapter2;
import unnamed.HomeClickListener;
import unnamed.ListItemClickListener2;
import unnamed.ListLoadTask;
import unnamed.ListRefreshCallback;
import unnamed.ListStartCallback;
import unnamed.ListUpdateRunnable;
import unnamed.MapListAdapter;
import unnamed.PageContent;
import unnamed.ScrollLoadListener;
import unnamed.ScrollSpeedListener;

public class CListView extends LinearLayout {
	/**
	 * The bound item. Its uiControl seeds viewType, and an actionType of 261 switches bind into
	 * its empty-page handling.
	 */
	private ActionItem item;
	private FeedAdapter2 loader;
	private ListView listView;
	private LinearLayout emptyView;
	private RelativeLayout gridContainer;
	private GridView gridView;
	private BaseActivity activity;
	/**
	 * Copied from item.uiControl in bind, but forced to 5 when the item's actionType is 261.
	 */
	private int viewType;
	private LinearLayout contentView;
	private ScrollSpeedListener scrollListener;
	private PageContent pageData;
	/**
	 * While true, startLoading does not start another thread. In the code shown it changes only
	 * through setLoading and the constructor.
	 */
	private boolean loading;
	/**
	 * Starts at 1 and is reset to 1 by startLoading. applyPageInfo overwrites it with pageData's
	 * current page, and nextPageIndex advances it.
	 */
	private int pageIndex;
	/**
	 * Total page count, 1 until applyPageInfo copies it from pageData.pageInfo.totalPages.
	 */
	private int pageCount;
	private ArrayList items;
	private ArrayList extras;
	/**
	 * Filled by showSpecialItems with the category 1, 10 and 11 items taken out of the list, and
	 * handed to the grid adapter.
	 */
	private ArrayList specialItems;
	private boolean refreshing;
	/**
	 * Public handler, bound to the looper of the thread that constructs the view. It is separate
	 * from uiHandler, which applyPageInfo posts to.
	 */
	public Handler handler;
	/**
	 * Index in specialItems of the last item whose defaultAction is set. It stays 0, or at its
	 * previous value, when no item has the flag.
	 */
	private int selectedIndex;
	private boolean pending;
	private Handler uiHandler;
	/**
	 * Set to -1 in the constructor and again on each startLoading.
	 */
	private int position;
	/**
	 * One ListLoadTask created in the constructor and reused; each startLoading wraps this same
	 * Runnable in a new Thread.
	 */
	private Runnable loadTask;

	// Static accessors used by the view's helper classes.
	public static int getPosition(CListView view) {
		return view.position;
	}

	public static int setPosition(CListView view, int i) {
		view.position = i;
		return i;
	}

	public static ActionItem setItem(CListView view, ActionItem actionItem) {
		view.item = actionItem;
		return actionItem;
	}

	public static PageContent setPageData(CListView view, PageContent pageContent) {
		view.pageData = pageContent;
		return pageContent;
	}

	public static FeedAdapter2 setLoader(CListView view, FeedAdapter2 d) {
		view.loader = d;
		return d;
	}

	public static void showErrorMessage(CListView view, Context context, String message) {
		// One dialog with the given message and a single neutral button, whose listener is given
		// this view.
		new AlertDialog.Builder(context).setIcon(2130837672).setTitle(2131165224).setMessage(message)
				.setNeutralButton(2131165225, new DismissClickListener2(view)).show();
	}

	// Removes the items of category 1, 10 or 11, which are shown in the grid instead.
	public static void removeSpecialItems(CListView view, ArrayList arrayList) {
		int i = 0;
		while (i < arrayList.size()) {
			if (((ActionItem) arrayList.get(i)).category == 1 || ((ActionItem) arrayList.get(i)).category == 10 || ((ActionItem) arrayList.get(i)).category == 11) {
				// After a removal the next element shifts into slot i. The i-- makes the loop test
				// that slot again: categories [1, 10, 5] become [10, 5] with i back at 0, then
				// [5].
				arrayList.remove(i);
				i--;
			}
			i++;
		}
	}

	public static boolean startLoading(CListView view, Context context) {
		// Only the loading flag is checked here; this method never sets it.
		if (!view.loading) {
			// Resets position, page and flags before the thread starts. It also swaps in the
			// placeholder row, so the list shows it while loading runs.
			view.position = -1;
			view.pageIndex = 1;
			view.pending = true;
			view.refreshing = true;
			view.setupEmptyAdapter();
			// The shared loadTask runs off the calling thread, on a new Thread each time.
			new Thread(view.loadTask).start();
		}
		return false;
	}

	public static boolean setRefreshing(CListView view, boolean z) {
		view.refreshing = z;
		return z;
	}

	public static int getPageIndex(CListView view) {
		return view.pageIndex;
	}

	public static int resetPageIndex(CListView view, int i) {
		view.pageIndex = 1;
		return 1;
	}

	public static boolean setLoading(CListView view, boolean z) {
		view.loading = z;
		return z;
	}

	public static int getPageCount(CListView view) {
		return view.pageCount;
	}

	public static boolean clearPending(CListView view, boolean z) {
		view.pending = false;
		return false;
	}

	public static boolean isLoading(CListView view) {
		return view.loading;
	}

	public static int nextPageIndex(CListView view) {
		// Post-increment: with pageIndex 3 this returns 3 and leaves 4.
		return view.pageIndex++;
	}

	public static LinearLayout getContentView(CListView view) {
		return view.contentView;
	}

	public static Runnable getLoadTask(CListView view) {
		return view.loadTask;
	}

	public static BaseActivity getActivity(CListView view) {
		return view.activity;
	}

	public static PageContent getPageData(CListView view) {
		return view.pageData;
	}

	public static FeedAdapter2 getLoader(CListView view) {
		return view.loader;
	}

	public static ArrayList getItems(CListView view) {
		return view.items;
	}

	public static ArrayList getExtras(CListView view) {
		return view.extras;
	}

	public static void refreshPageInfo(CListView view) {
		view.applyPageInfo();
	}

	public static boolean isRefreshing(CListView view) {
		return view.refreshing;
	}

	public static ListView getListView(CListView view) {
		return view.listView;
	}

	public static ScrollSpeedListener getScrollListener(CListView view) {
		return view.scrollListener;
	}

	public static ActionItem getItem(CListView view) {
		return view.item;
	}

	public static boolean isPending(CListView view) {
		return view.pending;
	}

	public static Handler getUiHandler(CListView view) {
		return view.uiHandler;
	}

	public static int getSelectedIndex(CListView view) {
		return view.selectedIndex;
	}

	public static int getViewType(CListView view) {
		return view.viewType;
	}

	public static LinearLayout getEmptyView(CListView view) {
		return view.emptyView;
	}

	public static void refreshEmptyAdapter(CListView view) {
		view.setupEmptyAdapter();
	}

	public CListView(Context context) {
		super(context);
		this.pageData = new PageContent();
		this.loading = false;
		this.pageIndex = 1;
		this.pageCount = 1;
		this.items = new ArrayList();
		this.extras = new ArrayList();
		this.specialItems = new ArrayList();
		this.refreshing = false;
		// Both handlers use the constructing thread's looper, since Handler() takes the current
		// thread's looper.
		this.handler = new Handler();
		this.selectedIndex = 0;
		this.pending = false;
		this.uiHandler = new Handler();
		this.position = -1;
		this.loadTask = new ListLoadTask(this);
		// Attaches the inflated layout to this view, so the findViewById calls in bind find its
		// children. bind must therefore run after construction.
		inflate(context, 2130903053, this);
	}

	/**
	 * Must run before startLoading or either adapter refresh, because those use activity and
	 * listView, which are set here. It also resets the static CheckAlarmReceiver.alarmCount to 0.
	 */
	public final void bind(BaseActivity baseActivity, ActionItem actionItem, PageContent pageContent) {
		this.activity = baseActivity;
		this.item = actionItem;
		this.pageData = pageContent;
		this.viewType = actionItem.uiControl;
		CheckAlarmReceiver.alarmCount = 0;

		this.contentView = (LinearLayout) findViewById(2131361858);
		this.listView = (ListView) findViewById(2131361857);
		this.emptyView = (LinearLayout) findViewById(2131361853);
		if (this.item.actionType == 261) {
			// A null pageContent takes the else branch and shows the list. Only a non-null page
			// with no cItems shows the empty view and its text.
			if (pageContent != null && pageContent.cItems.size() == 0) {
				this.listView.setVisibility(View.GONE);
				this.emptyView.setVisibility(View.VISIBLE);
				((TextView) findViewById(2131361854)).setText(this.activity.getResources().getString(2131165393));
			} else {
				this.listView.setVisibility(View.VISIBLE);
				this.emptyView.setVisibility(View.GONE);
			}
			this.viewType = 5;
		}
		this.scrollListener = new ScrollSpeedListener();
		// ScrollLoadListener is wrapped by the ScrollSpeedListener, which in turn becomes the
		// list's scroll listener.
		this.scrollListener.setListener(new ScrollLoadListener(this));
		findViewById(2131361855).setOnClickListener(new HomeClickListener(this));
		this.listView.setOnScrollListener(this.scrollListener);
		this.listView.setDividerHeight(1);
		// The placeholder goes in first, and then applyPageInfo reads paging from the pageData
		// just assigned.
		setupEmptyAdapter();
		applyPageInfo();
		// Each of the three callbacks registered on the activity holds this view.
		this.activity.setResumeListener(new ListRefreshCallback(this));
		this.activity.setResultListener(new ListStartCallback(this));
		this.activity.setActivityResultHandler(new ActivityResultHandler(this, actionItem));
	}

	private void setupEmptyAdapter() {
		// Builds a one-row list whose only map holds a string resource under "text".
		// MapListAdapter binds that key to a single view id, replacing whatever adapter the list
		// had.
		ArrayList arrayList = new ArrayList();
		HashMap hashMap = new HashMap();
		hashMap.put("text", this.activity.getString(2131165395));
		arrayList.add(hashMap);
		MapListAdapter simpleAdapter = new MapListAdapter(this.activity, arrayList, 2130903102,
				new String[]{"text"}, new int[]{2131361860});
		this.listView.setAdapter(simpleAdapter);
	}

	private void applyPageInfo() {
		// Copies paging from pageData, then posts ListUpdateRunnable. The list update runs later
		// on uiHandler's thread, not inside this call.
		this.pageCount = this.pageData.pageInfo.totalPages;
		this.pageIndex = this.pageData.pageInfo.currentPage;
		this.uiHandler.post(new ListUpdateRunnable(this));
	}

	public final void showSelectDialog(Context context, ApiStatus apiStatus) {
		// One slot for each suggested action, plus one final slot, plus one more when noRetry is
		// false. With 2 suggestions and noRetry false the array is [s0, s1, string, string]; with
		// noRetry true it is [s0, s1, string].
		int size = apiStatus.suggestActionItems.size() + 1;
		if (!apiStatus.noRetry.booleanValue()) {
			size++;
		}
		CharSequence[] charSequenceArr = new CharSequence[size];
		for (int i = 0; i < apiStatus.suggestActionItems.size(); i++) {
			charSequenceArr[i] = apiStatus.suggestActionItems.get(i).actionName;
		}
		if (!apiStatus.noRetry.booleanValue()) {
			charSequenceArr[charSequenceArr.length - 2] = context.getString(2131165223);
		}
		charSequenceArr[charSequenceArr.length - 1] = context.getString(2131165225);
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(context.getString(2131165224) + ":" + apiStatus.returnCode);
		builder.setIcon(2130837672);
		// The listener gets the same labels array and status, so it can map the tapped index back
		// to a suggestion or to one of the trailing entries.
		builder.setItems(charSequenceArr, new ListItemClickListener2(this, apiStatus, context, charSequenceArr));
		// Any exception from showing the dialog is caught and dropped, so no dialog appears and
		// nothing is reported.
		try {
			builder.create().show();
		} catch (Exception e) {
		}
	}

	public final void showSpecialItems(ArrayList arrayList) {
		// An empty list changes nothing, and specialItems keeps its earlier contents.
		if (arrayList.size() > 0) {
			this.specialItems.clear();
			int i;
			for (i = 0; i < arrayList.size(); i++) {
				if (((ActionItem) arrayList.get(i)).category == 1 || ((ActionItem) arrayList.get(i)).category == 10 || ((ActionItem) arrayList.get(i)).category == 11) {
					this.specialItems.add(arrayList.get(i));
				}
			}
			// Changes the caller's list: the grid items are taken out of it after being copied
			// into specialItems.
			removeSpecialItems(this, arrayList);
			for (i = 0; i < this.specialItems.size(); i++) {
				// A later defaultAction item overrides an earlier one, so the last one wins.
				if (((ActionItem) this.specialItems.get(i)).defaultAction) {
					this.selectedIndex = i;
				}
			}
			// Checking for at least one item also keeps the column width below from dividing by
			// zero.
			if (this.specialItems.size() > 0) {
				this.gridContainer = (RelativeLayout) findViewById(2131361856);
				this.gridContainer.setVisibility(View.VISIBLE);
				this.gridView = (GridView) findViewById(2131362012);
				this.gridView.setNumColumns(this.specialItems.size());
				// Integer division gives equal columns: 720 / 3 gives 240, while 1080 / 7 gives
				// 154 and drops the remainder.
				this.gridView.setColumnWidth(this.activity.screenWidth / this.specialItems.size());
				ActionListAdapter actionListAdapter = new ActionListAdapter(this, this.activity, this.specialItems);
				this.gridView.setAdapter(actionListAdapter);
			}
		}
	}
}
