/*
 * Runs on the page's handler when the city-list request reports an unsuccessful status, and shows
 * the page's error dialog with that status's return code, taken from the result
 * ReceiverAddressLoadTask passed in.
 */
package unnamed;

import cn.ralrotra.client2119934.view.WeShopReceiverAddressAddView;

final class ReceiverAddressUpdateTask
  implements Runnable
{
  private CityListResult cityInfo;
  private ReceiverAddressLoadTask loadTask;

  ReceiverAddressUpdateTask(ReceiverAddressLoadTask paramReceiverAddressLoadTask, CityListResult paramCityListResult)
  {
    this.loadTask = paramReceiverAddressLoadTask;
    this.cityInfo = paramCityListResult;
  }

  public final void run()
  {
    WeShopReceiverAddressAddView.showErrorDialog(this.loadTask.listener.page, WeShopReceiverAddressAddView.getActivity(this.loadTask.listener.page), this.cityInfo.status.returnCode);
  }
}
