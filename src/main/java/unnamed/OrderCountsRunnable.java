package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.view.WeShopUserInfoView;

final class OrderCountsRunnable implements Runnable {
    private LoadDataRunnable task;
    private OrderCounts counts;

    OrderCountsRunnable(final LoadDataRunnable task2, final OrderCounts counts2) {
        this.task = task2;
        this.counts = counts2;
    }

    public final void run() {
        WeShopUserInfoView.getProgressBar(this.task.view).setVisibility(View.GONE);
        if (!this.counts.statusInfo.success) {
            WeShopUserInfoView.showErrorDialog(this.task.view, WeShopUserInfoView.getActivity(this.task.view), this.counts.statusInfo.returnCode);
            return;
        }
        WeShopUserInfoView.getStatView1(this.task.view).setText(String.valueOf(this.counts.payNumber));
        WeShopUserInfoView.getStatView2(this.task.view).setText(String.valueOf(this.counts.deliverNumber));
        WeShopUserInfoView.getStatView3(this.task.view).setText(String.valueOf(this.counts.receiveCount));
        WeShopUserInfoView.getStatView4(this.task.view).setText(String.valueOf(this.counts.commentCount));
        WeShopUserInfoView.getStatView5(this.task.view).setText(String.valueOf(this.counts.refundCount));
    }
}
