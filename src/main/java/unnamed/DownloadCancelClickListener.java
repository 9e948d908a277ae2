/*
 * Negative-button listener for the download prompt. Its onClick is empty, so tapping the button
 * only lets the dialog close.
 */
package unnamed;

import android.content.DialogInterface;

final class DownloadCancelClickListener implements DialogInterface.OnClickListener {
    DownloadCancelClickListener(DownloadStartListener parent) {

    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {

    }
}
