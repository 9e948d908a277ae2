package unnamed;

import android.content.DialogInterface;

final class DownloadCancelListener implements DialogInterface.OnClickListener {
    DownloadCancelListener(DownloadStartListener2 aOwner) {
	}

	public final void onClick(DialogInterface arg0, int arg1) {
    }
}
