/*
 * Downloads the file named by the umspay_plugin_url string resource into downloadDir/umspay.apk
 * and reports progress through WeShopPayActivity.sendMessage: 0 at start, 1 after each chunk, 2 at
 * the end. The activity's status field holds the reported total length and mode holds the bytes
 * written so far; DownloadProgressHandler turns the two into a percentage.
 */
package unnamed;

import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.WeShopPayActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

final class ApkDownloadThread extends Thread {
    ApkDownloadThread(DownloadClickListener downloadClickListener) {
        owner = downloadClickListener;
    }

    private DownloadClickListener owner;

    public final void run() {
        try {
            HttpURLConnection localHttpURLConnection = (HttpURLConnection) new URL(owner.activity.getString(R.string.umspay_plugin_url)).openConnection();
            InputStream inputStream = localHttpURLConnection.getInputStream();
            owner.activity.status = localHttpURLConnection.getContentLength();
            File file = new File(owner.activity.downloadDir + "/umspay.apk");
            FileOutputStream outputStream = new FileOutputStream(file);
            byte[] buffer = new byte[1024];
            // The byte counter is reset before the start message, so the first progress update
            // counts from zero.
            owner.activity.mode = 0;
            WeShopPayActivity.sendMessage(owner.activity, 0);
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
                owner.activity.mode += read;
                WeShopPayActivity.sendMessage(owner.activity, 1);
            }
            inputStream.close();
            outputStream.close();
        } catch (Exception localException) {
            localException.printStackTrace();
        }
        // Sent outside the try block, so the completion message goes out even when the connection
        // or a write throws.
        WeShopPayActivity.sendMessage(owner.activity, 2);
    }
}
