/*
 * Reacts to a tap on the share list by looking up the tapped ShareItem in the activity's item
 * list. If sharing can go ahead, it shows a loading dialog stored on the activity and starts a
 * ShareRunnable for that position on a new thread. Otherwise it shows an error dialog with a
 * resource string.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import cn.ralrotra.client2119934.MyApplication;
import cn.ralrotra.client2119934.ShareActivity;

public final class ShareItemClickListener
  implements AdapterView.OnItemClickListener
{
  public ShareItemClickListener(ShareActivity paramShareActivity)
  {
	  this.activity = paramShareActivity;
  }

  public final void onItemClick(AdapterView paramAdapterView, View paramView, int paramInt, long paramLong)
  {
    // Share types 1 and 2 go through WeChat and need the WeChat app installed.
    if (((((ShareItem)ShareActivity.getItems(this.activity).get(paramInt)).shareType != 1) && (((ShareItem)ShareActivity.getItems(this.activity).get(paramInt)).shareType != 2))
        || (MyApplication.wxApi == null) || (MyApplication.wxApi.isWXAppInstalled()))
    {
      // This branch is also reached for types 1 and 2 when MyApplication.wxApi is null.
      ShareActivity.setPayHelper(this.activity, LoadingDialog.create(this.activity));
      ShareActivity.getPayHelper(this.activity).show();
      new Thread(new ShareRunnable(this, paramInt)).start();
    }
    else
    {
      ShareActivity.showErrorDialog(this.activity, this.activity, this.activity.getString(2131165521));
    }
  }
  
  final ShareActivity activity;
}
