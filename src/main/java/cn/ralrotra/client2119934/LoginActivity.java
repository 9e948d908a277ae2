package cn.ralrotra.client2119934;

import android.os.Bundle;
import android.os.Handler;

import unnamed.LoginLayout;

public class LoginActivity extends BaseActivity
{
	private Handler handler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		touchLayout.removeAllViews();
		touchLayout.addView(new LoginLayout(this, this));
	}

	public static Handler getHandler(LoginActivity instance)
	{
		return instance.handler;
	}
}
