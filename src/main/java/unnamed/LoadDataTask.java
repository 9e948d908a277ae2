/*
 * Background fetch for tab 2: it requests 20 items for the page number the view currently holds as
 * the tab-2 page. It then posts ApplyDataTask on success, or DismissErrorTask on a failed status
 * or any exception, so the loading dialog is dismissed in each case.
 */
package unnamed;

import cn.ralrotra.client2119934.view.WeShopPersonalCenterView;

// 页面数据加载任务
public final class LoadDataTask implements Runnable
  {
    final WeShopPersonalCenterView view;

    public LoadDataTask(WeShopPersonalCenterView view)
      {
        this.view = view;
        return;
      }

    @Override
    public final void run()
      {
        try
          {
            UserTimelineResult result = ApiClient.fetchHomepage(WeShopPersonalCenterView.getActivity(view),
                WeShopPersonalCenterView.getPageParam(view).actionParam, WeShopPersonalCenterView.getTab2Page(view), 20);

            if (result.status.success)
                WeShopPersonalCenterView.getHandler(view).post(new ApplyDataTask(this, result));
            else
                WeShopPersonalCenterView.getHandler(view).post(new DismissErrorTask(this));
          }
        catch(Exception e)
          {
            WeShopPersonalCenterView.getHandler(view).post(new DismissErrorTask(this));
            e.printStackTrace();
          }
      }
  }
