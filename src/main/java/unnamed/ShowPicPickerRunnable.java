/*
 * Runs on the view's handler, after AddPicClickListener finds no albums, and shows a message
 * dialog whose text is a string resource.
 */
package unnamed;

import cn.ralrotra.client2119934.view.WeShopEvaluationView;

final class ShowPicPickerRunnable implements Runnable {
    private AddPicClickListener owner;

    ShowPicPickerRunnable(AddPicClickListener addPicClickListener) {
        this.owner = addPicClickListener;
    }

    @Override
    public final void run() {
        WeShopEvaluationView.showErrorDialog(this.owner.view, WeShopEvaluationView.getActivity(this.owner.view), WeShopEvaluationView.getActivity(this.owner.view).getString(2131165383));
    }
}
