/*
 * Checks the add-address form when its save control is clicked. Each field is copied into the
 * view's address info as it passes. The checks run in a fixed order: region picks, street, name,
 * phone, postcode. The first empty one shows a short toast and ends the click without a save. When
 * all pass, it builds the full address text, sets the default flag, shows the address manager and
 * starts an AddressSaveTask on a new thread, passing it this listener.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import cn.ralrotra.client2119934.view.WeShopReceiverAddressAddView;

public final class AddressSaveClickListener implements View.OnClickListener
{
    /**
     * View whose inputs and address info every click reads and writes; it is set once, in the
     * constructor.
     */
    final WeShopReceiverAddressAddView addressView;

    public AddressSaveClickListener(WeShopReceiverAddressAddView addressview)
    {
        addressView = addressview;
    }

    public final void onClick(View view)
    {
        // A zero in any of the three region fields means that level was not picked, so none of the
        // text fields is checked until all three are nonzero.
        if (WeShopReceiverAddressAddView.getAddressInfo(addressView).province == 0 || WeShopReceiverAddressAddView.getAddressInfo(addressView).city == 0 || WeShopReceiverAddressAddView.getAddressInfo(addressView).district == 0)
        {
            Toast.makeText(WeShopReceiverAddressAddView.getActivity(addressView), 0x7f07019f, Toast.LENGTH_SHORT).show();
            return;
        }
        if (WeShopReceiverAddressAddView.getStreetInput(addressView).getText().length() == 0)
        {
            Toast.makeText(WeShopReceiverAddressAddView.getActivity(addressView), 0x7f0701a0, Toast.LENGTH_SHORT).show();
            return;
        }
        // A field is stored only after its own check passes. A click that stops at a later check
        // leaves the earlier fields updated and the rest as they were.
        WeShopReceiverAddressAddView.getAddressInfo(addressView).addr = WeShopReceiverAddressAddView.getStreetInput(addressView).getText().toString();
        if (WeShopReceiverAddressAddView.getNameInput(addressView).getText().length() == 0)
        {
            Toast.makeText(WeShopReceiverAddressAddView.getActivity(addressView), 0x7f0701a1, Toast.LENGTH_SHORT).show();
            return;
        }
        WeShopReceiverAddressAddView.getAddressInfo(addressView).receiverName = WeShopReceiverAddressAddView.getNameInput(addressView).getText().toString();
        if (WeShopReceiverAddressAddView.getPhoneInput(addressView).getText().length() == 0)
        {
            Toast.makeText(WeShopReceiverAddressAddView.getActivity(addressView), 0x7f0701a2, Toast.LENGTH_SHORT).show();
            return;
        }
        WeShopReceiverAddressAddView.getAddressInfo(addressView).mobile = WeShopReceiverAddressAddView.getPhoneInput(addressView).getText().toString();
        if (WeShopReceiverAddressAddView.getPostcodeInput(addressView).getText().length() == 0)
        {
            Toast.makeText(WeShopReceiverAddressAddView.getActivity(addressView), 0x7f0701a3, Toast.LENGTH_SHORT).show();
            return;
        }
        WeShopReceiverAddressAddView.getAddressInfo(addressView).zipCode = WeShopReceiverAddressAddView.getPostcodeInput(addressView).getText().toString();
        // Joins the shown province, city and district texts and the stored street with single
        // spaces; for example, A, B, C and street 5 give "A B C 5".
        WeShopReceiverAddressAddView.getAddressInfo(addressView).fullAddr = (new StringBuilder()).append(WeShopReceiverAddressAddView.getProvinceView(addressView).getText()).append(" ").append(WeShopReceiverAddressAddView.getCityView(addressView).getText()).append(" ").append(WeShopReceiverAddressAddView.getDistrictView(addressView).getText()).append(" ").append(WeShopReceiverAddressAddView.getAddressInfo(addressView).addr).toString();
        WeShopReceiverAddressAddView.getAddressInfo(addressView).isDefault = WeShopReceiverAddressAddView.isDefaultAddress(addressView);
        // The address manager is shown before the save thread starts, so the save itself runs off
        // the UI thread.
        addressView.addressManager.show();
        (new Thread(new AddressSaveTask(this))).start();
    }
}
