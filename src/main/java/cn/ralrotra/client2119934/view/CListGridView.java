/*
 * Shows a page of action items in a grid whose column width is computed from the screen, with an
 * optional header grid of special actions, and keeps the paging and loading state for it. Static
 * accessors take the view as their first argument and expose that private state to code that holds
 * a view reference. init must come first: it attaches touch, selection and scroll listeners, sizes
 * the columns, creates the loading dialog and registers activity callbacks. refresh reloads from
 * page 1 on a new thread; loadItems moves special items into the header grid, and showItemMenu
 * builds a choice dialog from a failed ApiStatus.
 */
package cn.ralrotra.client2119934.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.CheckAlarmReceiver;
import cn.ralrotra.client2119934.R;

import java.util.ArrayList;

import unnamed.ActionItem;
import unnamed.ApiStatus;
import unnamed.AppUtils;
import unnamed.PageContent;
import unnamed.OptionListAdapter2;
import unnamed.ItemClickListener6;
import unnamed.GridItemSelectListener;
import unnamed.GridLoaderRunnable;
import unnamed.GridPageRunnable;
import unnamed.GridPauseListener;
import unnamed.GridResumeListener;
import unnamed.GridScrollListener;
import unnamed.LoadingDialog;
import unnamed.NoOpTouchListener;

public class CListGridView extends LinearLayout {
	private BaseActivity activity;
	private ActionItem selectedItem;
	/**
	 * Replaced in init; updatePageInfo takes totalPages and currentPage from its nested pageInfo.
	 */
	private PageContent pageInfo = new PageContent();
	/**
	 * Guards refresh against starting a second load; only setLoading changes it here.
	 */
	private boolean loading = false;
	private int page = 1;
	private int pageCount = 1;
	/**
	 * Default of 90 until init computes the real column width.
	 */
	private int itemWidth = 90;
	private ArrayList items = new ArrayList();
	private ArrayList dataList = new ArrayList();
	/**
	 * Collects items in categories 1, 10 and 11 on each non-empty loadItems call.
	 */
	private ArrayList specialItems = new ArrayList();
	private GridView listView;
	private LoadingDialog progressDialog;
	private GridView gridView;
	private RelativeLayout container;
	private boolean refreshing = false;
	/**
	 * Position in specialItems of the last item with defaultAction set, kept when none has it.
	 */
	private int selectedIndex = 0;
	private boolean running = false;
	/**
	 * Handler() binds to the constructing thread's looper, so the page update task posted by
	 * updatePageInfo runs there.
	 */
	private Handler handler = new Handler();	
	private Runnable loader = new GridLoaderRunnable(this);
	/**
	 * -1 stands for no remembered position; refresh restores it.
	 */
	private int lastPosition = -1;

	public static BaseActivity getActivity(CListGridView view) {
		return view.activity;
	}

	public static Handler getHandler(CListGridView view) {
		return view.handler;
	}

	public static int getItemWidth(CListGridView view) {
		return view.itemWidth;
	}

	public static ArrayList getItems(CListGridView view) {
		return view.items;
	}

	// the page's link items; specialItems holds the header grid's actions
	public static ArrayList getSpecialItems(CListGridView view) {
		return view.dataList;
	}

	public static int getLastPosition(CListGridView view) {
		return view.lastPosition;
	}

	public static int setLastPosition(CListGridView view, int lastPosition) {
		view.lastPosition = lastPosition;
		return lastPosition;
	}

	public static GridView getListView(CListGridView view) {
		return view.listView;
	}

	public static Runnable getLoader(CListGridView view) {
		return view.loader;
	}

	public static int getPage(CListGridView view) {
		return view.page;
	}

	public static int getPageCount(CListGridView view) {
		return view.pageCount;
	}

	public static PageContent getPageInfo(CListGridView view) {
		return view.pageInfo;
	}

	public static PageContent setPageInfo(CListGridView view, PageContent pageInfo) {
		view.pageInfo = pageInfo;
		return pageInfo;
	}

	public static LoadingDialog getProgressDialog(CListGridView view) {
		return view.progressDialog;
	}

	public static int getSelectedIndex(CListGridView view) {
		return view.selectedIndex;
	}

	public static ActionItem getSelectedItem(CListGridView view) {
		return view.selectedItem;
	}

	public static ActionItem setSelectedItem(CListGridView view, ActionItem selectedItem) {
		view.selectedItem = selectedItem;
		return selectedItem;
	}

	public static boolean isLoading(CListGridView view) {
		return view.loading;
	}

	public static boolean setLoading(CListGridView view, boolean loading) {
		view.loading = loading;
		return loading;
	}

	public static boolean isRefreshing(CListGridView view) {
		return view.refreshing;
	}

	public static boolean setRefreshing(CListGridView view, boolean refreshing) {
		view.refreshing = refreshing;
		return refreshing;
	}

	public static boolean isRunning(CListGridView view) {
		return view.running;
	}

	public static boolean clearRunning(CListGridView view, boolean running) {
		view.running = running;
		return running;
	}

	/**
	 * Returns the old page and increments afterwards: page 1 returns 1 and leaves 2.
	 */
	public static int nextPage(CListGridView view) {
		return view.page++;
	}

	/**
	 * Always false, mirroring refresh.
	 */
	public static boolean startLoading(CListGridView view) {
		return view.refresh();
	}

	public static void applyPageInfo(CListGridView view) {
		view.updatePageInfo();
	}

	public static int resetPage(CListGridView view, int page) {
		view.page = page;
		return page;
	}

	public static void removeSpecialItems(CListGridView view, ArrayList list) {
		view.removeSpecialItems(list);
	}

	/**
	 * Inflates the grid layout only; the activity and listeners are attached in init.
	 */
	public CListGridView(Context context) {
		super(context);
		inflate(context, R.layout.view_listgrid, this);
	}
	
	public final void init(BaseActivity activity,ActionItem selectedItem, PageContent pageInfo) {
		this.activity = activity;
		this.selectedItem = selectedItem;
		this.pageInfo = pageInfo;
		// Resets this static counter to zero on every init of this view.
		CheckAlarmReceiver.alarmCount = 0;
		listView = (GridView) findViewById(R.id.listitems);
		listView.setOnTouchListener(new NoOpTouchListener(this));
		int screenWidth = this.activity.screenWidth;
		// Takes a third of AppUtils.getScreenWidth minus 10 and passes it to dpToPx: for 360 that
		// is 360/3-10 = 110.
		itemWidth = AppUtils.dpToPx(this.activity, AppUtils.getScreenWidth(this.activity)/3-10);
		listView.setColumnWidth(itemWidth);
		// Must exist before refresh, which shows it.
		progressDialog = LoadingDialog.create(this.activity);
		listView.setOnItemSelectedListener(new GridItemSelectListener(this));		
		listView.setOnScrollListener(new GridScrollListener(this));
		// Runs after pageInfo is assigned, since it reads the page numbers from it.
		updatePageInfo();
		this.activity.setResumeListener(new GridResumeListener(this));
		this.activity.setResultListener(new GridPauseListener(this));
	}

	/**
	 * Counters are set synchronously; GridPageRunnable is posted and runs later on the handler's
	 * looper.
	 */
	private void updatePageInfo() {
		pageCount = pageInfo.pageInfo.totalPages;
		page = pageInfo.pageInfo.currentPage;
		handler.post(new GridPageRunnable(this));
	}

	// Reloads from the first page unless a load is already in progress.
	private boolean refresh() {
		if (!loading) {
			// Forgets the remembered position because the grid restarts from page 1.
			lastPosition = -1;
			running = true;
			refreshing = true;
			page = 1;
			progressDialog.show();
			// A new thread per call, all sharing the one loader Runnable.
			new Thread(loader).start();
		}
		// Returns false on both paths.
		return false;
	}

	/**
	 * The decrement re-tests the element shifted into the removed slot: [10, 10, 2] loses both 10s
	 * and ends as [2].
	 */
	private void removeSpecialItems(ArrayList list) {
		for (int index=0;index < list.size(); index++) {
			if ((((ActionItem)list.get(index)).category == 1)||(((ActionItem)list.get(index)).category == 10)||(((ActionItem)list.get(index)).category == 11)){
				list.remove(index);
				index--;
			} 
		}
	}

	public final void loadItems(ArrayList list) {
		// An empty list is ignored, so the previous header grid and selectedIndex remain.
		if (list.size()>0) {
			specialItems.clear();
			for (int index=0;index < list.size(); index++) {
				if ((((ActionItem)list.get(index)).category == 1)||(((ActionItem)list.get(index)).category == 10)||(((ActionItem)list.get(index)).category == 11)){
					specialItems.add(list.get(index));
				} 
			}
			// Removes the special items from the caller's list in place, so only ordinary items
			// stay in it.
			for (int index=0;index < list.size(); index++) {
				if ((((ActionItem)list.get(index)).category == 1)||(((ActionItem)list.get(index)).category == 10)||(((ActionItem)list.get(index)).category == 11)){
					list.remove(index);
					index--;
				} 
			}
			// Later flagged items overwrite earlier ones, so the last flagged index is kept.
			for (int index=0;index < specialItems.size(); index++) {
				if (((ActionItem)specialItems.get(index)).defaultAction) {
					selectedIndex = index;
				}
			}
			// The header becomes visible only with at least one special item, and this code never
			// hides it again.
			if (specialItems.size()>0) {
				container = (RelativeLayout)findViewById(R.id.gallery3);
				container.setVisibility(View.VISIBLE);
		        gridView = (GridView) findViewById(R.id.gallery2);
		        gridView.setNumColumns(specialItems.size());
		        // Even integer split of the screen: 720 over 2 items gives columns 360 wide.
		        gridView.setColumnWidth(this.activity.screenWidth/specialItems.size());
		        OptionListAdapter2 saImageItems = new OptionListAdapter2(this, specialItems);
		        gridView.setAdapter(saImageItems);
			}
		}
	}
	
	public final void showItemMenu(Context context,ApiStatus result) {
		CharSequence[] names;
		// One extra slot for the retry entry when retrying is allowed.
		names = new CharSequence[result.noRetry==false ? result.suggestActionItems.size()+2 : result.suggestActionItems.size()+1];
		for (int index=0;index < result.suggestActionItems.size(); index++) { 
			names[index] = result.suggestActionItems.get(index).actionName;
         }
		if (result.noRetry==false){
			// Retry goes second to last, ahead of cancel.
			names[names.length-2] = context.getString(R.string.call_retry);
		}
		names[names.length-1] = context.getString(R.string.action_cancel);
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(context.getString(R.string.txt_failinfo)+":"+result.returnCode);
		builder.setIcon(R.drawable.xxicon44);
		final Context actContext = context;
		final CharSequence[] fnames = names;
		final ApiStatus aresult = result;
		// The listener receives the status, context and names to decide what the tapped entry
		// does.
		builder.setItems(names, new ItemClickListener6(this,aresult,actContext,fnames) );
		// Exceptions from create or show are swallowed, so a failure leaves no dialog and reports
		// nothing.
		try {
			builder.create().show();
		} catch (Exception e) {}
	}

}
