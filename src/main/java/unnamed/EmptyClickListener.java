/*
 * A dialog button listener that ignores its constructor argument and does nothing when clicked.
 */
package unnamed;

import android.content.DialogInterface;

final class EmptyClickListener implements DialogInterface.OnClickListener {

	EmptyClickListener(ShakeMessageTask shakeMessageTask) {
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {

	}

}
