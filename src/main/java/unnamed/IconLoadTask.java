/*
 * Background task that loads one icon by URL for HtmlModeActivity. It prefers a PNG cached in the
 * app's private files and otherwise downloads, scales and caches the icon. On the UI thread it
 * shows the bitmap, adds IconClickListener when advInfo.clickType is 0 and marks the activity
 * dirty. In every case it then counts down the shared load latch.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import cn.ralrotra.client2119934.HtmlModeActivity;

import java.io.FileOutputStream;
import java.util.ArrayList;

public final class IconLoadTask
        extends AsyncTask {
    private Context context;
    private ImageView imageView;
    final HtmlModeActivity activity;
    ArrayList urls;

    public IconLoadTask(HtmlModeActivity activity, Context context, ImageView imageView, ArrayList urls) {
        super();
        this.activity = activity;
        this.context = context;
        this.imageView = imageView;
        this.urls = urls;
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        return loadIcon((String[]) params);
    }

    /**
     * Only strings[0] is used. The cache file name is built from the URL's MD5, so the same URL
     * maps to the same file.
     */
    private Bitmap loadIcon(String... strings) {
        Bitmap bitmap = null;
        try {
            String url = strings[0];
            String iconCacheName = "VENDOR_ICONCACHE_" + AppUtils.md5(url) + ".png";
            if (this.activity.getFileStreamPath(iconCacheName).exists()) {
                bitmap = BitmapFactory.decodeFile(this.activity.getFileStreamPath(iconCacheName)
                        .getAbsolutePath());
            } else {
                Bitmap tmpBitmap = NetworkHelper.fetchBitmap(context, url);
                int bitmapHeight = tmpBitmap.getHeight();
                int bitmapWidth = tmpBitmap.getWidth();
                // The icon is scaled to 60% of the screen width, keeping its aspect ratio with
                // integer math. On a 1080-pixel display, a 200x100 icon becomes 648 wide and
                // 100*648/200 = 324 high.
                int bitmapNewWidth = activity.getWindowManager().getDefaultDisplay().getWidth() * 60 / 100;
                int bitmapNewHeight = bitmapHeight * bitmapNewWidth / bitmapWidth;
                bitmap = Bitmap.createScaledBitmap(tmpBitmap, bitmapNewWidth, bitmapNewHeight, true);
                tmpBitmap.recycle();
                FileOutputStream out = this.activity.openFileOutput(iconCacheName,
                        Context.MODE_PRIVATE);
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
                out.close();
            }
        } catch (Exception e) {
            // Failures are swallowed. If one happens before scaling, bitmap stays null; if writing
            // the cache fails, the scaled bitmap is still returned.
            e.printStackTrace();
        }
        return bitmap;
    }

    @Override
    protected final void onPostExecute(Object result) {
        Bitmap bitmap = (Bitmap) result;
        if (bitmap != null) {
            this.imageView.setImageBitmap(bitmap);
            if (activity.advInfo.clickType == 0) {
                this.imageView.setOnClickListener(new IconClickListener(this));
            }
            HtmlModeActivity.markDirty(activity, true);
        }
        // The countdown runs even when no bitmap was produced, so anything waiting on the latch is
        // released on failure too.
        HtmlModeActivity.getLoadLatch().countDown();
    }
}
