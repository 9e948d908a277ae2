package unnamed;

import android.content.DialogInterface;

final class RetryClickListener
        implements DialogInterface.OnClickListener {
    RetryClickListener(PayTask3 payTask3) {
        task = payTask3;
    }

    private PayTask3 task;

    public final void onClick(DialogInterface dialogInterface, int i) {
        PayHelper.installPlugin(task.activity);
    }
}
