/*
 * Handles a tap on one PaylistActivity row. Type 1 starts a PayTask2 with the activity's
 * actionItem, only when NetworkChecker reports availability. Type 2 first shows a modal
 * ProgressDialog stored on the activity and then starts the same task. Any other type is ignored.
 */
package unnamed;

import android.app.ProgressDialog;
import android.view.View;

import cn.ralrotra.client2119934.PaylistActivity;

final class PayListClickListener implements View.OnClickListener {
    PayListClickListener(PayListAdapter paylistadapter, int paramInt) {
        adapter = paylistadapter;
        position = paramInt;
    }

    private PayListAdapter adapter;
    private int position;

    public final void onClick(View paramView) {
        switch (((PayListItem) adapter.items.get(position)).type) {
            case 1:
                // Without a network the tap does nothing, and no dialog appears.
                if (new NetworkChecker(adapter.activity).isAvailable()) {
                    PayTask2 payTask1 = new PayTask2(adapter.activity, adapter.activity.actionItem, adapter.context, ((PayListItem) adapter.items.get(position)).type);
                    Void[] arrayOfVoid1 = new Void[0];
                    payTask1.execute(arrayOfVoid1);
                }
                break;
            case 2: {
                PaylistActivity localPaylistActivity1 = adapter.activity;
                PaylistActivity localPaylistActivity2 = adapter.activity;
                String str = adapter.activity.getString(2131165265);
                // The dialog is shown before execute, so it is on screen while the task runs.
                PaylistActivity.setProgressDialog(localPaylistActivity1, ProgressDialog.show(localPaylistActivity2, "", str));
                PayTask2 payTask2 = new PayTask2(adapter.activity, adapter.activity.actionItem, adapter.context, ((PayListItem) adapter.items.get(position)).type);
                Void[] arrayOfVoid2 = new Void[0];
                payTask2.execute(arrayOfVoid2);
                break;
            }
            default:
                break;
        }
    }
}
