/*
 * Hosts a receiver-address management screen as a LinearLayout built from an inflated layout.
 * After construction, init wires the view to its activity, sets the page title, registers a
 * handler for results from other pages and posts a setup task that fills the list. startLoading
 * runs a load task on a new background thread, while refreshList reposts the setup task through
 * the view's Handler. The static accessors let those task and listener objects read and replace
 * the view's state.
 */
package cn.ralrotra.client2119934.view;

import android.content.Context;
import android.os.Handler;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.R;

import unnamed.ReceiverListResult;
import unnamed.LoadingDialog;
import unnamed.AddressListResultListener;
import unnamed.AddressListLoadTask;
import unnamed.AddressListSetupTask;

/**
 * WeShop的收件人地址管理页面
 *
 */
public class WeShopReceiverAddressMgtView extends LinearLayout
{
	/**
	 * Built with the no-argument constructor, so it posts to the Looper of the thread that
	 * constructs the view.
	 */
	private Handler		handler = new Handler();
    private BaseActivity activity;
    private TextView	titleView;
    private ListView   	addressListView;
    private ReceiverListResult addressData;
    private LoadingDialog loadingDialog;
    
	public WeShopReceiverAddressMgtView(Context context)
	{
		super(context);        
        inflate(context, R.layout.weshop_receiver_address_mgt, this);
	}
	
	/**
	 * Fields are set here rather than in the constructor, so every static accessor below returns
	 * null until this has run.
	 */
	public final void init(BaseActivity activity, ReceiverListResult addressData)
	{
        this.activity = activity;
        this.addressData = addressData;
      
        titleView = (TextView) findViewById(R.id.addressMgtTitle);
        addressListView = (ListView) findViewById(R.id.addressListView);
        
        loadingDialog = LoadingDialog.create(this.activity);
        
        // 页面的标题
    	this.activity.showListPage(this.activity.getString(R.string.weshop_receiver_address), null);
        
        // 设置从地址编辑页返回的处理
    	this.activity.setActivityResultHandler(new AddressListResultListener(this));
    	
        // 显示用户的地址列表
        loadAddresses();
 
	}

    /**
     * 通过Handler执行地址列表的设置任务
     */
    private void loadAddresses() 
    {   	   	    	
    	// Posting defers the setup task until the Handler's thread next works through its queue,
    	// so it runs after init has returned.
    	handler.post(new AddressListSetupTask(this));
    }
 
    public static void startLoading(WeShopReceiverAddressMgtView view) {
    	
    	// Each call starts a separate thread, so repeated calls can run several loads at the same
    	// time.
    	new Thread(new AddressListLoadTask(view)).start();
    } 
    
    public static void refreshList(WeShopReceiverAddressMgtView view) {
    	
    	view.loadAddresses();
    }

	/**
	 * @return the activity
	 */
	public static BaseActivity getActivity(WeShopReceiverAddressMgtView view) {
		return view.activity;
	}

	/**
	 * @return the titleView
	 */
	public static TextView getTitleView(WeShopReceiverAddressMgtView view) {
		return view.titleView;
	}

	/**
	 * @return the addressListView
	 */
	public static ListView getAddressListView(WeShopReceiverAddressMgtView view) {
		return view.addressListView;
	}

	/**
	 * @return the loadingDialog
	 */
	public static LoadingDialog getLoadingDialog(WeShopReceiverAddressMgtView view) {
		return view.loadingDialog;
	}

	/**
	 * @return the addressData
	 */
	public static ReceiverListResult getAddressData(WeShopReceiverAddressMgtView view) {
		return view.addressData;
	}

	/**
	 * @param addressData the addressData to set
	 */
	public static ReceiverListResult setAddressData(WeShopReceiverAddressMgtView view, ReceiverListResult addressData) {
		// Returns the value it stores, so a caller can assign and use it in one expression.
		view.addressData = addressData;
		return addressData;
	}
	
}
