/*
 * Posted by SubmitRunnable after addComment succeeds. It shows a toast, sets activity result code
 * 222 and finishes the evaluation activity.
 */
package unnamed;

import android.widget.Toast;

import cn.ralrotra.client2119934.view.WeShopEvaluationView;

final class SubmitDoneRunnable implements Runnable {
    private SubmitRunnable owner;

    SubmitDoneRunnable(SubmitRunnable submitRunnable) {
        this.owner = submitRunnable;
    }

    @Override
    public final void run() {
        Toast.makeText(WeShopEvaluationView.getActivity(this.owner.owner.view), 2131165189, Toast.LENGTH_SHORT).show();
        WeShopEvaluationView.getActivity(this.owner.owner.view).setResult(222);
        WeShopEvaluationView.getActivity(this.owner.owner.view).finish();
    }
}
