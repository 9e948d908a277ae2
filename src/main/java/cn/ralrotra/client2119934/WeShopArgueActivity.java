/*
 * Shows a screen without a title bar that holds a text input and two buttons for an ActionItem
 * passed in the intent. It creates one LoadingDialog up front. Both click listeners receive this
 * activity and reach its input field, ActionItem and dialog through the static getters.
 */
package cn.ralrotra.client2119934;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import unnamed.ApiClient;
import unnamed.ArgueSubmitClickListener;
import unnamed.CloseClickListener3;
import unnamed.ActionItem;
import unnamed.LoadingDialog;

public class WeShopArgueActivity extends Activity {
	
	private ActionItem actionItem;
	private EditText inputField;
	private TextView submitView;
	private TextView cancelView;

	private LoadingDialog payHelper = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView, because Android rejects window features once content has
		// been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		MyApplication.instance.registerActivity(this);
		if (this.getString(2131165723).equals("2"))
			ApiClient.reportOnCreate(this);
		
		setContentView(2130903170);
 
 		actionItem = (ActionItem)getIntent().getSerializableExtra("ActionItem");
		inputField = (EditText)findViewById(R.id.input);
		submitView = (TextView)findViewById(R.id.submit);
		cancelView = (TextView)findViewById(R.id.cancle);
		
		// Created once here, so every listener shares this one dialog through getPayHelper.
		payHelper = LoadingDialog.create(this);
		
		submitView.setOnClickListener(new CloseClickListener3(this));
		cancelView.setOnClickListener(new ArgueSubmitClickListener(this));
		
		
	}


	public static LoadingDialog getPayHelper(WeShopArgueActivity activity)
	{
		return activity.payHelper;
	}
	public static ActionItem getActionItem(WeShopArgueActivity activity)
	{
		return activity.actionItem;
	}
	public static EditText getInputField(WeShopArgueActivity activity)
	{
		return activity.inputField ;
	}
}
