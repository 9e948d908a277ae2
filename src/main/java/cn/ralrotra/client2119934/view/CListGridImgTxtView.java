/*
 * Shows a page of action items in a two-column-width image-and-text grid, with an optional header
 * grid of special actions, and tracks paging and loading state. Static accessors take the view as
 * their first argument so code holding a view reference can read and change that private state.
 * init sets up the grid, a scroll listener, the loading dialog and the activity callbacks, then
 * posts a data update. refresh restarts at page 1, clears the remembered position and runs the
 * loader on a new thread. loadItems separates special items into the header grid, and showItemMenu
 * offers the actions suggested by a failed ApiStatus.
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
import unnamed.PageContent;
import unnamed.GridCompleteCallback;
import unnamed.GridDataUpdater;
import unnamed.GridImgTxtAdapter;
import unnamed.GridItemDialogListener;
import unnamed.GridLoadRunnable;
import unnamed.GridRefreshCallback;
import unnamed.GridScrollLoader;
import unnamed.LoadingDialog;

public class CListGridImgTxtView extends LinearLayout {
	private BaseActivity activity;
	private ActionItem selectedItem;
	/**
	 * Empty until init replaces it; updatePageInfo reads page numbers from its nested pageInfo.
	 */
	private PageContent pageInfo = new PageContent();
	/**
	 * The only guard refresh checks; this class changes it only through setLoading.
	 */
	private boolean loading = false;
	private int page = 1;
	private int pageCount = 1;
	private ArrayList items = new ArrayList();
	private ArrayList dataList = new ArrayList();
	/**
	 * Receives the items in categories 1, 10 and 11 from the last non-empty loadItems call.
	 */
	private ArrayList specialItems = new ArrayList();
	private GridView listView;
	private LoadingDialog progressDialog;
	private GridView gridView;
	private RelativeLayout container;
	private boolean refreshing = false;
	/**
	 * Default of 140 equals half of the 280 fallback width used in init; init recomputes it.
	 */
	private int itemWidth = 140;
	private boolean running = false;
	/**
	 * Handler() binds to the looper of the thread that constructs the view, and updatePageInfo's
	 * task runs there.
	 */
	private Handler handler = new Handler();	
	private Runnable loader = new GridLoadRunnable(this);
	/**
	 * -1 means no position is recorded; refresh resets it to this value.
	 */
	private int lastPosition = -1;
	/**
	 * Index into specialItems of the last item with defaultAction set; unchanged when none is
	 * flagged.
	 */
	private int selectedIndex = 0;

	public static BaseActivity getActivity(CListGridImgTxtView view) {
		return view.activity;
	}

	public static Handler getHandler(CListGridImgTxtView view) {
		return view.handler;
	}

	public static int getItemWidth(CListGridImgTxtView view) {
		return view.itemWidth;
	}

	public static ArrayList getItems(CListGridImgTxtView view) {
		return view.items;
	}

	// the page's link items; specialItems holds the header grid's actions
	public static ArrayList getSpecialItems(CListGridImgTxtView view) {
		return view.dataList;
	}

	public static int getLastPosition(CListGridImgTxtView view) {
		return view.lastPosition;
	}

	public static int setLastPosition(CListGridImgTxtView view, int lastPosition) {
		view.lastPosition = lastPosition;
		return lastPosition;
	}

	public static GridView getListView(CListGridImgTxtView view) {
		return view.listView;
	}

	public static Runnable getLoader(CListGridImgTxtView view) {
		return view.loader;
	}

	public static int getPage(CListGridImgTxtView view) {
		return view.page;
	}

	public static int getPageCount(CListGridImgTxtView view) {
		return view.pageCount;
	}

	public static PageContent getPageInfo(CListGridImgTxtView view) {
		return view.pageInfo;
	}

	public static PageContent setPageInfo(CListGridImgTxtView view, PageContent pageInfo) {
		view.pageInfo = pageInfo;
		return pageInfo;
	}

	public static LoadingDialog getProgressDialog(CListGridImgTxtView view) {
		return view.progressDialog;
	}

	public static int getSelectedIndex(CListGridImgTxtView view) {
		return view.selectedIndex;
	}

	public static ActionItem getSelectedItem(CListGridImgTxtView view) {
		return view.selectedItem;
	}

	public static ActionItem setSelectedItem(CListGridImgTxtView view, ActionItem selectedItem) {
		view.selectedItem = selectedItem;
		return selectedItem;
	}

	public static boolean isLoading(CListGridImgTxtView view) {
		return view.loading;
	}

	public static boolean setLoading(CListGridImgTxtView view, boolean loading) {
		view.loading = loading;
		return loading;
	}

	public static boolean isRefreshing(CListGridImgTxtView view) {
		return view.refreshing;
	}

	public static boolean setRefreshing(CListGridImgTxtView view, boolean refreshing) {
		view.refreshing = refreshing;
		return refreshing;
	}

	public static boolean isRunning(CListGridImgTxtView view) {
		return view.running;
	}

	public static boolean clearRunning(CListGridImgTxtView view, boolean running) {
		view.running = running;
		return running;
	}

	/**
	 * Returns the current page and then advances it: page 4 returns 4 and leaves 5.
	 */
	public static int nextPage(CListGridImgTxtView view) {
		return view.page++;
	}

	/**
	 * The result is always false, whatever refresh did.
	 */
	public static boolean startLoading(CListGridImgTxtView view) {
		return view.refresh();
	}

	public static void applyPageInfo(CListGridImgTxtView view) {
		view.updatePageInfo();
	}

	public static int resetPage(CListGridImgTxtView view, int page) {
		view.page = page;
		return page;
	}

	public static void removeSpecialItems(CListGridImgTxtView view, ArrayList list) {
		view.removeSpecialItems(list);
	}

	/**
	 * Only inflates the layout; everything else waits for init.
	 */
	public CListGridImgTxtView(Context context) {
		super(context);
		inflate(context, R.layout.view_listgridimg, this);
	}
	
	public final void init(BaseActivity activity,ActionItem selectedItem, PageContent pageInfo) {
		this.activity = activity;
		this.selectedItem = selectedItem;
		this.pageInfo = pageInfo;
		// Resets this static counter to zero each time a view of this kind is initialised.
		CheckAlarmReceiver.alarmCount = 0;
		listView = (GridView) findViewById(R.id.imgtxtitems);
		// A zero width is replaced with 280 in the activity itself, so the half below comes out as
		// 140 and not 0.
		if (this.activity.screenWidth == 0) this.activity.screenWidth = 280;
		itemWidth=this.activity.screenWidth/2;
		// Created here and shown by refresh, so refresh must not run before init.
		progressDialog = LoadingDialog.create(this.activity);
		listView.setOnScrollListener(new GridScrollLoader(this));		
		// Reads pageInfo, which must already be set above.
		updatePageInfo();
		this.activity.setResumeListener(new GridRefreshCallback(this));
		this.activity.setResultListener(new GridCompleteCallback(this));
	}

	/**
	 * The counters change at once; the posted GridDataUpdater runs later, after this method
	 * returns.
	 */
	private void updatePageInfo() {
		pageCount = pageInfo.pageInfo.totalPages;
		page = pageInfo.pageInfo.currentPage;
		handler.post(new GridDataUpdater(this));
	}

	// Reloads from the first page unless a load is already in progress.
	private boolean refresh() {
		if (!loading) {
			// Clears the remembered position before a full reload from page 1.
			lastPosition = -1;
			running = true;
			refreshing = true;
			page = 1;
			progressDialog.show();
			new Thread(loader).start();
		}
		// Returns false whether or not a load was started.
		return false;
	}

	/**
	 * Stepping the index back after a removal re-checks the element that moved into that slot:
	 * categories [11, 1, 3] become [3].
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
		// Empty input changes nothing, including the header grid and selectedIndex.
		if (list.size()>0) {
			specialItems.clear();
			for (int index=0;index < list.size(); index++) {
				if ((((ActionItem)list.get(index)).category == 1)||(((ActionItem)list.get(index)).category == 10)||(((ActionItem)list.get(index)).category == 11)){
					specialItems.add(list.get(index));
				} 
			}			
			// Strips the special items from the caller's list in place, leaving only the ordinary
			// items.
			for (int index=0;index < list.size(); index++) {
				if ((((ActionItem)list.get(index)).category == 1)||(((ActionItem)list.get(index)).category == 10)||(((ActionItem)list.get(index)).category == 11)){
					list.remove(index);
					index--;
				} 
			}
			// The last flagged item wins: with defaultAction set at indexes 0 and 2, selectedIndex
			// ends as 2.
			for (int index=0;index < specialItems.size(); index++) {
				if (((ActionItem)specialItems.get(index)).defaultAction) {
					selectedIndex = index;
				}
			}
			if (specialItems.size()>0) {
				container = (RelativeLayout)findViewById(R.id.gallery3);
				container.setVisibility(View.VISIBLE);
		        gridView = (GridView) findViewById(R.id.gallery2);
		        gridView.setNumColumns(specialItems.size());
		        // Columns share the screen width by integer division, e.g. 1080 over 4 items gives
		        // 270.
		        gridView.setColumnWidth(activity.screenWidth/specialItems.size());
		        GridImgTxtAdapter saImageItems = new GridImgTxtAdapter(this, specialItems);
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
			// Retry is placed just before cancel.
			names[names.length-2] = context.getString(R.string.call_retry);
		}
		names[names.length-1] = context.getString(R.string.action_cancel);
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(context.getString(R.string.txt_failinfo)+":"+result.returnCode);
		builder.setIcon(R.drawable.xxicon44);
		final CharSequence[] fnames = names;
		final Context actContext = context;
		final ApiStatus aresult = result;
		// The listener gets the status, context and names so a tap can be resolved to the chosen
		// entry.
		builder.setItems(names, new GridItemDialogListener(this,aresult,actContext,fnames) );
		// If create or show throws, the exception is dropped and no menu is shown.
		try {
			builder.create().show();
		} catch (Exception e) {}
	}

}
