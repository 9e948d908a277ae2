/*
 * Drives a login page. setup looks up the account and password fields, two buttons and two entry
 * layouts, attaches a separate listener object to each clickable one and sets the page title.
 * Those listeners get the activity, inputs, login button, input manager and handler through the
 * static accessors, and they can show an alert only through showErrorDialog. setup must be called
 * before any listener fires, since it assigns every field except the handler and input manager.
 */
package cn.ralrotra.client2119934.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.R;

import unnamed.EmptyDialogListener;
import unnamed.FirstEntryClickListener;
import unnamed.LoginClickListener2;
import unnamed.SecondEntryClickListener;
import unnamed.SendCodeClickListener;

/**
 * 登录页面视图
 * 
 * 
 */
public class WeShopLoginView extends LinearLayout {
	private BaseActivity activity;
	
	private EditText accountInput;
	private EditText passwordInput;
	private RelativeLayout firstLayout;
	private RelativeLayout secondLayout;
	private TextView registerButton;
	private TextView loginButton;

	private Handler handler = new Handler();
	private InputMethodManager inputManager;

	/**
	 * 构造方法
	 * 
	 * @param context
	 */
	public WeShopLoginView(Context context) {
		super(context);
		inflate(context, R.layout.v_login, this);
		// The input method service is looked up once at construction and handed to listeners
		// through getInputManager.
		this.inputManager = (InputMethodManager) getContext().getSystemService(
				Context.INPUT_METHOD_SERVICE);
	}

	/**
	 * 初始化
	 * 
	 * @param activity
	 */
	public final void setup(BaseActivity activity) {
		this.activity = activity;
		this.accountInput = ((EditText) findViewById(R.id.account_number));
		this.passwordInput = ((EditText) findViewById(R.id.password));
		
		this.registerButton = ((TextView) findViewById(R.id.login_register_button));
		this.loginButton = ((TextView) findViewById(R.id.login_button));
		this.firstLayout = ((RelativeLayout) findViewById(R.id.first_entry));
		this.secondLayout = ((RelativeLayout) findViewById(R.id.second_entry));
		
		// The login button is wired to SendCodeClickListener and the register button to
		// LoginClickListener2, exactly as named here.
		this.loginButton.setOnClickListener(new SendCodeClickListener(this));
		this.registerButton.setOnClickListener(new LoginClickListener2(this));
		this.firstLayout.setOnClickListener(new FirstEntryClickListener(this));
		this.secondLayout.setOnClickListener(new SecondEntryClickListener(this));
		
		this.activity.showListPage(getResources().getString(R.string.login_title), null);
	}

	/**
	 * 显示提示对话框
	 * 
	 * @param context
	 * @param message
	 */
	private void showAlertDialog(Context context, String message) {
		// Icon, title and button use raw resource ids. This dialog uses a negative button whose
		// listener receives this view, and it is reached only through the static showErrorDialog.
		new AlertDialog.Builder(context).setIcon(2130837672)
				.setTitle(2131165224).setMessage(message)
				.setNegativeButton(2131165225, new EmptyDialogListener(this))
				.show();
	}

	public static BaseActivity getActivity(WeShopLoginView view) {
		return view.activity;
	}

	public static EditText getAccountInput(WeShopLoginView view) {
		return view.accountInput;
	}

	public static EditText getPasswordInput(WeShopLoginView view) {
		return view.passwordInput;
	}

	public static TextView getLoginButton(WeShopLoginView view) {
		return view.loginButton;
	}

	public static InputMethodManager getInputManager(WeShopLoginView view) {
		return view.inputManager;
	}

	public static Handler getHandler(WeShopLoginView view) {
		return view.handler;
	}

	public static void showErrorDialog(WeShopLoginView view, Context context, String message) {
		view.showAlertDialog(context, message);
	}
}
