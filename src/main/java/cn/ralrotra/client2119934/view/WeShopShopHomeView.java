/*
 * Shop home page: a header with the shop logo, banner, name, description, follow button and an
 * expanding search box, above a pull-to-refresh product list shown two items per row. init must
 * run after the constructor; it binds the views, places the category adapter in the search layout,
 * loads the images, installs touch handlers on the activity and starts the first product load.
 * loadProducts runs a SearchItemsTask on a new thread, and the paging fields pageNo, pageCount,
 * isLoading and isRefreshing decide which page is requested and whether the loading dialog
 * appears. The static getters and setters let that task and the posted helper tasks read and
 * update the page state, products and rows, and buildProductRows turns a flat product list into
 * two-column rows.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.component.RoundImageView;
import cn.ralrotra.client2119934.component.XListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Timer;

import unnamed.ApiClient;
import unnamed.ActionItem;
import unnamed.AppUtils;
import unnamed.ItemInfo;
import unnamed.ShopCategoriesResult;
import unnamed.LoadingDialog;
import unnamed.XListViewListener;
import unnamed.ProductGridAdapter;
import unnamed.ProductRowAdapter;
import unnamed.ItemPair;
import unnamed.ShopHomeLayoutTask;
import unnamed.LayoutParamsUpdater;
import unnamed.SoftInputToggleTask;
import unnamed.ShopHomeDialogListener;
import unnamed.ShopHomeRefreshTask;
import unnamed.SearchEditorActionListener;
import unnamed.SearchTouchListener;
import unnamed.SearchBoxTouchListener;
import unnamed.ShopTouchHandler;
import unnamed.SearchItemsTask;

public class WeShopShopHomeView extends LinearLayout implements View.OnClickListener, XListViewListener {
	private RoundImageView logoView; // 店铺Logo			 
	private TextView nameView, descView,followButton; // 店铺简称、介绍，关注店铺

	private EditText searchInput; // 搜索输入区			                      
	private RelativeLayout searchOpenLayout, searchLayout; // 搜索按钮位置，搜索编辑区
	
	private ImageView bannerView;					// 店铺横幅

	private BaseActivity activity;
	private XListView productListView; 				// 商品列表显示（2列）				
	private LoadingDialog loadingDialog; 			// 加载对话框
	private ArrayList goodsList; 					// 商品类别列表
	private Handler handler = new Handler();		// 用于执行延时任务
	private ActionItem shopCallback; 				// 当前店铺的动作项
	/**
	 * Starts as a string resource set in the constructor and is replaced by refreshTimeDisplay
	 * with the current clock time.
	 */
	private String refreshTime; 					// 刷新时间（上次刷新时间点，上拉或下拉的时间）

	// 商品显示列表相关属性
	private ProductGridAdapter productAdapter;		// 商品类别列表的加载适配器
	private ProductRowAdapter rowAdapter; 			// 商品显示的适配器
	private ArrayList products = new ArrayList(); 	// 商品数据列表
	/**
	 * Holds ItemPair rows built by buildProductRows; a new list can be set through setProductRows.
	 */
	private ArrayList productRows = new ArrayList(); 	// 商品2个一行的数据列表
	
	/**
	 * Copied from the activity in init; it sets the search box target width (two thirds) and the
	 * banner load width.
	 */
	private int screenWidth; 						// 获取屏幕宽度
	private View headerView;						// 商品显示时使用的头
	private ShopCategoriesResult shopInfo;			// 店铺信息（店铺头像、简介，商品类别）

	// 加载相关属性（搜索商品用到）
	private int pageNo = 1; 						// 页号
	private int pageCount = 1;						// 总的页数
	/**
	 * Set to 0 on every search submit; init starts the first load with its default 0.
	 */
	private int categoryId = 0;						// 分类ID（0 - 表示所有商品）
	private String keyword = ""; 					// 关键字（用户在搜索编辑区输入的文本）
	/**
	 * Set by onLoadMore so the next loadProducts advances pageNo; only clearRefreshing resets it.
	 */
	private boolean isLoading = false; 				// 加载中
	private boolean isSearchSubmitted = false; 		// 搜索按钮被按下
	/**
	 * Decides whether the search button expands the box or submits the search; clearSearchOpen
	 * sets it to false whatever argument is passed.
	 */
	private boolean isSearchOpen = false; 			// 查询框打开
	/**
	 * Set by onRefresh so the next loadProducts skips the loading dialog; loadProducts clears it
	 * right after checking, so it affects a single call.
	 */
	private boolean isRefreshing = false; 			// 刷新

	/**
	 * @param categoryId_
	 *            the categoryId to set
	 */
	public static int setCategoryId(WeShopShopHomeView view, int categoryId_) {
		view.categoryId = categoryId_;
		return categoryId_;
	}

	/**
	 * @param keyword_
	 *            the keyword to set
	 */
	public static String setKeyword(WeShopShopHomeView view, String keyword_) {
		view.keyword = keyword_;
		return keyword_;
	}

	/**
	 * @param productRows
	 *            the productRows to set
	 */
	public static ArrayList setProductRows(WeShopShopHomeView view, ArrayList productRows) {
		view.productRows = productRows;
		return productRows;
	}

	/**
	 * @param rowAdapter
	 *            the rowAdapter to set
	 */
	public static ProductRowAdapter setRowAdapter(WeShopShopHomeView view, ProductRowAdapter rowAdapter) {
		view.rowAdapter = rowAdapter;
		return rowAdapter;
	}

	public static void refreshTimeDisplay(WeShopShopHomeView view) {
		// Ends both the pull-down and the load-more indicators before stamping the time.
		view.productListView.stopRefresh();
		view.productListView.stopLoadMore();
		// The padded pattern gives, for example, "   14:05:09     " at 14:05:09.
		view.refreshTime = new SimpleDateFormat("   HH:mm:ss     ").format(new Date(System.currentTimeMillis()));
		view.productListView.setRefreshTime(view.refreshTime);
	}

	/**
	 * 以对话框形式显示错误消息
	 * 
	 * @param context
	 * @param message
	 */
	public static void showErrorDialog(final WeShopShopHomeView view, final Context context, final String message) {
		// The neutral close button's listener receives this view.
		new AlertDialog.Builder(context).setIcon(R.drawable.alert_icon)
				.setTitle(R.string.dialog_title_error_title).setMessage(message)
				.setNeutralButton(R.string.dialog_button_close, new ShopHomeDialogListener(view)).show();
	}

	/**
	 * @param isSearchSubmitted
	 *            the isSearchSubmitted to set
	 */
	public static boolean setSearchSubmitted(WeShopShopHomeView view, boolean isSearchSubmitted) {
		view.isSearchSubmitted = isSearchSubmitted;
		return isSearchSubmitted;
	}

	/**
	 * @param pageNo
	 *            the pageNo to set
	 */
	public static int setPageNo(WeShopShopHomeView view, int pageNo) {
		view.pageNo = pageNo;
		return pageNo;
	}

	public static BaseActivity getActivity(WeShopShopHomeView view) {
		return view.activity;
	}

	/**
	 * 对商品列表分2列显示
	 */
	public static ArrayList buildProductRows(WeShopShopHomeView view, ArrayList productList) {

		// 对商品列表进行分2列
		ArrayList pList = new ArrayList();

		// A null or empty list yields an empty row list.
		if ((productList != null) && (productList.size() > 0)) {
			// Even count: 4 products give 2 rows, (0,1) and (2,3).
			if (productList.size() % 2 == 0) {
				int rowCount = productList.size() / 2;
				for (int i = 0; i < rowCount; i++) {
					ItemInfo a = (ItemInfo) productList.get(i * 2);
					ItemInfo b = (ItemInfo) productList.get(i * 2 + 1);

					ItemPair row = new ItemPair(view);
					row.left = a;
					row.right = b;

					pList.add(row);
				}
			} else {
				// Odd count: 5 products give 5/2+1 = 3 rows, (0,1), (2,3) and (4,null).
				int rowCount = productList.size() / 2 + 1;
				for (int i = 0; i < rowCount; i++) {
					ItemInfo a = (ItemInfo) productList.get(i * 2);
					// Only the last row takes no second item, which keeps get(i*2+1) inside the
					// list.
					ItemInfo b = (i != rowCount - 1) ? (ItemInfo) productList.get(i * 2 + 1) : null;

					ItemPair row = new ItemPair(view);
					row.left = a;
					row.right = b;

					pList.add(row);
				}
			}
		}

		return pList;
	}

	/**
	 * @param isSearchOpen
	 *            the isSearchOpen to set
	 */
	public static boolean clearSearchOpen(WeShopShopHomeView view, boolean isSearchOpen) {
		// Ignores the argument and always stores and returns false.
		view.isSearchOpen = false;
		return false;
	}

	/**
	 * @param pageCount_
	 *            the pageCount to set
	 */
	public static int setPageCount(WeShopShopHomeView view, int pageCount_) {
		view.pageCount = pageCount_;
		return pageCount_;
	}

	/**
	 * @return the searchInput
	 */
	public static EditText getSearchInput(WeShopShopHomeView view) {
		return view.searchInput;
	}

	/**
	 * @param isLoading
	 *            the isLoading to set
	 */
	public static boolean clearRefreshing(WeShopShopHomeView view, boolean isLoading) {
		// Resets isLoading, not isRefreshing, and ignores its argument; it always returns false.
		view.isLoading = false;
		return false;
	}

	/**
	 * @return the categoryId
	 */
	public static int getCategoryId(WeShopShopHomeView view) {
		return view.categoryId;
	}

	/**
	 * @return the keyword
	 */
	public static String getKeyword(WeShopShopHomeView view) {
		return view.keyword;
	}

	/**
	 * @return the productAdapter
	 */
	public static ProductGridAdapter getProductAdapter(WeShopShopHomeView view) {
		return view.productAdapter;
	}

	/**
	 * @return the shopCallback
	 */
	public static ActionItem getShopCallback(WeShopShopHomeView view) {
		return view.shopCallback;
	}

	/**
	 * @return the pageNo
	 */
	public static int getPageNo(WeShopShopHomeView view) {
		return view.pageNo;
	}

	/**
	 * @return the products
	 */
	public static ArrayList getProducts(WeShopShopHomeView view) {
		return view.products;
	}

	/**
	 * @return the isLoading
	 */
	public static boolean isLoading(WeShopShopHomeView view) {
		return view.isLoading;
	}

	/**
	 * @return the pageCount
	 */
	public static int getPageCount(WeShopShopHomeView view) {
		return view.pageCount;
	}

	/**
	 * @return the productListView
	 */
	public static XListView getProductListView(WeShopShopHomeView view) {
		return view.productListView;
	}

	/**
	 * @return the loadingDialog
	 */
	public static LoadingDialog getLoadingDialog(WeShopShopHomeView view) {
		return view.loadingDialog;
	}

	/**
	 * @return the rowAdapter
	 */
	public static ProductRowAdapter getRowAdapter(WeShopShopHomeView view) {
		return view.rowAdapter;
	}

	/**
	 * @return the productRows
	 */
	public static ArrayList getProductRows(WeShopShopHomeView view) {
		return view.productRows;
	}

	/**
	 * @return the isSearchSubmitted
	 */
	public static boolean isSearchSubmitted(WeShopShopHomeView view) {
		return view.isSearchSubmitted;
	}

	/**
	 * @return the handler
	 */
	public static Handler getHandler(WeShopShopHomeView view) {
		return view.handler;
	}

	/**
	 * @return the screenWidth
	 */
	public static int getScreenWidth(WeShopShopHomeView view) {
		return view.screenWidth;
	}

	public WeShopShopHomeView(Context context) {
		super(context);

		inflate(context, R.layout.weshop_shop_home_mgt, this);

		// Initial label shown on the list header until refreshTimeDisplay replaces it.
		refreshTime = getContext().getString(R.string.weshop_xlistview_header_list_time);
	}

	public final void init(BaseActivity activity, ActionItem item, ShopCategoriesResult result) {
		shopInfo = result;
		// result must be non-null; its categories feed the category adapter bound below.
		goodsList = result.categories;
		shopCallback = item;
		this.activity = activity;
		this.screenWidth = activity.screenWidth;

		// 加载对话框
		loadingDialog = LoadingDialog.create(this.activity);

		// 页面元素
		searchLayout = (RelativeLayout) findViewById(R.id.weshop_shop_home_search_layout);
		// The category adapter is bound to goodsList and added as a child of the search layout
		// further down.
		productAdapter = new ProductGridAdapter(this, this.activity);

		productListView = (XListView) findViewById(R.id.productListView);

		// 头部数据：店铺头像，店铺名称，店铺简介，关注店铺按钮
		headerView = activity.getLayoutInflater().inflate(R.layout.weshop_shop_home_mgt_list_header, null);
		// The inflated header holds the logo, name, description, banner and search controls looked
		// up next.
		productListView.addHeaderView(headerView);

		// 显示轮播图、店铺头像、店铺名称、简介和搜索输入框----不是每个页面都有横幅
		logoView = (RoundImageView) findViewById(R.id.weshop_shop_logo);
		nameView = (TextView) findViewById(R.id.weshop_shop_name);
		descView = (TextView) findViewById(R.id.weshop_shop_desc);
		followButton = (TextView) findViewById(R.id.weshop_shop_follow);
		searchOpenLayout = (RelativeLayout) this.findViewById(R.id.weshop_shop_search_open_layout);
		searchInput = (EditText) findViewById(R.id.weshop_shop_search_input);
		bannerView = (ImageView) findViewById(R.id.weshop_shop_banner);

		// 关注店铺按钮
		followButton.setOnClickListener(this);

		// 打开搜索输入框的layout
		searchOpenLayout.setOnClickListener(this);

		// 搜索按钮
		findViewById(R.id.weshop_shop_search_button).setOnClickListener(this);

		// 显示商品的类别
		productAdapter.bind(this.activity, goodsList);
		searchLayout.addView(productAdapter);

		// 设置列表显示监听器和显示方式
		productListView.setXListViewListener(this);
		// Enables the pull-up gesture that triggers onLoadMore.
		productListView.setPullLoadEnable(true);
		productListView.setRefreshTime(refreshTime);

		// 搜索编辑框的设置
		searchInput.setFocusable(false);
		// The search box stays unfocusable until the search area is opened in onClick.
		searchInput.setOnEditorActionListener(new SearchEditorActionListener(this));

		// 店铺信息显示
		activity.resourceManager.loadImage(this.activity,
				ApiClient.buildImageShowUrl(this.activity, shopInfo.shop.shopIcon, AppUtils.dpToPx(this.activity, 70)), logoView,
				AppUtils.dpToPx(this.activity, 70), AppUtils.dpToPx(this.activity, 70), null, 0);

		// 加载店铺横幅图----不一定有店铺横幅图片
		if ((shopInfo.shop.bgPicUrl != null) && (!(shopInfo.shop.bgPicUrl).equals(""))) {
			// The banner is fetched at screen width and 95dp high only when bgPicUrl is non-null
			// and non-empty; otherwise a bundled drawable is shown.
			activity.resourceManager.loadImage(this.activity,
					ApiClient.buildImageShowUrl(this.activity, shopInfo.shop.bgPicUrl, screenWidth), bannerView, screenWidth,
					AppUtils.dpToPx(this.activity, 95), null, 0);
		} else {
			bannerView.setImageResource(R.drawable.webs_index_slide_default);
		}

		nameView.setText(shopInfo.shop.shopName);

		// 是否有店铺介绍
		if ((shopInfo.shop.description != null) && (!(shopInfo.shop.description).equals(""))) {
			descView.setText(shopInfo.shop.description);
		} else {
			// INVISIBLE rather than GONE, so the description's space in the header is kept.
			descView.setVisibility(View.INVISIBLE);
		}

		// 设置触摸监听器
		this.activity.menuButton.setOnTouchListener(new SearchTouchListener(this));

		// 设置触摸监听器
		this.activity.overlayLayout.setOnTouchListener(new SearchBoxTouchListener(this));

		// 设置触摸事件分发的监听器
		this.activity.touchLayout.setOndispatchTouchEvent(new ShopTouchHandler(this));

		// 加载商品列表
		loadProducts(categoryId, "", "");

		// The title is set after the first load thread has already been started.
		activity.showListPage(result.title, null);

	}

	/**
	 * 刷新加载时的处理方法
	 */
	@Override
	public final void onRefresh() {
		// 标记正在刷新
		isRefreshing = true;

		// Restarts from page 1 with an empty list, then reloads with the current keyword field; a
		// search submit resets that field to "", so a refresh reloads the unfiltered list.
		products.clear();// 清空商品列表

		// 刷新数据处理（清空搜索区）
		searchInput.setText("");

		// 页码设置为第1页
		pageNo = 1;

		// 重新加载商品列表
		loadProducts(categoryId, "", keyword);

		// After 2 seconds a ShopHomeLayoutTask is posted with this view, whether or not the load
		// has finished.
		handler.postDelayed(new ShopHomeLayoutTask(this), 2 * 1000);
	}

	/**
	 * 加载更多的处理方法
	 */
	@Override
	public final void onLoadMore() {
		// Fetches only while pages remain, e.g. pageNo 2 of 3 requests page 3, but pageNo 3 of 3
		// starts no load; the delayed task below is posted either way.
		if (pageNo < pageCount) {
			// 标志空间正在加载
			isLoading = true;

			// 加载下一页数据----产品显示控件
			loadProducts(categoryId, "", keyword);
		}

		handler.postDelayed(new ShopHomeRefreshTask(this), 2 * 1000);
	}

	/**
	 * 加载商品列表（在新线程中搜索商品）
	 * 
	 * @param category
	 * @param brand
	 * @param keyword
	 */
	public final void loadProducts(long category, String brand, String keyword) {
		// 加载更多时，页号加1
		if (isLoading) {
			// The page number advances here rather than in onLoadMore. Because isLoading stays
			// true until clearRefreshing runs, every load in between also advances it.
			pageNo++;
		} // 非刷新时显示加载对话框
		// Pull-down refreshes already show the list's own indicator, so the dialog is shown only
		// for other loads.
		if (!isRefreshing) {
			loadingDialog.show();
		}
		isRefreshing = false;

		// Each call starts its own thread, and the task receives this view, so it reads and
		// updates the paging state through the static accessors.
		Thread loadThread = new Thread(new SearchItemsTask(this, category, brand, keyword));
		loadThread.start();
	}

	@Override
	public void onClick(View v) {
		// One handler serves the open-search area, the search button and the follow button,
		// dispatched by view id.
		switch (v.getId()) {
		// 点击打开商品搜索编辑区
		case R.id.weshop_shop_search_open_layout: {
			// 将搜索输入框的可填状态置为true
			isSearchOpen = true;

			// Each step sets the width and posts a LayoutParamsUpdater 100 ms later. All of them
			// share the same LayoutParams object, so when they run it already holds the final
			// width, e.g. (2*1080)/3 - 1 = 719 on a 1080-pixel screen.
			RelativeLayout.LayoutParams layout = (RelativeLayout.LayoutParams) searchInput.getLayoutParams();

			// 动态调整搜索编辑区的宽度
			for (int i = layout.width; i < (2 * screenWidth) / 3; i++) {
				layout.width = i;
				handler.postDelayed(new LayoutParamsUpdater(this, layout), 100);
			}

			// 打开搜索编辑区
			searchInput.setFocusable(true);
			searchInput.setFocusableInTouchMode(true);
			searchInput.requestFocus();

			// The Timer fires after 500 ms on its own thread, once the box has been made focusable
			// and has taken focus.
			new Timer().schedule(new SoftInputToggleTask(this), 500);
			break;
		}

		// 搜索按钮事件
			case R.id.weshop_shop_search_button: {
				// The first press opens the box exactly as the open area does; a press while it is
				// open submits the search.
				if (!isSearchOpen) {
					// 将搜索输入框的可填状态置为true
					isSearchOpen = true;
	
					RelativeLayout.LayoutParams layout = (RelativeLayout.LayoutParams) searchInput.getLayoutParams();
	
					// 动态调整搜索编辑区
					for (int i = layout.width; i < (2 * screenWidth) / 3; i++) {
						layout.width = i;
						handler.postDelayed(new LayoutParamsUpdater(this, layout), 100);
					}
	
					// 打开搜索编辑区
					searchInput.setFocusable(true);
					searchInput.setFocusableInTouchMode(true);
					searchInput.requestFocus();
	
					new Timer().schedule(new SoftInputToggleTask(this), 500);
				} else {
					// isSearchOpen为真，执行搜索操作
					isSearchSubmitted = true;
	
					// 关闭搜索编辑区
					InputMethodManager imm = (InputMethodManager) activity
							.getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(searchInput.getWindowToken(),
							InputMethodManager.HIDE_NOT_ALWAYS);
	
					// 搜索类别为“全部商品”，即categoryId = 0
					categoryId = 0;
					if (!searchInput.getText().equals("")) {
						// The keyword is read from the box before the box is cleared and collapsed
						// below.
						keyword = searchInput.getText().toString();
					}
					else {
						keyword = "";
					}
	
					// The search covers all categories (categoryId 0); the keyword is reset to ""
					// straight afterwards, so later refresh and load-more calls pass an empty
					// keyword.
					loadProducts(categoryId, "", keyword);
	
					keyword = "";
	
					// 调整搜索输入框的宽度
					RelativeLayout.LayoutParams layout = (RelativeLayout.LayoutParams) searchInput.getLayoutParams();
					// Returns the box to its collapsed WRAP_CONTENT width, empty and unfocusable,
					// and marks the search area closed.
					layout.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
					searchInput.setText("");
	
					searchInput.setLayoutParams(layout);
					searchInput.setFocusable(false);
	
					isSearchOpen = false;
					
					//隐藏手机键盘
					InputMethodManager imm1 = (InputMethodManager) activity
							.getSystemService(Context.INPUT_METHOD_SERVICE);
					imm1.hideSoftInputFromWindow(searchInput.getWindowToken(),
							InputMethodManager.HIDE_NOT_ALWAYS);
				}
					
				break;
			}
	
		// 关注店铺
			case R.id.weshop_shop_follow: {
				// Following is delegated to the category adapter.
				productAdapter.open();
				break;				
			}
		}
	}
}
