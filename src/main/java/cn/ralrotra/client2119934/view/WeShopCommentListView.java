/*
 * Builds a paged comment list page and routes its loading through helper runnables. setup stores
 * the activity, the action item and the first page of results, wires the buttons and the
 * pull-to-refresh list to this view, and then posts a CommentAppendTask to the main-thread
 * handler. Pull-down, load-more and the refresh and confirm buttons may each start a background
 * Thread over a helper runnable, and runnables posted two seconds later call back in. Those
 * helpers reach this view's private state only through the static accessors, so the paging fields,
 * the comment list and the busy flag are shared between threads without any locking. setup must
 * run before any click or list callback, since it assigns the widget references those callbacks
 * use.
 */
package cn.ralrotra.client2119934.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.component.XListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import unnamed.ActionItem;
import unnamed.ActionLauncher;
import unnamed.AppUtils;
import unnamed.CommentAppendTask;
import unnamed.CommentListAdapter;
import unnamed.CommentListResult;
import unnamed.CommentLoadTask2;
import unnamed.CommentLoadTask3;
import unnamed.CommentPostTask;
import unnamed.CommentRefreshRunnable;
import unnamed.CommentRefreshTask;
import unnamed.CommentReloadRunnable;
import unnamed.CommentResultListener;
import unnamed.DismissDialogListener3;
import unnamed.LoadingDialog;
import unnamed.ScrollSpeedListener;
import unnamed.XListViewListener;

/**
 * 评论列表页面视图
 * 
 * 
 */
public class WeShopCommentListView extends LinearLayout implements
		View.OnClickListener, XListViewListener {
	private LinearLayout listLayout;
	private LinearLayout emptyLayout;
	private EditText commentInput;
	private XListView listView;
	private LoadingDialog progressDialog;
	private ImageView refreshButton;

	private BaseActivity activity;
	private ScrollSpeedListener helper;
	private ActionItem params;
	private String queryParams;
	private InputMethodManager inputManager;

	/**
	 * Paging state. setup seeds it from the result's pageInfo, onLoadMore increments currentPage
	 * and onRefresh resets it to 1. Background tasks can also overwrite both through the static
	 * setters.
	 */
	private int totalPages = 1;
	private int currentPage = 1;
	/**
	 * Nothing in this class assigns these two ids itself, so they stay 0 until a helper calls
	 * setLastId or setSinceId.
	 */
	private long lastId;
	private long sinceId;

	private CommentListAdapter commentAdapter;
	private CommentListResult shopDetail;
	/**
	 * Starts empty and is not filled by setup. Helpers read or fill it through getComments, so its
	 * element type is whatever they add.
	 */
	private ArrayList comments = new ArrayList();
	
	/**
	 * Last-refresh label handed to the list. It starts as the literal 刚刚, and onLoad replaces it
	 * with a formatted timestamp.
	 */
	private String refreshTime = "刚刚";
	/**
	 * onRefresh sets this to true and onLoadMore sets it to false, so a reader of isRefresh(view)
	 * sees which of the two ran last.
	 */
	private boolean isRefresh = false;
	
	// 评论内容
	private String replyText;
	// 主线程Handler
	private Handler handler = new Handler();
	// 加载评论的线程
	private Runnable loadTask = new CommentLoadTask3(this);
	// 当前是否忙碌
	private boolean isBusy = false;

	/**
	 * This and the static getters and setters below each read or write one field with no checks,
	 * letting the helper classes outside this package reach private state.
	 */
	public static BaseActivity getActivity(WeShopCommentListView view) {
		return view.activity;
	}

	public static ActionItem getParams(WeShopCommentListView view) {
		return view.params;
	}

	public static String getQueryParams(WeShopCommentListView view) {
		return view.queryParams;
	}

	public static Handler getHandler(WeShopCommentListView view) {
		return view.handler;
	}

	public static XListView getListView(WeShopCommentListView view) {
		return view.listView;
	}

	public static EditText getCommentInput(WeShopCommentListView view) {
		return view.commentInput;
	}

	public static ImageView getRefreshButton(WeShopCommentListView view) {
		return view.refreshButton;
	}

	public static LoadingDialog getProgressDialog(WeShopCommentListView view) {
		return view.progressDialog;
	}

	public static InputMethodManager getInputManager(WeShopCommentListView view) {
		return view.inputManager;
	}

	public static ScrollSpeedListener getHelper(WeShopCommentListView view) {
		return view.helper;
	}

	public static ArrayList getComments(WeShopCommentListView view) {
		return view.comments;
	}

	public static CommentListAdapter getCommentAdapter(WeShopCommentListView view) {
		return view.commentAdapter;
	}

	public static void setCommentAdapter(WeShopCommentListView view, CommentListAdapter adapter) {
		view.commentAdapter = adapter;
	}

	public static CommentListResult getShopDetail(WeShopCommentListView view) {
		return view.shopDetail;
	}

	public static void setShopDetail(WeShopCommentListView view, CommentListResult shopDetail) {
		view.shopDetail = shopDetail;
	}

	public static int getCurrentPage(WeShopCommentListView view) {
		return view.currentPage;
	}

	public static void setCurrentPage(WeShopCommentListView view, int currentPage) {
		view.currentPage = currentPage;
	}

	public static int getTotalPages(WeShopCommentListView view) {
		return view.totalPages;
	}

	public static void setTotalPages(WeShopCommentListView view, int totalPages) {
		view.totalPages = totalPages;
	}

	public static long getLastId(WeShopCommentListView view) {
		return view.lastId;
	}

	public static void setLastId(WeShopCommentListView view, long lastId) {
		view.lastId = lastId;
	}

	public static long getSinceId(WeShopCommentListView view) {
		return view.sinceId;
	}

	public static void setSinceId(WeShopCommentListView view, long sinceId) {
		view.sinceId = sinceId;
	}

	public static String getReplyText(WeShopCommentListView view) {
		return view.replyText;
	}

	public static void setReplyText(WeShopCommentListView view, String replyText) {
		view.replyText = replyText;
	}

	public static boolean isRefresh(WeShopCommentListView view) {
		return view.isRefresh;
	}

	public static boolean isBusy(WeShopCommentListView view) {
		return view.isBusy;
	}

	public static void setBusy(WeShopCommentListView view, boolean isBusy) {
		view.isBusy = isBusy;
	}

	/**
	 * The next four forward to private methods. startLoading runs reloadComments, which starts a
	 * CommentRefreshTask thread, and onRefreshDone runs onLoad.
	 */
	public static void loadComments(WeShopCommentListView view) {
		view.loadComments();
	}

	public static void startLoading(WeShopCommentListView view) {
		view.reloadComments();
	}

	public static void showErrorDialog(WeShopCommentListView view, Context context, String message) {
		view.showAlertDialog(context, message);
	}

	public static void onRefreshDone(WeShopCommentListView view) {
		view.onLoad();
	}

	/**
	 * 构造方法
	 * 
	 * @param context
	 */
	public WeShopCommentListView(Context context) {
		super(context);
		inflate(context, R.layout.v_comment_list, this);
		// The input method service is fetched once here and exposed through getInputManager for
		// the helpers.
		this.inputManager = (InputMethodManager) getContext().getSystemService(
				Context.INPUT_METHOD_SERVICE);
	}

	/**
	 * 初始化
	 * 
	 * @param activity
	 * @param params
	 * @param shopDetail
	 */
	public final void setup(BaseActivity activity, ActionItem params,
			CommentListResult shopDetail) {
		// params and shopDetail must be non-null, since setup dereferences params.actionParam and
		// shopDetail.pageInfo right away.
		this.activity = activity;
		this.params = params;
		this.shopDetail = shopDetail;
		this.queryParams = this.params.actionParam;

		this.totalPages = shopDetail.pageInfo.totalPages;
		this.currentPage = shopDetail.pageInfo.currentPage;

		// 设置等待对话框
		this.progressDialog = LoadingDialog.create(this.activity);

		this.listLayout = ((LinearLayout) findViewById(R.id.comment_layout));
		this.emptyLayout = ((LinearLayout) findViewById(R.id.empty_layout));

		// An action type of exactly 222 shows the empty layout instead of the list; every other
		// value shows the list.
		if (params.actionType == 222) {
			this.listLayout.setVisibility(View.GONE);
			this.emptyLayout.setVisibility(View.VISIBLE);
		} else {
			this.listLayout.setVisibility(View.VISIBLE);
			this.emptyLayout.setVisibility(View.GONE);
		}

		View firstButton = findViewById(R.id.add_comment_button);
		firstButton.setOnClickListener(this);

		this.refreshButton = ((ImageView) findViewById(R.id.refresh_button));
		this.refreshButton.setOnClickListener(this);

		View confirmButton = findViewById(R.id.confirm_button);
		confirmButton.setOnClickListener(this);

		this.commentInput = ((EditText) findViewById(R.id.comment));

		this.helper = new ScrollSpeedListener();
		this.listView = ((XListView) findViewById(R.id.comment_list));
		// Load-more stays enabled here; whether more pages exist is tracked separately by
		// isLastPage below.
		this.listView.setPullLoadEnable(true);
		this.listView.setXListViewListener(this);
		this.listView.setRefreshTime(refreshTime);
		
		// isLastPage is true only when the first result is already the final page. For example,
		// page 1 of 1 gives true, while page 1 of 3 gives false and lets the list ask for more.
		if (this.currentPage == this.totalPages) {
			this.listView.isLastPage = true;
		} else {
			this.listView.isLastPage = false;
		}
		
		// 加载评论
		loadComments();

		this.activity.showListPage(shopDetail.title, null);
		this.activity.setActivityResultHandler(new CommentResultListener(this));
	}

	/**
	 * 响应事件点击
	 */
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.add_comment_button:
			// The add action runs only when the login check passes. It launches action type 234
			// with a parameter string built from the shop id; for example, a shopId of 42 gives
			// "&shopId=42".
			if (AppUtils.checkLogin(this.activity)) {
				ActionItem params = new ActionItem();
				params.actionType = 234;
				params.actionParam = ("&shopId=" + this.shopDetail.shopId);
				params.enabled = true;
				ActionLauncher.startAction(this.activity, params, null);
			}
			break;
		case R.id.confirm_button:
			// Each tap starts a new CommentPostTask thread; nothing here consults isBusy first.
			Thread postThread = new Thread(new CommentPostTask(this));
			postThread.start();
			break;
		case R.id.refresh_button:
			// The dialog is shown before the login check, and the CommentLoadTask2 thread starts
			// only when AppUtils.checkLogin returns true.
			this.progressDialog.show();
			if (AppUtils.checkLogin(this.activity)) {
				Thread refreshThread = new Thread(new CommentLoadTask2(this));
				refreshThread.start();
			}
			break;
		}
	}

	/**
	 * 滚动到底部加载新内容
	 */
	@Override
	public void onLoadMore() {
		isRefresh = false;
		// For example, on page 2 of 3 this moves to page 3 and starts loadTask. On page 3 of 3 no
		// thread starts, but the CommentReloadRunnable is still posted after 2000 ms either way.
		if (currentPage < totalPages) {
			currentPage++;
			Thread loadThread = new Thread(loadTask);
			loadThread.start();
		}
		handler.postDelayed(new CommentReloadRunnable(this), 2000L);
	}

	/**
	 * 下拉刷新
	 */
	@Override
	public void onRefresh() {
		isRefresh = true;
		// Refresh always goes back to page 1 and starts a thread. The same loadTask instance is
		// reused by every Thread started here and in onLoadMore.
		currentPage = 1;
		Thread loadThread = new Thread(loadTask);
		loadThread.start();
		handler.postDelayed(new CommentRefreshRunnable(this), 2000L);
	}
	
	/**
	 * 加载评论
	 */
	private void loadComments() {
		// This only queues the append task on the handler, so it returns before any comment is
		// added.
		this.handler.post(new CommentAppendTask(this));
	}

	/**
	 * 在新线程中重新加载评论
	 */
	private void reloadComments() {
		new Thread(new CommentRefreshTask(this)).start();
	}

	/**
	 * 显示提示对话框
	 * 
	 * @param context
	 * @param message
	 */
	private void showAlertDialog(Context context, String message) {
		// Icon, title and button come from raw resource ids. The neutral button's listener is
		// given this view.
		new AlertDialog.Builder(context).setIcon(2130837672)
				.setTitle(2131165224).setMessage(message)
				.setNeutralButton(2131165225, new DismissDialogListener3(this))
				.show();
	}

	/**
	 * 结束刷新和加载，更新刷新时间
	 */
	private void onLoad() {
		// Both stop calls are made whichever one is active, because onLoad serves as the finish
		// step for refresh and load-more alike.
		this.listView.stopRefresh();
		this.listView.stopLoadMore();
		// The pattern yields year, month and day marked with 年, 月 and 日, then a 24-hour time,
		// padded with spaces. A new formatter is built on each call.
		this.refreshTime = new SimpleDateFormat("yyyy年MM月dd日   HH:mm:ss     ")
				.format(new Date(System.currentTimeMillis()));
		this.listView.setRefreshTime(this.refreshTime);
	}
}
