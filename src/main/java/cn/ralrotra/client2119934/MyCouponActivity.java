/*
 * Shows coupons in a five-tab pull-to-refresh list, with a sliding cursor under the selected tab
 * and a search dialog. onCreate wires the views and starts a page load on a new thread. The public
 * static accessors let the task, listener and handler objects created here read and replace the
 * activity's private state, such as page counters, coupon lists, views and dialogs. Tab 1 shows
 * couponData.coupons directly, tabs 2 to 4 filter couponList by couponType, and tab 5 shows
 * otherCoupons or starts a load when that list is empty. onLoadFinished stops the list's refresh
 * and load-more indicators and stamps the refresh time.
 */
package cn.ralrotra.client2119934;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client2119934.component.XListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import unnamed.AcceptCouponRunnable;
import unnamed.AppUtils;
import unnamed.CouponHandler;
import unnamed.CouponInfo;
import unnamed.CouponItemClickListener;
import unnamed.CouponDrawTask;
import unnamed.CouponList;
import unnamed.CouponListAdapter;
import unnamed.CouponLoadTask;
import unnamed.CouponPageLoadTask;
import unnamed.CouponRefreshTask;
import unnamed.CouponReloadTask;
import unnamed.CouponSearchClickListener;
import unnamed.Coupon;
import unnamed.DialogDismissClickListener;
import unnamed.DismissOnClickListener;
import unnamed.LoadingDialog;
import unnamed.RejectCouponRunnable;
import unnamed.XListViewListener;

/**
 * 我的优惠券界面.
 */
public class MyCouponActivity extends Activity implements View.OnClickListener, XListViewListener {

	private Context context;
	private int screenWidth;
	private TextView titleTab;
	private TextView tab1, tab2, tab3, tab4, tab5;
	private View cursorView;
	private XListView listView;
	private LinearLayout emptyLayout;
	/**
	 * Created on the UI thread when the activity is constructed; onLoadMore and onRefresh post
	 * their delayed tasks to it, and getHandler hands it out.
	 */
	private Handler handler = new Handler();
	private CouponList couponData;
	private String refreshTime;
	/**
	 * page is 1-based and onLoadMore only advances it while page < pageCount; with pageCount 3,
	 * two pulls request pages 2 and 3, and later pulls only schedule the delayed task.
	 */
	private int page = 1;
	private int pageCount = 1;
	/**
	 * In the shown code recordCount is only written, through setRecordCount.
	 */
	private int recordCount;
	/**
	 * cursorOffset is the cursor's current x translation in pixels and is the start point of the
	 * next tab animation; tabWidth is the pixel distance between neighbouring tab positions.
	 */
	private float cursorOffset = 0, tabWidth = 0;
	/**
	 * Ranges 1 to 5 and selects which branch of showTabCoupons runs.
	 */
	private int tabIndex = 1;
	private CouponListAdapter couponAdapter;
	private LoadingDialog loadingDialog;
	/**
	 * couponList holds Coupon items that tabs 2 to 4 filter by type; otherCoupons backs tab 5 and
	 * is swapped through setDisplayCoupons.
	 */
	private ArrayList couponList = new ArrayList();
	private ArrayList otherCoupons = new ArrayList();
	
	/**
	 * Bound to this activity and exposed only through getMessageHandler.
	 */
	private Handler messageHandler = new CouponHandler(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		MyApplication.instance.registerActivity(this);
		setContentView(R.layout.mycoupon);
		context = this;
		DisplayMetrics dm = getResources().getDisplayMetrics();
		int height = dm.heightPixels;
		screenWidth = dm.widthPixels;
		// The first tab animation therefore starts from 20dp converted to pixels, not from 0.
		cursorOffset = AppUtils.dpToPx(context, 20);
		
		loadingDialog = LoadingDialog.create(context);
		emptyLayout = (LinearLayout) findViewById(R.id.empty_layout);
		titleTab = (TextView) findViewById(R.id.titleTab);
		titleTab.setText(getResources().getString(R.string.mycoupons));
		listView = (XListView) findViewById(R.id.couponList);
		listView.setXListViewListener(this);
		listView.setPullLoadEnable(true);
		// refreshTime is still null here; it is first set in onLoadFinished.
		listView.setRefreshTime(refreshTime);
		tab1 = (TextView) findViewById(R.id.tab1);
		tab2 = (TextView) findViewById(R.id.tab2);
		tab3 = (TextView) findViewById(R.id.tab3);
		tab4 = (TextView) findViewById(R.id.tab4);
		tab5 = (TextView) findViewById(R.id.tab5);
		cursorView = findViewById(R.id.cursorImg);
		
		tab1.setOnClickListener(this);
		tab2.setOnClickListener(this);
		tab3.setOnClickListener(this);
		tab4.setOnClickListener(this);
		tab5.setOnClickListener(this);
		findViewById(R.id.searchButton).setOnClickListener(this);
		
		// The cursor is one fifth of the width left after a 20dp margin; at 3x density, with
		// screenWidth 1080 and dpToPx 60, that is (1080 - 60) / 5 = 204 px, using integer
		// division.
		RelativeLayout.LayoutParams layoutParams =  (RelativeLayout.LayoutParams)cursorView.getLayoutParams();
		layoutParams.width = (screenWidth - AppUtils.dpToPx(context, 20)) /5;
		cursorView.setLayoutParams(layoutParams);
		// Same value as the cursor width, so tab n places the cursor at tabWidth * (n - 1); with
		// 204 px, tab 3 sits at 408.
		tabWidth = (screenWidth - AppUtils.dpToPx(context, 20)) /5;
		
		listView.setOnItemClickListener(new CouponItemClickListener(this));
		
		// 加载数据
		loadCoupons();
	}
	
	/**
	 * Each tab case animates the cursor from cursorOffset to that tab's position over 300 ms;
	 * setFillAfter keeps it at the end point, and cursorOffset is then updated so the next
	 * animation starts where this one ended.
	 */
	@Override
	public void onClick(View arg0) {
		
		AnimationSet animationSet;
		TranslateAnimation translateAnimation;
		
		switch ( arg0.getId() ) {
		case R.id.searchButton:
			// The dialog is shown first, then narrowed to screenWidth - 150 px and given its
			// layout; its buttons are looked up only after setContentView, because findViewById
			// searches that layout.
			Dialog dialog = new Dialog(context);
			dialog.setCanceledOnTouchOutside(true);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.show();
			WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
			params.width = screenWidth - 150;
			dialog.getWindow().setAttributes(params);
			dialog.setContentView(R.layout.dialog_search);
			EditText editText = (EditText) dialog.findViewById(R.id.searchButton);
			dialog.findViewById(R.id.dialogCancelButton).setOnClickListener(new DismissOnClickListener(this, dialog));
			dialog.findViewById(R.id.dialogOkButton).setOnClickListener(new CouponSearchClickListener(this, editText, dialog));
			break;
		case R.id.tab1:
			// An earlier empty result may have hidden the list, so tabs 1 to 4 make it visible
			// again before the data is shown.
			listView.setVisibility(View.VISIBLE);
			emptyLayout.setVisibility(View.GONE);
			animationSet = new AnimationSet(true);
			translateAnimation = new TranslateAnimation(cursorOffset, 0, 0, 0);
			animationSet.addAnimation(translateAnimation);
			animationSet.setFillAfter(true);
			animationSet.setDuration(300);
			cursorView.startAnimation(animationSet);
			cursorOffset = 0;
			tabIndex = 1;
			showTabCoupons();
			break;
		case R.id.tab2:
			listView.setVisibility(View.VISIBLE);
			emptyLayout.setVisibility(View.GONE);
			animationSet = new AnimationSet(true);
			translateAnimation = new TranslateAnimation(cursorOffset, tabWidth, 0, 0);
			animationSet.addAnimation(translateAnimation);
			animationSet.setFillAfter(true);
			animationSet.setDuration(300);
			cursorView.startAnimation(animationSet);
			cursorOffset = tabWidth;
			tabIndex = 2;
			showTabCoupons();
			break;
		case R.id.tab3:
			listView.setVisibility(View.VISIBLE);
			emptyLayout.setVisibility(View.GONE);
			animationSet = new AnimationSet(true);
			translateAnimation = new TranslateAnimation(cursorOffset, tabWidth*2, 0, 0);
			animationSet.addAnimation(translateAnimation);
			animationSet.setFillAfter(true);
			animationSet.setDuration(300);
			cursorView.startAnimation(animationSet);
			cursorOffset = tabWidth*2;
			tabIndex = 3;
			showTabCoupons();
			break;
		case R.id.tab4:
			listView.setVisibility(View.VISIBLE);
			emptyLayout.setVisibility(View.GONE);
			animationSet = new AnimationSet(true);
			translateAnimation = new TranslateAnimation(cursorOffset, tabWidth*3, 0, 0);
			animationSet.addAnimation(translateAnimation);
			animationSet.setFillAfter(true);
			animationSet.setDuration(300);
			cursorView.startAnimation(animationSet);
			cursorOffset = tabWidth*3;
			tabIndex = 4;
			showTabCoupons();
			break;
		// Unlike tabs 1 to 4, visibility is not reset here; showTabCoupons case 5 sets it when
		// otherCoupons has items.
		case R.id.tab5:
			animationSet = new AnimationSet(true);
			translateAnimation = new TranslateAnimation(cursorOffset, tabWidth*4, 0, 0);
			animationSet.addAnimation(translateAnimation);
			animationSet.setFillAfter(true);
			animationSet.setDuration(300);
			cursorView.startAnimation(animationSet);
			cursorOffset = tabWidth*4;
			tabIndex = 5;
			showTabCoupons();
			break;		
		}
	}
	
	// Shows the coupons of the selected tab, or the empty layout if there are none.
	private void showTabCoupons() {
		
		// Built fresh on every call, so filtered tabs always rebuild from the current couponList.
		ArrayList newData = new ArrayList();
		
		switch (tabIndex) {
		case 1:
			// couponData is null until a load stores it, so tab 1 shows the empty layout before
			// the first result arrives.
			if( couponData != null && couponData.coupons.size() > 0 ) {
				couponAdapter = new CouponListAdapter(this, context, couponData.coupons);
				listView.setAdapter(couponAdapter);
			} else {
				listView.setVisibility(View.GONE);
				emptyLayout.setVisibility(View.VISIBLE);
			}
			break;
		case 2:
			// Example: with couponList types [1, 2, 1], tab 2 shows two coupons, tab 3 shows one,
			// and tab 4 shows the empty layout.
			for(int i=0; i<couponList.size(); i++) {
				if( ((Coupon)couponList.get(i)).couponType == 1 ) {
					newData.add(couponList.get(i));
				}
			}
			if( newData.size() > 0 ) {
				couponAdapter = new CouponListAdapter(this, context, newData);
				listView.setAdapter(couponAdapter);
			} else {
				listView.setVisibility(View.GONE);
				emptyLayout.setVisibility(View.VISIBLE);
			}
			break;
		case 3:
			for(int i=0; i<couponList.size(); i++) {
				if( ((Coupon)couponList.get(i)).couponType == 2 ) {
					newData.add(couponList.get(i));
				}
			}
			if( newData.size() > 0 ) {
				couponAdapter = new CouponListAdapter(this, context, newData);
				listView.setAdapter(couponAdapter);
			} else {
				listView.setVisibility(View.GONE);
				emptyLayout.setVisibility(View.VISIBLE);
			}
			break;
		case 4:
			for(int i=0; i<couponList.size(); i++) {
				if( ((Coupon)couponList.get(i)).couponType == 3 ) {
					newData.add(couponList.get(i));
				}
			}
			if( newData.size() > 0 ) {
				couponAdapter = new CouponListAdapter(this, context, newData);
				listView.setAdapter(couponAdapter);
			} else {
				listView.setVisibility(View.GONE);
				emptyLayout.setVisibility(View.VISIBLE);
			}
			break;
		case 5:
			// Here the list is shown with a new adapter over otherCoupons; couponAdapter is not
			// replaced.
			if( otherCoupons.size() > 0 ) {
				listView.setVisibility(View.VISIBLE);
				emptyLayout.setVisibility(View.GONE);
				listView.setAdapter(new CouponListAdapter(this, context, otherCoupons));
			} else {
				// When otherCoupons is empty, a CouponLoadTask runs on a new thread and the list
				// views are left as they are.
				new Thread(new CouponLoadTask(this)).start();
			}
			break;
		}	
	}
	
	@Override
	public final void onLoadMore() {
		// Past the last page no load starts, but the delayed task below is still posted.
		if (page < pageCount) {
			page++;
			loadCoupons();
		}
		// Runs CouponRefreshTask on the UI handler 2000 ms later, whether or not a page was
		// requested.
		handler.postDelayed(new CouponRefreshTask(this), 2000);
	}

	@Override
	public final void onRefresh() {
		// A refresh restarts paging at page 1 before loading.
		page = 1;
		loadCoupons();
		handler.postDelayed(new CouponReloadTask(this), 2000);
	}
	
	private void loadCoupons() {
		// Runs CouponPageLoadTask on a new thread so the UI thread is not blocked; each call
		// starts a separate thread.
		new Thread(new CouponPageLoadTask(this)).start();
	}

	/**
	 * The static setters return the value they store, so callers can assign and use it in one
	 * expression.
	 */
	public static int setPage(MyCouponActivity activity, int page) {
		activity.page = page;
		return page;
	}

	public static CouponList setCouponData(MyCouponActivity activity, CouponList couponList) {
		activity.couponData = couponList;
		return couponList;
	}

	public static ArrayList setDisplayCoupons(MyCouponActivity activity, ArrayList otherCoupons) {
		activity.otherCoupons = otherCoupons;
		return otherCoupons;
	}

	public static void startLoading(MyCouponActivity activity) {
		activity.loadCoupons();
	}

	/**
	 * Unlike the search dialog, touches outside do not close it; it is 80 px narrower than the
	 * screen.
	 */
	public static void showCouponDialog(MyCouponActivity activity, CouponInfo info) {
		Dialog dialog = new Dialog(activity.context);
		dialog.setCanceledOnTouchOutside(false);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.show();
		WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
		params.width = activity.screenWidth - 80;
		dialog.getWindow().setAttributes(params);
		dialog.setContentView(R.layout.dialog_coupon);
		((TextView)dialog.findViewById(R.id.dialogText)).setText(Html.fromHtml(info.couponName + "<font color='#ff4400'>" + info.fee.formatPrice() + "</font>"));
		dialog.findViewById(R.id.dialogOkButton).setOnClickListener(new DialogDismissClickListener(activity, dialog));
	}

	public static void drawCoupon(MyCouponActivity activity, String text) {
		// The loading dialog is shown before the draw thread starts.
		activity.loadingDialog.show();
		new Thread(new CouponDrawTask(activity, text)).start();
	}

	public static int setPageCount(MyCouponActivity activity, int pageCount) {
		activity.pageCount = pageCount;
		return pageCount;
	}

	public static int setRecordCount(MyCouponActivity activity, int recordCount) {
		activity.recordCount = recordCount;
		return recordCount;
	}

	public static ArrayList getCouponList(MyCouponActivity activity) {
		return activity.couponList;
	}

	public static ArrayList setCouponList(MyCouponActivity activity, ArrayList couponList) {
		activity.couponList = couponList;
		return couponList;
	}

	public static Context getContext(MyCouponActivity activity) {
		return activity.context;
	}

	public static void rejectCoupon(MyCouponActivity activity, int key) {
		new Thread(new RejectCouponRunnable(activity, key)).start();
	}

	/**
	 * Touches the list view, so under Android's rules it must run on the UI thread.
	 */
	public static void onLoadFinished(MyCouponActivity activity) {
		activity.listView.stopRefresh();
		activity.listView.stopLoadMore();
		// Formats the current time as HH:mm:ss padded with spaces, for example "   14:05:09     ",
		// and keeps it in refreshTime.
		activity.refreshTime = new SimpleDateFormat("   HH:mm:ss     ").format(new Date(System.currentTimeMillis()));
		activity.listView.setRefreshTime(activity.refreshTime);
	}

	public static void acceptCoupon(MyCouponActivity activity, int key) {
		new Thread(new AcceptCouponRunnable(activity, key)).start();
	}

	public static ArrayList getDisplayCoupons(MyCouponActivity activity) {
		return activity.otherCoupons;
	}

	public static XListView getListView(MyCouponActivity activity) {
		return activity.listView;
	}

	public static LinearLayout getEmptyView(MyCouponActivity activity) {
		return activity.emptyLayout;
	}

	public static Handler getHandler(MyCouponActivity activity) {
		return activity.handler;
	}

	public static int getCurrentPage(MyCouponActivity activity) {
		return activity.page;
	}

	public static CouponList getCouponData(MyCouponActivity activity) {
		return activity.couponData;
	}

	public static int getPageCount(MyCouponActivity activity) {
		return activity.pageCount;
	}

	/**
	 * Re-renders whichever tab tabIndex currently selects.
	 */
	public static void refreshTab(MyCouponActivity activity) {
		activity.showTabCoupons();
	}

	public static LoadingDialog getProgressDialog(MyCouponActivity activity) {
		return activity.loadingDialog;
	}

	public static Handler getMessageHandler(MyCouponActivity activity) {
		return activity.messageHandler;
	}
}
