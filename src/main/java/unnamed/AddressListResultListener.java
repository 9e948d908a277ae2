/*
 * Reloads the address list only when a screen started with request code 0xeb4a returns 0x2713, the
 * code AddressSaveTask and AddressDeleteTask set on success. Any other pair, such as 0x2711 from
 * an edit, is ignored.
 */
package unnamed;

import android.content.Intent;

import cn.ralrotra.client2119934.view.WeShopReceiverAddressMgtView;

public final class AddressListResultListener
    implements ActivityResultListener
{
    private WeShopReceiverAddressMgtView mgtView;

    public AddressListResultListener(WeShopReceiverAddressMgtView weshopreceiveraddressmgtview)
    {
        mgtView = weshopreceiveraddressmgtview;
    }

    @Override
    public final void onActivityResult(int i, int j, Intent intent)
    {
        if (i == 0xeb4a && j == 0x2713)
        {
            WeShopReceiverAddressMgtView.startLoading(mgtView);
        }
    }
}
