/*
 * Long-press handler for a feed item. It asks for confirmation in a non-cancelable dialog:
 * confirming starts the delete through DeleteConfirmListener, and cancelling only dismisses the
 * dialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import cn.ralrotra.client2119934.R;

final class ItemLongClickListener implements View.OnLongClickListener{
	final FeedAdapter2 owner;
	final ContentItem item;
	final int position;
	ItemLongClickListener(FeedAdapter2 n, ContentItem s, int i){
		owner = n;
		item = s;
		position = i;
	}

	public final boolean onLongClick(View view) {
		new AlertDialog.Builder(owner.activity).setTitle(owner.activity.getResources().getString(R.string.set_review)).setMessage(owner.activity.getResources().getString(R.string.delete_item_tips))
		.setPositiveButton(owner.activity.getResources().getString(R.string.delete_confirm), new DeleteConfirmListener(this))
		.setNegativeButton(owner.activity.getResources().getString(R.string.delete_cancel), new CancelDialogListener(this))
		.setCancelable(false).show();
		// Returning false reports the long press as not consumed.
		return false;
	}
}
