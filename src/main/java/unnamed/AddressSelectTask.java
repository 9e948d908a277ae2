/*
 * Runs when a receiver is already selected. It fetches the receiver list through ApiClient and
 * opens BaseActivity with that list and an ActionItem of type 210. It uses request code 60234, so
 * ReceiverInfoResultListener handles the reply. The progress manager shown by
 * SubmitButtonClickListener is dismissed whether the fetch succeeds or fails.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.view.WeShopOrderSubmitView;

final class AddressSelectTask implements Runnable {
    /**
     * Used only to reach the submit view as owner.view.
     */
    private SubmitButtonClickListener owner;

    AddressSelectTask(SubmitButtonClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        try {
            ReceiverListResult result = ApiClient.fetchReceiverList((Context) WeShopOrderSubmitView.getActivity(owner.view));
            Intent newIntent = new Intent(WeShopOrderSubmitView.getActivity(owner.view), BaseActivity.class);

            ActionItem action = new ActionItem();
            action.actionType = 210;
            newIntent.putExtra("ReceiverInfo", result);
            newIntent.putExtra("ActionItem", action);

            WeShopOrderSubmitView.getActivity(owner.view).startActivityForResult(newIntent, 60234);
            // Dismissed only after the launch, so the progress stays visible for the whole fetch.
            WeShopOrderSubmitView.getManager(owner.view).dismiss();
        } catch (Exception e) {
            // A failed fetch is only logged, and no screen is opened.
            e.printStackTrace();
            // Dismissing here as well keeps the progress from staying on screen after a failure.
            WeShopOrderSubmitView.getManager(owner.view).dismiss();
        }
    }
}
