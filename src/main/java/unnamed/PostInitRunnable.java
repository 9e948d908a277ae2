package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.view.ModulePageView;

// 显示模块页: 没有数据时先载入; 页面出错时给出建议; 有 HTML 时显示网页, 否则绘制模块
public final class PostInitRunnable implements Runnable {
    private ModulePageView view;

    public PostInitRunnable(ModulePageView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        PageTheme page = ModulePageView.getListener(view);
        if (page == null) {
            ModulePageView.startLoading(view);
            return;
        }
        ModulePageView.getLoadingDialog(view).dismiss();
        if (!page.statusInfo.success) {
            view.showItemsDialog(ModulePageView.getActivity(view), page.statusInfo);
        } else if (!page.orgHtml.equals("")) {
            ModulePageView.getScrollView(view).setVisibility(View.GONE);
            ModulePageView.getWebView(view).setVisibility(View.VISIBLE);
            ModulePageView.getWebView(view).loadDataWithBaseURL(ApiParams.resolveBaseUrl(view.getContext(), ""), page.orgHtml, "text/html", "utf-8", "");
        } else {
            ModulePageView.getWebView(view).setVisibility(View.GONE);
            ModulePageView.getScrollView(view).setVisibility(View.VISIBLE);
            if (page.bgColor != 0) {
                ModulePageView.getScrollView(view).setBackgroundColor(page.bgColor);
            }
            if (!page.bgImage.equals("")) {
                new AvatarLoadTask(view.getContext(), ModulePageView.getScrollView(view), page.bgImage).execute();
            }
            ModulePageView.getLayout(view).bindModules(page, ModulePageView.getActivity(view));
        }
    }
}
