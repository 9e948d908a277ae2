/*
 * Responds to a choice in a dialog about an item's status. It closes the view's progress dialog,
 * then either launches one of the item's suggested actions or reruns the view's loader on a new
 * thread.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import cn.ralrotra.client2119934.view.CListGridImgTxtView;

public final class GridItemDialogListener implements DialogInterface.OnClickListener {
	private CListGridImgTxtView view;
	private ApiStatus item;
	private Context context;
	private CharSequence[] options;

	public GridItemDialogListener(CListGridImgTxtView view, ApiStatus item, Context context,
			CharSequence[] options) {
		this.view = view;
		this.item = item;
		this.context = context;
		this.options = options;
	}

	/**
	 * Choices map by index. With three suggested actions, which 0 to 2 start that action, and 3
	 * reruns the loader only when noRetry is false.
	 */
	public final void onClick(DialogInterface unusedDialog, int which) {
		CListGridImgTxtView.getProgressDialog(this.view).dismiss();
		if (which < this.item.suggestActionItems.size())
			ActionLauncher.startAction(this.context,
					this.item.suggestActionItems.get(which),null);
		else if ((which == this.item.suggestActionItems.size())
				&& (this.item.noRetry == false))
			new Thread(CListGridImgTxtView.getLoader(this.view)).start();
		else {
			CharSequence[] chars = this.options;
		}
	}
}
