/*
 * Handles a tap on one WeShopPayActivity pay row by switching on its PayItem type. Types 2, 3 and
 * 4 show a modal ProgressDialog stored on the activity, then start a PayTask3 with the activity's
 * tids, tid, the context and the type. Type 1 starts the same task without a dialog, and only when
 * NetworkChecker reports availability. Type 5 first checks a package and then either continues
 * like type 2 or shows the activity's exit dialog. Any other type does nothing.
 */
package unnamed;

import android.app.ProgressDialog;
import android.view.View;

import cn.ralrotra.client2119934.WeShopPayActivity;

final class PayItemClickListener implements View.OnClickListener {
    PayItemClickListener(PayItemAdapter payItemAdapter, int i) {
        adapter = payItemAdapter;
        position = i;
    }

    private PayItemAdapter adapter;
    private int position;

    public final void onClick(View localView) {
        // The type is read from the adapter's list at click time, so the position must still be
        // valid for that list when the tap arrives.
        switch (((PayItem) adapter.items.get(position)).type) {
            case 1:
                // With no network the tap is ignored silently, and no dialog or message appears
                // for this type.
                if (new NetworkChecker(adapter.activity).isAvailable()) {
                    PayTask3 payTask1 = new PayTask3(adapter.activity, WeShopPayActivity.getTids(adapter.activity), WeShopPayActivity.getTid(adapter.activity), adapter.context, ((PayItem) adapter.items.get(position)).type);
                    Void[] arrayOfVoid1 = new Void[0];
                    payTask1.execute(arrayOfVoid1);
                }
                break;
            case 2: {
                WeShopPayActivity localWeShopPayActivity1 = adapter.activity;
                WeShopPayActivity localWeShopPayActivity2 = adapter.activity;
                String str1 = adapter.activity.getString(2131165265);
                // The dialog is shown before execute and handed to setProgressDialog, so the
                // activity holds a reference to it while the task runs.
                WeShopPayActivity.setProgressDialog(localWeShopPayActivity1, ProgressDialog.show(localWeShopPayActivity2, "", str1));
                PayTask3 payTask2 = new PayTask3(adapter.activity, WeShopPayActivity.getTids(adapter.activity), WeShopPayActivity.getTid(adapter.activity), adapter.context, ((PayItem) adapter.items.get(position)).type);
                Void[] arrayOfVoid2 = new Void[0];
                payTask2.execute(arrayOfVoid2);
                break;
            }
            case 3: {
                WeShopPayActivity localWeShopPayActivity3 = adapter.activity;
                WeShopPayActivity localWeShopPayActivity4 = adapter.activity;
                // Types 3 and 4 show a different message string from types 2 and 5 but otherwise
                // run the same steps.
                String str2 = adapter.activity.getString(2131165396);
                WeShopPayActivity.setProgressDialog(localWeShopPayActivity3, ProgressDialog.show(localWeShopPayActivity4, "", str2));
                PayTask3 payTask3 = new PayTask3(adapter.activity, WeShopPayActivity.getTids(adapter.activity), WeShopPayActivity.getTid(adapter.activity), adapter.context, ((PayItem) adapter.items.get(position)).type);
                Void[] arrayOfVoid3 = new Void[0];
                payTask3.execute(arrayOfVoid3);
                break;
            }
            case 4: {
                WeShopPayActivity localWeShopPayActivity5 = adapter.activity;
                WeShopPayActivity localWeShopPayActivity6 = adapter.activity;
                String str3 = adapter.activity.getString(2131165396);
                WeShopPayActivity.setProgressDialog(localWeShopPayActivity5, ProgressDialog.show(localWeShopPayActivity6, "", str3));
                PayTask3 payTask4 = new PayTask3(adapter.activity, WeShopPayActivity.getTids(adapter.activity), WeShopPayActivity.getTid(adapter.activity), adapter.context, ((PayItem) adapter.items.get(position)).type);
                Void[] arrayOfVoid4 = new Void[0];
                payTask4.execute(arrayOfVoid4);
                break;
            }
            case 5: {
                WeShopPayActivity localWeShopPayActivity7 = adapter.activity;
                WeShopPayActivity localWeShopPayActivity8 = adapter.activity;
                WeShopPayActivity localWeShopPayActivity9 = adapter.activity;
                String str4 = adapter.activity.getString(2131165738);
                // The boolean from isPackageInstalled, checked against a name from a string
                // resource, is passed to setDownloading; isDownloading, read just below, then
                // picks the branch.
                WeShopPayActivity.setDownloading(localWeShopPayActivity7, WeShopPayActivity.isPackageInstalled(localWeShopPayActivity8, localWeShopPayActivity9, str4));
                if (WeShopPayActivity.isDownloading(adapter.activity)) {
                    WeShopPayActivity localWeShopPayActivity10 = adapter.activity;
                    WeShopPayActivity localWeShopPayActivity11 = adapter.activity;
                    String str5 = adapter.activity.getString(2131165265);
                    WeShopPayActivity.setProgressDialog(localWeShopPayActivity10, ProgressDialog.show(localWeShopPayActivity11, "", str5));
                    PayTask3 payTask5 = new PayTask3(adapter.activity, WeShopPayActivity.getTids(adapter.activity), WeShopPayActivity.getTid(adapter.activity), adapter.context, ((PayItem) adapter.items.get(position)).type);
                    Void[] arrayOfVoid5 = new Void[0];
                    payTask5.execute(arrayOfVoid5);
                    // This break leaves the switch, so the exit dialog below is reached only when
                    // isDownloading is false.
                    break;
                }
                // On this path no task starts; the activity's exit dialog is shown instead.
                adapter.activity.showExitDialog();
                break;
            }
            default:
                break;
        }
    }
}
