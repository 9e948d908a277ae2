/*
 * Reacts to activity results whose result code is 60235 by starting a new thread that runs
 * OrderDetailReloadTask with this listener and that code. Other result codes do nothing, and the
 * request code is not checked.
 */
package unnamed;

import android.content.Intent;

import cn.ralrotra.client2119934.view.WeShopOrderDetailPage;

public final class OrderDetailResultListener
  implements ActivityResultListener
{
  final WeShopOrderDetailPage page;

  public OrderDetailResultListener(WeShopOrderDetailPage paramWeShopOrderDetailPage)
  {
    this.page = paramWeShopOrderDetailPage;
  }

  @Override
  public final void onActivityResult(int paramInt1, int paramInt2, Intent paramIntent)
  {
    if (paramInt2 == 60235)
    {
      new Thread(new OrderDetailReloadTask(this, paramInt2)).start();
    }
  }
}
