/*
 * Shows a short toast on the detail page's activity when adding an item to the cart fails with an
 * exception. The Runnable holds the task and the exception until it runs.
 */
package unnamed;

import android.widget.Toast;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.view.WeShopDetailPageView;

final class AddToCartErrorRunnable implements Runnable {
    
    private AddToCartTask task;
    private Exception exception;
    AddToCartErrorRunnable(AddToCartTask addToCartTask, Exception exception) {
        super();
        this.task = addToCartTask;
        this.exception = exception;
    }

    @Override
    public final void run() {
        BaseActivity activity = WeShopDetailPageView.getActivity(this.task.owner.detailPage);
        // An exception such as a bare NullPointerException can have a null message, so the generic
        // operation_failed string is shown in that case.
        String message = this.exception.getMessage() != null ? this.exception.getMessage() : activity.getString(R.string.operation_failed);
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
