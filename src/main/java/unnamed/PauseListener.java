package unnamed;

import cn.ralrotra.client2119934.view.ModulePageView;

// 离开模块页时关掉载入对话框
public final class PauseListener implements PauseCallback {
    private ModulePageView view;

    public PauseListener(ModulePageView view) {
        this.view = view;
    }

    @Override
    public final void onPause() {
        ModulePageView.getLoadingDialog(view).dismiss();
    }
}
