/*
 * Hosts a page whose content is shown in an embedded WebView inside a scrollable container. init
 * binds the child views, configures the WebView, creates the loading dialog, posts
 * PostInitRunnable on uiHandler and then registers resume, reload and pause listeners on the
 * activity. startLoading shows the loading dialog, clears the container and runs the shared loader
 * runnable on a new thread, and does nothing while the loading flag is set. Only setLoading
 * changes that flag, and the static accessors let code holding the view read or replace its
 * private state. showItemsDialog turns an ApiStatus into a list of choices.
 */
package cn.ralrotra.client2119934.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.component.ModulePageLayout;

import java.util.ArrayList;

import unnamed.ActionItem;
import unnamed.ApiStatus;
import unnamed.DownloadHandler;
import unnamed.LoadModuleRunnable;
import unnamed.LoadingDialog;
import unnamed.ModuleDialogClickListener;
import unnamed.PageTheme;
import unnamed.PageWebViewClient;
import unnamed.PauseListener;
import unnamed.PostInitRunnable;
import unnamed.ReloadListener;
import unnamed.ResumeListener;

public class ModulePageView extends LinearLayout {
    private BaseActivity activity;
    private String title;
    private int pageType;
    private LoadingDialog loadingDialog;
    /**
     * Both handlers bind to the looper of the thread that constructs the view, so the view must be
     * created on a thread that has a looper, normally the main thread.
     */
    private Handler handler = new Handler();
    private Handler uiHandler = new Handler();
    private boolean loading = false;
    private WebView webView;
    private ScrollView scrollView;
    private ModulePageLayout layout;
    private PageTheme listener;
    /**
     * Raw list of ActionItem entries; refreshMenu casts each element to ActionItem and passes the
     * whole list to showListPage.
     */
    private ArrayList menuItems = new ArrayList();
    /**
     * One runnable instance is reused for every startLoading call, each time on a new thread.
     */
    private Runnable loader = new LoadModuleRunnable(this);

    public ModulePageView(Context context) {
        super(context);
        inflate(context, R.layout.module, this);
    }

    public final void init(BaseActivity act, ActionItem item, PageTheme listener) {
        this.activity = act;

        pageType = item.dynaId;
        title = item.actionParam;
        this.listener = listener;

        // 绑定滚动条、容器、WebView
        scrollView = (ScrollView) findViewById(R.id.modulescroll);
        layout = (ModulePageLayout) findViewById(R.id.modulepage);
        webView = (WebView) findViewById(R.id.moduleview);

        // 设置WebView
        PageWebViewClient webViewClient = new PageWebViewClient(this);
        DownloadHandler downloadHandler = new DownloadHandler(this);

        // Android 背景是黑色，需要初始化为白色背景
        webView.setBackgroundColor(getResources().getColor(R.color.white));

        // 设置Cache模式
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // 设置WebView可以执行JS脚本
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSaveFormData(false);
        webView.getSettings().setSavePassword(false);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webView.setInitialScale(100);
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
        webView.getSettings().setSupportMultipleWindows(false);
        webView.getSettings().setUseWideViewPort(false);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        webView.getSettings().setBlockNetworkImage(true);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView.requestFocusFromTouch();
        webView.requestFocus(View.FOCUS_DOWN);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);

        // 设置WebView内容下载的事件
        webView.setDownloadListener(downloadHandler);
        // 设置WebView处理URL通知的事件
        webView.setWebViewClient(webViewClient);
        // 创建加载对话框
        loadingDialog = LoadingDialog.create(activity);

        // 执行页面数据加载
        postInitialize();

        // 注册刷新标题和菜单事件
        activity.setResumeListener(new ResumeListener(this));

        // 注册刷新页面动作
        activity.menuBar.setOnReload(new ReloadListener(this));

        // 注册页面暂停事件
        activity.setPauseListener(new PauseListener(this));
    }

    /**
     * Posting instead of running directly delays PostInitRunnable until after init returns, when
     * the resume, reload and pause listeners are already registered; reload goes through this same
     * path.
     */
    private void postInitialize() {
        uiHandler.post(new PostInitRunnable(this));
    }

    /**
     * 显示模块提交错误信息
     * @param parent
     * @param status
     */
    public final void showItemsDialog(Context parent, ApiStatus status) {
        // Sizing example: with 2 suggestions and noRetry false, count is 3 and the array has 4
        // slots: suggestions at 0 and 1, cancel at 2, report at 3. With noRetry true it has 3
        // slots and report sits at 2. noRetry must be non-null because booleanValue is called on
        // it.
        int count = status.suggestActionItems.size() + 1;
        CharSequence[] items = new CharSequence[status.noRetry.booleanValue() == false ? count + 1 : count];

        for (int i = 0; i < status.suggestActionItems.size(); i++) {
            items[i] = status.suggestActionItems.get(i).actionName;
        }

        if (status.noRetry.booleanValue() == false) {
            items[items.length - 2] = parent.getString(R.string.issue_cancel);
        }

        items[items.length - 1] = parent.getString(R.string.issue_report);

        AlertDialog.Builder saveImageDialog = new AlertDialog.Builder(parent);
        saveImageDialog.setTitle(parent.getString(R.string.issue_title) + ":" + status.returnCode);
        saveImageDialog.setIcon(R.drawable.information);
        saveImageDialog.setItems(items, new ModuleDialogClickListener(this, status, parent, items));

        // Any exception while building or showing the dialog is swallowed, so no dialog appears
        // and the caller gets no signal.
        try {
            AlertDialog imageDialog;
            imageDialog = saveImageDialog.create();
            imageDialog.show();
        } catch (Exception e) { }
    }

    /**
     * Adds an item with uiControl 102 only when none is already present. Repeated refreshes
     * therefore keep one such entry, and it is appended after the existing items.
     */
    public static void refreshMenu(ModulePageView view) {
        boolean found = false;
        for (int i = 0; i < view.menuItems.size(); i++) {
            if (((ActionItem) view.menuItems.get(i)).uiControl == 102) {
                found = true;
            }
        }

        if (found == false) {
            ActionItem menuItem = new ActionItem();
            menuItem.uiControl = 102;
            view.menuItems.add(menuItem);
        }

        view.activity.showListPage(null, view.menuItems);
    }

    public static BaseActivity getActivity(ModulePageView view) {
        return view.activity;
    }

    public static PageTheme getListener(ModulePageView view) {
        return view.listener;
    }

    public static ScrollView getScrollView(ModulePageView view) {
        return view.scrollView;
    }

    public static WebView getWebView(ModulePageView view) {
        return view.webView;
    }

    public static ModulePageLayout getLayout(ModulePageView view) {
        return view.layout;
    }

    public static boolean isLoading(ModulePageView view) {
        return view.loading;
    }

    /**
     * Returns the flag it stored, so a caller can set and test it in one expression.
     */
    public static boolean setLoading(ModulePageView view, boolean flag) {
        view.loading = flag;
        return flag;
    }

    public static int getPageType(ModulePageView view) {
        return view.pageType;
    }

    public static String getTitle(ModulePageView view) {
        return view.title;
    }

    public static Handler getUiHandler(ModulePageView view) {
        return view.uiHandler;
    }

    public static void reload(ModulePageView view) {
        view.postInitialize();
    }

    /**
     * Must run on the UI thread because it shows a dialog and removes views. The loader itself
     * runs off the UI thread.
     */
    public static void startLoading(ModulePageView view) {
        if(!view.loading) {
            view.loadingDialog.show();
            view.layout.removeAllViews();
            new Thread(view.loader).start();
        }
    }

    public static LoadingDialog getLoadingDialog(ModulePageView view) {
        return view.loadingDialog;
    }

    public static Runnable getLoader(ModulePageView view) {
        return view.loader;
    }

    public static Handler getHandler(ModulePageView view) {
        return view.handler;
    }

    public static PageTheme setListener(ModulePageView view, PageTheme listener2) {
        view.listener = listener2;
        return listener2;
    }
}
