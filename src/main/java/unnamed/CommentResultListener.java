package unnamed;

import android.content.Intent;

import cn.ralrotra.client2119934.view.WeShopCommentListView;

/**
 * Restarts the comment load when a launched activity returns result code 222; every other result
 * code, and the request code, is ignored.
 */
public final class CommentResultListener implements ActivityResultListener {
    private WeShopCommentListView view;
    
    public CommentResultListener(WeShopCommentListView view) {
        this.view = view;
    }
    
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == 222) {
            WeShopCommentListView.startLoading(this.view);
        }
    }
}
