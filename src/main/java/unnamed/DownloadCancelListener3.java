/*
 * An empty dialog button listener: its click does nothing beyond the dialog closing itself.
 */
package unnamed;

import android.content.DialogInterface;

final class DownloadCancelListener3 implements DialogInterface.OnClickListener {
    DownloadCancelListener3(DownloadPromptListener ignore) {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
