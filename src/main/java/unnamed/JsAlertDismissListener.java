/*
 * Button listener for the JavaScript alert dialog. Its onClick is empty, so clicking only closes
 * the dialog.
 */
package unnamed;

import android.content.DialogInterface;

final class JsAlertDismissListener implements DialogInterface.OnClickListener {
    JsAlertDismissListener(FileChooserChromeClient client) {

    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {

    }
}
