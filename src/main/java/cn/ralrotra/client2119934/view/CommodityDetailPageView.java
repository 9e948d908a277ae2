/*
 * Shows one commodity's detail page and its action panels. The constructor inflates the layout and
 * creates a CommodityHtmlLoader bound to this view. bind finds the child views, creates the
 * loading dialog, posts the first render of detailData.cObject.detailResult through the handler
 * and registers resume and result listeners on the activity. startLoading shows the dialog and
 * runs the loader on a new thread unless loading is set. The static methods let the loader,
 * updater and listeners built with this read the views and replace the items, picture URLs and
 * detail data.
 */
package cn.ralrotra.client2119934.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client2119934.BaseActivity;

import java.util.ArrayList;

import unnamed.ActionItem;
import unnamed.ApiStatus;
import unnamed.ChoiceDialogListener;
import unnamed.CommodityHtmlLoader;
import unnamed.CommodityRefreshListener;
import unnamed.CommodityUpdateListener;
import unnamed.DetailUpdater;
import unnamed.GoodsDetailResult;
import unnamed.LoadingDialog;
import unnamed.PageDetail;

public class CommodityDetailPageView extends LinearLayout {
	/**
	 * pendingItem, selectedItem, detailItem and relatedItem are written and read only through the
	 * static accessors in this class.
	 */
	private ActionItem pendingItem;
	private RelativeLayout cartPanel;
	private ImageView cartIcon;
	private TextView cartLabel;
	private ImageView shareIcon;
	private TextView shareLabel;
	private ActionItem selectedItem;
	private RelativeLayout specPanel;
	private GridView specGrid;
	private ImageView closeIcon;
	/**
	 * Set in bind and replaceable through setDetailData; bind reads its cObject.detailResult for
	 * the first render.
	 */
	private PageDetail detailData;
	private ActionItem item;
	/**
	 * Created in bind, so startLoading needs bind to have run first.
	 */
	private LoadingDialog progressDialog;
	/**
	 * Set and read only through setPicUrls and getPicUrls.
	 */
	private String[] picUrls;
	private BaseActivity activity;
	private ImageView mainImage;
	private TextView titleText;
	private TextView priceText;
	private TextView originalPriceText;
	private TextView salesText;
	private TextView stockText;
	private TextView brandText;
	private TextView addressText;
	private RelativeLayout priceRow;
	private TextView priceLabel;
	private ActionItem detailItem;
	private RelativeLayout rowPanel;
	private TextView infoText1;
	private TextView infoText2;
	private TextView infoText3;
	private ActionItem relatedItem;
	private RelativeLayout bottomPanel;
	private TextView bottomLabel;
	/**
	 * While true, startLoading neither shows the dialog nor starts the loader. It changes only
	 * through setLoading and the constructor.
	 */
	private boolean loading;
	/**
	 * Bound to the looper of the thread that constructs the view; setUI posts every render to it.
	 */
	private Handler handler;
	/**
	 * Starts empty and can be swapped for another list through setItemList.
	 */
	private ArrayList itemList;
	/**
	 * Single loader instance, reused by every startLoading call.
	 */
	private Runnable loadTask;

	// Static accessors used by the view's helper classes.
	public static TextView getBottomLabel(CommodityDetailPageView view) {
		return view.bottomLabel;
	}

	public static RelativeLayout getCartPanel(CommodityDetailPageView view) {
		return view.cartPanel;
	}

	public static ImageView getCartIcon(CommodityDetailPageView view) {
		return view.cartIcon;
	}

	public static TextView getCartLabel(CommodityDetailPageView view) {
		return view.cartLabel;
	}

	public static ImageView getShareIcon(CommodityDetailPageView view) {
		return view.shareIcon;
	}

	public static ActionItem getSelectedItem(CommodityDetailPageView view) {
		return view.selectedItem;
	}

	public static TextView getShareLabel(CommodityDetailPageView view) {
		return view.shareLabel;
	}

	public static RelativeLayout getSpecPanel(CommodityDetailPageView view) {
		return view.specPanel;
	}

	public static GridView getSpecGrid(CommodityDetailPageView view) {
		return view.specGrid;
	}

	public static ImageView getCloseIcon(CommodityDetailPageView view) {
		return view.closeIcon;
	}

	public static ArrayList getItemList(CommodityDetailPageView view) {
		return view.itemList;
	}

	public static ActionItem setDetailItem(CommodityDetailPageView view, ActionItem actionItem) {
		view.detailItem = actionItem;
		return actionItem;
	}

	public static PageDetail getDetailData(CommodityDetailPageView view) {
		return view.detailData;
	}

	public static PageDetail setDetailData(CommodityDetailPageView view, PageDetail pageDetail) {
		view.detailData = pageDetail;
		return pageDetail;
	}

	public static ArrayList setItemList(CommodityDetailPageView view, ArrayList list) {
		view.itemList = list;
		return list;
	}

	public static boolean startLoading(CommodityDetailPageView view, Context context) {
		if (!view.loading) {
			// The dialog is shown on the calling thread, before the background thread starts.
			view.progressDialog.show();
			new Thread(view.loadTask).start();
		}
		return false;
	}

	public static boolean setLoading(CommodityDetailPageView view, boolean z) {
		view.loading = z;
		return z;
	}

	public static String[] setPicUrls(CommodityDetailPageView view, String[] urls) {
		view.picUrls = urls;
		return urls;
	}

	public static BaseActivity getActivity(CommodityDetailPageView view) {
		return view.activity;
	}

	public static ActionItem setRelatedItem(CommodityDetailPageView view, ActionItem actionItem) {
		view.relatedItem = actionItem;
		return actionItem;
	}

	public static ActionItem setPendingItem(CommodityDetailPageView view, ActionItem actionItem) {
		view.pendingItem = actionItem;
		return actionItem;
	}

	public static boolean isLoading(CommodityDetailPageView view) {
		return view.loading;
	}

	public static ActionItem getItem(CommodityDetailPageView view) {
		return view.item;
	}

	public static ActionItem setSelectedItem(CommodityDetailPageView view, ActionItem actionItem) {
		view.selectedItem = actionItem;
		return actionItem;
	}

	public static Handler getHandler(CommodityDetailPageView view) {
		return view.handler;
	}

	public static LoadingDialog getProgressDialog(CommodityDetailPageView view) {
		return view.progressDialog;
	}

	public static Runnable getLoadTask(CommodityDetailPageView view) {
		return view.loadTask;
	}

	public static String[] getPicUrls(CommodityDetailPageView view) {
		return view.picUrls;
	}

	public static ImageView getMainImage(CommodityDetailPageView view) {
		return view.mainImage;
	}

	public static TextView getTitleText(CommodityDetailPageView view) {
		return view.titleText;
	}

	public static TextView getPriceText(CommodityDetailPageView view) {
		return view.priceText;
	}

	public static TextView getOriginalPriceText(CommodityDetailPageView view) {
		return view.originalPriceText;
	}

	public static TextView getSalesText(CommodityDetailPageView view) {
		return view.salesText;
	}

	public static TextView getStockText(CommodityDetailPageView view) {
		return view.stockText;
	}

	public static TextView getBrandText(CommodityDetailPageView view) {
		return view.brandText;
	}

	public static TextView getAddressText(CommodityDetailPageView view) {
		return view.addressText;
	}

	public static ActionItem getDetailItem(CommodityDetailPageView view) {
		return view.detailItem;
	}

	public static RelativeLayout getPriceRow(CommodityDetailPageView view) {
		return view.priceRow;
	}

	public static TextView getPriceLabel(CommodityDetailPageView view) {
		return view.priceLabel;
	}

	public static RelativeLayout getRowPanel(CommodityDetailPageView view) {
		return view.rowPanel;
	}

	public static TextView getInfoText1(CommodityDetailPageView view) {
		return view.infoText1;
	}

	public static TextView getInfoText2(CommodityDetailPageView view) {
		return view.infoText2;
	}

	public static TextView getInfoText3(CommodityDetailPageView view) {
		return view.infoText3;
	}

	public static ActionItem getRelatedItem(CommodityDetailPageView view) {
		return view.relatedItem;
	}

	public static ActionItem getPendingItem(CommodityDetailPageView view) {
		return view.pendingItem;
	}

	public static RelativeLayout getBottomPanel(CommodityDetailPageView view) {
		return view.bottomPanel;
	}

	public CommodityDetailPageView(Context context) {
		super(context);
		this.loading = false;
		this.handler = new Handler();
		this.itemList = new ArrayList();
		this.loadTask = new CommodityHtmlLoader(this);
		// Attaches the inflated layout to this view, so bind's findViewById calls can reach its
		// children.
		inflate(context, 2130903067, this);
	}

	/**
	 * activity is assigned first because LoadingDialog.create and setUI use it. pageDetail must be
	 * non-null and carry cObject, since detailResult is read from it.
	 */
	public final void bind(BaseActivity baseActivity, ActionItem actionItem, PageDetail pageDetail) {
		this.activity = baseActivity;
		this.item = actionItem;
		this.detailData = pageDetail;
		this.mainImage = (ImageView) findViewById(2131361897);
		this.titleText = (TextView) findViewById(2131361895);
		this.priceText = (TextView) findViewById(2131361904);
		this.originalPriceText = (TextView) findViewById(2131361905);
		this.salesText = (TextView) findViewById(2131361906);
		this.stockText = (TextView) findViewById(2131361907);
		this.brandText = (TextView) findViewById(2131361908);
		this.addressText = (TextView) findViewById(2131361909);
		this.priceRow = (RelativeLayout) findViewById(2131361901);
		this.priceLabel = (TextView) findViewById(2131361902);
		this.rowPanel = (RelativeLayout) findViewById(2131361910);
		this.infoText1 = (TextView) findViewById(2131361913);
		this.infoText2 = (TextView) findViewById(2131361911);
		this.infoText3 = (TextView) findViewById(2131361912);
		this.bottomPanel = (RelativeLayout) findViewById(2131361899);
		this.bottomLabel = (TextView) findViewById(2131361900);
		this.cartPanel = (RelativeLayout) findViewById(2131361914);
		this.cartIcon = (ImageView) findViewById(2131361918);
		this.cartLabel = (TextView) findViewById(2131361919);
		this.shareIcon = (ImageView) findViewById(2131361920);
		this.shareLabel = (TextView) findViewById(2131361921);
		this.specPanel = (RelativeLayout) findViewById(2131361922);
		this.specGrid = (GridView) findViewById(2131361926);
		this.closeIcon = (ImageView) findViewById(2131361898);
		// The dialog is tied to the bound activity, and startLoading shows it.
		this.progressDialog = LoadingDialog.create(this.activity);
		// Runs after every view is looked up, so the posted updater can reach them through the
		// accessors.
		setUI(this.activity, this.detailData.cObject.detailResult);
		// Both listeners hold this view and replace any listeners the activity had, if the setters
		// store only one.
		this.activity.setResumeListener(new CommodityRefreshListener(this));
		this.activity.setResultListener(new CommodityUpdateListener(this));
	}

	public void setUI(Activity mContext, GoodsDetailResult result) {
		// The render is posted rather than done inline. A caller on any thread can hand over a
		// result, and DetailUpdater runs later on the handler's looper.
		this.handler.post(new DetailUpdater(this, result, mContext));
	}

	public final void showSelectDialog(Context context, ApiStatus apiStatus) {
		// Same layout as the list view's dialog: suggestions first, an optional string at length -
		// 2 when noRetry is false, and a final string last. With 1 suggestion and noRetry false
		// that is [s0, string, string].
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
		// ChoiceDialogListener gets the labels array and status, so it can tell a suggestion tap
		// from a tap on one of the trailing entries.
		builder.setItems(charSequenceArr, new ChoiceDialogListener(this, apiStatus, context, charSequenceArr));
		// A failure to show is caught and dropped, leaving no dialog and no error.
		try {
			builder.create().show();
		} catch (Exception e) {
		}
	}
}
