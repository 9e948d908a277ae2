package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import cn.ralrotra.client2119934.MyApplication;

//确认后交给浏览器下载
final class DownloadConfirmListener implements DialogInterface.OnClickListener {
    private String url;
    private Context context;

    DownloadConfirmListener(DownloadPromptListener owner, String url) {
        this(url, MyApplication.instance);
    }

    DownloadConfirmListener(WebDownloadListener2 owner, String url) {
        this(url, MyApplication.instance);
    }

    DownloadConfirmListener(WebDownloadListener owner, String url) {
        this(url, MyApplication.instance);
    }

    DownloadConfirmListener(String url, Context context) {
        this.url = url;
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
