/*
 * Shows a MyGallery of action items, with an optional header grid of special actions, and holds
 * the paging and loading state for it. Static accessors take the view as their first argument and
 * let code holding a view reference read and write that private state. init must run first: it
 * wires the gallery listeners, creates the loading dialog, copies page numbers from the
 * PageContent and registers resume and result callbacks on the activity. refresh restarts at page
 * 1 and runs the loader on a new thread. loadItems splits a fetched list into special and ordinary
 * items, and showItemMenu turns a failed ApiStatus into a choice dialog.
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
import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.component.MyGallery;

import java.util.ArrayList;

import unnamed.ActionItem;
import unnamed.ApiStatus;
import unnamed.PageContent;
import unnamed.GalleryAdapter;
import unnamed.GalleryDialogClickListener;
import unnamed.GalleryHandler;
import unnamed.GalleryItemClickListener;
import unnamed.GalleryItemSelectListener;
import unnamed.GalleryLoadCallback;
import unnamed.GalleryLoadTask;
import unnamed.GalleryRefreshCallback;
import unnamed.GalleryUpdateTask;
import unnamed.LoadingDialog;

public class CListGalleryView extends LinearLayout  {
	private MyGallery myGallery;
	private int screenWidth;
	private int screenHeight;
	private BaseActivity activity;
	private ActionItem selectedItem;
	/**
	 * Starts as an empty PageContent and is replaced in init; updatePageInfo reads its nested
	 * pageInfo for the page numbers.
	 */
	private PageContent pageInfo = new PageContent();
	/**
	 * refresh checks this flag before starting a load; in this class only setLoading changes it.
	 */
	private boolean loading = false;
	/**
	 * Page counters begin at 1, are overwritten from pageInfo by updatePageInfo, and page is reset
	 * to 1 by refresh.
	 */
	private int page = 1;
	private int pageCount = 1;
	private ArrayList items = new ArrayList();
	private ArrayList dataList = new ArrayList();
	/**
	 * Holds the items in categories 1, 10 and 11 that the last non-empty loadItems call found, in
	 * list order.
	 */
	private ArrayList specialItems = new ArrayList();
	private boolean refreshing = false;
	/**
	 * Null until init creates it, so refresh fails if it is called before init.
	 */
	private LoadingDialog progressDialog = null;
	private GridView gridView;
	private RelativeLayout gallery;
	/**
	 * Index into specialItems of the last item whose defaultAction is set; it keeps its previous
	 * value when no item has the flag.
	 */
	private int selectedIndex = 0;
	private boolean running = false;
	/**
	 * The same Runnable instance is handed to a new Thread on every refresh.
	 */
	private Runnable loader = new GalleryLoadTask(this);
	/**
	 * Public, unlike the other fields, so callers can post to it directly; updatePageInfo posts
	 * through it.
	 */
	public Handler handler = new GalleryHandler(this);

	public static BaseActivity getActivity(CListGalleryView view) {
		return view.activity;
	}

	public static ArrayList getItems(CListGalleryView view) {
		return view.items;
	}

	public static Runnable getLoader(CListGalleryView view) {
		return view.loader;
	}

	public static int getPage(CListGalleryView view) {
		return view.page;
	}

	public static int getPageCount(CListGalleryView view) {
		return view.pageCount;
	}

	public static PageContent getPageInfo(CListGalleryView view) {
		return view.pageInfo;
	}

	public static PageContent setPageInfo(CListGalleryView view, PageContent pageInfo) {
		view.pageInfo = pageInfo;
		return pageInfo;
	}

	public static LoadingDialog getProgressDialog(CListGalleryView view) {
		return view.progressDialog;
	}

	public static int getSelectedIndex(CListGalleryView view) {
		return view.selectedIndex;
	}

	public static ActionItem getSelectedItem(CListGalleryView view) {
		return view.selectedItem;
	}

	public static ActionItem setSelectedItem(CListGalleryView view, ActionItem selectedItem) {
		view.selectedItem = selectedItem;
		return selectedItem;
	}

	public static boolean isLoading(CListGalleryView view) {
		return view.loading;
	}

	public static boolean setLoading(CListGalleryView view, boolean loading) {
		view.loading = loading;
		return loading;
	}

	public static boolean isRefreshing(CListGalleryView view) {
		return view.refreshing;
	}

	public static boolean setRefreshing(CListGalleryView view, boolean refreshing) {
		view.refreshing = refreshing;
		return refreshing;
	}

	public static boolean isRunning(CListGalleryView view) {
		return view.running;
	}

	public static boolean clearRunning(CListGalleryView view, boolean running) {
		view.running = running;
		return running;
	}

	/**
	 * Post-increment, so it returns the page before advancing: with page 2 it returns 2 and leaves
	 * page at 3.
	 */
	public static int nextPage(CListGalleryView view) {
		return view.page++;
	}

	/**
	 * Always returns false, because refresh returns false on both of its paths.
	 */
	public static boolean startLoading(CListGalleryView view) {
		return view.refresh();
	}

	public static void applyPageInfo(CListGalleryView view) {
		view.updatePageInfo();
	}

	public static int resetPage(CListGalleryView view, int page) {
		view.page = page;
		return page;
	}

	public static ArrayList getDataList(CListGalleryView view) {
		return view.dataList;
	}

	public static MyGallery getGallery(CListGalleryView view) {
		return view.myGallery;
	}

	public static int getScreenWidth(CListGalleryView view) {
		return view.screenWidth;
	}

	public static int getScreenHeight(CListGalleryView view) {
		return view.screenHeight;
	}

	public static LoadingDialog setProgressDialog(CListGalleryView view, LoadingDialog progressDialog) {
		view.progressDialog = progressDialog;
		return progressDialog;
	}

	public static void removeSpecialItems(CListGalleryView view, ArrayList list) {
		view.removeSpecialItems(list);
	}

	/**
	 * Only inflates the layout; the activity, the gallery reference and the dialog stay unset
	 * until init.
	 */
	public CListGalleryView(Context context) {
		super(context);
		inflate(context, R.layout.view_listgallery, this);
	}
	
	public final void init(BaseActivity activity,ActionItem selectedItem, PageContent pageInfo) {
		this.activity = activity;
		this.selectedItem = selectedItem;
		this.pageInfo = pageInfo;
		// Screen size is copied once, so later changes in the activity are not seen here.
		screenWidth = this.activity.screenWidth;
		screenHeight = this.activity.screenHeight;
		myGallery = (MyGallery) findViewById(R.id.gallery1);
		myGallery.setOnItemClickListener(new GalleryItemClickListener(this));
		myGallery.setOnItemSelectedListener(new GalleryItemSelectListener(this,pageInfo));
		progressDialog = LoadingDialog.create(this.activity);
		// Must come after pageInfo is assigned above, because it reads the page numbers from it.
		updatePageInfo();
		this.activity.setResumeListener(new GalleryLoadCallback(this));
		this.activity.setResultListener(new GalleryRefreshCallback(this));
	}

	/**
	 * Sets the counters at once, but posts the update task, so the task runs later on the
	 * handler's looper and not inline.
	 */
	private void updatePageInfo() {
		pageCount = pageInfo.pageInfo.totalPages;
		page = pageInfo.pageInfo.currentPage;
		handler.post(new GalleryUpdateTask(this));
	}

	// Reloads from the first page unless a load is already in progress.
	private boolean refresh() {
		if (!loading) {
			// This method does not set loading itself, so a second call before setLoading(true)
			// would start another thread.
			running = true;
			refreshing = true;
			page = 1;
			progressDialog.show();
			new Thread(loader).start();
		}
		return false;
	}

	/**
	 * Decrementing after a removal re-checks the slot that the next element shifted into: for
	 * categories [1, 10, 5], 1 and 10 both go and [5] remains.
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
		// An empty list leaves specialItems, selectedIndex and the header grid exactly as they
		// were.
		if (list.size()>0) {
			specialItems.clear();
			for (int index=0;index < list.size(); index++) {
				if ((((ActionItem)list.get(index)).category == 1)||(((ActionItem)list.get(index)).category == 10)||(((ActionItem)list.get(index)).category == 11)){
					specialItems.add(list.get(index));
				} 
			}			
			// Removes the special items from the caller's own list, so the caller is left with
			// only the ordinary items.
			for (int index=0;index < list.size(); index++) {
				if ((((ActionItem)list.get(index)).category == 1)||(((ActionItem)list.get(index)).category == 10)||(((ActionItem)list.get(index)).category == 11)){
					list.remove(index);
					index--;
				} 
			}
			for (int index=0;index < specialItems.size(); index++) {
				if (((ActionItem)specialItems.get(index)).defaultAction==true){
					selectedIndex = index;
				}
			}
			// Shows the header only when there are special items; nothing here hides it again.
			if (specialItems.size()>0) {
				gallery = (RelativeLayout)findViewById(R.id.gallery3);
				gallery.setVisibility(View.VISIBLE);
		        gridView = (GridView) findViewById(R.id.gallery2);
		        gridView.setNumColumns(specialItems.size());
		        // Integer division splits the screen evenly: a width of 720 with 3 special items
		        // gives columns 240 wide.
		        gridView.setColumnWidth(activity.screenWidth/specialItems.size());
		        GalleryAdapter saImageItems = new GalleryAdapter(this, specialItems);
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
			// Retry takes the second-to-last slot, just after the suggested actions.
			names[names.length-2] = context.getString(R.string.call_retry);
		}
		// Cancel is always the last entry, whether or not retry is present.
		names[names.length-1] = context.getString(R.string.action_cancel);
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(context.getString(R.string.txt_failinfo)+":"+result.returnCode);
		builder.setIcon(R.drawable.xxicon44);
		final CharSequence[] fnames = names;
		final Context actContext = context;
		final ApiStatus aresult = result;
		// The listener receives the names array and the status, so it can map the tapped index
		// back to an action, retry or cancel.
		builder.setItems(names, new GalleryDialogClickListener(this,aresult,actContext,fnames));
		// Any exception from create or show is caught and discarded, so no dialog appears and the
		// caller is not told.
		try {
			builder.create().show();
		} catch (Exception e) {}
	}
}
