/*
 * Click handler that shows the page's address manager and starts ReceiverAddressLoadTask on a new
 * thread; the load task dismisses the manager when it finishes or fails.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.view.WeShopReceiverAddressAddView;

public final class ReceiverAddressAddClickListener
  implements View.OnClickListener
{
  final WeShopReceiverAddressAddView page;

  public ReceiverAddressAddClickListener(WeShopReceiverAddressAddView paramWeShopReceiverAddressAddView)
  {
    this.page = paramWeShopReceiverAddressAddView;
  }

  public final void onClick(View paramView)
  {
    this.page.addressManager.show();
    Thread localThread = new Thread(new ReceiverAddressLoadTask(this));
    localThread.start();
  }
}
