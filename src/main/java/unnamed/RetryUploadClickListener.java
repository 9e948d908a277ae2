package unnamed;

import android.os.Build;
import android.view.View;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

final class RetryUploadClickListener implements View.OnClickListener {
    private PicGridAdapter adapter;
    private int position;

    RetryUploadClickListener(PicGridAdapter picGridAdapter, int i) {
        this.adapter = picGridAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View v) {
        PicUploadTask picUploadTask = new PicUploadTask(this.adapter.view, this.position);
        if (Build.VERSION.SDK_INT >= 11) {
            picUploadTask.executeOnExecutor(new ThreadPoolExecutor(3, 100, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue()), new Void[0]);
        } else {
            picUploadTask.execute(new Void[0]);
        }
    }
}
