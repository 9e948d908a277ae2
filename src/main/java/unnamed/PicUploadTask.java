/*
 * Uploads one grid picture in the background and records the server's picture list when it
 * finishes. The constructor, run on the caller's thread, resets the item's failed flag and
 * progress and refreshes the grid. uploadPicture then posts the image as multipart data, and
 * onPostExecute appends the resulting PicList to the view's picked items and marks the item
 * complete.
 */
package unnamed;

import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Handler;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.view.WeShopEvaluationView;

public final class PicUploadTask extends AsyncTask {
    /**
     * Index into the image adapter; it must still point at the same item when the task completes.
     */
    int position;
    private PicList result;
    final WeShopEvaluationView view;

    @Override
    protected final Object doInBackground(Object[] objArr) {
        return uploadPicture();
    }

    @Override
    protected final void onPostExecute(Object obj) {
        PicList picList = (PicList) obj;
        // A null result means the upload threw and UploadFailureRunnable was already posted, so
        // nothing is recorded.
        if (picList == null) {
            return;
        }
        WeShopEvaluationView.getPickedItems(this.view).add(picList);
        // Progress 100 makes the grid hide this item's overlay and keeps the item out of later
        // upload loops.
        WeShopEvaluationView.getImageAdapter(this.view).getItemAt(this.position).progress = 100;
        WeShopEvaluationView.getImageAdapter(this.view).notifyDataSetChanged();
    }

    public PicUploadTask(WeShopEvaluationView weShopEvaluationView, int i) {
        this.view = weShopEvaluationView;
        this.position = i;
        WeShopEvaluationView.getImageAdapter(weShopEvaluationView).getItemAt(this.position).failed = 0;
        WeShopEvaluationView.getImageAdapter(weShopEvaluationView).getItemAt(this.position).progress = 0;
        WeShopEvaluationView.getImageAdapter(weShopEvaluationView).notifyDataSetChanged();
    }

    private PicList uploadPicture() {
        try {
            BaseActivity baseActivity = WeShopEvaluationView.getActivity(this.view);
            // Only type 1 items get bytes, decoded from the file path the view resolves for the
            // imageId; other types send null content.
            MultipartFile[] files = new MultipartFile[]{new MultipartFile("Camera.jpg", WeShopEvaluationView.getImageAdapter(this.view).getItemAt(this.position).type == 1 ? AppUtils.bitmapToPngBytes(BitmapFactory.decodeFile(WeShopEvaluationView.resolveImagePath(this.view, WeShopEvaluationView.getImageAdapter(this.view).getItemAt(this.position).imageId)), false) : null, "" + WeShopEvaluationView.getImageAdapter(this.view).getItemAt(this.position).imageId, "image/jpeg")};
            Handler handler = WeShopEvaluationView.getHandler(this.view);
            PicGridAdapter imageAdapter = WeShopEvaluationView.getImageAdapter(this.view);
            ImageItem imageItem = WeShopEvaluationView.getImageAdapter(this.view).getItemAt(this.position);
            String str = ApiParams.resolveBaseUrl(baseActivity, "") + "/api/PicUpload." + ApiParams.format;
            this.result = new PicList(NetworkHelper.postMultipartWithProgress(baseActivity, str, "itemId=0&picType=2" + ApiParams.buildQuery(baseActivity), files, handler, imageAdapter, imageItem));
        } catch (Exception e) {
            e.printStackTrace();
            // On failure, this.result stays null, which onPostExecute treats as nothing to record.
            WeShopEvaluationView.getHandler(this.view).post(new UploadFailureRunnable(this));
        }
        return this.result;
    }
}
