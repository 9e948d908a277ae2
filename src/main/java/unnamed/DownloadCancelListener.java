package unnamed;

import android.content.DialogInterface;

final class DownloadCancelListener implements DialogInterface.OnClickListener {
    DownloadCancelListener(DownloadStartListener2 aOwner) {
	}

    DownloadCancelListener() {
	}

	public final void onClick(DialogInterface arg0, int arg1) {
    }
}
