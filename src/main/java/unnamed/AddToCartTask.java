/*
 * Adds the currently chosen SKU and quantity to the shop cart over the network and reports the
 * outcome back to the detail page. run reads the goods id, selected SKU id and quantity from the
 * page, issues the request, and hands each UI result to the page handler as a posted runnable
 * rather than touching views itself. The page's cart helper is dismissed whichever way the request
 * ends.
 */
package unnamed;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.view.WeShopDetailPageView;

final class AddToCartTask implements Runnable {

    /**
     * The listener that started this task; its detailPage supplies every value read here and
     * receives every posted result.
     */
    final ExpandToggleClickListener owner;
    AddToCartTask(ExpandToggleClickListener expandToggleClickListener) {
        super();
        this.owner = expandToggleClickListener;
    }

    @Override
    public final void run() {
        try {
            BaseActivity activity = WeShopDetailPageView.getActivity(this.owner.detailPage);
            long goodsId = WeShopDetailPageView.getShopIdLong(this.owner.detailPage);
            long skuId = WeShopDetailPageView.getCartId(this.owner.detailPage);
            int count = WeShopDetailPageView.getQuantityRange(this.owner.detailPage).getCount();
            StringBuilder urlBuilder = new StringBuilder();
            // For goods id 12, SKU id 34 and count 2 this builds
            // ".../weshop/order/WsShopCartAdd.<format>?ItemID=12&SkuId=34&Num=2", followed by the
            // common query from buildQuery.
            urlBuilder.append(ApiParams.resolveBaseUrl(activity, "")).append("/weshop/order/WsShopCartAdd.");
            String format = ApiParams.format;
            urlBuilder.append(format).append("?ItemID=").append(goodsId);
            urlBuilder.append("&SkuId=").append(skuId);
            urlBuilder.append("&Num=").append(count);
            urlBuilder.append(ApiParams.buildQuery(activity));
            String url = urlBuilder.toString();
            CartCountResult cartResult = new CartCountResult(NetworkHelper.getJsonCached(activity, url, 0, true, false));
            if (cartResult.status.success) {
                // A successful reply with an in-cart count of zero or less posts nothing; only the
                // dismiss below runs.
                if (cartResult.inCartCount > 0) {
                    AddToCartSuccessRunnable successRunnable = new AddToCartSuccessRunnable(this, cartResult);
                    WeShopDetailPageView.getPageHandler(this.owner.detailPage).post(successRunnable);
                }
            } else {
                AddToCartFailureRunnable failureRunnable = new AddToCartFailureRunnable(this, cartResult);
                WeShopDetailPageView.getPageHandler(this.owner.detailPage).post(failureRunnable);
            }
            WeShopDetailPageView.getCartHelper(this.owner.detailPage).dismiss();
        } catch(Exception e) {
            e.printStackTrace();
            // The helper is dismissed before the error runnable is posted, so an exception at any
            // step still closes it.
            WeShopDetailPageView.getCartHelper(this.owner.detailPage).dismiss();
            AddToCartErrorRunnable errorRunnable = new AddToCartErrorRunnable(this, e);
            WeShopDetailPageView.getPageHandler(this.owner.detailPage).post(errorRunnable);
        }
    }
}
