/*
 * Runs the base activity setup, then replaces whatever touchLayout holds with one RegView.
 */
package cn.ralrotra.client2119934;

import android.os.Bundle;

import unnamed.RegView;

public class RegActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		touchLayout.removeAllViews();
		touchLayout.addView(new RegView(RegActivity.this, this));
	
	}

	
}
