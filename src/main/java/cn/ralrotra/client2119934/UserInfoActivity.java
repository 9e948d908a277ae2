/*
 * Swaps out whatever the inherited touchLayout holds for a single UserInfoView, passing this
 * activity both as context and as a second argument.
 */
package cn.ralrotra.client2119934;

import android.os.Bundle;

import unnamed.UserInfoView;

public class UserInfoActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		touchLayout.removeAllViews();
		touchLayout.addView(new UserInfoView(UserInfoActivity.this, this));
	}
	
}
