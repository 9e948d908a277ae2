/*
 * Shows the progress manager, then branches on the selected receiver id. With id 0, it opens
 * BaseActivity with an ActionItem of type 211 and flags IsFirst true and IsModify false, then
 * dismisses the progress at once. Any other id starts AddressSelectTask on a new thread, which
 * dismisses the progress itself.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.view.WeShopOrderSubmitView;

public final class SubmitButtonClickListener implements View.OnClickListener {
    /**
     * Package-visible so AddressSelectTask can reach the view as owner.view.
     */
    final WeShopOrderSubmitView view;

    public SubmitButtonClickListener(WeShopOrderSubmitView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View arg0) {
        WeShopOrderSubmitView.getManager(view).show();
        if (WeShopOrderSubmitView.getSelectedId(view) == 0) {
            Intent newIntent = new Intent(WeShopOrderSubmitView.getActivity(view), BaseActivity.class);

            newIntent.putExtra("IsModify", false);
            newIntent.putExtra("IsFirst", true);

            ActionItem action = new ActionItem();
            action.actionType = 211;
            newIntent.putExtra("ActionItem", action);

            // request code checked in ReceiverInfoResultListener
            WeShopOrderSubmitView.getActivity(view).startActivityForResult(newIntent, 60234);
            WeShopOrderSubmitView.getManager(view).dismiss();
        } else {
            // The manager stays shown here; AddressSelectTask dismisses it whether the fetch
            // succeeds or fails.
            new Thread(new AddressSelectTask(this)).start();
        }
    }
}
