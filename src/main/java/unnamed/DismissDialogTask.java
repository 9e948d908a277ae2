/*
 * Posted to the view's handler to dismiss the shared loading dialog for PersonalCenterLoadTask2;
 * it changes no list or page state.
 */
package unnamed;

import cn.ralrotra.client2119934.view.WeShopPersonalCenterView;

// 关闭加载框任务
final class DismissDialogTask implements Runnable
  {
    private PersonalCenterLoadTask2 owner;

    DismissDialogTask(PersonalCenterLoadTask2 owner)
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
