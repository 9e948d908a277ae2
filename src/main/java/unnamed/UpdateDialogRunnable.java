package unnamed;

import android.app.AlertDialog;

import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.main;

public final class UpdateDialogRunnable implements Runnable {
    final main activity;
    final String downloadUrl;
    private String message;
    final String notifyLastId;
    final String notifyLastCheckDate;

    public UpdateDialogRunnable(main aActivity, String aDownloadUrl, String aMessage, String notifyId, String notifyDate) {
        activity = aActivity;
        downloadUrl = aDownloadUrl;
        message = aMessage;
        this.notifyLastId = notifyId;
        this.notifyLastCheckDate = notifyDate;
    }

    public final void run() {
    	String strOK = activity.getString(R.string.update_download);
    	String strCancel = activity.getString(R.string.update_cancel);
    	if(downloadUrl.equals("")){
    		strOK = activity.getString(R.string.notify_confirm);
    		strCancel = activity.getString(R.string.notify_cancel);
    	}
        new AlertDialog.Builder(activity)//创建对话框
        .setIcon(R.drawable.icon)//设置图标
        .setTitle(R.string.update_found)//设置标题
        .setMessage(message)//设置提示信息
        .setPositiveButton(strOK, new UpdateConfirmListener(this))
        .setNegativeButton(strCancel, new UpdateCancelListener(this))
        .show();
        
    }

}
