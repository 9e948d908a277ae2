/*
 * Task that saves the original version of an image to a Downlaods folder on external storage,
 * named by the MD5 of the image address, and reports the outcome by toast. The constructor creates
 * the folder and shows a start toast or a no-storage toast. Because it shows a toast, it must run
 * on a thread with a Looper, such as the UI thread.
 */
package unnamed;

import cn.ralrotra.client2119934.R;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

public final class ImageDownloadTask
        extends AsyncTask {
    private Context context;
    private String url;
    private String path;
    private String result;
    private boolean success = false;

    public ImageDownloadTask(Context context, String url) {
        this.context = context;
        this.url = url;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            new File(Environment.getExternalStorageDirectory(), "Downlaods").mkdirs();
            this.path = Environment.getExternalStorageDirectory() + "/Downlaods/" + AppUtils.md5(url);
            Toast.makeText(this.context,
                    context.getString(2131165337),
                    Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this.context,
                    context.getString(2131165201),
                    Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        try {
            // The request goes to the image server's ImageShow.ashx with ShowOrg=1 and the address
            // in U, followed by the common API query. The helper's return value is kept for the
            // completion toast.
            this.result =
                    NetworkHelper.downloadImageFile(context, context.getString(R.string.image_server_url) + "/utility/ImageShow.ashx?ShowOrg=1&U=" + url + ApiParams.buildQuery(context),
                            path);
            success = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return success;
    }

    @Override
    protected final void onPostExecute(Object result) {
        // success is set only after the download call returns, so any exception skips the
        // completion toast.
        if (success) {
            Toast.makeText(this.context,
                    context.getString(2131165402) + "：" +
                            this.result
                    , Toast.LENGTH_LONG).show();
        }
        super.onPostExecute(result);
    }
}
