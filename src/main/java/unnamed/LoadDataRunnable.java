package unnamed;

import cn.ralrotra.client2119934.view.WeShopUserInfoView;

// loads the counts of the user's orders by state for the user centre
public final class LoadDataRunnable implements Runnable {
    final WeShopUserInfoView view;

    public LoadDataRunnable(final WeShopUserInfoView view2) {
        this.view = view2;
    }

    public final void run() {
        try {
            OrderCounts counts = ApiClient.fetchOrderCounts(WeShopUserInfoView.getActivity(this.view));
            WeShopUserInfoView.getHandler(this.view).post(new OrderCountsRunnable(this, counts));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
