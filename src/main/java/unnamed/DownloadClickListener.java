/*
 * On a click it builds a non-cancelable progress dialog, stores it on the activity as the install
 * dialog and shows it. It then starts an ApkDownloadThread that reports into that dialog and
 * dismisses the clicked dialog.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.DialogInterface;

import cn.ralrotra.client2119934.WeShopPayActivity;

public final class DownloadClickListener implements DialogInterface.OnClickListener {
    public DownloadClickListener(WeShopPayActivity weShopPayActivity1) {
        activity = weShopPayActivity1;
    }

    final WeShopPayActivity activity;

    public final void onClick(DialogInterface dialogInterface, int i) {
        // The dialog is stored before the thread starts because DownloadProgressHandler reads it
        // back through getInstallDialog on every message.
        WeShopPayActivity.setInstallDialog(activity, new ProgressDialog(activity));
        // Style 1 is ProgressDialog.STYLE_HORIZONTAL, the bar form that shows the setProgress
        // values.
        WeShopPayActivity.getInstallDialog(activity).setProgressStyle(1);
        WeShopPayActivity.getInstallDialog(activity).setTitle(activity.getResources().getString(2131165224));
        WeShopPayActivity.getInstallDialog(activity).setMessage(activity.getResources().getString(2131165701));
        WeShopPayActivity.getInstallDialog(activity).setIndeterminate(false);
        WeShopPayActivity.getInstallDialog(activity).setCancelable(false);
        WeShopPayActivity.getInstallDialog(activity).setCanceledOnTouchOutside(false);
        WeShopPayActivity.getInstallDialog(activity).setProgress(0);
        WeShopPayActivity.getInstallDialog(activity).incrementProgressBy(1);
        WeShopPayActivity.getInstallDialog(activity).show();
        new ApkDownloadThread(this).start();
        dialogInterface.dismiss();
    }
}
