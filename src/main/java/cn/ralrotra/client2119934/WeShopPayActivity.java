/*
 * Builds a list of payment methods from a comma-separated intent extra, shows it in a ListView,
 * and handles the outcome when a launched payment screen returns. onActivityResult first reads the
 * response stored by the payment utility, then either the "pay_result" extra or a pending-alert
 * flag. On success it finishes with RESULT_FIRST_USER and starts BaseActivity with an ActionItem
 * of type 200003. The static methods take the activity as their first argument and read or set its
 * private state (dialogs, downloader, flags) for code outside the class.
 */
package cn.ralrotra.client2119934;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Window;
import android.widget.ListView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient;
import unnamed.PayClickListener;
import unnamed.PayResultHandler2;
import unnamed.PayCheckClickListener;
import unnamed.DownloadProgressHandler;
import unnamed.DownloadClickListener;
import unnamed.DismissClickListener;
import unnamed.PayItem;
import unnamed.PayItemAdapter;
import unnamed.ActionItem;
import unnamed.PayOrderResult;

public class WeShopPayActivity extends Activity {
	
	public int status;
	public int mode;
	
	/**
	 * Raw list of PayItem entries, filled in onCreate before the adapter is attached; it has one
	 * entry per recognised code, in the order the codes appear.
	 */
	public ArrayList payTypes = new ArrayList();

	/**
	 * Read from the "TID", "toUID" and "TIDs" extras; the two longs are -1 when the extra is
	 * absent.
	 */
	private long tid;
	private long toUid;
	private String tids;

	private ProgressDialog progressDialog = null;
	private String[] payTypeCodes = null;
	/**
	 * When true, the next onActivityResult shows an alert instead of reading the result extra, and
	 * then clears the flag.
	 */
	private boolean pendingAlert = false;
	
	private PayOrderResult downloader;
	private ProgressDialog installDialog;
	/**
	 * Built once at construction from the external storage root plus "/download".
	 */
	public String downloadDir = Environment.getExternalStorageDirectory()
			.getPath() + "/download";
	private int resultCode;
	private boolean downloading = false;

	private ListView payList;

	private Handler payHandler = new PayResultHandler2(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, or the platform throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		MyApplication.instance.registerActivity(this);
		if (this.getString(2131165723).equals("2"))
			ApiClient.reportOnCreate(this);
		
		tids = getIntent().getStringExtra("TIDs");
		tid = getIntent().getLongExtra("TID", -1);
		toUid = getIntent().getLongExtra("toUID", -1);
		resultCode = getIntent().getIntExtra("ResultCode", 0);
		String payTypeString = getIntent().getStringExtra("PayTypeList");
		// If the "PayTypeList" extra is missing, this split throws a NullPointerException and
		// onCreate fails.
		payTypeCodes = payTypeString.split(",");

		setContentView(2130903149);

		// Each code is compared exactly against "1" to "5". For "1,3" two items are added, with
		// types 1 and 3; " 2", which has a space, matches nothing; a repeated code adds a
		// duplicate item.
		for (int i = 0; i < payTypeCodes.length; i++) {
			if (payTypeCodes[i].equals("1")) {
				PayItem menuItem1 = new PayItem(this,
						this.getString(2131165257),
						1);
				payTypes.add(menuItem1);
			}
			if (payTypeCodes[i].equals("2")) {
				PayItem menuItem2 = new PayItem(this,
						this.getString(2131165259),
						2);
				payTypes.add(menuItem2);
			}
			if (payTypeCodes[i].equals("3")) {
				PayItem menuItem3 = new PayItem(this,
						this.getString(2131165258),
						3);
				payTypes.add(menuItem3);
			}
			if (payTypeCodes[i].equals("4")) {
				PayItem menuItem4 = new PayItem(this,
						this.getString(2131165260),
						4);
				payTypes.add(menuItem4);
			}
			if (payTypeCodes[i].equals("5")) {
				PayItem menuItem5 = new PayItem(this,
						this.getString(2131165261),
						5);
				payTypes.add(menuItem5);
			}
		}

		// Looked up only after setContentView, because findViewById searches the inflated layout.
		payList = (ListView) findViewById(R.id.pay_list);
		payList.setAdapter(new PayItemAdapter(this, this));

		findViewById(R.id.pay_close).setOnClickListener(
				new PayClickListener(this));

	}

	/**
	 * Nulls the field after dismissing, so a second call does nothing; any exception thrown by
	 * dismiss is printed and swallowed.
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
	public void onDestroy() {
		// Dismisses the dialog so it is not left attached to a destroyed window; the field itself
		// is not cleared here.
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
		super.onDestroy();
	}

	protected void onResume() {
		super.onResume();

	}

	/**
	 * Runs two independent checks in turn: first the payment utility's stored response, then the
	 * returned Intent or the pending-alert flag.
	 */
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		if(com.hxcr.umspay.util.Utils.getPayResult()!=null){
			String payResp = com.hxcr.umspay.util.Utils.getPayResult();
			int startIdx = payResp.indexOf("<respCode>");
			int endIdx = payResp.indexOf("</respCode>");
			// Takes the text between the respCode tags. For "<respCode>0</respCode>" this gives 0,
			// the success case; text that is not numeric makes parseInt throw.
			int payRespCode = Integer.parseInt(payResp.substring(startIdx + "<respCode>".length(), endIdx));
			if(payRespCode==0){
				// The result is set before finish so the caller receives RESULT_FIRST_USER.
				setResult(Activity.RESULT_FIRST_USER);
				finish();

				Intent intent = new Intent(this.getBaseContext(), BaseActivity.class);
				ActionItem actionItem = new ActionItem();
				actionItem.actionType = 200003;
				intent.putExtra("buyok", true);
				intent.putExtra("toUID", toUid);
				intent.putExtra("ActionItem", actionItem);
				// Here resultCode is the method parameter, which shadows the field of the same
				// name.
				intent.putExtra("ResultCode", resultCode);
				startActivityForResult(intent, 60234);
			}else{
				// For a non-zero code, the text between the respDesc tags is shown as a toast.
				startIdx = payResp.indexOf("<respDesc>");
				endIdx = payResp.indexOf("</respDesc>");
				String msg = payResp.substring(startIdx + "<respDesc>".length(), endIdx);
				Toast.makeText(
						this,
						msg, Toast.LENGTH_SHORT).show();
			}
		}
		// Reset on every return, whether or not a stored response was found.
		com.hxcr.umspay.util.Utils.initPayResult();
		// When pendingAlert is set, data may be null and is not read.
		if (data != null || pendingAlert) {
			if (!pendingAlert)
			{
				String result = data.getStringExtra("pay_result");
				// A missing extra becomes "", which matches none of the three branches below, so
				// nothing is shown.
				if (result == null)
					result = "";
				if (result.equalsIgnoreCase("success")) {
					String msg = this.getString(2131165525);
					setResult(Activity.RESULT_FIRST_USER);
					finish();
					Intent intent = new Intent(this.getBaseContext(), BaseActivity.class);
					ActionItem actionItem = new ActionItem();
					actionItem.actionType = 200003;
					intent.putExtra("buyok", true);
					intent.putExtra("toUID", toUid);
					intent.putExtra("ActionItem", actionItem);
					intent.putExtra("ResultCode", resultCode);
					startActivityForResult(intent, 60234);
				} else if (result.equalsIgnoreCase("fail")) {
					/**
					 * 交易失败
					 */
					String msg = getString(2131165526);
					Toast.makeText(
							this,
							msg, Toast.LENGTH_SHORT).show();
				} else if (result.equalsIgnoreCase("cancel")) {
					/**
					 * 交易取消
					 */
					String msg = getString(2131165527);
					Toast.makeText(
							this,
							msg, Toast.LENGTH_SHORT).show();
				}
			} else {
				pendingAlert = false;
				// PayCheckClickListener receives the activity and the resultCode parameter.
				new AlertDialog.Builder(this)
						.setTitle(this.getResources().getString(2131165224))
						.setMessage(this.getResources().getString(2131165524))
						.setPositiveButton(this.getResources().getString(2131165221), new PayCheckClickListener(this, resultCode))
						.show();
			}
		}

	}

	/**
	 * The positive button goes to DownloadClickListener and the negative one to
	 * DismissClickListener.
	 */
	public final void showExitDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(this.getResources().getString(2131165700));
		builder.setTitle(this.getResources().getString(2131165224));
		builder.setPositiveButton(this.getResources().getString(2131165445),
				new DownloadClickListener(this));
		builder.setNegativeButton(this.getResources().getString(2131165222),
				new DismissClickListener(this));
		builder.create().show();
	}

	/**
	 * Bound to the main looper, so messages posted through sendMessage are handled on the UI
	 * thread, whatever thread posts them.
	 */
	private final Handler messageHandler = new DownloadProgressHandler(this, Looper.getMainLooper());
	
	/**
	 * The static accessors from here down give direct read or write access to private fields; each
	 * setter returns the value it stored.
	 */
	public static long getToUid(WeShopPayActivity activity)
	{
		return activity.toUid;
	}
	/**
	 * Only the flag is carried, as msg.what; the Message has no payload.
	 */
	public static void sendMessage(WeShopPayActivity activity, int flag)
	{
		Message msg = new Message();
		msg.what = flag;
		activity.messageHandler.sendMessage(msg);
	}
	/**
	 * Opens the file with the APK MIME type through a VIEW intent. FLAG_ACTIVITY_NEW_TASK starts
	 * it in a new task, and any shown install dialog is then cancelled.
	 */
	public static void installApk(WeShopPayActivity activity, String path) {
		File apkPath = new File(path);
		Intent intent = new Intent();
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setAction(android.content.Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(apkPath),
				"application/vnd.android.package-archive");
		activity.startActivity(intent);

		if (activity.installDialog != null) {
			activity.installDialog.cancel();
		}

	}
	/**
	 * Collects the names of all installed packages, then checks for an exact match; a null package
	 * list gives false.
	 */
	public static boolean isPackageInstalled(WeShopPayActivity activity, Context ctx,
			String packageName) {
		PackageManager pm = ctx.getPackageManager();
		List<PackageInfo> info = pm.getInstalledPackages(0);
		List<String> packageNames = new ArrayList<String>();
		if (info != null) {
			for (int i = 0; i < info.size(); i++) {
				String name = info.get(i).packageName;
				packageNames.add(name);
			}
		}
		return packageNames.contains(packageName);
	}
	public static String getTids(WeShopPayActivity activity)
	{
		return activity.tids;
	}
	public static long getTid(WeShopPayActivity activity)
	{
		return activity.tid;
	}
	public static boolean isDownloading(WeShopPayActivity activity)
	{
		return activity.downloading;
	}
	/**
	 * Stored dialog is the one later closed by dismissProgress or onDestroy.
	 */
	public static ProgressDialog setProgressDialog(WeShopPayActivity activity, ProgressDialog value)
	{
		return activity.progressDialog = value;
	}
	// Always sets the flag, whatever value is passed.
	public static boolean setPendingAlert(WeShopPayActivity activity, boolean value)
	{
		return activity.pendingAlert = true;
	}
	public static boolean setDownloading(WeShopPayActivity activity, boolean value)
	{
		return activity.downloading = value;
	}
	public static PayOrderResult getDownloader(WeShopPayActivity activity)
	{
		return activity.downloader;
	}
	/**
	 * Set here and cancelled by installApk once the installer intent has been started.
	 */
	public static ProgressDialog setInstallDialog(WeShopPayActivity activity, ProgressDialog value)
	{
		return activity.installDialog = value;
	}
	public static ProgressDialog getInstallDialog(WeShopPayActivity activity)
	{
		return activity.installDialog;
	}
	public static int getResultCode(WeShopPayActivity activity)
	{
		return activity.resultCode;
	}
	public static PayOrderResult setDownloader(WeShopPayActivity activity, PayOrderResult value)
	{
		return activity.downloader = value;
	}
	/**
	 * Exposes the PayResultHandler2 created at construction with this activity.
	 */
	public static Handler getPayHandler(WeShopPayActivity activity)
	{
		return activity.payHandler;
	}
	
}
