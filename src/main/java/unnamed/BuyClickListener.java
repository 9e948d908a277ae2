package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.view.WeShopDetailPageView;

public final class BuyClickListener implements View.OnClickListener {
    private WeShopDetailPageView detailPage;

    public BuyClickListener(WeShopDetailPageView view) {
        super();
        this.detailPage = view;
    }

    @Override
    public final void onClick(View view) {
        if (WeShopDetailPageView.isOptionPanelHidden(this.detailPage)) {
            WeShopDetailPageView.getOptionPanel(this.detailPage).setVisibility(0);
            if (Build.VERSION.SDK_INT >= 11) {
                WeShopDetailPageView.getArrowView(this.detailPage).setRotation(180f);
            }
            ExpandAnimationTask animationTask = new ExpandAnimationTask(this.detailPage);
            Integer[] animationParams = new Integer[2];
            animationParams[0] = Integer.valueOf(Math.abs(WeShopDetailPageView.getOptionPanel(this.detailPage).getHeight()));
            animationParams[1] = Integer.valueOf(15);
            animationTask.execute(animationParams);
        } else {
            Context context = (Context) WeShopDetailPageView.getActivity(this.detailPage);
            if (AppUtils.checkLogin(context)) {
                StringBuilder paramBuilder = new StringBuilder();
                paramBuilder.append(WeShopDetailPageView.getBuyAction(this.detailPage).actionParam).append("&SkuID=").append(WeShopDetailPageView.getSkuId(this.detailPage));
                paramBuilder.append("&BuyCount=").append(WeShopDetailPageView.getCountPicker(this.detailPage).getNumber());
                String param = paramBuilder.toString();
                ActionItem actionItem = new ActionItem();
                actionItem.actionType = 230;
                actionItem.actionParam = param;
                BaseActivity activity = WeShopDetailPageView.getActivity(this.detailPage);
                ActionLauncher.startAction(activity, actionItem, null);
            }
        }
    }
}
