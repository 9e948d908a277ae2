package unnamed;

import cn.ralrotra.client2119934.view.ModulePageView;

// 回到模块页时刷新菜单
public final class ResumeListener implements RefreshCallback {
    private ModulePageView view;

    public ResumeListener(ModulePageView view) {
        this.view = view;
    }

    @Override
    public final void onRefresh() {
        ModulePageView.refreshMenu(view);
    }
}
