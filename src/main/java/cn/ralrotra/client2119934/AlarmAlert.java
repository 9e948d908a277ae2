/*
 * Shows a dialog built from the launching intent's extras that offers to open the update content
 * or dismiss it. It also reports session start and stop around resume and pause. The extras are
 * copied into an UpdateInfo, which the open listener receives, while the dismiss listener gets
 * only the activity.
 */
package cn.ralrotra.client2119934;

import android.app.Activity;
import android.app.AlertDialog.Builder;
import android.os.Bundle;

import com.nd.analytics.NdAnalytics;

import unnamed.AlarmDismissListener;
import unnamed.AlarmOpenListener;
import unnamed.ApiClient;
import unnamed.UpdateInfo;

public class AlarmAlert extends Activity
{

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		MyApplication.instance.registerActivity(this);
		// getExtras is dereferenced without a check, so the activity must be started with an
		// extras bundle; missing int or long keys read as 0 and a missing NewContent as null.
		Bundle bl = getIntent().getExtras();
		UpdateInfo upi = new UpdateInfo();
		upi.scid = bl.getInt("SCID");
		upi.softId = bl.getInt("SoftID");
		upi.newLastId = bl.getLong("NewLastID");
		upi.newContent = bl.getString("NewContent");
		upi.zhuiType = bl.getInt("ZhuiType");
		upi.zhuiId = bl.getInt("ZhuiID");
		Builder builder = new Builder(this).setIcon(R.drawable.ic_launcher);
		ApiClient.logDebug("ZhuiDebug", "Alam:PushType:" + 0 + ":PushID" + 0);
		builder.setTitle(2131165236).setMessage(upi.newContent);
		builder.setPositiveButton(R.string.open, new AlarmOpenListener(this, upi)).setNegativeButton(
				R.string.nono, new AlarmDismissListener(this)).show();
	}
	@Override
	protected void onResume()
	{
		super.onResume();
		// The statics_sdk string picks the reporting path: "1" starts an NdAnalytics session, "2"
		// reports through ApiClient, and any other value reports nothing; onPause mirrors the same
		// choice.
		if(getString(R.string.statics_sdk).equals("1"))
		{
			NdAnalytics.onStartSession(this);
		}
		else if(getString(R.string.statics_sdk).equals("2"))
		{
			ApiClient.reportOnResume(this);
		}
	}
	@Override
	protected void onPause()
	{
		super.onPause();
		if(getString(R.string.statics_sdk).equals("1"))
		{
			NdAnalytics.onStopSession(this);
		}
		else if(getString(R.string.statics_sdk).equals("2"))
		{
			ApiClient.reportOnPause(this);
		}
	}
}
