/*
 * Dialog button listener that only dismisses the dialog it was clicked in.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client2119934.view.WeShopCommentListView;

public final class DismissDialogListener3 implements DialogInterface.OnClickListener {
   /**
    * The view argument is not kept.
    */
   public DismissDialogListener3(WeShopCommentListView view) {
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      dialog.dismiss();
   }
}
