/*
 * Runs the share request for the share option picked at a list position. A busy flag on the
 * activity lets only one request run at a time. The request is built from the activity's action
 * item, title, share type, image URL and description, and the parsed FormResponse is stored back
 * on the activity. On success it opens BaseActivity with that response and a new action item of
 * type 3, dismisses the pay helper and finishes. On failure or exception it clears the flag and
 * posts a runnable to the activity's handler.
 */
package unnamed;

import android.content.Intent;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.ShareActivity;

import java.net.URLEncoder;

final class ShareRunnable
  implements Runnable
{
  ShareRunnable(ShareItemClickListener paramShareItemClickListener, int paramInt)
  {
	  this.listener = paramShareItemClickListener;
    this.position = paramInt;
  }

  public final void run()
  {
    try
    {
      // A second pick while a request is pending does nothing. On the success path the flag stays
      // set, because the activity finishes.
      if (!ShareActivity.isBusy(this.listener.activity))
      {
        ShareActivity.setBusy(this.listener.activity, true);
        
        // The single-argument URLEncoder.encode uses the platform default charset. String.valueOf
        // turns a null image URL into "null". The share type is appended without encoding.
        ShareActivity.setShareData(this.listener.activity, new FormResponse(NetworkHelper.getJsonCached(this.listener.activity.getBaseContext(), ApiParams.resolveBaseUrl(this.listener.activity.getBaseContext(), "") + "/content/share2aiidnew." + ApiParams.format + "?ActionItem=" + URLEncoder.encode(ShareActivity.getActionItem(this.listener.activity).serialize()) + "&title=" + URLEncoder.encode(ShareActivity.getTitle(this.listener.activity)) + "&sharetype=" + ((ShareItem)ShareActivity.getItems(this.listener.activity).get(this.position)).shareType + "&imgurl=" + URLEncoder.encode(String.valueOf(ShareActivity.getImageUrl(this.listener.activity))) + "&description=" + URLEncoder.encode(ShareActivity.getDescription(this.listener.activity)) + ApiParams.buildQuery(this.listener.activity.getBaseContext()), 0, true, false)));
        if (ShareActivity.getShareData(this.listener.activity).statusInfo.success)
        {
            Intent localIntent = new Intent(this.listener.activity.getBaseContext(), BaseActivity.class);
            ActionItem localActionItem = new ActionItem();
            localActionItem.actionType = 3;
            localIntent.putExtra("ActionItem", localActionItem);
            localIntent.putExtra("ApiFormShowList", ShareActivity.getShareData(this.listener.activity));
            localIntent.putExtra("ShareType", ((ShareItem)ShareActivity.getItems(this.listener.activity).get(this.position)).shareType);
            this.listener.activity.startActivity(localIntent);
            ShareActivity.getPayHelper(this.listener.activity).dismiss();
            this.listener.activity.finish();
        }
        else
        {
           ShareActivity.setBusy(this.listener.activity, false);
           // The failure report is handed to the activity's handler instead of being shown here.
           ShareActivity.getHandler(this.listener.activity).post(new ShareSuccessRunnable(this));
        }
      }
    }
    catch (Exception localException)
    {
      // Any exception, whether from the request, parsing or a bad position, dismisses the pay
      // helper and clears the busy flag, so the user can try again.
      ShareActivity.getPayHelper(this.listener.activity).dismiss();
      ShareActivity.setBusy(this.listener.activity, false);
      ShareActivity.getHandler(this.listener.activity).post(new ShareErrorRunnable(this, localException));
      localException.printStackTrace();
    }
  }
  
  /**
   * Indexes the activity's share item list and must be within its range.
   */
  private int position;
  final ShareItemClickListener listener;
}
