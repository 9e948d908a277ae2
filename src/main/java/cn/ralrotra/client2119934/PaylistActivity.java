/*
 * Lists payment options for the ActionItem passed in the launching intent and shows the result
 * that the launched payment screen returns. onCreate reads the ActionItem extra, builds two
 * PayListItem entries numbered 1 and 2, and hands the activity to PayListAdapter. The lifecycle
 * callbacks report to NdAnalytics or ApiClient depending on the stat_mtd string resource. Static
 * accessors let other classes store the order result and the progress dialog, and the handler is a
 * PayResultHandler bound to this activity.
 */
package cn.ralrotra.client2119934;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.ListView;

import com.nd.analytics.NdAnalytics;

import java.util.ArrayList;

import unnamed.ActionItem;
import unnamed.ApiClient;
import unnamed.ClosePayActivityListener;
import unnamed.PayListAdapter;
import unnamed.PayListItem;
import unnamed.PayOrderResult;
import unnamed.PayResultHandler;

/**
 * 支付列表界面.
 * 
 */
public class PaylistActivity extends Activity {

	/**
	 * Set in onCreate from the "ActionItem" serializable extra; the launching intent must carry
	 * that extra, or reading or casting it fails.
	 */
	public ActionItem actionItem;
	private ListView listView;
	/**
	 * Filled in onCreate in a fixed order: the wap option with number 1, then the ubp option with
	 * number 2.
	 */
	public ArrayList payItems = new ArrayList();
	private PayOrderResult payInfo;
	private ProgressDialog progressDialog = null;
	
	private Handler handler = new PayResultHandler(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		MyApplication.instance.registerActivity(this);
		
		// 注册
		if ( getString(R.string.stat_mtd).equals("2") ) {
			ApiClient.reportOnCreate(this);
		}
		
		actionItem = (ActionItem)getIntent().getExtras().getSerializable("ActionItem");
		setContentView(R.layout.paylist);
		listView = (ListView) findViewById(R.id.listView);
		PayListItem item = new PayListItem(this, getString(R.string.wap_pay), 1);
		payItems.add(item);
		item = new PayListItem(this, getString(R.string.ubp_pay), 2);
		payItems.add(item);
		listView.setAdapter(new PayListAdapter(this, this));
	}

	@Override
	protected void onResume() {
		super.onResume();
		if ( getString(R.string.stat_mtd).equals("1") ) {
			NdAnalytics.onStartSession(this);
		} else if ( getString(R.string.stat_mtd).equals("2") ) {
			ApiClient.reportOnResume(this);
		}
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		if ( getString(R.string.stat_mtd).equals("1") ) {
			NdAnalytics.onStopSession(this);
		} else if ( getString(R.string.stat_mtd).equals("2") ) {
			ApiClient.reportOnPause(this);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// progressDialog may still be null or already dismissed here; any exception is caught and
		// printed so destruction carries on.
		try {
			progressDialog.dismiss();
		} catch ( Exception e ) {
			e.printStackTrace();
		}
	}

	public static PayOrderResult getOrderResult(PaylistActivity activity) {
		return activity.payInfo;
	}

	public static PayOrderResult setOrderResult(PaylistActivity activity, PayOrderResult result) {
		activity.payInfo = result;
		return result;
	}

	public static ProgressDialog setProgressDialog(PaylistActivity activity,
			ProgressDialog dialog) {
		activity.progressDialog = dialog;
		return dialog;
	}

	/**
	 * Clearing the field after dismissing makes later calls do nothing until a new dialog is
	 * stored.
	 */
	public final void dismissProgress() {
		try {
			if (progressDialog != null) {
				progressDialog.dismiss();
				progressDialog = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onActivityResult(int requestcode, int resultcode,
			Intent intent) {
		// A null intent shows no dialog; the request and result codes are not checked.
		if (intent != null) {
			String result = intent.getStringExtra("pay_result");
			if (result == null)
				result = "";
			String resultStr = "";
			// pay_result is matched case-insensitively; a missing or unrecognised value leaves the
			// message empty, but the dialog still appears.
			if (result.equalsIgnoreCase("success")) {
				resultStr = getString(R.string.pay_result_success_hint);
			} else if (result.equalsIgnoreCase("fail")) {
				resultStr = getString(R.string.pay_result_failed_hint);
			} else if (result.equalsIgnoreCase("cancel")) {
				resultStr = getString(R.string.pay_result_cancel_hint);
			}
			// 支付通知
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle(R.string.notification_hint);
			builder.setMessage(resultStr);
			builder.setInverseBackgroundForced(true);
			// The only button is wired to ClosePayActivityListener, bound to this activity.
			builder.setNegativeButton(R.string.ok_hint, new ClosePayActivityListener(this));
			builder.create().show();
		}
	}

	public static Handler getHandler(PaylistActivity activity) {
		return activity.handler;
	}
}
