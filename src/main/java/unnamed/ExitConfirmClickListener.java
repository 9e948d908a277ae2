/*
 * Positive-button listener for the exit prompt. It sets RESULT_OK, asks MyApplication to finish
 * its activities, and then ends the process.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import cn.ralrotra.client2119934.MyApplication;

final class ExitConfirmClickListener implements DialogInterface.OnClickListener {
    private HtmlModeTouchListener parent;

    ExitConfirmClickListener(HtmlModeTouchListener parent) {
        this.parent = parent;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.parent.owner.parent.activity.setResult(Activity.RESULT_OK);
        MyApplication.instance.finishAll();
        // System.exit stops the process, so no code runs after this click.
        System.exit(0);
    }
}
