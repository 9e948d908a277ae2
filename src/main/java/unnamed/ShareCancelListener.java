/*
 * A dialog button handler that does nothing when clicked; the activity passed to the constructor
 * is not kept.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client2119934.ShareActivity;

public final class ShareCancelListener
  implements DialogInterface.OnClickListener
{
  public ShareCancelListener(ShareActivity paramShareActivity)
  {
  }

  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
  }
}
