/*
 * Handles the evaluation view's add-picture click in one of two ways. If the view has any albums
 * it starts the picture-selection screen, passing the first album, an action of type 200007 and
 * the current selection. With no albums it posts a ShowPicPickerRunnable to the view's handler,
 * which shows a message dialog.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.view.WeShopEvaluationView;

import java.io.Serializable;

public final class AddPicClickListener implements View.OnClickListener {
    final WeShopEvaluationView view;

    public AddPicClickListener(WeShopEvaluationView weShopEvaluationView) {
        this.view = weShopEvaluationView;
    }

    @Override
    public final void onClick(View v) {
        // A size check guards get(0) below, which would throw on an empty list.
        if (WeShopEvaluationView.getAlbums(this.view).size() > 0) {
            Intent evaluationIntent = new Intent(WeShopEvaluationView.getActivity(this.view), BaseActivity.class);
            ActionItem action = new ActionItem();
            action.actionType = 200007;
            evaluationIntent.putExtra("CoverInfo", (Serializable) WeShopEvaluationView.getAlbums(this.view).get(0));
            evaluationIntent.putExtra("ActionItem", action);
            evaluationIntent.putParcelableArrayListExtra("SelectedPics", WeShopEvaluationView.getSelectedImages(this.view));
            WeShopEvaluationView.getActivity(this.view).startActivityForResult(evaluationIntent, 60234);
            // This return keeps the no-album branch from also running once the screen has been
            // started.
            return;
        }
        WeShopEvaluationView.getHandler(this.view).post(new ShowPicPickerRunnable(this));
    }
}
