/*
 * Handles the submit button. It hides the keyboard, then either starts a SubmitRunnable on a new
 * thread with the uploaded pictures' ids or shows a toast when uploads are incomplete.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import cn.ralrotra.client2119934.view.WeShopEvaluationView;

public final class SubmitClickListener implements View.OnClickListener {
    final ActionItem request;
    final WeShopEvaluationView view;

    public SubmitClickListener(WeShopEvaluationView weShopEvaluationView, ActionItem actionItem) {
        this.view = weShopEvaluationView;
        this.request = actionItem;
    }

    @Override
    public final void onClick(View v) {
        WeShopEvaluationView.getInputManager(this.view).hideSoftInputFromWindow(WeShopEvaluationView.getContentInput(this.view).getWindowToken(), 0);
        if (WeShopEvaluationView.isAllUploaded(this.view)) {
            String str = "";
            // Takes the first picId of each picked PicList and follows each with a comma, so ids
            // 11 and 12 give "11,12," and no pictures give an empty string.
            for (int i = 0; i < WeShopEvaluationView.getPickedItems(this.view).size(); i++) {
                str = str + ((PicInfo) ((PicList) WeShopEvaluationView.getPickedItems(this.view).get(i)).picList.get(0)).picId + ",";
            }
            new Thread(new SubmitRunnable(this, str)).start();
            return;
        }
        Toast.makeText(WeShopEvaluationView.getActivity(this.view), 2131165604, Toast.LENGTH_SHORT).show();
    }
}
