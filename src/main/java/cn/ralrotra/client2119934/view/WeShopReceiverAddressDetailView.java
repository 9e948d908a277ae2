/*
 * A read-only detail screen for one receiver address, with edit and delete buttons. After the
 * constructor inflates the layout, init stores the address, splits its full address into four
 * display fields, fills the name, phone and postcode, sets the page title and attaches the edit,
 * delete and activity-result listeners, each given this view. The static getters and setter are
 * the route by which those listener classes read the views, the loading dialog and the address, or
 * replace the address.
 */
package cn.ralrotra.client2119934.view;

import android.content.Context;
import android.os.Handler;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.R;

import unnamed.ReceiverAddress;
import unnamed.LoadingDialog;
import unnamed.AddressModifyClickListener;
import unnamed.AddressDeleteClickListener;
import unnamed.AddressModifyResultListener;

/**
 * 收件人地址详情页面：
 *     显示“省、市、区”、“街道”以及“收件人、手机号、邮编”，
 *     并提供编辑和删除按钮
 */
public class WeShopReceiverAddressDetailView extends LinearLayout
{
	/**
	 * Bound to the constructing thread's looper; shared with the listener classes through
	 * getHandler.
	 */
	private Handler		handler = new Handler();
    private BaseActivity activity;
    private TextView	provinceView,cityView,districtView,streetView;
    private TextView	nameView,phoneView,postcodeView;

    private TextView	editButton,deleteButton;
    /**
     * Created in init and exposed through getLoadingDialog so the listeners can show and hide it.
     */
    private LoadingDialog loadingDialog;
    /**
     * Must be non-null when init runs, because init reads its fullAddr without a check.
     */
    private ReceiverAddress addressInfo;    
    
	public WeShopReceiverAddressDetailView(Context context)
	{
		super(context);        
        // Attaches the layout's children to this view so init can find them by id.
        inflate(context, R.layout.weshop_receiver_address_detail, this);		
	}

	
	public final void init(BaseActivity activity, ReceiverAddress address)
	{
        this.activity = activity;
        // The caller's object is kept, not copied.
        this.addressInfo = address;
         
        provinceView = (TextView)findViewById(R.id.weshop_receiver_address_detail_province);
        cityView = (TextView)findViewById(R.id.weshop_receiver_address_detail_city);
        districtView = (TextView)findViewById(R.id.weshop_receiver_address_detail_district);
        streetView = (TextView)findViewById(R.id.weshop_receiver_address_input);
        
        nameView = (TextView)findViewById(R.id.weshop_receiver_address_text_name);
        phoneView = (TextView)findViewById(R.id.weshop_receiver_address_text_phone);
        postcodeView = (TextView)findViewById(R.id.weshop_receiver_address_text_postcode);
        
        editButton = (TextView)findViewById(R.id.weshop_receiver_address_detail_edit);
        deleteButton = (TextView)findViewById(R.id.weshop_receiver_address_detail_delete);
        
        loadingDialog = LoadingDialog.create(this.activity);
      
        // 设定各详细地址所对应的字段值
        String[] ss = addressInfo.fullAddr.split(" ", 4);
        // Same four-way split as the add form: "P C D No 5 Road" shows "No 5 Road" as the street,
        // and fewer parts leave the later fields blank.
        provinceView.setText(ss[0]);
        cityView.setText(ss.length > 1 ? ss[1] : "");
        districtView.setText(ss.length > 2 ? ss[2] : "");
        streetView.setText(ss.length > 3 ? ss[3] : "");
        
        nameView.setText(addressInfo.receiverName);
        phoneView.setText(addressInfo.mobile);
        postcodeView.setText(addressInfo.zipCode);        
    
    	// 页面的标题
    	this.activity.showListPage(this.activity.getString(2131165574), null);
    	
		// 设置触发器
        editButton.setOnClickListener(new AddressModifyClickListener(this));
        // Edit, delete and the result handler all receive this view and act on it through the
        // static accessors.
        deleteButton.setOnClickListener(new AddressDeleteClickListener(this));
        
    	// 设置从其他页面返回到该页面时的处理
    	this.activity.setActivityResultHandler(new AddressModifyResultListener(this));
    	
	}


	/**
	 * @return the activity
	 */
	public static BaseActivity getActivity(WeShopReceiverAddressDetailView view) {
		// The static getters return what init assigned and are null before init.
		return view.activity;
	}


	/**
	 * @return the handler
	 */
	public static Handler getHandler(WeShopReceiverAddressDetailView view) {
		return view.handler;
	}


	/**
	 * @return the provinceView
	 */
	public static TextView getProvinceView(WeShopReceiverAddressDetailView view) {
		return view.provinceView;
	}


	/**
	 * @return the cityView
	 */
	public static TextView getCityView(WeShopReceiverAddressDetailView view) {
		return view.cityView;
	}


	/**
	 * @return the districtView
	 */
	public static TextView getDistrictView(WeShopReceiverAddressDetailView view) {
		return view.districtView;
	}


	/**
	 * @return the streetView
	 */
	public static TextView getStreetView(WeShopReceiverAddressDetailView view) {
		return view.streetView;
	}


	/**
	 * @return the nameView
	 */
	public static TextView getNameView(WeShopReceiverAddressDetailView view) {
		return view.nameView;
	}


	/**
	 * @return the phoneView
	 */
	public static TextView getPhoneView(WeShopReceiverAddressDetailView view) {
		return view.phoneView;
	}


	/**
	 * @return the postcodeView
	 */
	public static TextView getPostcodeView(WeShopReceiverAddressDetailView view) {
		return view.postcodeView;
	}


	/**
	 * @return the loadingDialog
	 */
	public static LoadingDialog getLoadingDialog(WeShopReceiverAddressDetailView view) {
		return view.loadingDialog;
	}


	/**
	 * @return the addressInfo
	 */
	public static ReceiverAddress getAddressInfo(WeShopReceiverAddressDetailView view) {
		return view.addressInfo;
	}


	/**
	 * @param addressInfo the addressInfo to set
	 */
	public static ReceiverAddress setAddressInfo(WeShopReceiverAddressDetailView view, ReceiverAddress addressInfo) {
		// Replaces only the stored address; the text views keep showing the old values until init
		// runs again. Returns the value passed in.
		view.addressInfo = addressInfo;
		return addressInfo;
	}


}
