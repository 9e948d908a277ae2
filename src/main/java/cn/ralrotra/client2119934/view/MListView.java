/*
 * Hosts a paged pull-to-refresh list. init copies the page data, shows the title, configures the
 * XListView and attaches an adapter when there are items. Refresh resets page to 1 and load-more
 * increments it; each then starts a new thread running the shared loader and posts a follow-up
 * runnable two seconds later. The static helpers read and replace the view's private state for
 * other classes, and any that touch listView need init to have run, because listView is only
 * looked up there.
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
import java.util.List;

import unnamed.ActionItem;
import unnamed.ImageLoader;
import unnamed.ItemListPage;
import unnamed.ListReloadRunnable;
import unnamed.ListRefreshRunnable;
import unnamed.ListUpdateRunnable2;
import unnamed.LoadPageRunnable;
import unnamed.MListAdapter;
import unnamed.ScrollSpeedListener;
import unnamed.XListViewListener;

public class MListView extends LinearLayout implements XListViewListener {
    private ActionItem item;
    private BaseActivity activity;
    private XListView listView;
    /**
     * A Handler built with no arguments binds to the looper of the thread constructing the view,
     * so everything posted to it runs on that thread.
     */
    private Handler handler = new Handler();
    private List items = new ArrayList();
    private ItemListPage pageData;
    private MListAdapter adapter;
    private int page = 1; // 当前是第几页
    private int pageCount = 1; // 总页数
    private ScrollSpeedListener helper;
    /**
     * One Runnable instance is reused by every refresh and load-more thread.
     */
    private Runnable loader = new LoadPageRunnable(this);
    private String refreshTime;

    public MListView(Context context) {
        super(context);
        inflate(context, R.layout.mlistview, this);
    }

    public final void init(BaseActivity act, ActionItem itm, ItemListPage pageDat) {
        this.activity = act;
        this.pageData = pageDat;
        // Stores a reference to the page's own list, so items and pageData.items are the same
        // object until setItems replaces it.
        this.items = pageDat.items;
        this.item = itm;
        new ImageLoader(act);

        // 获得分页信息
        if (pageData.pageInfo != null) {
            // With no pageInfo both fields keep their default 1, so the check below marks the list
            // as its last page.
            this.page = pageData.pageInfo.currentPage;
            this.pageCount = pageData.pageInfo.totalPages;
        }

        // 页面标题
        this.activity.showTitle(pageData.title);

        // 更新时间
        refreshTime = this.activity.getString(R.string.updated_at);

        listView = (XListView) findViewById(R.id.xlistview);
        listView.setXListViewListener(this);
        listView.setPullLoadEnable(true);
        listView.setRefreshTime(refreshTime);
        helper = new ScrollSpeedListener();

        // 控制页面底部是否显示“更多”
        if (this.page == this.pageCount) {
            // For example, page 2 of 3 gives false here, while page 3 of 3 gives true.
            listView.isLastPage = true;
        } else {
            listView.isLastPage = false;
        }

        // 渲染列表
        if (items.size() > 0) {
            // When the page has no items no adapter is created, and getAdapter returns null until
            // setAdapter is called.
            adapter = new MListAdapter(this, activity, helper, items);
            listView.setAdapter(adapter);
        }
    }

    @Override
    public final void onRefresh() {
        // Set before the thread starts so the loader sees page 1.
        this.page = 1;
        new Thread(loader).start();
        // The follow-up runs after a fixed 2000 ms, whether or not the loader thread has finished.
        handler.postDelayed(new ListReloadRunnable(this), 2000);
    }

    @Override
    public final void onLoadMore() {
        // Nothing here checks the new page against pageCount.
        this.page++;
        new Thread(loader).start();
        handler.postDelayed(new ListRefreshRunnable(this), 2000);
    }

    public static void updateRefreshTime(MListView view) {
        // Both animations are stopped because this can follow either a refresh or a load-more.
        view.listView.stopRefresh();
        view.listView.stopLoadMore();
        // The pattern pads the time with spaces, so 14:05:09 formats as "   14:05:09     ".
        SimpleDateFormat sdf = new SimpleDateFormat("   HH:mm:ss     ");
        view.refreshTime = sdf.format(new Date(System.currentTimeMillis()));
        view.listView.setRefreshTime(view.refreshTime);
    }

    public static void postLoadTask(MListView view) {
        // Posting through the handler moves the work from the calling thread, such as the loader
        // thread, onto the handler's thread.
        view.handler.post(new ListUpdateRunnable2(view));
    }

    public static XListView getListView(MListView view) {
        return view.listView;
    }

    public static BaseActivity getActivity(MListView view) {
        return view.activity;
    }

    public static ActionItem getItem(MListView view) {
        return view.item;
    }

    /**
     * Like the other setters, this returns the value it assigned so callers can use it in an
     * expression.
     */
    public static int setPage(MListView view, int page) {
        view.page = page;
        return page;
    }

    public static int getPage(MListView view) {
        return view.page;
    }

    public static Handler getHandler(MListView view) {
        return view.handler;
    }

    public static List getItems(MListView view) {
        return view.items;
    }

    public static List setItems(MListView view, List items2) {
        view.items = items2;
        return items2;
    }

    public static ItemListPage getPageData(MListView view) {
        return view.pageData;
    }

    public static ItemListPage setPageData(MListView view, ItemListPage dat) {
        view.pageData = dat;
        return dat;
    }

    public static MListAdapter setAdapter(MListView view, MListAdapter ada) {
        view.adapter = ada;
        return ada;
    }

    public static MListAdapter getAdapter(MListView view) {
        return view.adapter;
    }

    public static int getPageCount(MListView view) {
        return view.pageCount;
    }

    public static int setPageCount(MListView view, int pageCount) {
        view.pageCount = pageCount;
        return pageCount;
    }

    public static ScrollSpeedListener getHelper(MListView view) {
        return view.helper;
    }
}
