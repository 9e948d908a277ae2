/*
 * Saves the address held by the add view and uses isEditing to choose between two paths. Adding
 * builds a WsReceiverAdd request URL from the ReceiverAddress fields, fetches it through
 * NetworkHelper.getJsonCached and parses the reply into a ReceiverStatus. Editing sends the
 * address through ApiClient.editReceiver. On success it puts the address into the result Intent as
 * ReceiverInfo and finishes the activity with 0x2713 for an add or 0x2711 for an edit. Those are
 * the codes AddressListResultListener and AddressModifyResultListener check. On failure it posts a
 * dialog runnable to the view's handler.
 */
package unnamed;

import android.content.Intent;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.view.WeShopReceiverAddressAddView;

import java.net.URLEncoder;

final class AddressSaveTask
    implements Runnable
{
    /**
     * Package-visible so the posted runnables can reach the add view through this task.
     */
    final AddressSaveClickListener clickListener;

    AddressSaveTask(AddressSaveClickListener addresssaveclicklistener)
    {
        clickListener = addresssaveclicklistener;
    }

    public final void run()
    {
        try
        {
            if (!WeShopReceiverAddressAddView.isEditing(clickListener.addressView))
            {
                BaseActivity baseactivity = WeShopReceiverAddressAddView.getActivity(clickListener.addressView);
                ReceiverAddress receiveraddress = WeShopReceiverAddressAddView.getAddressInfo(clickListener.addressView);
                // Only zipCode, addr, receiverName and mobile are URL-encoded. Province, city,
                // district, the three phone parts and isDefault are appended as their plain string
                // forms. The base URL, the format suffix and the trailing query string come from
                // ApiParams.
                String s = (new StringBuilder()).append(ApiParams.resolveBaseUrl(baseactivity, "")).append("/weshop/user/WsReceiverAdd.").append(ApiParams.format).append("?Province=").append(receiveraddress.province).append("&City=").append(receiveraddress.city).append("&District=").append(receiveraddress.district).append("&postCode=").append(URLEncoder.encode(receiveraddress.zipCode)).append("&address=").append(URLEncoder.encode(receiveraddress.addr)).append("&receiverName=").append(URLEncoder.encode(receiveraddress.receiverName)).append("&mobileNumber=").append(URLEncoder.encode(receiveraddress.mobile)).append("&areaCode=").append(receiveraddress.telZone).append("&phoneNumber=").append(receiveraddress.tel).append("&phoneExt=").append(receiveraddress.telExt).append("&IsDefault=").append(receiveraddress.isDefault).append(ApiParams.buildQuery(baseactivity)).toString();
                ReceiverStatus receiverstatus = new ReceiverStatus(NetworkHelper.getJsonCached(baseactivity, s, 0, true, false));
                if (receiverstatus.statusInfo.success)
                {
                    Intent intent = new Intent();
                    // The server's new receiverId is written into the shared address object before
                    // it goes into the Intent, so the caller receives the saved id.
                    WeShopReceiverAddressAddView.getAddressInfo(clickListener.addressView).receiverId = receiverstatus.receiverId;
                    intent.putExtra("ReceiverInfo", WeShopReceiverAddressAddView.getAddressInfo(clickListener.addressView));
                    WeShopReceiverAddressAddView.getActivity(clickListener.addressView).setResult(0x2713, intent);
                    WeShopReceiverAddressAddView.getActivity(clickListener.addressView).finish();
                } else
                {
                    WeShopReceiverAddressAddView.getHandler(clickListener.addressView).post(new AddressSaveSuccessRunnable(this, receiverstatus));
                }
            } else
            {
                ApiStatus apistatus = ApiClient.editReceiver(WeShopReceiverAddressAddView.getActivity(clickListener.addressView), WeShopReceiverAddressAddView.getAddressInfo(clickListener.addressView));
                if (apistatus.success)
                {
                    Intent intent1 = new Intent();
                    intent1.putExtra("ReceiverInfo", WeShopReceiverAddressAddView.getAddressInfo(clickListener.addressView));
                    WeShopReceiverAddressAddView.getActivity(clickListener.addressView).setResult(0x2711, intent1);
                    WeShopReceiverAddressAddView.getActivity(clickListener.addressView).finish();
                } else
                {
                    WeShopReceiverAddressAddView.getHandler(clickListener.addressView).post(new AddressSaveFailureRunnable(this, apistatus));
                }
            }
            // The addressManager dialog is dismissed after either path and again in the catch, so
            // a request that throws still closes it.
            clickListener.addressView.addressManager.dismiss();
        }
        catch (Exception exception)
        {
            clickListener.addressView.addressManager.dismiss();
            exception.printStackTrace();
        }
    }
}
