/*
 * Shows one shop item as a scrollable detail page: image gallery, title, prices, shipping and
 * discount tags, spec choices, quantity, favorites, comments, description, properties, related
 * items and shop card. The constructor only inflates the layout. bind() then looks up every child
 * view, sets up the cart controls, runs setUI() to fill them from the ShopItemInfo, opens the
 * current tab with setTab() and registers resume, destroy and touch listeners on the activity.
 * Listener, adapter and task objects built with this view read and change its fields through the
 * static accessors. The spec and sub-spec indexes feed refreshSkuPrice(), which reads stock, price
 * and SKU id from the flat skus array.
 */
package cn.ralrotra.client2119934.view;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.MyApplication;
import cn.ralrotra.client2119934.component.FlowLayout;
import cn.ralrotra.client2119934.component.MyBorderTextView;
import cn.ralrotra.client2119934.component.MyGallery;
import cn.ralrotra.client2119934.component.MyListView;
import cn.ralrotra.client2119934.component.MyRange;

import java.util.List;

import unnamed.ActionItem;
import unnamed.ApiClient;
import unnamed.AppUtils;
import unnamed.CartCountTask;
import unnamed.ImageInfo2;
import unnamed.DiscountItem;
import unnamed.LoadingDialog;
import unnamed.LoginCheckTask;
import unnamed.NameValue;
import unnamed.OrderAction;
import unnamed.ShopItemInfo;
import unnamed.DetailLoadCallback;
import unnamed.FirstTabClickListener;
import unnamed.SecondTabClickListener;
import unnamed.GalleryPressListener;
import unnamed.AlbumItemClickListener;
import unnamed.AutoScrollTask;
import unnamed.ExpandClickListener;
import unnamed.DetailPageLoadRunnable;
import unnamed.SkuOptionClickListener;
import unnamed.SkuAvailabilityClickListener;
import unnamed.DialogDismissListener;
import unnamed.FilterRequestClickListener;
import unnamed.ShopLinkClickListener2;
import unnamed.ExpandToggleClickListener;
import unnamed.SubmitRequestClickListener;
import unnamed.BuyClickListener;
import unnamed.FirstTabClickListener2;
import unnamed.ReviewListAdapter;
import unnamed.PhotoGridAdapter;
import unnamed.DetailImageAdapter;
import unnamed.FavoriteClickListener;
import unnamed.ShareClickListener3;
import unnamed.QuantityChangeListener;
import unnamed.ActionClickListener6;
import unnamed.CheckedActionClickListener;
import unnamed.TaskCancelHandler;
import unnamed.LoadClickListener;
import unnamed.PicturesClickListener;
import unnamed.FirstItemClickListener;
import unnamed.SecondItemClickListener;
import unnamed.ThirdItemClickListener;
import unnamed.HpUidClickListener;
import unnamed.ShopLinkClickListener;
import unnamed.AuthorClickListener;
import unnamed.ShopLinkOnlineClickListener;
import unnamed.ShopIdClickListener;
import unnamed.ScrollTouchListener;
import unnamed.ImageLoadTask;

/**
 * NewApi lint warnings are suppressed for the whole class, so API-level checks on framework calls
 * made here are not reported.
 */
@SuppressLint("NewApi")
public class WeShopDetailPageView extends LinearLayout implements View.OnClickListener {
    /**
     * Quantity picker. setUI makes its maximum the stock count, and refreshSkuPrice multiplies its
     * count by unitPrice to get the price shown.
     */
    private MyRange quantityRange;
    /**
     * Caller-supplied item whose uiControl value, read in setUI, switches the page to the compact
     * add-to-cart layout when it is non-zero.
     */
    private ActionItem itemListener;
    /**
     * Each array is created in setUI with one slot per skuIds or subSkuIds entry, before
     * addSpecButtons or addSubSpecButtons fills it. Slot i holds the button for label i.
     */
    private MyBorderTextView[] specButtons, subSpecButtons;
    private LinearLayout headerBar;
    private FlowLayout specFlow, subSpecFlow;
    private LinearLayout soldOutLayout, addCartLayout, buyNowLayout, rateLayout;
    private RelativeLayout cartLayout, buyLayout, noticeLayout, shopInfoLayout, photoBox1, photoBox2,
            photoBox3, priceLayout;
    private LinearLayout sizeLayout, specLayout, detailLayout, tabContentLayout, bottomLayout,
            serviceLayout, contactLayout, detailTabLayout, photoSection, moreLayout, emptyLayout;
    /**
     * Host activity, set in bind. It supplies resources, screen width, the image loader and the
     * page title, so every method after bind relies on it.
     */
    private BaseActivity activity;
    private GridView photoGrid;
    private MyGallery imageGallery;
    private TextView collectText, specTitleText, contactText, tagText, titleText, priceText,
            originalPriceText, specLabel, subSpecLabel, chatText, totalText, detailTabText,
            descText, commentTabText, serviceTabText, shopNameText, shopAddressText, stockText,
            stockLabel, badgeCount, photoCountText, shopEntryText, serviceText, emptyText, secondText;
    private ImageView shopLogo, headerImage, favoriteImage, serviceIcon;
    /**
     * Created with the constructing thread's looper, so work posted through getPageHandler runs on
     * that thread.
     */
    private Handler handler = new Handler();
    /**
     * shopId and itemId are set only from outside through the accessors. shopIdLong is copied from
     * itemInfo.itemInfo.itemId in bind. cartId holds the skuId of the chosen SKU, or -1 when no
     * spec is chosen.
     */
    private long shopId, itemId, shopIdLong, cartId = 0;
    /**
     * Field initializers run after super(context), so getContext() already returns the
     * constructor's context here.
     */
    private InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    /**
     * currentTab starts at 1, so bind opens the tab-1 branch of setTab. An index of -1 means no
     * spec or sub-spec button is chosen.
     */
    private int currentTab = 1, specIndex = -1, subSpecIndex = -1;
    /**
     * Only skuEnabled is given an explicit value; selectedState takes the boolean default of
     * false. Both are read and written from outside through the accessors.
     */
    private boolean selectedState, skuEnabled = false;
    private String selectedSpec;
    private PhotoGridAdapter photoAdapter;
    /**
     * Flag shared with outside classes through isLoading and setLoading; nothing in this class
     * reads it.
     */
    private boolean loading = false;
    private RelativeLayout cartButtonLayout, chatLayout, favoriteLayout;
    private FlowLayout tagFlow;
    private ReviewListAdapter commentAdapter;
    private MyListView commentList;
    private ShopItemInfo itemInfo;
    private LoadingDialog cartHelper;
    private CartCountTask skuHolder;
    /**
     * Boxed Boolean that starts true. getEnabledFlag returns the object itself, so callers that
     * unbox it depend on it never being set to null.
     */
    private Boolean enabledFlag = true;
    /**
     * Price of one unit, parsed from a price string. refreshSkuPrice shows it times the quantity
     * count.
     */
    private double unitPrice;
    private LoginCheckTask dialogHelper;
    private TextView buyText, favoriteText, collectCountText;
    private ImageView favoriteIcon;
    private EditText quantityInput;

    private View tabOneView, tabTwoView, tabThreeView;
    private RelativeLayout shareLayout;

    // Accessors used by the page's listener, adapter and task classes.

    public static EditText getQuantityInput(WeShopDetailPageView view) {
        return view.quantityInput;
    }

    public static long getShopId(WeShopDetailPageView view) {
        return view.shopId;
    }

    public static long getItemId(WeShopDetailPageView view) {
        return view.itemId;
    }

    public static InputMethodManager getInputMethodManager(WeShopDetailPageView view) {
        return view.inputMethodManager;
    }

    public static MyListView getCommentList(WeShopDetailPageView view) {
        return view.commentList;
    }

    public static ReviewListAdapter getCommentAdapter(WeShopDetailPageView view) {
        return view.commentAdapter;
    }

    public static TextView getCollectText(WeShopDetailPageView view) {
        return view.collectText;
    }

    public static boolean isSkuEnabled(WeShopDetailPageView view) {
        return view.skuEnabled;
    }

    public static LinearLayout getSizeLayout(WeShopDetailPageView view) {
        return view.sizeLayout;
    }

    public static LinearLayout getEmptyLayout(WeShopDetailPageView view) {
        return view.emptyLayout;
    }

    public static TextView getEmptyText(WeShopDetailPageView view) {
        return view.emptyText;
    }

    public static TextView getTotalText(WeShopDetailPageView view) {
        return view.totalText;
    }

    public static MyBorderTextView[] getSubSpecButtons(WeShopDetailPageView view) {
        return view.subSpecButtons;
    }

    public static MyBorderTextView[] getSpecButtons(WeShopDetailPageView view) {
        return view.specButtons;
    }

    public static int getSpecIndex(WeShopDetailPageView view) {
        return view.specIndex;
    }

    /**
     * Lets outside classes rerun the private refreshSubSpecState after they change specIndex.
     */
    public static void updateSubSpecState(WeShopDetailPageView view) {
        view.refreshSubSpecState();
    }

    public static int getSubSpecIndex(WeShopDetailPageView view) {
        return view.subSpecIndex;
    }

    /**
     * Like the other set* helpers, it stores the value and returns it, so a caller can assign and
     * use the value in one expression.
     */
    public static double setUnitPrice(WeShopDetailPageView view, double unitPrice) {
        view.unitPrice = unitPrice;
        return unitPrice;
    }

    public static long setShopId(WeShopDetailPageView view, long shopId) {
        view.shopId = shopId;
        return shopId;
    }

    public static LoginCheckTask setDialogHelper(WeShopDetailPageView view, LoginCheckTask dialogHelper) {
        view.dialogHelper = dialogHelper;
        return dialogHelper;
    }

    public static TextView getSecondText(WeShopDetailPageView view) {
        return view.secondText;
    }

    public static Boolean setEnabledFlag(WeShopDetailPageView view, Boolean enabledFlag) {
        view.enabledFlag = enabledFlag;
        return enabledFlag;
    }

    public static String setSelectedSpec(WeShopDetailPageView view, String selectedSpec) {
        view.selectedSpec = selectedSpec;
        return selectedSpec;
    }

    public static CartCountTask setSkuHolder(WeShopDetailPageView view, CartCountTask skuHolder) {
        view.skuHolder = skuHolder;
        return skuHolder;
    }

    public static PhotoGridAdapter setPhotoAdapter(WeShopDetailPageView view, PhotoGridAdapter photoAdapter) {
        view.photoAdapter = photoAdapter;
        return photoAdapter;
    }

    public static ReviewListAdapter setCommentAdapter(WeShopDetailPageView view, ReviewListAdapter commentAdapter) {
        view.commentAdapter = commentAdapter;
        return commentAdapter;
    }

    /**
     * Adds offset to the header bar's current top margin, so repeated calls add up: a margin of 0
     * shifted by -20 and then +5 ends at -15. The header's layout params must be
     * RelativeLayout.LayoutParams, and bind must have run so headerBar is set.
     */
    public static void shiftHeaderBar(WeShopDetailPageView view, int offset) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.headerBar.getLayoutParams();
        layoutParams.topMargin += offset;
        view.headerBar.setLayoutParams(layoutParams);
    }

    /**
     * Builds and shows a one-button dialog with fixed icon, title and button resources and the
     * given message. The neutral button's listener is built with this view, so clicking it can act
     * on this page.
     */
    public static void showAlert(WeShopDetailPageView view, Context context, String message) {
        new AlertDialog.Builder(context).setIcon(2130837672).setTitle(2131165224).setMessage(message)
                .setNeutralButton(2131165225, new DialogDismissListener(view)).show();
    }

    public static boolean setLoading(WeShopDetailPageView view, boolean loading) {
        view.loading = loading;
        return loading;
    }

    public static int setSpecIndex(WeShopDetailPageView view, int specIndex) {
        view.specIndex = specIndex;
        return specIndex;
    }

    public static long setItemId(WeShopDetailPageView view, long itemId) {
        view.itemId = itemId;
        return itemId;
    }

    public static BaseActivity getActivity(WeShopDetailPageView view) {
        return view.activity;
    }

    public static boolean setSelectedState(WeShopDetailPageView view, boolean selectedState) {
        view.selectedState = selectedState;
        return selectedState;
    }

    public static int setSubSpecIndex(WeShopDetailPageView view, int subSpecIndex) {
        view.subSpecIndex = subSpecIndex;
        return subSpecIndex;
    }

    public static long setCartId(WeShopDetailPageView view, long cartId) {
        view.cartId = cartId;
        return cartId;
    }

    public static LoginCheckTask getDialogHelper(WeShopDetailPageView view) {
        return view.dialogHelper;
    }

    public static boolean setSkuEnabled(WeShopDetailPageView view, boolean skuEnabled) {
        view.skuEnabled = skuEnabled;
        return skuEnabled;
    }

    public static CartCountTask getSkuHolder(WeShopDetailPageView view) {
        return view.skuHolder;
    }

    public static boolean isLoading(WeShopDetailPageView view) {
        return view.loading;
    }

    public static MyGallery getImageGallery(WeShopDetailPageView view) {
        return view.imageGallery;
    }

    public static ShopItemInfo getItemInfo(WeShopDetailPageView view) {
        return view.itemInfo;
    }

    public static Boolean getEnabledFlag(WeShopDetailPageView view) {
        return view.enabledFlag;
    }

    public static RelativeLayout getPriceLayout(WeShopDetailPageView view) {
        return view.priceLayout;
    }

    public static ImageView getHeaderImage(WeShopDetailPageView view) {
        return view.headerImage;
    }

    public static LoadingDialog getCartHelper(WeShopDetailPageView view) {
        return view.cartHelper;
    }

    public static long getShopIdLong(WeShopDetailPageView view) {
        return view.shopIdLong;
    }

    public static long getCartId(WeShopDetailPageView view) {
        return view.cartId;
    }

    public static MyRange getQuantityRange(WeShopDetailPageView view) {
        return view.quantityRange;
    }

    public static Handler getPageHandler(WeShopDetailPageView view) {
        return view.handler;
    }

    public static ActionItem getItemListener(WeShopDetailPageView view) {
        return view.itemListener;
    }

    public static boolean isSelectedState(WeShopDetailPageView view) {
        return view.selectedState;
    }

    /**
     * Gives outside classes access to the private refreshPhotoBadge, for example after the
     * favorite count on itemInfo changes.
     */
    public static void updatePhotoBadge(WeShopDetailPageView view) {
        view.refreshPhotoBadge();
    }

    public static ImageView getFavoriteImage(WeShopDetailPageView view) {
        return view.favoriteImage;
    }

    public static LinearLayout getMoreLayout(WeShopDetailPageView view) {
        return view.moreLayout;
    }

    public static PhotoGridAdapter getPhotoAdapter(WeShopDetailPageView view) {
        return view.photoAdapter;
    }

    public static GridView getPhotoGrid(WeShopDetailPageView view) {
        return view.photoGrid;
    }

    public static LinearLayout getPhotoSection(WeShopDetailPageView view) {
        return view.photoSection;
    }

    public static double getUnitPrice(WeShopDetailPageView view) {
        return view.unitPrice;
    }

    public static TextView getPriceText(WeShopDetailPageView view) {
        return view.priceText;
    }

    public static String getSelectedSpec(WeShopDetailPageView view) {
        return view.selectedSpec;
    }

    /**
     * Only inflates the layout into this view. All view fields and itemInfo stay null until bind
     * runs, so no other method is usable before that.
     */
    public WeShopDetailPageView(final Context context) {
        super(context);
        inflate(context, 2130903182, this);
    }

    /**
     * Must be called once before any other page method. It fills the view fields and then runs
     * setUI and setTab, which both read them.
     */
    public final void bind(BaseActivity activity, ActionItem listener, final ShopItemInfo itemInfo) {
        this.activity = activity;
        this.itemListener = listener;
        this.itemInfo = itemInfo;
        // This copy of the item id is what getShopIdLong hands to outside classes.
        shopIdLong = this.itemInfo.itemInfo.itemId;

        shareLayout = (RelativeLayout) findViewById(2131362170);
        // The share area gets this view as its click listener only if the user is logged in when
        // bind runs. onClick then handles it by view id.
        if (MyApplication.weshopLoggedIn)
            shareLayout.setOnClickListener(this);

        headerBar = (LinearLayout) findViewById(2131362347);
        priceLayout = (RelativeLayout) findViewById(2131362339);
        titleText = (TextView) findViewById(2131362328);
        priceText = (TextView) findViewById(2131362350);
        originalPriceText = (TextView) findViewById(2131362351);
        specLabel = (TextView) findViewById(2131362340);
        specFlow = (FlowLayout) findViewById(2131362341);
        subSpecLabel = (TextView) findViewById(2131362342);
        subSpecFlow = (FlowLayout) findViewById(2131362343);

        sizeLayout = (LinearLayout) findViewById(2131361903);
        specLayout = (LinearLayout) findViewById(2131362384);
        detailLayout = (LinearLayout) findViewById(2131362388);
        // Default visibility for the three tab bodies. setTab, called at the end of bind, sets
        // them again for the opening tab.
        sizeLayout.setVisibility(View.VISIBLE);
        specLayout.setVisibility(View.GONE);
        detailLayout.setVisibility(View.GONE);
        detailTabLayout = (LinearLayout) findViewById(2131362379);

        imageGallery = (MyGallery) findViewById(2131361897);
        rateLayout = (LinearLayout) findViewById(2131362323);
        favoriteImage = (ImageView) findViewById(2131362324);
        badgeCount = (TextView) findViewById(2131362325);
        buyNowLayout = (LinearLayout) findViewById(2131362326);
        commentList = (MyListView) findViewById(2131362317);
        cartLayout = (RelativeLayout) findViewById(2131362335);
        headerImage = (ImageView) findViewById(2131362336);
        totalText = (TextView) findViewById(2131362346);
        specTitleText = (TextView) findViewById(2131362338);
        shopNameText = (TextView) findViewById(2131362372);
        shopAddressText = (TextView) findViewById(2131362373);
        shopLogo = (ImageView) findViewById(2131362370);
        shopInfoLayout = (RelativeLayout) findViewById(2131362389);
        photoBox1 = (RelativeLayout) findViewById(2131362391);
        photoBox2 = (RelativeLayout) findViewById(2131362392);
        photoBox3 = (RelativeLayout) findViewById(2131362393);
        descText = (TextView) findViewById(2131362385);
        cartButtonLayout = (RelativeLayout) findViewById(2131362529);
        chatLayout = (RelativeLayout) findViewById(2131362531);
        favoriteLayout = (RelativeLayout) findViewById(2131362534);
        detailTabText = (TextView) findViewById(2131362135);
        commentTabText = (TextView) findViewById(2131362533);
        serviceTabText = (TextView) findViewById(2131362536);
        tabOneView = findViewById(2131362530);
        tabTwoView = findViewById(2131362532);
        tabThreeView = findViewById(2131362535);
        emptyLayout = (LinearLayout) findViewById(2131362380);
        emptyText = (TextView) findViewById(2131362381);
        serviceIcon = (ImageView) findViewById(2131362386);
        serviceText = (TextView) findViewById(2131362387);
        collectCountText = (TextView) findViewById(2131362383);
        shopEntryText = (TextView) findViewById(2131362316);
        quantityRange = (MyRange) findViewById(2131362345);
        // Makes the quantity read-only in the MyRange, so the count is presumably changed only
        // through that component's own controls.
        quantityRange.setEditable(false);
        favoriteIcon = (ImageView) findViewById(2131362360);
        buyText = (TextView) findViewById(2131362358);
        favoriteText = (TextView) findViewById(2131362359);
        secondText = (TextView) findViewById(2131362361);
        quantityInput = (EditText) findViewById(2131362315);
        photoSection = (LinearLayout) findViewById(2131362366);
        photoCountText = (TextView) findViewById(2131362367);
        photoGrid = (GridView) findViewById(2131362369);
        moreLayout = (LinearLayout) findViewById(2131362368);
        addCartLayout = (LinearLayout) findViewById(2131362329);
        stockText = (TextView) findViewById(2131362330);
        stockLabel = (TextView) findViewById(2131362331);
        bottomLayout = (LinearLayout) findViewById(2131362349);
        buyLayout = (RelativeLayout) findViewById(2131362353);
        collectText = (TextView) findViewById(2131362371);
        chatText = (TextView) findViewById(2131362334);
        tabContentLayout = (LinearLayout) findViewById(2131362382);
        soldOutLayout = (LinearLayout) findViewById(2131362374);
        contactText = (TextView) findViewById(2131362377);
        noticeLayout = (RelativeLayout) findViewById(2131362375);
        serviceLayout = (LinearLayout) findViewById(2131362148);
        contactLayout = (LinearLayout) findViewById(2131362378);
        tagText = (TextView) findViewById(2131362337);
        tagFlow = (FlowLayout) findViewById(2131362352);

        cartHelper = LoadingDialog.create(this.activity);

        // First pass: without the shop cart the cart controls are hidden, with it they are shown.
        if (!itemInfo.ownerShop.useShopCart) {
            favoriteText.setVisibility(View.GONE);
            favoriteIcon.setVisibility(View.GONE);
            secondText.setVisibility(View.GONE);
        } else {
            favoriteText.setVisibility(View.VISIBLE);
            favoriteIcon.setVisibility(View.VISIBLE);
        }

        // Second pass: hideCart wins over useShopCart. For example, useShopCart true and hideCart
        // true shows the controls in the first block and hides them here, and the buy label
        // becomes the item's buy action name. secondText is only ever hidden, never made visible,
        // in bind.
        if (itemInfo.hideCart) {
            favoriteText.setVisibility(View.GONE);
            favoriteIcon.setVisibility(View.GONE);
            secondText.setVisibility(View.GONE);
            buyText.setText(itemInfo.buyActionItem.actionName);
        } else if (itemInfo.ownerShop.useShopCart) {
            favoriteText.setVisibility(View.VISIBLE);
            favoriteIcon.setVisibility(View.VISIBLE);
        }

        // setUI must run before setTab. setTab runs last, so its choices for the size, spec and
        // detail layouts replace the ones setUI made in its compact-mode block.
        setUI();
        setTab(currentTab);

        ApiClient.logDebug("AppDebug", "weShopItemInfo.WsOwnerShop.useShopCart = " + itemInfo.ownerShop.useShopCart);

        // Whenever the activity resumes, this callback runs with the page and its item. The
        // destroy handler is also given the page, and the touch layout passes its dispatched touch
        // events to the scroll listener.
        final DetailLoadCallback loadCallback = new DetailLoadCallback(this, itemInfo);

        this.activity.setResumeListener(loadCallback);

        this.activity.setDestroyListener(new TaskCancelHandler(this));

        this.activity.touchLayout.setOndispatchTouchEvent(new ScrollTouchListener(this));
    }

    /**
     * Fills every section from itemInfo and attaches the click listeners. Each block only shows,
     * hides or fills the views for its own section. Dynamic views (discount tags, property rows,
     * spec buttons) are added, not replaced, so calling it more than once would add them again.
     */
    public void setUI() {
        // The follow label appears only for a logged-in user. Its text is one of two string
        // resources, chosen by whether the owner shop is already followed.
        if (MyApplication.weshopLoggedIn) {
            collectText.setVisibility(View.VISIBLE);
            if (itemInfo.ownerShop.followed) {
                collectText.setText(2131165587);
            } else {
                collectText.setText(2131165586);
            }
        } else {
            collectText.setVisibility(View.GONE);
        }
        // Bought and paid hides the extra action view and relabels the buy button. Bought but
        // unpaid shows that view with a different label. If boughtInfo is null or the item is not
        // bought, both keep their layout defaults. The extra view's click listener is attached in
        // every case.
        if (itemInfo.boughtInfo != null && itemInfo.boughtInfo.isBought && itemInfo.boughtInfo.isPaid) {
            findViewById(2131362362).setVisibility(View.GONE);
            buyText.setText(activity.getResources().getString(2131165539));
        } else if (itemInfo.boughtInfo != null && itemInfo.boughtInfo.isBought && !itemInfo.boughtInfo.isPaid) {
            findViewById(2131362362).setVisibility(View.VISIBLE);
            buyText.setText(activity.getResources().getString(2131165537));
        }
        findViewById(2131362362).setOnClickListener(new FilterRequestClickListener(this));
        chatText.setOnClickListener(new ShopLinkClickListener2(this));
        // When shipping info exists, a positive status shows the formatted cost. Any other status
        // shows a label resource, a colon and the condition text.
        if (itemInfo.itemInfo.yunfei != null) {
            tagText.setVisibility(View.VISIBLE);
            if (itemInfo.itemInfo.yunfei.status > 0) {
                tagText.setText(itemInfo.itemInfo.yunfei.cost.formatPrice());
            } else {
                tagText.setText(activity.getString(2131165626) + ":" + itemInfo.itemInfo.yunfei.condition);
            }
        } else {
            tagText.setVisibility(View.GONE);
        }
        // One tag view per discount. Without discounts the flow layout is hidden.
        if (itemInfo.discounts != null && itemInfo.discounts.size() > 0) {
            tagFlow.setVisibility(View.VISIBLE);
            addTagViews(tagFlow, itemInfo.discounts);
        } else {
            tagFlow.setVisibility(View.GONE);
        }
        favoriteText.setOnClickListener(new ExpandToggleClickListener(this));
        favoriteIcon.setOnClickListener(new SubmitRequestClickListener(this));
        buyText.setOnClickListener(new BuyClickListener(this));
        cartButtonLayout.setOnClickListener(new FirstTabClickListener2(this));
        chatLayout.setOnClickListener(new FirstTabClickListener(this));
        favoriteLayout.setOnClickListener(new SecondTabClickListener(this));
        // Colors only the activityInfo text appended after the title. For example, a title "Tea"
        // (length 3) plus " -20%" puts the span over characters 3 to 8.
        if (!itemInfo.itemInfo.title.equals("")) {
            titleText.setVisibility(View.VISIBLE);
            String title = itemInfo.itemInfo.title;
            String highlight = itemInfo.itemInfo.activityInfo;
            SpannableString titleString = new SpannableString(title + highlight);
            titleString.setSpan(new ForegroundColorSpan(getResources().getColor(2131230736)), title.length(),
                    titleString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            titleText.setText(titleString);
        } else {
            titleText.setVisibility(View.GONE);
        }
        // The gallery is set up only when a picture list exists. A new thread running
        // AutoScrollTask is started on each call.
        if (itemInfo.itemInfo.pictureList != null) {
            DetailImageAdapter imageAdapter = new DetailImageAdapter(this, itemInfo.itemInfo.pictureList);
            imageGallery.setSpacing(-1);
            imageGallery.setOnTouchListener(new GalleryPressListener(this));
            imageGallery.setOnItemClickListener(new AlbumItemClickListener(this));
            imageGallery.setAdapter(imageAdapter);
            new Thread(new AutoScrollTask(this)).start();
        }
        // Picks one of two drawables according to the user's own favorite flag on the item.
        if (itemInfo.itemInfo.isUserFav) {
            favoriteImage.setImageResource(2130837702);
        } else {
            favoriteImage.setImageResource(2130837745);
        }
        refreshPhotoBadge();
        rateLayout.setOnClickListener(new FavoriteClickListener(this));
        buyNowLayout.setOnClickListener(new ShareClickListener3(this));
        // Shows the formatted price only if it is non-empty. price.price must then parse as a
        // double, or Double.parseDouble throws NumberFormatException. With SKUs, refreshSkuPrice
        // later replaces both the unit price and the text.
        if (itemInfo.itemInfo.price != null && !itemInfo.itemInfo.price.formatPrice().equals("")) {
            priceText.setVisibility(View.VISIBLE);
            priceText.setText(itemInfo.itemInfo.price.formatPrice());
            unitPrice = Double.parseDouble(itemInfo.itemInfo.price.price);
        } else {
            priceText.setVisibility(View.GONE);
        }
        // The original price gets the strike-through paint flag. setFlags sets the whole flag set
        // to that one value.
        if (itemInfo.itemInfo.orgPrice != null && !itemInfo.itemInfo.orgPrice.formatPrice().equals("")) {
            originalPriceText.setVisibility(View.VISIBLE);
            originalPriceText.setText(itemInfo.itemInfo.orgPrice.formatPrice());
            originalPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            originalPriceText.setVisibility(View.GONE);
        }
        cartLayout.setOnClickListener(new ExpandClickListener(this));
        // The summary reads the first SKU's category name followed by every skuId label joined by
        // one backslash. For example, category "Color" with ids [Red, Blue] gives
        // "Color:Red\Blue".
        if (itemInfo.itemInfo.hasSku) {
            specTitleText.setVisibility(View.VISIBLE);
            specTitleText.setText(itemInfo.itemInfo.skus[0].skuCataName + ":");
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < itemInfo.itemInfo.skuIds.size(); i++) {
                if (i != 0) {
                    buffer.append("\\");
                }
                buffer.append((String) itemInfo.itemInfo.skuIds.get(i));
            }
            specTitleText.setText(specTitleText.getText().toString() + buffer);
        } else {
            specTitleText.setVisibility(View.GONE);
        }
        // The arrays must exist before the add* calls store buttons in them. addSpecButtons checks
        // the first button and sets specIndex to 0, which refreshSkuPrice then uses to look up
        // stock and price. Without SKUs, the '#' in the stock template is replaced by the item's
        // storeCount, and that count becomes the quantity maximum.
        if (itemInfo.itemInfo.hasSku) {
            specLabel.setText(itemInfo.itemInfo.skus[0].skuCataName + ":");
            specButtons = new MyBorderTextView[itemInfo.itemInfo.skuIds.size()];
            addSpecButtons(specFlow, itemInfo.itemInfo.skuIds);
            if (itemInfo.itemInfo.hasSubSku) {
                subSpecLabel.setText(itemInfo.itemInfo.skus[0].skuSubCataName + ":");
                subSpecButtons = new MyBorderTextView[itemInfo.itemInfo.subSkuIds.size()];
                addSubSpecButtons(subSpecFlow, itemInfo.itemInfo.subSkuIds);
            } else {
                subSpecLabel.setVisibility(View.GONE);
                subSpecFlow.setVisibility(View.GONE);
            }
            refreshSkuPrice();
        } else {
            specLabel.setVisibility(View.GONE);
            specFlow.setVisibility(View.GONE);
            subSpecLabel.setVisibility(View.GONE);
            subSpecFlow.setVisibility(View.GONE);
            totalText.setText(activity.getString(2131165610).replace("#", String.valueOf(itemInfo.itemInfo.storeCount)));
            quantityRange.setMax(itemInfo.itemInfo.storeCount);
        }
        // The count inside the sentence is colored. For example, a prefix of length 4 and a count
        // of 12 colors characters 4 to 6. The grid has 6 columns, so the "more" view appears only
        // when there are more than 6 favorites.
        if (itemInfo.itemInfo.userFavCount > 0) {
            photoSection.setVisibility(View.VISIBLE);
            photoGrid.setVisibility(View.VISIBLE);
            String prefixText = getResources().getString(2131165252);
            String middleText = "" + itemInfo.itemInfo.userFavCount;
            SpannableString spannableString = new SpannableString(prefixText + middleText + getResources().getString(2131165253));
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(2131230724)), prefixText.length(),
                    prefixText.length() + middleText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            photoCountText.setText(spannableString);
            photoGrid.setNumColumns(6);
            if (itemInfo.itemInfo.userFavCount > 6) {
                moreLayout.setVisibility(View.VISIBLE);
            } else {
                moreLayout.setVisibility(View.GONE);
            }
            photoAdapter = new PhotoGridAdapter(this, itemInfo.itemInfo.userFavList);
            photoGrid.setAdapter(photoAdapter);
        } else {
            photoGrid.setVisibility(View.INVISIBLE);
            photoSection.setVisibility(View.GONE);
        }
        // Changes in quantity go to the listener, which can recompute the shown total from
        // unitPrice.
        quantityRange.setOnChange(new QuantityChangeListener(this));
        // The comments list shows only when comments exist, and the "more comments" link only when
        // commentMore is set. The more-favorites and shop-entry listeners are attached only when a
        // comment object exists.
        if (itemInfo.comment != null) {
            if (itemInfo.comment.commentList != null && itemInfo.comment.commentList.size() > 0) {
                commentList.setVisibility(View.VISIBLE);
                commentAdapter = new ReviewListAdapter(this, itemInfo.comment.commentList);
                commentList.setAdapter(commentAdapter);
                if (itemInfo.comment != null && itemInfo.comment.commentMore != null) {
                    collectCountText.setVisibility(View.VISIBLE);
                    collectCountText.setOnClickListener(new ActionClickListener6(this));
                }
            } else {
                commentList.setVisibility(View.GONE);
            }
            moreLayout.setOnClickListener(new CheckedActionClickListener(this));
            shopEntryText.setOnClickListener(new LoadClickListener(this));
        }
        if (itemInfo.itemDetails != null) {
            // The description is rendered as HTML through Html.fromHtml, so markup in it becomes
            // styled text.
            if (!itemInfo.itemDetails.description.equals("")) {
                descText.setVisibility(View.VISIBLE);
                descText.setText(Html.fromHtml(itemInfo.itemDetails.description));
            } else {
                descText.setVisibility(View.GONE);
            }
            // No detail pictures hides the preview. One picture shows only the image. More than
            // one also shows the text that opens the full set.
            if (itemInfo.itemDetails.pictureList.size() <= 0) {
                serviceIcon.setVisibility(View.GONE);
                serviceText.setVisibility(View.GONE);
            } else if (itemInfo.itemDetails.pictureList.size() == 1) {
                serviceIcon.setVisibility(View.VISIBLE);
                serviceText.setVisibility(View.GONE);
                ImageInfo2 firstImage = (ImageInfo2) itemInfo.itemDetails.pictureList.get(0);
                // The image is screen width wide and keeps its aspect ratio, using integer math
                // with the multiply done first. For example, width 1080 with a 600x400 picture
                // gives 1080*400/600 = 720. A width of 0 falls back to WRAP_CONTENT and so avoids
                // dividing by zero.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(activity.screenWidth,
                        firstImage.width > 0 ? activity.screenWidth * firstImage.height / firstImage.width : LinearLayout.LayoutParams.WRAP_CONTENT);
                serviceIcon.setLayoutParams(params);
                activity.resourceManager.loadImage(activity,
                        ApiClient.buildThumbnailUrl(activity, firstImage.picUrl, activity.screenWidth, 0),
                        serviceIcon, activity.leftShadowBitmap, activity.screenWidth, 0, null, 0);
            } else {
                serviceIcon.setVisibility(View.VISIBLE);
                serviceText.setVisibility(View.VISIBLE);
                ImageInfo2 firstImage = (ImageInfo2) itemInfo.itemDetails.pictureList.get(0);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(activity.screenWidth,
                        firstImage.width > 0 ? activity.screenWidth * firstImage.height / firstImage.width : LinearLayout.LayoutParams.WRAP_CONTENT);
                serviceIcon.setLayoutParams(params);
                activity.resourceManager.loadImage(activity,
                        ApiClient.buildThumbnailUrl(activity, firstImage.picUrl, activity.screenWidth, 0),
                        serviceIcon, activity.leftShadowBitmap, activity.screenWidth, 0, null, 0);
                serviceText.setOnClickListener(new PicturesClickListener(this));
            }
        }
        // One row per name/value property, with a 2px full-width divider before every row except
        // the first. The rows go into detailLayout, the body of tab 2.
        if (itemInfo.properties != null && itemInfo.properties.size() > 0) {
            for (int i = 0; i < itemInfo.properties.size(); i++) {
                if (i != 0) {
                    View divider = new View(activity);
                    divider.setBackgroundColor(getResources().getColor(2131230809));
                    LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(-1, 2);
                    dividerParams.setMargins(5, 5, 5, 5);
                    divider.setLayoutParams(dividerParams);
                    detailLayout.addView(divider);
                }
                TextView nameView = new TextView(activity);
                nameView.setText(((NameValue) itemInfo.properties.get(i)).name + ":");
                nameView.setTextColor(getResources().getColor(2131230817));
                nameView.setGravity(Gravity.RIGHT);
                nameView.setTextSize(14.0F);
                nameView.setMaxLines(1);
                nameView.setEllipsize(TextUtils.TruncateAt.END);
                // Both columns have MATCH_PARENT width, so LinearLayout shares out the negative
                // leftover space by weight. This makes the weight-3 name column the narrower one:
                // a 400px row gives the name 100px and the value 300px.
                LinearLayout.LayoutParams nameParams = new LinearLayout.LayoutParams(-1, -2, 3.0F);
                TextView valueView = new TextView(activity);
                valueView.setText("   " + ((NameValue) itemInfo.properties.get(i)).value);
                valueView.setTextColor(getResources().getColor(2131230817));
                valueView.setGravity(Gravity.LEFT);
                valueView.setTextSize(14.0F);
                valueView.setMaxLines(1);
                valueView.setEllipsize(TextUtils.TruncateAt.END);
                LinearLayout.LayoutParams valueParams = new LinearLayout.LayoutParams(-1, -2, 1.0F);
                LinearLayout row = new LinearLayout(activity);
                LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(-1, -2);
                row.setLayoutParams(rowParams);
                row.addView(nameView, nameParams);
                row.addView(valueView, valueParams);
                detailLayout.addView(row, rowParams);
            }
        }
        // Up to three related items fill the three boxes in order, and boxes without an item stay
        // hidden. Each box is a third of the screen width. Its image is 15dp shorter than the box,
        // which leaves room for the price label. For example, width 1080 gives 360px boxes.
        if (itemInfo.relatedItems != null && itemInfo.relatedItems.size() > 0) {
            photoBox1.setVisibility(View.GONE);
            photoBox2.setVisibility(View.GONE);
            photoBox3.setVisibility(View.GONE);
            ImageView image1 = (ImageView) photoBox1.findViewById(2131362397);
            TextView label1 = (TextView) photoBox1.findViewById(2131362398);
            ImageView image2 = (ImageView) photoBox2.findViewById(2131362397);
            TextView label2 = (TextView) photoBox2.findViewById(2131362398);
            ImageView image3 = (ImageView) photoBox3.findViewById(2131362397);
            TextView label3 = (TextView) photoBox3.findViewById(2131362398);
            if (itemInfo.relatedItems.size() > 0) {
                image1.getLayoutParams().width = activity.screenWidth / 3;
                image1.getLayoutParams().height = activity.screenWidth / 3 - AppUtils.dpToPx(activity, 15.0F);
                label1.getLayoutParams().width = activity.screenWidth / 3;
                image1.setScaleType(ImageView.ScaleType.CENTER_CROP);
                photoBox1.getLayoutParams().width = activity.screenWidth / 3;
                photoBox1.getLayoutParams().height = activity.screenWidth / 3;
                label1.setText(((OrderAction) itemInfo.relatedItems.get(0)).price.symbol
                        + ((OrderAction) itemInfo.relatedItems.get(0)).price.price);
                activity.resourceManager.loadImage(activity,
                        ApiClient.buildThumbnailUrl(activity, ((OrderAction) itemInfo.relatedItems.get(0)).picture,
                                activity.screenWidth / 3, 0),
                        image1, activity.leftShadowBitmap, activity.screenWidth / 3, 0, null, 0);
                photoBox1.setVisibility(View.VISIBLE);
                photoBox1.setOnClickListener(new FirstItemClickListener(this));
            }
            if (itemInfo.relatedItems.size() >= 2) {
                image2.getLayoutParams().width = activity.screenWidth / 3;
                image2.getLayoutParams().height = activity.screenWidth / 3 - AppUtils.dpToPx(activity, 15.0F);
                label2.getLayoutParams().width = activity.screenWidth / 3;
                image2.setScaleType(ImageView.ScaleType.CENTER_CROP);
                photoBox2.getLayoutParams().width = activity.screenWidth / 3;
                photoBox2.getLayoutParams().height = activity.screenWidth / 3;
                label2.setText(((OrderAction) itemInfo.relatedItems.get(1)).price.symbol
                        + ((OrderAction) itemInfo.relatedItems.get(1)).price.price);
                activity.resourceManager.loadImage(activity,
                        ApiClient.buildThumbnailUrl(activity, ((OrderAction) itemInfo.relatedItems.get(1)).picture,
                                activity.screenWidth / 3, 0),
                        image2, activity.leftShadowBitmap, activity.screenWidth / 3, 0, null, 0);
                photoBox2.setVisibility(View.VISIBLE);
                photoBox2.setOnClickListener(new SecondItemClickListener(this));
            }
            if (itemInfo.relatedItems.size() >= 3) {
                image3.getLayoutParams().width = activity.screenWidth / 3;
                image3.getLayoutParams().height = activity.screenWidth / 3 - AppUtils.dpToPx(activity, 15.0F);
                label3.getLayoutParams().width = activity.screenWidth / 3;
                image3.setScaleType(ImageView.ScaleType.CENTER_CROP);
                photoBox3.getLayoutParams().width = activity.screenWidth / 3;
                photoBox3.getLayoutParams().height = activity.screenWidth / 3;
                label3.setText(((OrderAction) itemInfo.relatedItems.get(2)).price.symbol
                        + ((OrderAction) itemInfo.relatedItems.get(2)).price.price);
                activity.resourceManager.loadImage(activity,
                        ApiClient.buildThumbnailUrl(activity, ((OrderAction) itemInfo.relatedItems.get(2)).picture,
                                activity.screenWidth / 3, 0),
                        image3, activity.leftShadowBitmap, activity.screenWidth / 3, 0, null, 0);
                photoBox3.setVisibility(View.VISIBLE);
                photoBox3.setOnClickListener(new ThirdItemClickListener(this));
            }
        } else {
            // With no related items, the whole shop-info block that holds the boxes is hidden.
            shopInfoLayout.setVisibility(View.GONE);
        }
        // Compact mode: only the add-to-cart strip (title and symbol plus price), and the detail
        // tabs, remain. The price is read without a null check here, so compact mode expects price
        // to be set.
        if (this.itemListener.uiControl != 0) {
            addCartLayout.setVisibility(View.VISIBLE);
            cartLayout.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.GONE);
            buyLayout.setVisibility(View.GONE);
            priceLayout.setVisibility(View.GONE);
            detailTabLayout.setVisibility(View.VISIBLE);
            specLayout.setVisibility(View.GONE);
            detailLayout.setVisibility(View.GONE);
            stockText.setText(itemInfo.itemInfo.title);
            stockLabel.setText(itemInfo.itemInfo.price.symbol + itemInfo.itemInfo.price.price);
        }
        // Shop card: name, optional comment line and a 64dp square logo. joinInSale chooses
        // between the notice block with the org nickname and the other block, each with its own
        // link listeners.
        if (itemInfo.ownerShop != null) {
            shopNameText.setText(itemInfo.ownerShop.shopName);
            shopNameText.setOnClickListener(new HpUidClickListener(this));
            if (!itemInfo.ownerShop.comment.equals("")) {
                shopAddressText.setVisibility(View.VISIBLE);
                shopAddressText.setText(itemInfo.ownerShop.comment);
            } else {
                shopAddressText.setVisibility(View.GONE);
            }
            int logoSize = AppUtils.dpToPx(activity, 64.0F);
            activity.resourceManager.loadImage(activity,
                    ApiClient.buildThumbnailUrl(activity, itemInfo.ownerShop.avatar, logoSize, logoSize),
                    shopLogo, activity.leftShadowBitmap, logoSize, logoSize, null, 0);
            if (itemInfo.ownerShop.joinInSale) {
                noticeLayout.setVisibility(View.VISIBLE);
                soldOutLayout.setVisibility(View.GONE);
                contactText.setText(itemInfo.ownerShop.orgNickName);
                contactLayout.setOnClickListener(new ShopLinkClickListener(this));
                contactText.setOnClickListener(new AuthorClickListener(this));
            } else {
                noticeLayout.setVisibility(View.GONE);
                soldOutLayout.setVisibility(View.VISIBLE);
                soldOutLayout.setOnClickListener(new ShopLinkOnlineClickListener(this));
            }
            serviceLayout.setOnClickListener(new ShopIdClickListener(this));
        }
        // Hands the item's title to the activity's page header.
        activity.showListPage(itemInfo.title, null);
    }

    /**
     * Only the share area's id is handled. Its work runs on a new thread, and which runnable is
     * used depends on whether the shop is already followed. Any other id is ignored.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case 2131362170:
                if (itemInfo.ownerShop.followed) {
                    new Thread(new ImageLoadTask(this)).start();
                } else {
                    new Thread(new DetailPageLoadRunnable(this)).start();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Counts of 10 or more are shown as the number, and above 999 as "999+". Below 10 a fixed
     * string resource is shown. For example, 5 shows the resource, 42 shows "42" and 1500 shows
     * "999+". The favorites sentence is then rebuilt the same way setUI first built it.
     */
    private void refreshPhotoBadge() {
        if (itemInfo.itemInfo.userFavCount >= 10) {
            if (itemInfo.itemInfo.userFavCount > 999) {
                badgeCount.setText("999+");
            } else {
                badgeCount.setText("" + itemInfo.itemInfo.userFavCount);
            }
        } else {
            badgeCount.setText(2131165536);
        }

        String prefixText = getResources().getString(2131165252);
        String middleText = "" + itemInfo.itemInfo.userFavCount;
        String suffixText = getResources().getString(2131165253);
        String fullText = prefixText + middleText + suffixText;
        SpannableString spannableString = new SpannableString(fullText);

        spannableString.setSpan(
                new ForegroundColorSpan(getResources().getColor(2131230724)),
                prefixText.length(),
                prefixText.length() + middleText.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        photoCountText.setText(spannableString);
    }

    /**
     * Recomputes stock, quantity maximum, unit price, total price and cartId from the current spec
     * choice. It needs specIndex, and subSpecIndex when sub-SKUs exist, to point at a non-null SKU
     * slot.
     */
    private void refreshSkuPrice() {
        if (specIndex != -1) {
            // With sub-SKUs: mark which sub options exist for this spec, choose the first enabled
            // one and run its click listener, then rebuild the sub buttons so the chosen one is
            // checked. Enabled state is refreshed again because newly created buttons start
            // enabled.
            if (itemInfo.itemInfo.hasSubSku) {
                refreshSubSpecState();
                for (int i = 0; i < subSpecButtons.length; ++i) {
                    if (subSpecButtons[i].isEnabled()) {
                        subSpecIndex = i;
                        subSpecButtons[subSpecIndex].performClick();
                        break;
                    }
                }
                addSubSpecButtons(subSpecFlow, itemInfo.itemInfo.subSkuIds);
                refreshSubSpecState();
            }
            // Runs when a sub-spec is chosen, or when there are no sub-SKUs, in which case the
            // index is just specIndex. For example, 3 sub ids, specIndex 1 and subSpecIndex 2 read
            // skus[5].
            if (subSpecIndex != -1 || !itemInfo.itemInfo.hasSubSku) {
                // SKUs are stored row by row: spec index * sub-spec count + sub-spec index
                totalText.setText(activity.getString(2131165610).replace("#",
                        String.valueOf(itemInfo.itemInfo.skus[specIndex * (itemInfo.itemInfo.hasSubSku ?
                                itemInfo.itemInfo.subSkuIds.size() : 1) + (itemInfo.itemInfo.hasSubSku ? subSpecIndex : 0)].storeCount)));
                quantityRange.setMax(itemInfo.itemInfo.skus[specIndex * (itemInfo.itemInfo.hasSubSku ?
                        itemInfo.itemInfo.subSkuIds.size() : 1) + (itemInfo.itemInfo.hasSubSku ? subSpecIndex : 0)].storeCount);
                unitPrice = Double.parseDouble(
                        itemInfo.itemInfo.skus[specIndex * (itemInfo.itemInfo.hasSubSku ?
                                itemInfo.itemInfo.subSkuIds.size() : 1) + (itemInfo.itemInfo.hasSubSku ? subSpecIndex : 0)].skuPrice);
                // The shown price is the total for the current quantity, rounded to two decimals.
                // For example, a unit price of 12.5 and count 3 show the symbol followed by
                // "37.50".
                priceText.setText(itemInfo.itemInfo.price.symbol +
                        String.format("%.2f", unitPrice * quantityRange.getCount()));
                cartId = itemInfo.itemInfo.skus[specIndex * (itemInfo.itemInfo.hasSubSku ?
                        itemInfo.itemInfo.subSkuIds.size() : 1) + (itemInfo.itemInfo.hasSubSku ? subSpecIndex : 0)].skuId;
            }
        } else {
            // With no spec chosen, the base item price is used and the quantity cap is 99999.
            // cartId -1 marks that no SKU is chosen.
            quantityRange.setMax(99999);
            unitPrice = Double.parseDouble(itemInfo.itemInfo.price.price);
            priceText.setText(itemInfo.itemInfo.price.symbol +
                    String.format("%.2f", unitPrice * quantityRange.getCount()));
            cartId = -1L;
        }
    }

    /**
     * Enables a sub-spec button only if its SKU slot for the current spec is non-null. With 3 sub
     * ids and specIndex 2, slots 6 to 8 are checked. This needs specIndex ≥ 0 and a subSpecButtons
     * array at least as long as subSkuIds.
     */
    private void refreshSubSpecState() {
        for (int i = 0; i < itemInfo.itemInfo.subSkuIds.size(); ++i) {
            if (itemInfo.itemInfo.skus[specIndex * itemInfo.itemInfo.subSkuIds.size() + i] == null) {
                subSpecButtons[i].setEnabled(false);
            } else {
                subSpecButtons[i].setEnabled(true);
            }
        }
    }

    /**
     * Adds one bordered button per label with 5dp flow spacing. The first button is checked and
     * specIndex is set to 0; with an empty list specIndex is left alone. Buttons are appended to
     * whatever the flow already holds, and slot i of specButtons must exist.
     */
    private void addSpecButtons(FlowLayout flowLayout, List<String> labels) {
        flowLayout.setPAD_H(AppUtils.dpToPx(activity, 5.0F));
        flowLayout.setPAD_V(AppUtils.dpToPx(activity, 5.0F));

        for (int i = 0; i < labels.size(); ++i) {
            MyBorderTextView specButton = new MyBorderTextView(activity);

            specButton.setText(labels.get(i));
            specButton.setGravity(Gravity.CENTER_HORIZONTAL);
            specButton.setPadding(30, 10, 30, 10);
            if (i == 0) {
                specButton.setChecked(true);
                specIndex = i;
                specButton.invalidate();
            }

            specButton.setOnClickListener(new SkuOptionClickListener(this));

            flowLayout.addView(specButton);
            specButtons[i] = specButton;
        }
    }

    /**
     * Clears the flow before adding buttons, so it can be called again to rebuild, as
     * refreshSkuPrice does. Only the button at a valid subSpecIndex is checked. Each new button
     * overwrites slot i of subSpecButtons, so older button objects are no longer held there.
     */
    private void addSubSpecButtons(FlowLayout flowLayout, List<String> labels) {
        flowLayout.removeAllViews();
        flowLayout.setPAD_H(AppUtils.dpToPx(activity, 5.0F));
        flowLayout.setPAD_V(AppUtils.dpToPx(activity, 5.0F));

        for (int i = 0; i < labels.size(); ++i) {
            MyBorderTextView subSpecButton = new MyBorderTextView(activity);

            subSpecButton.setText(labels.get(i));
            subSpecButton.setTextColor(Color.BLUE);
            subSpecButton.setGravity(Gravity.CENTER_HORIZONTAL);
            subSpecButton.setPadding(30, 10, 30, 10);
            if (subSpecIndex != -1 && i == subSpecIndex) {
                subSpecButton.setChecked(true);
                subSpecButton.invalidate();
            }

            subSpecButton.setOnClickListener(new SkuAvailabilityClickListener(this));

            flowLayout.addView(subSpecButton);
            subSpecButtons[i] = subSpecButton;
        }
    }

    /**
     * One styled, padded text view per discount name, appended without clearing the flow.
     */
    private void addTagViews(FlowLayout flowLayout, List<DiscountItem> tagItems) {
        flowLayout.setPAD_H(AppUtils.dpToPx(activity, 5.0F));
        flowLayout.setPAD_V(AppUtils.dpToPx(activity, 5.0F));

        for (int i = 0; i < tagItems.size(); ++i) {
            String name = tagItems.get(i).discountName;
            TextView tagText = new TextView(activity);

            tagText.setText(name);
            tagText.setTextColor(activity.getResources().getColor(2131230753));
            tagText.setBackgroundResource(2130837536);
            tagText.setGravity(8);
            tagText.setPadding(10, 5, 10, 5);

            flowLayout.addView(tagText);
        }
    }

    /**
     * Stores the index and shows the indicator and body for it. A body with no content is swapped
     * for the empty layout with a tab-specific message. The active tab's text uses one color
     * resource and the other two another. Indexes other than 0 to 2 only update currentTab.
     */
    public void setTab(int index) {
        currentTab = index;

        switch (currentTab) {
            case 0:
                tabOneView.setVisibility(View.VISIBLE);
                tabTwoView.setVisibility(View.GONE);
                tabThreeView.setVisibility(View.GONE);
                sizeLayout.setVisibility(View.VISIBLE);
                specLayout.setVisibility(View.GONE);
                detailLayout.setVisibility(View.GONE);
                tabContentLayout.setVisibility(View.VISIBLE);
                // Tab 0 is empty when there is no comment object or its list is null or empty.
                if (itemInfo.comment == null || itemInfo.comment.commentList == null
                        || itemInfo.comment.commentList.size() == 0) {
                    sizeLayout.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                    emptyLayout.setGravity(Gravity.CENTER);
                    emptyText.setText(2131165561);
                } else {
                    sizeLayout.setVisibility(View.VISIBLE);
                    emptyLayout.setVisibility(View.GONE);
                }
                detailTabText.setTextColor(activity.getResources().getColor(2131230823));
                commentTabText.setTextColor(activity.getResources().getColor(2131230817));
                serviceTabText.setTextColor(activity.getResources().getColor(2131230817));
                break;
            case 1:
                tabOneView.setVisibility(View.GONE);
                tabTwoView.setVisibility(View.VISIBLE);
                tabThreeView.setVisibility(View.GONE);
                sizeLayout.setVisibility(View.GONE);
                detailLayout.setVisibility(View.GONE);
                tabContentLayout.setVisibility(View.GONE);
                // Because && binds tighter than ||, the tab is empty when itemDetails is null, or
                // when the description is empty and there are no pictures. For example, an empty
                // description with 2 pictures still shows specLayout.
                if (itemInfo.itemDetails == null || itemInfo.itemDetails.description.equals("") &&
                        (itemInfo.itemDetails.pictureList == null || itemInfo.itemDetails.pictureList.size() <= 0)) {
                    emptyLayout.setVisibility(View.VISIBLE);
                    emptyLayout.setGravity(Gravity.CENTER);
                    specLayout.setVisibility(View.GONE);
                    emptyText.setText(2131165557);
                } else {
                    emptyLayout.setVisibility(View.GONE);
                    specLayout.setVisibility(View.VISIBLE);
                }
                detailTabText.setTextColor(activity.getResources().getColor(2131230817));
                commentTabText.setTextColor(activity.getResources().getColor(2131230823));
                serviceTabText.setTextColor(activity.getResources().getColor(2131230817));
                break;
            case 2:
                tabOneView.setVisibility(View.GONE);
                tabTwoView.setVisibility(View.GONE);
                tabThreeView.setVisibility(View.VISIBLE);
                sizeLayout.setVisibility(View.GONE);
                specLayout.setVisibility(View.GONE);
                detailLayout.setVisibility(View.VISIBLE);
                tabContentLayout.setVisibility(View.GONE);
                // Tab 2 is empty without properties, and then detailLayout, shown a few lines
                // above, is hidden again.
                if (itemInfo.properties == null || itemInfo.properties.size() <= 0) {
                    emptyLayout.setVisibility(View.VISIBLE);
                    emptyLayout.setGravity(Gravity.CENTER);
                    detailLayout.setVisibility(View.GONE);
                    emptyText.setText(2131165558);
                } else {
                    emptyLayout.setVisibility(View.GONE);
                    detailLayout.setVisibility(View.VISIBLE);
                }
                detailTabText.setTextColor(activity.getResources().getColor(2131230817));
                commentTabText.setTextColor(activity.getResources().getColor(2131230817));
                serviceTabText.setTextColor(activity.getResources().getColor(2131230823));
                break;
            default:
                break;
        }
    }
}
