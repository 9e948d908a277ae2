package unnamed;

import android.app.AlertDialog;
import android.view.View;

final class CartItemRemoveListener implements View.OnClickListener {
	final CartAdapter holder;
	final CartItemDetail item;
	final int position;

	CartItemRemoveListener(CartAdapter paramCartAdapter,
			CartItemDetail paramCartItemDetail, int paramInt) {
		this.holder = paramCartAdapter;
		this.item = paramCartItemDetail;
		this.position = paramInt;
	}

	@Override
	public final void onClick(View paramView) {
		new AlertDialog.Builder(this.holder.activity)
				.setTitle(
						this.holder.activity.getResources().getString(2131165224))
				.setMessage(
						this.holder.activity.getResources().getString(2131165384))
				.setPositiveButton("确认", new ConfirmDialogListener(this, paramView))
				.setNegativeButton("取消", new CancelDialogListener(this))
				.setCancelable(false)
				.show();
	}
}
