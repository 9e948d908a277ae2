/*
 * Handles a tap on the buy control. When the page's enabled flag is set, it reveals the price
 * layout, turns the header image and runs ExpandAnimationTask with the layout's height and 15.
 * Otherwise, after a login check, it builds a buy action from the item's action parameter, the
 * cart id and the chosen quantity, and passes it to ActionLauncher.
 */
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
        // The flag decides between expanding the price layout and buying straight away;
        // ExpandToggleClickListener tests the same flag.
        if (WeShopDetailPageView.getEnabledFlag(this.detailPage)) {
            WeShopDetailPageView.getPriceLayout(this.detailPage).setVisibility(View.VISIBLE);
            // View.setRotation exists only from API 11, so older devices skip the flip and still
            // get the expansion.
            if (Build.VERSION.SDK_INT >= 11) {
                WeShopDetailPageView.getHeaderImage(this.detailPage).setRotation(180f);
            }
            ExpandAnimationTask animationTask = new ExpandAnimationTask(this.detailPage);
            Integer[] animationParams = new Integer[2];
            animationParams[0] = Integer.valueOf(Math.abs(WeShopDetailPageView.getPriceLayout(this.detailPage).getHeight()));
            animationParams[1] = Integer.valueOf(15);
            animationTask.execute(animationParams);
        } else {
            Context context = (Context) WeShopDetailPageView.getActivity(this.detailPage);
            // When the login check fails, the click does nothing more here.
            if (AppUtils.checkLogin(context)) {
                StringBuilder paramBuilder = new StringBuilder();
                // Example: actionParam "id=7", cart id 12 and quantity 3 give
                // "id=7&SkuID=12&BuyCount=3". No separator is added before &SkuID, so actionParam
                // must already form its own query text.
                paramBuilder.append(WeShopDetailPageView.getItemInfo(this.detailPage).buyActionItem.actionParam).append("&SkuID=").append(WeShopDetailPageView.getCartId(this.detailPage));
                paramBuilder.append("&BuyCount=").append(WeShopDetailPageView.getQuantityRange(this.detailPage).getCount());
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
