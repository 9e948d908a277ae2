/*
 * Sends the evaluation from a worker thread and hands the outcome back through the view's handler.
 * It reads the typed text, then either calls ApiClient.addComment or, when the request is not
 * enabled, sends a GET to the order-finish endpoint with the text and picture ids as query
 * parameters. Success and failure each post their own runnable, and any exception posts
 * SubmitErrorRunnable instead.
 */
package unnamed;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.view.WeShopEvaluationView;

import java.net.URLEncoder;

final class SubmitRunnable implements Runnable {
    final SubmitClickListener owner;
    private String pictureIds;

    SubmitRunnable(SubmitClickListener submitClickListener, String str) {
        this.owner = submitClickListener;
        this.pictureIds = str;
    }

    @Override
    public final void run() {
        try {
            String obj = WeShopEvaluationView.getContentInput(this.owner.view).getText().toString();
            // Empty text with at least one picture is replaced by a default string resource; empty
            // text without pictures is sent as is.
            if (obj.equals("") && !this.pictureIds.equals("")) {
                obj = WeShopEvaluationView.getActivity(this.owner.view).getString(2131165316);
            }
            String encode;
            if (this.owner.request.enabled) {
                CommentResult commentResult = ApiClient.addComment(WeShopEvaluationView.getActivity(this.owner.view), 0, obj, 0, 0, 0, this.pictureIds, WeShopEvaluationView.getExtraText(this.owner.view));
                if (!commentResult.statusInfo.success) {
                    WeShopEvaluationView.getHandler(this.owner.view).post(new CommentSubmitFailureRunnable(this, commentResult));
                } else {
                    WeShopEvaluationView.getHandler(this.owner.view).post(new SubmitDoneRunnable(this));
                }
            } else {
                BaseActivity baseActivity = WeShopEvaluationView.getActivity(this.owner.view);
                String extraText = WeShopEvaluationView.getExtraText(this.owner.view);
                encode = this.pictureIds;
                // Both values are URL-encoded and appended after the view's extra text, so ids
                // "11,12," travel as PicIds=11%2C12%2C.
                extraText = extraText + "&msg=" + URLEncoder.encode(obj) + "&PicIds=" + URLEncoder.encode(encode);
                // Only the StatusInfo map of the JSON response is read into ApiStatus, and its
                // success flag picks the runnable to post.
                ApiStatus commentResult = new ApiStatus(NetworkHelper.getJsonCached(baseActivity, ApiParams.resolveBaseUrl(baseActivity, "") + "/weshop/order/WsOrderFinish." + ApiParams.format + "?" + extraText + ApiParams.buildQuery(baseActivity), 0, true, false).getJsonMap("StatusInfo"));
                if (!commentResult.success) {
                    WeShopEvaluationView.getHandler(this.owner.view).post(new FinishSubmitFailureRunnable(this, commentResult));
                    return;
                } else {
                    WeShopEvaluationView.getHandler(this.owner.view).post(new FinishSubmitDoneRunnable(this));
                    return;
                }
            }
        } catch (Exception e) {
            // Network or parsing errors from either branch land here and are reported through
            // SubmitErrorRunnable on the handler's thread rather than ending the worker silently.
            WeShopEvaluationView.getHandler(this.owner.view).post(new SubmitErrorRunnable(this, e));
        }
    }
}
