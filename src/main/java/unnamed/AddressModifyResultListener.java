/*
 * Refreshes the detail view after an edit. When request 0xeb4a returns 0x2711, the code
 * AddressSaveTask sets after a successful edit, it reads the ReceiverAddress from the ReceiverInfo
 * extra. It stores that address in the view and copies its fields into the text views.
 */
package unnamed;

import android.content.Intent;

import cn.ralrotra.client2119934.view.WeShopReceiverAddressDetailView;

public final class AddressModifyResultListener
    implements ActivityResultListener
{
    private WeShopReceiverAddressDetailView detailView;

    public AddressModifyResultListener(WeShopReceiverAddressDetailView weshopreceiveraddressdetailview)
    {
        detailView = weshopreceiveraddressdetailview;
    }

    @Override
    public final void onActivityResult(int i, int j, Intent intent)
    {
        if (i == 0xeb4a && j == 0x2711)
        {
            ReceiverAddress receiveraddress = (ReceiverAddress)intent.getSerializableExtra("ReceiverInfo");
            WeShopReceiverAddressDetailView.setAddressInfo(detailView, receiveraddress);
            // province, city, district, then the street part, which may itself contain spaces
            String as[] = receiveraddress.fullAddr.split(" ", 4);
            // The limit of 4 keeps every space after the third, so "P C D No 5 Road" gives "P",
            // "C", "D" and "No 5 Road". fullAddr needs at least three spaces, or reading as[3]
            // throws ArrayIndexOutOfBoundsException.
            WeShopReceiverAddressDetailView.getProvinceView(detailView).setText(as[0]);
            WeShopReceiverAddressDetailView.getCityView(detailView).setText(as[1]);
            WeShopReceiverAddressDetailView.getDistrictView(detailView).setText(as[2]);
            WeShopReceiverAddressDetailView.getStreetView(detailView).setText(as[3]);
            WeShopReceiverAddressDetailView.getNameView(detailView).setText(receiveraddress.receiverName);
            WeShopReceiverAddressDetailView.getPhoneView(detailView).setText(receiveraddress.mobile);
            WeShopReceiverAddressDetailView.getPostcodeView(detailView).setText(receiveraddress.zipCode);
        }
    }
}
