/*
 * Dialog button listener that dismisses its own dialog; the activity passed to the constructor is
 * not kept.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client2119934.BaseActivity;

public final class DismissDialogListener
  implements DialogInterface.OnClickListener
{
  public DismissDialogListener(BaseActivity paramBaseActivity)
  {
  }

  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    paramDialogInterface.dismiss();
  }
}
