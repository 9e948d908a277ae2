package cn.ralrotra.client2119934;

import android.os.Bundle;
import android.widget.ListView;

import unnamed.ManageAccountLayout;

public class ManageAccountActivity extends BaseActivity
{
	public ListView listView;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		touchLayout.removeAllViews();
		touchLayout.addView(new ManageAccountLayout(this, this));
	}
}
