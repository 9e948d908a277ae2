/*
 * Shows a paged list inside a BaseActivity, with a loading panel and a one-row "load more" adapter
 * as its starting content. Callers must construct the view and then call init, which wires the
 * scroll, resume, reload and result listeners, reads the page counters from the PageContent and
 * posts a load runnable. Helper listener and runnable classes share the view's private state
 * (busy, loading, pendingRefresh, pageIndex, items) through the static accessors. startLoad resets
 * that state and runs the single loadTask on a new thread, and appendNoMoreItem hands the final
 * list back to the activity.
 */
package cn.ralrotra.client2119934.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.widget.LinearLayout;
import android.widget.ListView;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.R;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.ActionItem;
import unnamed.ApiStatus;
import unnamed.FooterUpdateListener;
import unnamed.ListScrollListener2;
import unnamed.HeaderUpdateListener;
import unnamed.ListFetchRunnable;
import unnamed.ListItemClickListener;
import unnamed.ListLoadRunnable;
import unnamed.ListRefreshListener;
import unnamed.MapListAdapter;
import unnamed.PageContent;
import unnamed.ScrollSpeedListener;

// 全屏列表视图
public class CListFullView extends LinearLayout
{
    /**
     * Starts as an empty PageContent and is replaced by init and by setListInfo.
     */
    private PageContent           listInfo     = new PageContent();
    private BaseActivity activity;
    //菜单项
    private ActionItem pageData;
    //列表
    private ListView         listView;
    //滚动监听器
    private ScrollSpeedListener     scrollListener;
    //加载页面
    private LinearLayout            loadingView;
    /**
     * While true, startLoad does nothing.
     */
    private boolean                 busy         = false;
    /**
     * Both counters start at 1 and are overwritten from listInfo.pageInfo in applyPageInfo.
     */
    private int                     pageIndex    = 1;
    private int                     totalPages   = 1;
    /**
     * -1 means no row is selected, and startLoad resets it to -1.
     */
    private int                     selectedPosition     = -1;
    private ArrayList               items        = new ArrayList();
    //额外项
    private ArrayList               extraItems   = new ArrayList();
    /**
     * startLoad sets both flags to true, and stopLoading clears loading.
     */
    private boolean                  pendingRefresh       = false;
    private boolean                 loading               = false;
    /**
     * A Handler built with no argument uses the looper of the thread that constructs the view, so
     * posted runnables run on that thread.
     */
    private Handler                 handler      = new Handler();
    //加载任务，在新线程中执行
    private Runnable              loadTask     = new ListFetchRunnable(this);
    
    //列表视图初始化
    public CListFullView(Context context)
    {
        super(context);
        // Inflating into this view lets init find loading_layout and list_view1 by id.
        inflate(context, R.layout.base_list_full, this);
    }
    
    /**
     * activity must be set before bindAdapter and applyPageInfo, because bindAdapter reads a
     * string resource through it and both later steps use listView.
     */
    public final void init(BaseActivity activity, ActionItem pageData, PageContent listInfo)
    {
        this.activity = activity;
        this.pageData = pageData;
        this.listInfo = listInfo;
        this.loadingView = ((LinearLayout)findViewById(R.id.loading_layout));
        this.scrollListener = new ScrollSpeedListener();
        this.listView = ((ListView)findViewById(R.id.list_view1));
        // The speed listener wraps a ListScrollListener2 that holds this view.
        this.scrollListener.setListener(new ListScrollListener2(this));
        this.listView.setOnScrollListener(this.scrollListener);
        this.listView.setDividerHeight(1);
        bindAdapter();
        applyPageInfo();
        this.activity.setResumeListener(new ListRefreshListener(this));
        this.activity.menuBar.setOnReload(new FooterUpdateListener(this));
        this.activity.setResultListener(new HeaderUpdateListener(this));
    }
    
    //列表项绑定适配器
    private void bindAdapter()
    {
        // The adapter has exactly one row, whose "text" key holds the load-more string, so the
        // list shows only that row until other content replaces it.
        ArrayList checkList = new ArrayList();
        HashMap checkMap = new HashMap();
        checkMap.put("text",this.activity.getString(R.string.list_load_more));
        checkList.add(checkMap);
        // The "text" key is bound to the more_title view of each base_list_more row.
        MapListAdapter adapter = new MapListAdapter(this.activity, checkList, R.layout.base_list_more, new  String[] { "text" }, new int[] { R.id.more_title });
        this.listView.setAdapter(adapter);
    }
    
    private void applyPageInfo()
    {
        this.totalPages = this.listInfo.pageInfo.totalPages;
        this.pageIndex = this.listInfo.pageInfo.currentPage;
        // The load step is posted instead of run inline, so it runs after the current message on
        // the handler's thread.
        this.handler.post(new ListLoadRunnable(this));
    }
    
    public final void showOptionsDialog(ApiStatus apiStatus)
    {
        // For example, two suggested actions with noRetry false give len 4 and the labels [a0, a1,
        // retry, cancel]. With noRetry true, len is 3 and the labels are [a0, a1, cancel]. noRetry
        // must be non-null, because booleanValue is called on it.
        int len = 1 + apiStatus.suggestActionItems.size();
        if (!apiStatus.noRetry.booleanValue())
        {
            len++;
        }
        CharSequence[] items1 = new CharSequence[len];
        for (int i = 0; i < apiStatus.suggestActionItems.size(); i++)
        {
            items1[i] = apiStatus.suggestActionItems.get(i).actionName;
        }
        if (!apiStatus.noRetry.booleanValue())
        {
            items1[(items1.length - 2)] = this.activity.getString(R.string.toast_retry_prefix);
        }
        // Cancel is always the last entry, and retry, when present, is the one just before it.
        items1[(items1.length - 1)] = this.activity.getString(R.string.menu_cancel);
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
        builder.setTitle(this.activity.getString(R.string.result_code) + ":" + apiStatus.returnCode);
        builder.setIcon(R.drawable.alert);
        // The listener receives the same label array, so it can turn a clicked index back into its
        // label.
        builder.setItems(items1, new ListItemClickListener(this, apiStatus, items1));
        try
        {
            // Any exception thrown while creating or showing the dialog is caught and ignored, and
            // no dialog appears.
            builder.create().show();
        }
        catch (Exception ex)
        {
            
        }
    }
    
    /**
     * The static accessors below each read or write one private field, and the setters return the
     * value just stored.
     */
    public static int getSelectedPosition(CListFullView listFullView)
    {
        return listFullView.selectedPosition;
    }
    public static int setSelectedPosition(CListFullView listFullView, int selectedPosition)
    {
        listFullView.selectedPosition = selectedPosition;
        return listFullView.selectedPosition;
    }
    public static PageContent setListInfo(CListFullView listFullView, PageContent listInfo)
    {
        listFullView.listInfo = listInfo;
        return listFullView.listInfo;
    }
    public static boolean setPendingRefresh(CListFullView listFullView, boolean pendingRefresh)
    {
        listFullView.pendingRefresh = pendingRefresh;
        return listFullView.pendingRefresh;
    }
    public static int getPageIndex(CListFullView listFullView)
    {
        return listFullView.pageIndex;
    }
    /**
     * Sets pageIndex to 1 whatever value is passed.
     */
    public static int resetPageIndex(CListFullView listFullView, int pageIndex)
    {
        listFullView.pageIndex = 1;
        return listFullView.pageIndex;
    }
    public static boolean setBusy(CListFullView listFullView, boolean busy)
    {
        listFullView.busy = busy;
        return listFullView.busy;
    }
    public static int getTotalPages(CListFullView listFullView)
    {
        return listFullView.totalPages;
    }
    /**
     * Clears loading and returns false whatever value is passed.
     */
    public static boolean stopLoading(CListFullView listFullView, boolean loading)
    {
        listFullView.loading = false;
        return false;
    }
    public static boolean startLoad(CListFullView listFullView)
    {
        // When not busy, this marks loading and a pending refresh, goes back to page 1 with no
        // selection, restores the one-row adapter, and starts loadTask on a new thread. It returns
        // false in every case.
        if (!listFullView.busy)
        {
            listFullView.loading = true;
            listFullView.pendingRefresh = true;
            listFullView.pageIndex = 1;
            listFullView.selectedPosition = -1;
            listFullView.bindAdapter();
            new Thread(listFullView.loadTask).start();
        }
        return false;
    }
    public static boolean isPendingRefresh(CListFullView listFullView)
    {
        return listFullView.pendingRefresh;
    }
    public static boolean isLoading(CListFullView listFullView)
    {
        return listFullView.loading;
    }
    public static boolean isBusy(CListFullView listFullView)
    {
        return listFullView.busy;
    }
    public static ArrayList getExtraItems(CListFullView listFullView)
    {
        return listFullView.extraItems;
    }
    public static ArrayList getItems(CListFullView listFullView)
    {
        return listFullView.items;
    }
    public static ActionItem getPageData(CListFullView listFullView)
    {
        return listFullView.pageData;
    }
    public static ListView getListView(CListFullView listFullView)
    {
        return listFullView.listView;
    }
    public static PageContent getListInfo(CListFullView listFullView)
    {
        return listFullView.listInfo;
    }
    public static LinearLayout getLoadingView(CListFullView listFullView)
    {
        return listFullView.loadingView;
    }
    public static BaseActivity getActivity(CListFullView listFullView)
    {
        return listFullView.activity;
    }
    public static ScrollSpeedListener getScrollListener(CListFullView listFullView)
    {
        return listFullView.scrollListener;
    }
    public static Handler getHandler(CListFullView listFullView)
    {
        return listFullView.handler;
    }
    public static int nextPageIndex(CListFullView listFullView)
    {
        // Returns the current value and then increments it: with pageIndex 1 it returns 1 and
        // leaves 2.
        return listFullView.pageIndex++;
    }
    public static Runnable getLoadTask(CListFullView listFullView)
    {
        return listFullView.loadTask;
    }
    public static void refreshPageInfo(CListFullView listFullView) 
    {
        listFullView.applyPageInfo();
    }
    public static void rebindAdapter(CListFullView listFullView) 
    {
        listFullView.bindAdapter();
    }
    //尾部没有类型为102的项时追加一项
    public static void appendNoMoreItem(CListFullView listFullView) 
    {
        // Only whether the count is zero matters, so any number of existing 102 items prevents the
        // append.
        int moreCount = 0;
        for (int i = 0; i < listFullView.listInfo.actionItems.size(); i++)
        {
            if (((ActionItem)listFullView.listInfo.actionItems.get(i)).uiControl == 102)
            {
                moreCount++;
            }
        }
        if (moreCount == 0)
        {
            ActionItem moreItem = new ActionItem();
            moreItem.uiControl = 102;
            // The marker item is added in place to the shared listInfo.actionItems list.
            listFullView.listInfo.actionItems.add(moreItem);
        }
        // showList runs whether or not an item was appended.
        listFullView.activity.showList(listFullView.listInfo);
    }
}
