/*
 * Handles the result returned to the evaluation view after picking pictures. When both codes
 * match, it stores the returned picture list and swaps the single add button for a picture grid
 * backed by a new PicGridAdapter. It then moves the submit button below the grid and starts a
 * PicUploadTask for each picture not yet at 100 percent.
 */
package unnamed;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.view.View;
import android.widget.RelativeLayout;

import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.view.WeShopEvaluationView;

import java.util.ArrayList;

public final class EvaluationActivityResultHandler implements ActivityResultListener {
    private WeShopEvaluationView view;

    public EvaluationActivityResultHandler(WeShopEvaluationView weShopEvaluationView) {
        this.view = weShopEvaluationView;
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        // Any other pair of request and result codes is ignored.
        if (i == 60234 && i2 == 50000) {
            ArrayList parcelableArrayListExtra = intent.getParcelableArrayListExtra("SelectedPics");
            // If the extra is missing, the previously stored selection is kept and still drives
            // the checks below.
            if (parcelableArrayListExtra != null) {
                WeShopEvaluationView.setSelectedImages(this.view, parcelableArrayListExtra);
            }
            // With one item or fewer, the grid is hidden and the add button is shown instead.
            if (WeShopEvaluationView.getSelectedImages(this.view).size() > 1) {
                WeShopEvaluationView.getAddImageButton(this.view).setVisibility(View.GONE);
                WeShopEvaluationView.getImageGrid(this.view).setVisibility(View.VISIBLE);
                WeShopEvaluationView.setImageAdapter(this.view, new PicGridAdapter(this.view, WeShopEvaluationView.getSelectedImages(this.view)));
                WeShopEvaluationView.getImageGrid(this.view).setAdapter(WeShopEvaluationView.getImageAdapter(this.view));
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) WeShopEvaluationView.getSubmitButton(this.view).getLayoutParams();
                // Rule 3 is RelativeLayout.BELOW, which anchors the submit button under the grid.
                layoutParams.addRule(3, R.id.evaluate_img_grid);
                WeShopEvaluationView.getSubmitButton(this.view).setLayoutParams(layoutParams);
                // start an upload for every picture that has not finished uploading
                for (int i3 = 0; i3 < WeShopEvaluationView.getImageAdapter(this.view).getCount() - 1; i3++) {
                    // The loop bound stops before the last adapter item, so with four items it
                    // visits indices 0, 1 and 2.
                    if (WeShopEvaluationView.getImageAdapter(this.view).getItemAt(i3).progress != 100) {
                        PicUploadTask picUploadTask = new PicUploadTask(this.view, i3);
                        // On API 11 and later, the tasks run on the shared thread pool so several
                        // uploads can proceed together; otherwise plain execute is used.
                        if (Build.VERSION.SDK_INT >= 11) {
                            picUploadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                        } else {
                            picUploadTask.execute(new Void[0]);
                        }
                    }
                }
                // Returning here skips the lines that restore the add button.
                return;
            }
            WeShopEvaluationView.getAddImageButton(this.view).setVisibility(View.VISIBLE);
            WeShopEvaluationView.getImageGrid(this.view).setVisibility(View.GONE);
        }
    }
}
