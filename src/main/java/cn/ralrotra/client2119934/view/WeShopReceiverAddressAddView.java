/*
 * A LinearLayout form for entering a new receiver address or editing an existing one. The
 * constructor only inflates the layout, so init must run next: it looks up the child views and, in
 * edit mode, splits the stored full address into province, city, district and street to prefill
 * the fields. init then sets the page title and hands this view to three listeners, one each for
 * the region container, the activity-result callback and the save button. The static accessors
 * take the view as an argument and are how those listener classes reach its private fields and the
 * region list they store.
 */
package cn.ralrotra.client2119934.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.R;

import java.util.ArrayList;

import unnamed.ReceiverAddress;
import unnamed.LoadingDialog;
import unnamed.ReceiverAddressAddClickListener;
import unnamed.ReceiverAddressCityResultListener;
import unnamed.AddressSaveClickListener;
import unnamed.EmptyDialogClickListener;

public class WeShopReceiverAddressAddView extends LinearLayout
{
	/**
	 * Created with the view, so it posts to the looper of the thread that constructed this view;
	 * listeners reach it through getHandler.
	 */
	private Handler		handler = new Handler();
    private BaseActivity activity;
    private boolean isEditing;                  // true - 编辑；false - 新增
    /**
     * Public and created in init for this activity; it stays null until init has run.
     */
    public LoadingDialog addressManager;
    private LinearLayout container;
    private TextView	provinceView,cityView,districtView;
    private EditText	streetInput,nameInput,phoneInput,postcodeInput;
    private TextView	saveButton;
    private boolean		isDefaultAddress;
    /**
     * Raw list that stays null until a listener stores one through setRegionList.
     */
    private ArrayList	regionList;
    
    /**
     * This default is replaced in init by the caller's object, or by a fresh instance when the
     * caller passes null.
     */
    private ReceiverAddress addressInfo = new ReceiverAddress();
    
	public WeShopReceiverAddressAddView(Context context)
	{
		super(context);        
        // Inflating with this view as parent makes the layout's children reachable through
        // findViewById, which init depends on.
        inflate(context, R.layout.weshop_receiver_address_add, this);
	}
	
	
	public final void init(BaseActivity activity, boolean isEditing, boolean isDefaultAddr, ReceiverAddress address) 
	{
        this.activity = activity;
        this.isEditing = isEditing;
        this.isDefaultAddress = isDefaultAddr;
        // The caller's object itself is kept, so changes made through getAddressInfo are seen by
        // whoever passed it in.
        this.addressInfo = address;
        
        if(addressInfo == null) {
        	addressInfo = new ReceiverAddress();
        }
        
        container = (LinearLayout)findViewById(R.id.weshop_receiver_address_add_container);
        provinceView = (TextView)findViewById(R.id.weshop_receiver_address_province);
       	cityView = (TextView)findViewById(R.id.weshop_receiver_address_city);
       	districtView = (TextView)findViewById(R.id.weshop_receiver_address_district);
       	streetInput = (EditText)findViewById(R.id.weshop_receiver_address_input);
       	nameInput = (EditText)findViewById(R.id.weshop_receiver_address_text_name);
       	phoneInput = (EditText)findViewById(R.id.weshop_receiver_address_text_phone);
       	postcodeInput = (EditText)findViewById(R.id.weshop_receiver_address_text_postcode);
       	saveButton = (TextView)findViewById(R.id.weshop_receiver_address_add_save);
        
       	addressManager = LoadingDialog.create(this.activity);
       
       	// 当编辑时，设置各控件的值     
        if(isEditing) {
       	        	
           	// The limit of 4 keeps any further spaces inside the street part, e.g. "P C D No 5
           	// Road" gives ["P","C","D","No 5 Road"], while "P C" gives two parts and leaves
           	// district and street blank.
           	String[] ss = addressInfo.fullAddr.split(" ", 4);
           	// split always returns at least one element, so index 0 needs no length check; an
           	// empty fullAddr gives [""] and a blank province.
           	provinceView.setText(ss[0]);
           	cityView.setText(ss.length > 1 ? ss[1] : "");
           	districtView.setText(ss.length > 2 ? ss[2] : "");
           	streetInput.setText(ss.length > 3 ? ss[3] : "");
           	
           	nameInput.setText(addressInfo.receiverName);
           	phoneInput.setText(addressInfo.mobile);
           	postcodeInput.setText(addressInfo.zipCode);
           	   	
        }
       
    	// 页面的标题
    	this.activity.showListPage(this.activity.getString(R.string.weshop_add_receiver_address), null);
    	   
    	// 市选择为一级触发按钮
    	container.setOnClickListener(new ReceiverAddressAddClickListener(this));
    
        // 设置从市列表页返回的处理
    	this.activity.setActivityResultHandler(new ReceiverAddressCityResultListener(this));
    	
    	// 地址保存按钮触发器
    	saveButton.setOnClickListener(new AddressSaveClickListener(this));
       
	}


	/**
	 * @return the activity
	 */
	public static BaseActivity getActivity(WeShopReceiverAddressAddView view) {
		// These static accessors return fields assigned in init, so every view getter returns null
		// if called before init.
		return view.activity;
	}


	/**
	 * @return the handler
	 */
	public static Handler getHandler(WeShopReceiverAddressAddView view) {
		return view.handler;
	}


	/**
	 * @return the provinceView
	 */
	public static TextView getProvinceView(WeShopReceiverAddressAddView view) {
		return view.provinceView;
	}


	/**
	 * @return the cityView
	 */
	public static TextView getCityView(WeShopReceiverAddressAddView view) {
		return view.cityView;
	}


	/**
	 * @return the districtView
	 */
	public static TextView getDistrictView(WeShopReceiverAddressAddView view) {
		return view.districtView;
	}


	/**
	 * @return the streetInput
	 */
	public static EditText getStreetInput(WeShopReceiverAddressAddView view) {
		return view.streetInput;
	}


	/**
	 * @return the nameInput
	 */
	public static EditText getNameInput(WeShopReceiverAddressAddView view) {
		return view.nameInput;
	}


	/**
	 * @return the phoneInput
	 */
	public static EditText getPhoneInput(WeShopReceiverAddressAddView view) {
		return view.phoneInput;
	}


	/**
	 * @return the postcodeInput
	 */
	public static EditText getPostcodeInput(WeShopReceiverAddressAddView view) {
		return view.postcodeInput;
	}


	/**
	 * @return the isDefaultAddress
	 */
	public static boolean isDefaultAddress(WeShopReceiverAddressAddView view) {
		return view.isDefaultAddress;
	}


	/**
	 * @return the isEditing
	 */
	public static boolean isEditing(WeShopReceiverAddressAddView view) {
		return view.isEditing;
	}


	/**
	 * @return the regionList
	 */
	public static ArrayList getRegionList(WeShopReceiverAddressAddView view) {
		return view.regionList;
	}


	/**
	 * @param regionList the regionList to set
	 */
	public static ArrayList setRegionList(WeShopReceiverAddressAddView view, ArrayList regionList) {
		// Returns the list it was given so a caller can assign and use it in one expression.
		view.regionList = regionList;
		return regionList;
	}


	/**
	 * @return the addressInfo
	 */
	public static ReceiverAddress getAddressInfo(WeShopReceiverAddressAddView view) {
		return view.addressInfo;
	}


	/**
	 * 以对话框形式显示错误消息
	 * @param context
	 * @param message
	 */
	public static void showErrorDialog(final WeShopReceiverAddressAddView view, 
								final Context context, final String message)
	{
		// The message is shown as given, under a fixed error title and icon; the only button is a
		// close button whose listener receives this view.
		new AlertDialog.Builder(context)
		.setIcon(R.drawable.alert_icon)
		.setTitle(R.string.dialog_title_error_title)
		.setMessage(message)
		.setNegativeButton(R.string.dialog_button_close, 
							new EmptyDialogClickListener(view))
		.show();
	}

}
