/*
 * Receives the result of the city picker that ReceiverAddressLoadTask starts with request code
 * 60234, and copies the chosen regions into the page. The returned list is read in order: entry 0
 * fills the province, entry 1 the city and entry 2 the district, each setting both the visible
 * name and the id in the address info.
 */
package unnamed;

import android.content.Intent;

import cn.ralrotra.client2119934.view.WeShopReceiverAddressAddView;

public final class ReceiverAddressCityResultListener
  implements ActivityResultListener
{
  private WeShopReceiverAddressAddView page;

  public ReceiverAddressCityResultListener(WeShopReceiverAddressAddView paramWeShopReceiverAddressAddView)
  {
    this.page = paramWeShopReceiverAddressAddView;
  }

  @Override
  public final void onActivityResult(int paramInt1, int paramInt2, Intent paramIntent)
  {
    // Both the request code and result code 10000 must match; any other result leaves the page
    // untouched.
    if ((paramInt1 == 60234) && (paramInt2 == 10000))
    {
      // The list is stored even when it is null or empty, and in that case the text views and ids
      // keep their previous values.
      WeShopReceiverAddressAddView.setRegionList(this.page, paramIntent.getParcelableArrayListExtra("preCity"));
      if ((WeShopReceiverAddressAddView.getRegionList(this.page) != null) && (WeShopReceiverAddressAddView.getRegionList(this.page).size() > 0))
      {
        WeShopReceiverAddressAddView.getProvinceView(this.page).setText(((District)WeShopReceiverAddressAddView.getRegionList(this.page).get(0)).name);
        WeShopReceiverAddressAddView.getAddressInfo(this.page).province = ((District)WeShopReceiverAddressAddView.getRegionList(this.page).get(0)).id;
        // Example: a two-entry list sets province and city but leaves the district name and id as
        // they were.
        if (WeShopReceiverAddressAddView.getRegionList(this.page).size() > 1)
        {
          WeShopReceiverAddressAddView.getCityView(this.page).setText(((District)WeShopReceiverAddressAddView.getRegionList(this.page).get(1)).name);
          WeShopReceiverAddressAddView.getAddressInfo(this.page).city = ((District)WeShopReceiverAddressAddView.getRegionList(this.page).get(1)).id;
          if (WeShopReceiverAddressAddView.getRegionList(this.page).size() > 2)
          {
            WeShopReceiverAddressAddView.getDistrictView(this.page).setText(((District)WeShopReceiverAddressAddView.getRegionList(this.page).get(2)).name);
            WeShopReceiverAddressAddView.getAddressInfo(this.page).district = ((District)WeShopReceiverAddressAddView.getRegionList(this.page).get(2)).id;
          }
        }
      }
    }
  }
}
