/*
 * Background job that fetches the city list and acts on the result in one of three ways: a failed
 * status posts ReceiverAddressUpdateTask, a list with items opens the city picker, and an empty
 * list posts ReceiverAddressNotifyTask.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.view.WeShopReceiverAddressAddView;

final class ReceiverAddressLoadTask
  implements Runnable
{
  final ReceiverAddressAddClickListener listener;

  ReceiverAddressLoadTask(ReceiverAddressAddClickListener paramReceiverAddressAddClickListener)
  {
    this.listener = paramReceiverAddressAddClickListener;
  }

  public final void run()
  {
    try
    {
      CityListResult cityListInfo = ApiClient.fetchCityList(WeShopReceiverAddressAddView.getActivity(this.listener.page), 1);
      if (!cityListInfo.status.success)
      {
        WeShopReceiverAddressAddView.getHandler(this.listener.page).post(new ReceiverAddressUpdateTask(this, cityListInfo));
      }
      else if (cityListInfo.hasItems)
      {
        // The picker is a BaseActivity given the city list, level 0 and an action item of type
        // 200005; its result comes back under request code 60234, which
        // ReceiverAddressCityResultListener checks.
        Intent localIntent = new Intent(WeShopReceiverAddressAddView.getActivity(this.listener.page), BaseActivity.class);
        Bundle localBundle = new Bundle();
        localBundle.putSerializable("cityListInfo", cityListInfo);
        localBundle.putInt("level", 0);
        localIntent.putExtras(localBundle);
        ActionItem localActionItem = new ActionItem();
        localActionItem.actionType = 200005;
        localIntent.putExtra("ActionItem", localActionItem);
        WeShopReceiverAddressAddView.getActivity(this.listener.page).startActivityForResult(localIntent, 60234);
      }
      else
      {
        WeShopReceiverAddressAddView.getHandler(this.listener.page).post(new ReceiverAddressNotifyTask(this));
      }
      // The address manager shown by the click listener is dismissed on each path, including the
      // exception path below, which only logs the stack trace.
      this.listener.page.addressManager.dismiss();
      return;
    }
    catch (Exception localException)
    {
      this.listener.page.addressManager.dismiss();
      localException.printStackTrace();
    }
  }
}
