package unnamed;

import android.app.AlertDialog;
import android.webkit.DownloadListener;

import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.view.ModulePageView;

// 模块页中的下载链接: 确认后交给浏览器下载
public final class DownloadHandler implements DownloadListener {
    private ModulePageView view;

    public DownloadHandler(ModulePageView view) {
        this.view = view;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        new AlertDialog.Builder(ModulePageView.getActivity(view))
                .setTitle(R.string.system_message)
                .setMessage(R.string.isallow)
                .setPositiveButton(R.string.ok, new DownloadConfirmListener(url, view.getContext()))
                .setNegativeButton(R.string.cancel, new DownloadCancelListener())
                .show();
    }
}
