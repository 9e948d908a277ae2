/*
 * Background submit of the cart. It appends a seller comment for each cart entry with a note and a
 * coupon pair for each selected option, then builds the WsOrderCartSubmit url from the cart view's
 * accumulated strings, address id and order identity, and parses the reply. On success it sets a
 * result on the cart activity and opens either the pay screen or a BaseActivity result page. On
 * refusal it posts SubmitFailureRunnable2 to the handler.
 */
package unnamed;

import android.content.Intent;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.WeShopPayActivity;
import cn.ralrotra.client2119934.view.WeShopOrderCartView;

import java.net.URLEncoder;

final class SubmitOrderTask implements Runnable {
    final SubmitOrderRunnable submitter;

    SubmitOrderTask(SubmitOrderRunnable submitOrderRunnable) {
        submitter = submitOrderRunnable;
    }

    @Override
    public final void run() {
        // i is shared by both loops; the second loop resets it to zero.
        int i = 0;
        try {
            while (i < submitter.listener.cartView.itemViews.size()) {
                // note must not be null, since equals is called on it; an empty note adds nothing.
                if (!((CartSelection) submitter.listener.cartView.itemViews.get(i)).note.equals("")) {
                    WeShopOrderCartView weShopOrderCartView = submitter.listener.cartView;
                    StringBuilder stringBuilder = new StringBuilder("&sellerComment_");
                    stringBuilder.append(((CartSelection) submitter.listener.cartView.itemViews.get(Integer.valueOf(i))).count);
                    stringBuilder.append("=");
                    // A note "fast" on an entry whose count is 2 adds "&sellerComment_2=fast"; the
                    // single-argument encode uses the platform default charset.
                    stringBuilder.append(URLEncoder.encode(((CartSelection) submitter.listener.cartView.itemViews.get(Integer.valueOf(i))).note));
                    WeShopOrderCartView.appendOrderParams(weShopOrderCartView, stringBuilder.toString());
                }
                i++;
            }
            for (i = 0; i < submitter.listener.cartView.headers.size(); i++) {
                // Only selected options with a value other than -1 count: optionId 4 with value 12
                // adds "&counponId_4=12" through appendGoodsIds.
                if (((OptionSelection) submitter.listener.cartView.headers.get(i)).selected && ((OptionSelection) submitter.listener.cartView.headers.get(Integer.valueOf(i))).selectedValue != -1) {
                    WeShopOrderCartView weShopOrderCartView = submitter.listener.cartView;
                    StringBuilder stringBuilder = new StringBuilder("&counponId_");
                    stringBuilder.append(((OptionSelection) submitter.listener.cartView.headers.get(Integer.valueOf(i))).optionId);
                    stringBuilder.append("=");
                    stringBuilder.append(((OptionSelection) submitter.listener.cartView.headers.get(Integer.valueOf(i))).selectedValue);
                    WeShopOrderCartView.appendGoodsIds(weShopOrderCartView, stringBuilder.toString());
                }
            }
            // The url takes CartID from getGoodsIds and appends the getOrderParams and
            // getDeliverParams strings right after it, followed by ReceiverId, OrderIdentity and
            // the common query.
            BaseActivity activity = WeShopOrderCartView.getActivity(submitter.listener.cartView);
            String cartID = WeShopOrderCartView.getGoodsIds(submitter.listener.cartView);
            String comments = WeShopOrderCartView.getOrderParams(submitter.listener.cartView);
            String counponIds = WeShopOrderCartView.getDeliverParams(submitter.listener.cartView);
            long receiverId = WeShopOrderCartView.getAddressId(submitter.listener.cartView);
            String orderIdentity = WeShopOrderCartView.getOrder(submitter.listener.cartView).orderIdentity;
            String baseUrl = ApiParams.resolveBaseUrl(activity, "");
            StringBuilder url = new StringBuilder();
            url.append(baseUrl);
            url.append("/weshop/order/WsOrderCartSubmit.");
            url.append(ApiParams.format);
            url.append("?CartID=");
            url.append(cartID);
            url.append(comments);
            url.append(counponIds);
            url.append("&ReceiverId=");
            url.append(receiverId);
            url.append("&OrderIdentity=");
            url.append(orderIdentity);
            url.append(ApiParams.buildQuery(activity));
            PayTypeInfo result = new PayTypeInfo(NetworkHelper.getJsonCached(activity, url.toString(), 0, true, false));
            // The session helper is dismissed before the status is read, so it closes on success
            // and refusal alike.
            WeShopOrderCartView.getSessionHelper(submitter.listener.cartView).dismiss();
            if (result.statusInfo.success) {
                Intent nuIntent = new Intent();
                // The result code 10009 is set on the cart activity with an empty intent before
                // the next screen opens, in both success branches.
                WeShopOrderCartView.getActivity(submitter.listener.cartView).setResult(10009, nuIntent);
                // When online payment is due, the pay screen gets the order TIDs and the pay type
                // list; both branches start for result with request code 60234 and return.
                if (result.onlinePay) {
                    nuIntent = new Intent(WeShopOrderCartView.getActivity(submitter.listener.cartView), WeShopPayActivity.class);
                    nuIntent.putExtra("TIDs", result.tids);
                    nuIntent.putExtra("PayTypeList", result.payTypeList);
                    WeShopOrderCartView.getActivity(submitter.listener.cartView).startActivityForResult(nuIntent, 60234);
                    return;
                }
                nuIntent = new Intent(WeShopOrderCartView.getActivity(submitter.listener.cartView), BaseActivity.class);
                // Otherwise a new action of type 200003 and a true buyok flag are passed to
                // BaseActivity.
                ActionItem item = new ActionItem();
                item.actionType = 200003;
                nuIntent.putExtra("buyok", true);
                nuIntent.putExtra("ActionItem", item);
                WeShopOrderCartView.getActivity(submitter.listener.cartView).startActivityForResult(nuIntent, 60234);
                return;
            }
            // A refused submit is shown through the handler, since this code runs off the main
            // thread.
            WeShopOrderCartView.getHandler(submitter.listener.cartView).post(new SubmitFailureRunnable2(this, result));
        } catch (Exception e) {
            WeShopOrderCartView.getSessionHelper(submitter.listener.cartView).dismiss();
            e.printStackTrace();
        }
    }
}
