/*
 * Reports the outcome of a fetched action list on the host's activity. When the response suggests
 * any action items, it opens a dialog activity for the first one and waits for its result.
 * Otherwise it shows a plain alert whose message is the return code.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;

import cn.ralrotra.client2119934.component.AlertDialogActivity;

import java.io.Serializable;

final class PageHolder
  implements Runnable
{
  PageHolder(ResultFetchThread paramResultFetchThread, ActionListResponse paramActionListResponse)
  {
	  this.host = paramResultFetchThread;
    this.result = paramActionListResponse;
  }

  public final void run()
  {
    // A null list and an empty list both fall through to the plain alert. Only element 0 is
    // forwarded, and any further suggestions are ignored.
    if ((this.result.statusInfo.suggestActionItems != null) && (this.result.statusInfo.suggestActionItems.size() > 0))
    {
      Intent localIntent = new Intent(this.host.activity, AlertDialogActivity.class);
      localIntent.putExtra("ReturnCode", this.result.statusInfo.returnCode);
      localIntent.putExtra("Status", this.result.statusInfo.success);
      localIntent.putExtra("UIControl", this.result.statusInfo.suggestActionItems.get(0).uiControl);
      localIntent.putExtra("ActionItem",(Serializable) this.result.statusInfo.suggestActionItems.get(0));
      // The dialog is started for a result with request code 60234, so the activity's result
      // handling must check that same code.
      this.host.activity.startActivityForResult(localIntent, 60234);
    }
    else
    {
      // The negative button's listener receives this holder, which gives it access to both host
      // and result.
      new AlertDialog.Builder(this.host.activity).setIcon(2130837672).setTitle(2131165224).setMessage(this.result.statusInfo.returnCode).setNegativeButton(2131165225, new DialogClickListener(this)).show();
    }
  }
  
  ResultFetchThread host;
  ActionListResponse result;
}
