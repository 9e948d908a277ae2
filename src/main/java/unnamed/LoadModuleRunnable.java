package unnamed;

import cn.ralrotra.client2119934.view.ModulePageView;

// 载入模块页 (在后台线程), 然后在界面线程显示它
public final class LoadModuleRunnable implements Runnable {
    private ModulePageView view;

    public LoadModuleRunnable(ModulePageView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        ModulePageView.setLoading(view, true);
        try {
            ModulePageView.setListener(view, ApiClient.fetchDynaPage(view.getContext(), ModulePageView.getPageType(view), ModulePageView.getTitle(view)));
            ModulePageView.getHandler(view).post(new PostInitRunnable(view));
        } catch (Exception e) {
            e.printStackTrace();
            ModulePageView.getLoadingDialog(view).dismiss();
            ActionLauncher.showMessage(ModulePageView.getActivity(view), view.getContext().getString(2131165199), null);
        }
        ModulePageView.setLoading(view, false);
    }
}
