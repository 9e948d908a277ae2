/*
 * Opens the update download address held by the UpdateDialogTask with an ACTION_VIEW intent,
 * started from the options activity reached through the parent chain.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class OpenUpdateUrlListener implements
		android.content.DialogInterface.OnClickListener {
	private UpdateDialogTask parent;

	OpenUpdateUrlListener(UpdateDialogTask updatedialogtask) {
		parent = updatedialogtask;
	}

	public final void onClick(DialogInterface dialoginterface, int i) {
		Intent intent = new Intent("android.intent.action.VIEW",
				Uri.parse(parent.url));
		parent.parent.parent.owner.activity.startActivity(intent);
	}
}
