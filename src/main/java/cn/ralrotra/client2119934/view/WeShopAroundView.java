/*
 * A LinearLayout that lists shops for a chosen location, with a search box and a dialog for
 * picking the location. The constructor inflates the layout, and init must run next, because it
 * binds the child views, the adapters and the listeners. Helper listener and runnable classes
 * receive this view and reach its private state only through the static accessors below, so
 * paging, loading, keyword and selection state are shared through those calls. After wiring, init
 * posts an AroundShopsRefresher to the handler.
 */
package cn.ralrotra.client2119934.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.ralrotra.client2119934.BaseActivity;

import java.util.ArrayList;

import unnamed.ActionItem;
import unnamed.AroundEditorActionListener;
import unnamed.AroundItemClickListener;
import unnamed.AroundSearchClickListener;
import unnamed.AroundScrollListener;
import unnamed.AroundShopAdapter;
import unnamed.AroundShopItemClickListener;
import unnamed.AroundShopsLoader;
import unnamed.AroundShopsRefresher;
import unnamed.AroundTagAdapter;
import unnamed.AroundTextWatcher;
import unnamed.District;
import unnamed.DismissDialogListener2;
import unnamed.ScrollSpeedListener;
import unnamed.ShopListResult;

/**
 * Handles clicks for the search icon and the location label, which both open the location picker
 * dialog.
 */
public class WeShopAroundView extends LinearLayout implements
		View.OnClickListener {
	private AroundTagAdapter popupAdapter;
	/**
	 * Static, so one dialog reference is shared by every instance; each picker click overwrites
	 * it, and getSharedDialog exposes it to the item-click listener.
	 */
	private static Dialog dialog = null;
	public InputMethodManager inputMethodManager;
	private ShopListResult cityData;
	private BaseActivity activity;
	private EditText searchEdit;
	private ImageView searchIcon;
	private TextView locationText;
	private ListView resultList;
	private ListView popupList;
	private View popupView;
	private AroundShopAdapter resultAdapter;
	private ImageView clearIcon;
	private District selectedLocation;
	private ActionItem netRequest;
	private Handler handler = new Handler();
	private ScrollSpeedListener scrollListener;
	/**
	 * These empty lists are only placeholders: init replaces locationList with the caller's list
	 * and cityList with cityData.shops.
	 */
	private ArrayList locationList = new ArrayList();
	private ArrayList cityList = new ArrayList();
	/**
	 * Paging starts at 1; nextPageIndex hands out the current value and then advances it.
	 */
	private int pageIndex = 1;
	private int pageCount = 1;
	/**
	 * -1 means no item has been selected yet.
	 */
	private int selectedIndex = -1;
	private boolean loading = false;
	private String keyword = "";
	/**
	 * Built during field initialisation with this view, so the same Runnable instance is returned
	 * by getSearchTask for every later use.
	 */
	private Runnable searchTask = new AroundShopsLoader(this);

	public WeShopAroundView(Context context) {
		super(context);
		// The children looked up in init exist only after this inflate, so init must run after
		// construction.
		inflate(context, 2130903175, this);
	}

	/**
	 * netResult and localList must be non-null, since netResult.shops and localList.size() are
	 * dereferenced without checks.
	 */
	public final void init(BaseActivity activity, ArrayList localList,
			ActionItem actionItem, ShopListResult netResult) {
		this.activity = activity;
		this.netRequest = actionItem;
		this.cityData = netResult;
		this.locationList = localList;

		this.inputMethodManager = ((InputMethodManager) activity
				.getSystemService("input_method"));

		// cityList becomes the same list object as netResult.shops, so changes through either
		// reference show in both.
		this.cityList = this.cityData.shops;

		this.searchEdit = ((EditText) findViewById(2131362289));
		this.searchEdit.setOnClickListener(this);

		this.searchIcon = ((ImageView) findViewById(2131362291));
		this.searchIcon.setOnClickListener(this);

		this.locationText = ((TextView) findViewById(2131362292));
		this.locationText.setOnClickListener(this);

		this.resultList = ((ListView) findViewById(2131362293));

		this.clearIcon = ((ImageView) findViewById(2131362290));

		this.scrollListener = new ScrollSpeedListener();
		// ScrollSpeedListener is the list's scroll listener and forwards to an
		// AroundScrollListener bound to this view.
		this.scrollListener.setListener(new AroundScrollListener(this));

		this.resultList.setOnScrollListener(this.scrollListener);

		this.popupAdapter = new AroundTagAdapter(this, this.activity,
				localList);

		// With an empty location list the label keeps whatever text the layout gives it.
		if (localList.size() > 0) {
			this.locationText
					.setText(((District) localList.get(0)).name);
		}

		// The refresher is only posted here, so it runs after init returns, on the looper the
		// handler is bound to.
		scheduleUpdate();

		// A View keeps a single click listener, so this call replaces the one set earlier, and
		// clicks on the search box no longer reach onClick.
		searchEdit.setOnClickListener(new AroundSearchClickListener(this));
		searchEdit.setOnEditorActionListener(new AroundEditorActionListener(
				this));
		searchEdit.addTextChangedListener(new AroundTextWatcher(this));
		resultList.setOnItemClickListener(new AroundItemClickListener(this));
	}

	private void scheduleUpdate() {
		// The handler is created with the instance, so it posts to the looper of the thread that
		// constructed the view.
		this.handler.post(new AroundShopsRefresher(this));
	}

	@Override
	public void onClick(View view) {
		// Only the two ids below open the picker; clicks from any other view do nothing.
		switch (view.getId()) {
		case 2131362291:
		case 2131362292:
			this.popupView = new View(this.activity);
			this.popupView = LayoutInflater.from(this.activity).inflate(
					2130903172, null);

			this.popupList = ((ListView) this.popupView
					.findViewById(2131362285));
			this.popupList.setAdapter(this.popupAdapter);

			// A new dialog is built on every click and stored in the static field, replacing the
			// previous reference.
			this.dialog = new Dialog(this.activity);
			this.dialog.requestWindowFeature(1);

			this.dialog.getWindow().setGravity(17);
			this.dialog.setCanceledOnTouchOutside(true);

			this.dialog.setContentView(this.popupView,
					new LinearLayout.LayoutParams(600, -1));

			if (this.dialog != null) {
				this.dialog.show();
			}

			// Picking an item in the popup goes to an AroundShopItemClickListener bound to this
			// view.
			this.popupList
					.setOnItemClickListener(new AroundShopItemClickListener(this));
		}
	}

	/**
	 * Returns null until the picker has been opened at least once.
	 */
	public static Dialog getSharedDialog() {
		return dialog;
	}

	/**
	 * Returns false whatever arguments are passed.
	 */
	public static boolean isEnd(WeShopAroundView that, boolean end) {
		return false;
	}

	public static BaseActivity getActivity(WeShopAroundView that) {
		return that.activity;
	}

	public static EditText getSearchEdit(WeShopAroundView that) {
		return that.searchEdit;
	}

	public static ImageView getClearIcon(WeShopAroundView that) {
		return that.clearIcon;
	}

	public static ScrollSpeedListener getScrollListener(WeShopAroundView that) {
		return that.scrollListener;
	}

	public static int getPageIndex(WeShopAroundView that) {
		return that.pageIndex;
	}

	/**
	 * The setters return the value just assigned, because the assignment expression itself is
	 * returned.
	 */
	public static int setPageIndex(WeShopAroundView that, int pageIndex) {
		return that.pageIndex = pageIndex;
	}

	public static int getPageCount(WeShopAroundView that) {
		return that.pageCount;
	}

	public static int setPageCount(WeShopAroundView that, int pageCount) {
		return that.pageCount = pageCount;
	}

	public static ArrayList getCityList(WeShopAroundView that) {
		return that.cityList;
	}

	public static String getKeyword(WeShopAroundView that) {
		return that.keyword;
	}

	public static ShopListResult getCityData(WeShopAroundView that) {
		return that.cityData;
	}

	public static ShopListResult setCityData(WeShopAroundView that, ShopListResult data) {
		return that.cityData = data;
	}

	public static boolean isLoading(WeShopAroundView that) {
		return that.loading;
	}

	public static boolean setLoading(WeShopAroundView that, boolean isLoading) {
		return that.loading = isLoading;
	}

	public static int getSelectedIndex(WeShopAroundView that) {
		return that.selectedIndex;
	}

	public static int setSelectedIndex(WeShopAroundView that, int index) {
		return that.selectedIndex = index;
	}

	public static ActionItem getNetRequest(WeShopAroundView that) {
		return that.netRequest;
	}

	public static ArrayList getLocationList(WeShopAroundView that) {
		return that.locationList;
	}

	/**
	 * Shows a modal alert with the given message; its neutral button gets a DismissDialogListener2
	 * bound to this view.
	 */
	public static void showAlert(WeShopAroundView that, Context context, String message) {
		new AlertDialog.Builder(context)
				.setIcon(2130837672)
				.setTitle(2131165224)
				.setMessage(message)
				.setNeutralButton(2131165225,
						new DismissDialogListener2(that)).show();
	}

	public static Runnable getSearchTask(WeShopAroundView that) {
		return that.searchTask;
	}

	public static AroundShopAdapter getResultAdapter(WeShopAroundView that) {
		return that.resultAdapter;
	}

	public static AroundShopAdapter setResultAdapter(WeShopAroundView that,
			AroundShopAdapter adapter) {
		return that.resultAdapter = adapter;
	}

	public static ListView getResultList(WeShopAroundView that) {
		return that.resultList;
	}

	public static String setKeyword(WeShopAroundView that, String keyword) {
		return that.keyword = keyword;
	}

	public static TextView getLocationText(WeShopAroundView that) {
		return that.locationText;
	}

	public static District getSelectedLocation(WeShopAroundView that) {
		return that.selectedLocation;
	}

	public static District setSelectedLocation(WeShopAroundView that,
			District location) {
		return that.selectedLocation = location;
	}

	public static void scheduleUpdate(WeShopAroundView that) {
		that.scheduleUpdate();
	}

	/**
	 * Post-increment: with pageIndex 1 this returns 1 and leaves the field at 2.
	 */
	public static int nextPageIndex(WeShopAroundView that) {
		return that.pageIndex++;
	}
}
