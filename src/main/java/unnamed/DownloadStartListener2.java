package unnamed;

import android.app.AlertDialog;
import android.webkit.DownloadListener;

import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.main;

public final class DownloadStartListener2 implements DownloadListener {
    
    final main activity;

    public DownloadStartListener2(main aActivity) {
        activity = aActivity;
    }

    public final void onDownloadStart(String url, String userAgent,
            String contentDisposition, String mimetype, long contentLength) {
        new AlertDialog.Builder(activity)//创建对话框
        .setIcon(R.drawable.icon)//设置图标
        .setTitle(R.string.attention)//设置标题
        .setMessage(R.string.url_download_message)//设置提示信息
        .setPositiveButton(R.string.back_dialog_ok, new OpenUrlClickListener(this, url))//设置按钮状态改变事件
        .setNegativeButton(R.string.dialog_cancel, new DownloadCancelListener(this))//设置选择按钮状态改变事件
        .show();
    }

}
