/*
 * Negative-button listener for the exit prompt. It only sets the activity's result to
 * RESULT_CANCELED and leaves the app running while the dialog closes.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

final class ExitCancelClickListener implements DialogInterface.OnClickListener {
    private HtmlModeTouchListener parent;

    ExitCancelClickListener(HtmlModeTouchListener parent) {
        this.parent = parent;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.parent.owner.parent.activity.setResult(Activity.RESULT_CANCELED);
    }
}
