/*
 * Replaces the inherited touch layout's contents with a ChangeUsernameLayout and exposes the
 * Handler created with the activity through a static getter that takes the activity.
 */
package cn.ralrotra.client2119934;

import android.os.Bundle;
import android.os.Handler;

import unnamed.ChangeUsernameLayout;

public class ChangeUsernameActivity extends BaseActivity
{
	private Handler	handler3	= new Handler();
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		touchLayout.removeAllViews();
		
		
		touchLayout.addView(new ChangeUsernameLayout(this, this));
		
	}

	public static Handler getHandler(ChangeUsernameActivity instance)
	{
		
		return instance.handler3;
		
	}

	
}
