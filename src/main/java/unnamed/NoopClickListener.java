package unnamed;

import android.content.DialogInterface;

final class NoopClickListener implements DialogInterface.OnClickListener {
    NoopClickListener(DialogListenerOwner aOwner) {
	}

	public final void onClick(DialogInterface arg0, int arg1) {
    }
}
