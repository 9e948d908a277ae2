/*
 * Replaces the inherited touch layout's contents with a ChangePasswordLayout and exposes the
 * Handler created with the activity through a static getter that takes the activity.
 */
package cn.ralrotra.client2119934;

import android.os.Bundle;
import android.os.Handler;

import unnamed.ChangePasswordLayout;

public class ChangePasswordActivity extends BaseActivity
{
	private Handler	handler2	= new Handler();
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		touchLayout.removeAllViews();
		
		
		touchLayout.addView(new ChangePasswordLayout(this, this));
		
	}

	public static Handler getHandler(ChangePasswordActivity instance)
	{
		
		return instance.handler2;
		
	}


	
}
