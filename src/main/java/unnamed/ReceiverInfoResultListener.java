/*
 * Handles the reply from the screen opened with request code 60234. On result code 10002 or 10003
 * with a ReceiverAddress returned, it shows the receiver block and hides the no-receiver text. It
 * then fills in name, mobile and address and records the receiver id. If the receiver's city
 * differs from the stored area id, it stores the new city and starts ReceiverUpdateTask on a new
 * thread to recompute the shipping fee.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client2119934.view.WeShopOrderSubmitView;

public final class ReceiverInfoResultListener implements ActivityResultListener {
    /**
     * Package-visible so ReceiverUpdateTask and its result task can reach the view as owner.view.
     */
    final WeShopOrderSubmitView view;

    public ReceiverInfoResultListener(WeShopOrderSubmitView view) {
        this.view = view;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == 60234
                && (resultCode == 10002
                || resultCode == 10003)) {
            ReceiverAddress receiver = (ReceiverAddress)
                    intent.getSerializableExtra("ReceiverInfo");
            // Without a ReceiverInfo extra nothing on screen changes.
            if (receiver != null) {
                WeShopOrderSubmitView.getReceiverLayout(view).setVisibility(View.VISIBLE);
                WeShopOrderSubmitView.getReceiverNameText(view).setVisibility(View.VISIBLE);
                WeShopOrderSubmitView.getReceiverMobileText(view).setVisibility(View.VISIBLE);
                WeShopOrderSubmitView.getReceiverAddressText(view).setVisibility(View.VISIBLE);
                WeShopOrderSubmitView.getNoReceiverText(view).setVisibility(View.GONE);
                WeShopOrderSubmitView.getReceiverNameText(view).setText(receiver.receiverName);
                WeShopOrderSubmitView.getReceiverMobileText(view).setText(receiver.mobile);
                WeShopOrderSubmitView.getReceiverAddressText(view).setText(receiver.fullAddr);
                // The selected id later goes to calcShippingFee, and SubmitButtonClickListener
                // checks it against 0 to choose which screen to open.
                WeShopOrderSubmitView.setSelectedId(view, (long) receiver.receiverId);
                // a different area means the shipping fee has to be fetched again
                if (WeShopOrderSubmitView.getAreaId(view) != receiver.city) {
                    WeShopOrderSubmitView.setAreaId(view, receiver.city);
                    new Thread(new ReceiverUpdateTask(this)).start();
                }
            }
        }
    }
}
