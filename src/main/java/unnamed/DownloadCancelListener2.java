/*
 * A dialog button listener that does nothing when clicked; its constructor ignores its argument.
 */
package unnamed;

import android.content.DialogInterface;

final class DownloadCancelListener2 implements DialogInterface.OnClickListener {
    DownloadCancelListener2(WebDownloadListener context) {
    }

    @Override public final void onClick(DialogInterface dialog, int which) {
    }
}
