/*
 * Posted by LoadDataTask when the fetch reports failure or throws; it only dismisses the loading
 * dialog and leaves page counters and lists unchanged.
 */
package unnamed;

import cn.ralrotra.client2119934.view.WeShopPersonalCenterView;

// 关闭加载框任务
final class DismissErrorTask implements Runnable
  {
    private LoadDataTask owner;

    DismissErrorTask(LoadDataTask owner)
      {
        this.owner = owner;
        return;
      }

    @Override
    public final void run()
      {
        WeShopPersonalCenterView.getLoadingDialog(owner.view).dismiss();
        return;
      }
  }
