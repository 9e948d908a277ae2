/*
 * Positive-button handler of the delete dialog that starts a DeleteTask on a new thread, keeping
 * its long-click owner.
 */
package unnamed;

import android.content.DialogInterface;

final class DeleteConfirmListener implements DialogInterface.OnClickListener {
	final ItemLongClickListener owner;
	DeleteConfirmListener(ItemLongClickListener v){
		owner = v;
	}
	public final void onClick(DialogInterface dialog, int which) {
		new Thread (new DeleteTask(this)).start();
	}
}
