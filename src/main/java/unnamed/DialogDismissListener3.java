/*
 * Dialog button handler that dismisses the dialog whichever button is pressed and takes no other
 * action.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client2119934.view.WeShopOrderDetailPage;

public final class DialogDismissListener3
  implements DialogInterface.OnClickListener
{
  public DialogDismissListener3(WeShopOrderDetailPage paramWeShopOrderDetailPage)
  {
  }

  /**
   * The button index is ignored, so every button of the dialog behaves the same way.
   */
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    paramDialogInterface.dismiss();
  }
}
