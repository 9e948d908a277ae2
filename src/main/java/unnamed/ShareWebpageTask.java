/*
 * Shares a webpage through the WeChat API held by MyApplication, working on a background thread.
 * The constructor stores the link, title, description, thumbnail URL and target. doInBackground
 * then fetches the thumbnail, builds the request and sends it.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import cn.ralrotra.client2119934.MyApplication;

import com.tencent.mm.sdk.openapi.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXMediaMessage;
import com.tencent.mm.sdk.openapi.WXWebpageObject;

import java.net.URL;

public final class ShareWebpageTask extends AsyncTask {

    private String thumbUrl;

    private String webpageUrl;

    private String description;

    private String title;

    /**
     * Selects the request scene: true sends scene 1, false sends scene 0.
     */
    private boolean toTimeline;

    public ShareWebpageTask(String aThumbUrl, String aWebpageUrl, String aDescription, String aTitle,
            boolean shareToTimeline) {
        this.thumbUrl = aThumbUrl;
        this.webpageUrl = aWebpageUrl;
        this.description = aDescription;
        this.title = aTitle;
        this.toTimeline = shareToTimeline;
    }

    @Override
    protected final Object doInBackground(Object... paramVarArgs) {
        try {
            WXWebpageObject webPageObject = new WXWebpageObject();
            webPageObject.webpageUrl = this.webpageUrl;
            WXMediaMessage msg = new WXMediaMessage(webPageObject);
            msg.title = this.title;
            msg.description = this.description;
            // A null or empty thumbUrl skips the download, so the message goes out without
            // thumbData.
            if (this.thumbUrl != null && !this.thumbUrl.equals("")) {
                // A failed download or decode only prints the trace; the share is still sent
                // without a thumbnail.
                try {
                    Bitmap bmp = BitmapFactory.decodeStream(new URL(this.thumbUrl).openStream());
                    // The image is scaled to 100 by 100 with filtering, and the full-size bitmap
                    // is recycled once the scaled copy exists.
                    Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 100, 100, true);
                    bmp.recycle();
                    msg.thumbData = AppUtils.bitmapToPngBytes(thumbBmp, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            SendMessageToWX.Req localReq = new SendMessageToWX.Req();
            // The literal is never null, so the transaction id is always "webpage" followed by the
            // current time in milliseconds.
            String str = "webpage" == null ? String.valueOf(System.currentTimeMillis()) : "webpage"
                    + System.currentTimeMillis();
            localReq.transaction = str;
            localReq.message = msg;
            localReq.scene = this.toTimeline ? 1 : 0;
            MyApplication.wxApi.sendReq(localReq);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The result is always false, whether or not sending succeeded.
        return false;
    }
}
