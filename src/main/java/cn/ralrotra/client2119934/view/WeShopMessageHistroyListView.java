/*
 * Shows one message-history conversation as a list page. The constructor inflates the layout, and
 * init must run next. init binds the send box, list, load-more row, header and footer views, and
 * hooks listeners into them and into the hosting BaseActivity. loadMessages merges the response's
 * items into loadedItems, then posts a MessageListUpdater to the handler, so the list refresh runs
 * on a later turn of the message queue. The static get/set methods take the view as their first
 * argument and give listener and task classes access to the private paging state, the loading
 * flag, the response and the views.
 */
package cn.ralrotra.client2119934.view;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.component.MySendMessage;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.ActionItem;
import unnamed.CloseResultListener;
import unnamed.HistoryLoader;
import unnamed.ItemBrief;
import unnamed.MessageDialogDismissListener;
import unnamed.MessageHistoryBackListener;
import unnamed.MessageHistoryScrollListener;
import unnamed.MessageListAdapter;
import unnamed.MessageListResult;
import unnamed.MessageListUpdater;
import unnamed.MessageLoadTask;
import unnamed.NoOpClickListener3;

/**
 * Tells lint to treat this class as built for the Honeycomb API level; it adds no runtime check on
 * older devices.
 */
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class WeShopMessageHistroyListView extends LinearLayout {
	public MessageListAdapter adapter;
	private BaseActivity activity;
	private MySendMessage sendBox;
	private ListView listView;
	private ActionItem order;
	private LinearLayout loadMoreLayout;
	private LinearLayout headerLayout;
	private ImageView iconView;
	private TextView titleView;
	private TextView subtitleView;
	private RelativeLayout footerLayout;
	private ImageView arrowView;
	
	private MessageListResult response;
	private String sessionId;
	private String targetName;
	/**
	 * Built when the view is constructed, so posted Runnables run on the Looper of the
	 * constructing thread.
	 */
	private Handler handler = new Handler();
	/**
	 * Page counters start at 1; other classes change them only through setPageIndex, nextPageIndex
	 * and setPageCount.
	 */
	private int pageIndex = 1;
	private int pageCount = 1;
	private boolean loading = false;

	/**
	 * This class neither reads nor writes this list except by handing it out through getCache.
	 */
	private ArrayList cache = new ArrayList();
	private DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");

	/**
	 * Accumulates items across loads without duplicates, as loadMessages merges them.
	 */
	private List loadedItems = new ArrayList();
	/**
	 * One instance is kept for the view's lifetime, so getRefreshTask gives every caller the same
	 * Runnable.
	 */
	private Runnable refreshTask = new MessageLoadTask(this);

	public WeShopMessageHistroyListView(Context context) {
		super(context);
		// Inflates into this view itself, so the findViewById calls in init find the children.
		inflate(context, 2130903198, this);
	}

	/**
	 * Must follow the constructor and come before any other use, because it assigns the fields
	 * that loadMessages and the static accessors read. result must not be null, since loadMessages
	 * and the showListPage call both dereference it.
	 */
	public final void init(BaseActivity act, MessageListResult result,
			ActionItem item) {
		this.activity = act;
		this.response = result;
		this.order = item;

		sendBox = (MySendMessage) findViewById(R.id.msgSendBox);
		sendBox.setOnSend(new HistoryLoader(this));

		listView = (ListView) findViewById(R.id.singleMsgListView);
		listView.setOnScrollListener(new MessageHistoryScrollListener(this));

		loadMoreLayout = (LinearLayout) findViewById(2131362445);
		loadMoreLayout.setOnClickListener(new NoOpClickListener3(this));

		headerLayout = (LinearLayout) findViewById(R.id.chatHeader);
		iconView = (ImageView) findViewById(R.id.chatIcon);
		titleView = (TextView) findViewById(R.id.chatTitle);
		subtitleView = (TextView) findViewById(R.id.chatSubtitle);

		footerLayout = (RelativeLayout) findViewById(R.id.goshopFooter);
		arrowView = (ImageView) findViewById(R.id.rightArrow);

		// The refresh posted here runs only after init returns, so the activity setup below is
		// already in place when it executes.
		loadMessages();

		activity.showListPage(result.title, null);
		activity.setKeyListener(new MessageHistoryBackListener(this));
		activity.setCloseListener(new CloseResultListener(this));
	}

	/**
	 * Does nothing when response.pageInfo is null, even if itemInfoList holds items. Otherwise
	 * each item is appended in list order unless loadedItems already contains an equal one. With
	 * A, B and C stored, a response of A and B adds nothing. Because contains scans the whole list
	 * for each item, the merge grows quadratically with the list size.
	 */
	private void loadMessages() {
		if (response.pageInfo != null) {
			// 更新消息列表
			if (response.itemInfoList != null) {
				for (Iterator it = response.itemInfoList.iterator(); it
						.hasNext();) {
					ItemBrief item = (ItemBrief) it.next();
					if (!loadedItems.contains(item)) {
						loadedItems.add(item);
					}
				}
			}
			// The update is posted, not run, so it executes after the current call finishes; it is
			// posted even when itemInfoList is null.
			handler.post(new MessageListUpdater(this));
		}
	}
	
	/**
	 * Each of these setters returns the value it stored.
	 */
	public static int setPageCount(WeShopMessageHistroyListView arg0, int arg1) {
		arg0.pageCount = arg1;
		return arg1;
	}

	public static BaseActivity getActivity(WeShopMessageHistroyListView arg0) {
		return arg0.activity;
	}

	public static MessageListResult setResponse(WeShopMessageHistroyListView arg0,
			MessageListResult arg1) {
		arg0.response = arg1;
		return arg1;
	}

	public static String setSessionId(WeShopMessageHistroyListView arg0, String arg1) {
		arg0.sessionId = arg1;
		return arg1;
	}

	public static void showDialog(WeShopMessageHistroyListView arg0, Context arg1,
			String arg2) {
		new AlertDialog.Builder(arg1).setIcon(2130837672)
				.setTitle(2131165224).setMessage(arg2)
				.setNeutralButton(2131165225,
						new MessageDialogDismissListener(arg0)).show();
	}

	public static boolean setLoading(WeShopMessageHistroyListView arg0, boolean arg1) {
		arg0.loading = arg1;
		return arg1;
	}

	public static int setPageIndex(WeShopMessageHistroyListView arg0, int arg1) {
		arg0.pageIndex = arg1;
		return arg1;
	}

	public static ActionItem getOrder(WeShopMessageHistroyListView arg0) {
		return arg0.order;
	}

	public static String setTargetName(WeShopMessageHistroyListView arg0,
			String arg1) {
		arg0.targetName = arg1;
		return arg1;
	}

	public static MySendMessage getSendBox(WeShopMessageHistroyListView arg0) {
		return arg0.sendBox;
	}

	public static Handler getHandler(WeShopMessageHistroyListView arg0) {
		return arg0.handler;
	}

	public static String getSessionId(WeShopMessageHistroyListView arg0) {
		return arg0.sessionId;
	}

	public static DateFormat getDateFormat(WeShopMessageHistroyListView arg0) {
		return arg0.dateFormat;
	}

	public static ArrayList getCache(WeShopMessageHistroyListView arg0) {
		return arg0.cache;
	}

	public static ListView getListView(WeShopMessageHistroyListView arg0) {
		return arg0.listView;
	}

	public static int getPageIndex(WeShopMessageHistroyListView arg0) {
		return arg0.pageIndex;
	}

	public static int getPageCount(WeShopMessageHistroyListView arg0) {
		return arg0.pageCount;
	}

	public static boolean isLoading(WeShopMessageHistroyListView arg0) {
		return arg0.loading;
	}

	/**
	 * Post-increment returns the index before advancing it: with pageIndex 1 it returns 1 and
	 * leaves 2.
	 */
	public static int nextPageIndex(WeShopMessageHistroyListView arg0) {
		return arg0.pageIndex++;
	}

	public static Runnable getRefreshTask(WeShopMessageHistroyListView arg0) {
		return arg0.refreshTask;
	}

	public static MessageListResult getResponse(WeShopMessageHistroyListView arg0) {
		return arg0.response;
	}

	/**
	 * Lets outside classes rerun the merge and refresh, for instance after setResponse has
	 * replaced the response.
	 */
	public static void triggerLoad(WeShopMessageHistroyListView arg0) {
		arg0.loadMessages();
	}

	public static String getTargetName(WeShopMessageHistroyListView arg0) {
		return arg0.targetName;
	}

	/**
	 * Returns the live list, not a copy, so changes made by callers affect later duplicate checks.
	 */
	public static List getLoadedItems(WeShopMessageHistroyListView arg0) {
		return arg0.loadedItems;
	}

	public static ImageView getIconView(WeShopMessageHistroyListView arg0) {
		return arg0.iconView;
	}

	public static TextView getTitleView(WeShopMessageHistroyListView arg0) {
		return arg0.titleView;
	}

	public static TextView getSubtitleView(WeShopMessageHistroyListView arg0) {
		return arg0.subtitleView;
	}

	public static LinearLayout getHeaderLayout(WeShopMessageHistroyListView arg0) {
		return arg0.headerLayout;
	}

	public static ImageView getArrowView(WeShopMessageHistroyListView arg0) {
		return arg0.arrowView;
	}

	public static RelativeLayout getFooterLayout(WeShopMessageHistroyListView arg0) {
		return arg0.footerLayout;
	}
}
