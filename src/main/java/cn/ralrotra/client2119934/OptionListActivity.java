/*
 * Shows the settings screen. onCreate stores two intent flags, swaps touchLayout's contents for an
 * OptionListLayout built from this activity and creates the loading dialog. loadOptions builds
 * coded OptionItems into options and binds them to optionList, which must already be assigned when
 * it runs.
 */
package cn.ralrotra.client2119934;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;

import unnamed.ApiClient;
import unnamed.LoadingDialog;
import unnamed.OptionItem;
import unnamed.OptionListAdapter;
import unnamed.OptionListLayout;

/**
 * 更多设置界面.
 */
public class OptionListActivity extends BaseActivity {

	private LoadingDialog loadingDialog;
	/**
	 * Only loadOptions fills this raw list and nothing clears it, so a second call appends a
	 * duplicate set of rows.
	 */
	private ArrayList options = new ArrayList();
	public ListView optionList;
	public Handler handler = new Handler();
	public boolean hideAccount = false;
	public boolean fromUserInfo = false;
	// without the cache item (sessionTimeout 26) the rows after the first use the next icon
	public boolean shiftIcons = MyApplication.sessionTimeout == 26;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Intent intent = getIntent();
		hideAccount = intent.getBooleanExtra("HideAccount", false);
		fromUserInfo = intent.getBooleanExtra("isFromUserInfo", false);
		touchLayout.removeAllViews();
		menuButton.setVisibility(View.GONE);
		loadingDialog = LoadingDialog.create(this);
		touchLayout.addView(new OptionListLayout(this, this));
	}

	// the scanner's result (request 103) is opened as a link of the app, else as a web page
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 103 && resultCode == RESULT_OK) {
			String text = data.getStringExtra("SCAN_RESULT");
			// handleUrlScheme runs at most twice, and the outcome of the prefixed retry is not
			// checked.
			if (ApiClient.handleUrlScheme(this, text).unhandled) {
				ApiClient.handleUrlScheme(this, "innerurl:" + text);
			}
		}
	}

	/**
	 * Returns the dialog made in onCreate, so it is null if called before onCreate.
	 */
	public static LoadingDialog getProgressDialog(OptionListActivity activity) {
		return activity.loadingDialog;
	}

	public static void loadOptions(OptionListActivity activity) {
		OptionItem item;
		
		// Code 1 is added in every case. When sessionTimeout is 26 this same item is the one added
		// below, in place of the clear-cache item, so that case only drops code 2.
		item = new OptionItem(activity, activity.getString(R.string.about_city), 1);
		if (MyApplication.sessionTimeout != 26) {
			activity.options.add(item);
			item = new OptionItem(activity, activity.getString(R.string.clear_cache), 2);
		}	
		activity.options.add(item);
		// The feedback row appears only when the show_feedback resource is exactly "1".
		if ( activity.getString(R.string.show_feedback).equals("1") ) {
			item = new OptionItem(activity, activity.getString(R.string.feedback), 3);
			activity.options.add(item);
		}
		item = new OptionItem(activity, activity.getString(R.string.check_update), 4);
		activity.options.add(item);
		if( !activity.getString(R.string.app_key).equals("73837") ) {
			item = new OptionItem(activity, activity.getString(R.string.exit), 5);
			activity.options.add(item);
		}
		item = new OptionItem(activity, activity.getString(R.string.about), 6);
		
		activity.options.add(item);
		// Example: sessionTimeout 26, with feedback shown and exit allowed, yields codes 1, 3, 4,
		// 5, 6, 7, while any other timeout yields 1, 2, 3, 4, 5, 6.
		if (MyApplication.sessionTimeout == 26) {
			item = new OptionItem(activity, activity.getString(R.string.exit_app), 7);
			activity.options.add(item);
		}
		activity.optionList.setAdapter(new OptionListAdapter(activity, activity,
				activity.options));
	}
}
