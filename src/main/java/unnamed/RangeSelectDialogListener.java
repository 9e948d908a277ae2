/*
 * Confirm handler for a quantity range dialog: it closes the dialog, stores the range's count as
 * the item's initial buy count, and shows that count in the page's special text.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.component.MyRange;
import cn.ralrotra.client2119934.view.WeShopOrderSubmitView;

public final class RangeSelectDialogListener
  implements View.OnClickListener
{
  private WeShopOrderSubmitView page;
  private Dialog dialog;
  private MyRange range;

  public RangeSelectDialogListener(WeShopOrderSubmitView paramWeShopOrderSubmitView, Dialog paramDialog, MyRange paramMyRange)
  {
    this.page = paramWeShopOrderSubmitView;
    this.dialog = paramDialog;
    this.range = paramMyRange;
  }

  public final void onClick(View paramView)
  {
    this.dialog.dismiss();
    WeShopOrderSubmitView.getItem(this.page).initBuyCount = this.range.getCount();
    // Example: for a count of 3, initBuyCount becomes 3 and the format string receives Integer 3
    // as its only argument; getCount is called a second time here.
    WeShopOrderSubmitView.getSpecialText(this.page).setText(String.format(this.page.getResources().getString(R.string.orderweshop_special_text), new Object[] { Integer.valueOf(this.range.getCount()) }));
  }
}
