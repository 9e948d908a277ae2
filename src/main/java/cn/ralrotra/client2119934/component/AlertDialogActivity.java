package cn.ralrotra.client2119934.component;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;

import cn.ralrotra.client2119934.R;

import unnamed.ActionItem;
import unnamed.ApiClient;
import unnamed.DialogClickListener2;
import unnamed.DialogKeyListener;

public class AlertDialogActivity extends Activity {

	private boolean status;
	private String returnCode;
	private int uiControl;
	private ActionItem actionItem;

	public static boolean getStatus(AlertDialogActivity alertDialogActivity) {
		return alertDialogActivity.status;
	}

	public static int getUiControl(AlertDialogActivity alertDialogActivity) {
		return alertDialogActivity.uiControl;
	}

	public static ActionItem getActionItem(AlertDialogActivity alertDialogActivity) {
		return alertDialogActivity.actionItem;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		if (getString(R.string.upload_method).equals("2")) {
			ApiClient.reportOnCreate(this);
		}
		
		status = getIntent().getBooleanExtra("Status", false);
		returnCode = getIntent().getStringExtra("ReturnCode");
		uiControl = getIntent().getIntExtra("UIControl", 0);
		actionItem = (ActionItem) getIntent().getSerializableExtra("ActionItem");
		
		new AlertDialog.Builder(this)
		.setIcon(R.drawable.icon)
		.setTitle(R.string.app_name)
		.setMessage(returnCode)
		.setNegativeButton(R.string.ok, new DialogClickListener2(this))
		.setOnKeyListener(new DialogKeyListener(this))
		.show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
		if (actionItem != null) {
			setResult(resultCode);
		}
		finish();
	};
}
