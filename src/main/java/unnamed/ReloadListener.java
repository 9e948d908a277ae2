package unnamed;

import cn.ralrotra.client2119934.view.ModulePageView;

// 菜单的刷新: 重新载入模块页
public final class ReloadListener implements ListCallback {
    private ModulePageView view;

    public ReloadListener(ModulePageView view) {
        this.view = view;
    }

    @Override
    public final void onLoad() {
        ModulePageView.startLoading(view);
    }
}
