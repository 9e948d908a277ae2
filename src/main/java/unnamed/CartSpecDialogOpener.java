/*
 * Opens the quantity dialog for the cart item at the view's selected index. The Dialog is stored
 * on WeShopCartView and built once, with its layout, the stock text and a MyRange preset to the
 * item's count and capped at its stock. The range is wired to CartStockChangeListener, and the
 * buttons to CartConfirmListener and CartDialogCancelListener. Later clicks while a dialog is
 * still stored only refresh those values and show the dialog again.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import cn.ralrotra.client2119934.component.MyRange;
import cn.ralrotra.client2119934.view.WeShopCartView;

final class CartSpecDialogOpener implements View.OnClickListener {
	final CartAdapter parent;

	CartSpecDialogOpener(CartAdapter paramCartAdapter) {
		this.parent = paramCartAdapter;
	}

	@Override
	public final void onClick(View paramView) {
		// CartConfirmListener clears the stored dialog, so this branch runs again after a confirm.
		// A dialog closed by touching outside keeps its reference and takes the else branch.
		if (WeShopCartView.getDialog(this.parent.view) == null) {
			WeShopCartView.setDialog(this.parent.view,
					new Dialog(this.parent.activity));
			WeShopCartView.getDialog(this.parent.view).requestWindowFeature(1);
			WeShopCartView.getDialog(this.parent.view)
					.setCanceledOnTouchOutside(true);
			WeShopCartView.getDialog(this.parent.view).setContentView(
					2130903239);
			WeShopCartView.getDialog(this.parent.view).show();
			((TextView) WeShopCartView.getDialog(this.parent.view).findViewById(
					2131362716))
					.setText(""
							+ this.parent.items.get(WeShopCartView
									.getSelectedIndex(this.parent.view)).storeCount);
			new MyRange(this.parent.activity);
			MyRange localMyRange = (MyRange) WeShopCartView.getDialog(
					this.parent.view).findViewById(2131362345);
			localMyRange
					.setCount(this.parent.items.get(WeShopCartView
							.getSelectedIndex(this.parent.view)).num);
			localMyRange
					.setMax(this.parent.items.get(WeShopCartView
							.getSelectedIndex(this.parent.view)).storeCount);
			// The listeners hold this opener and read the selected index when their event fires,
			// not when the dialog opened.
			localMyRange.setOnChange(new CartStockChangeListener(this));
			WeShopCartView.getDialog(this.parent.view)
					.findViewById(2131361971)
					.setOnClickListener(new CartConfirmListener(this));
			WeShopCartView.getDialog(this.parent.view)
					.findViewById(2131361970)
					.setOnClickListener(new CartDialogCancelListener(this));
		} else {
			Dialog localDialog = WeShopCartView.getDialog(this.parent.view);
			CartItemDetail localItem = this.parent.items
					.get(WeShopCartView.getSelectedIndex(this.parent.view));
			((TextView) localDialog.findViewById(2131362716)).setText(""
					+ localItem.storeCount);
			MyRange localRange = (MyRange) localDialog.findViewById(2131362345);
			localRange.setMax(localItem.storeCount);
			localRange.setCount(localItem.num);
			// The listeners attached at creation stay on the reused dialog, so no rewiring is
			// needed here.
			localDialog.show();
		}
	}
}
