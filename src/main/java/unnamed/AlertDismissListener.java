/*
 * An empty dialog button listener: its click does nothing beyond the dialog closing itself.
 */
package unnamed;

import android.content.DialogInterface;

final class AlertDismissListener implements DialogInterface.OnClickListener {
    AlertDismissListener(FileChooserChromeClient2 ignore) {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
