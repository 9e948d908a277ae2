package unnamed;

import android.app.AlertDialog;

import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.main;

public final class ErrorDialogRunnable2 implements Runnable {
    final main activity;
    private Exception error;

    public ErrorDialogRunnable2(main aActivity, Exception aError) {
        activity = aActivity;
        error = aError;
    }

    public final void run() {
        new AlertDialog.Builder(activity)//创建对话框
        .setIcon(R.drawable.icon)//设置图标
        .setTitle(R.string.attention)//设置标题
        .setMessage(error.getMessage())//设置提示信息
        .setPositiveButton(R.string.retry, new ErrorRetryListener(this))
        .setNegativeButton(R.string.exit, new ErrorExitListener(this))
        .show();
        
    }

}
