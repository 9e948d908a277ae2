/*
 * Opens the picture-selection screen for an evaluation when this click handler fires on the grid
 * adapter's add button. It reads the view's albums, current selection and activity through static
 * accessors on WeShopEvaluationView and sends them in one intent.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.view.WeShopEvaluationView;

import java.io.Serializable;

final class AddPicButtonListener implements View.OnClickListener {
    private PicGridAdapter adapter;

    AddPicButtonListener(PicGridAdapter picGridAdapter) {
        this.adapter = picGridAdapter;
    }

    @Override
    public final void onClick(View v) {
        // The albums list must not be empty here, because get(0) below throws on an empty list,
        // and its first element must be Serializable or the cast fails.
        Intent evaluationIntent = new Intent(WeShopEvaluationView.getActivity(this.adapter.view), BaseActivity.class);
        ActionItem action = new ActionItem();
        action.actionType = 200007;
        evaluationIntent.putExtra("CoverInfo", (Serializable) WeShopEvaluationView.getAlbums(this.adapter.view).get(0));
        evaluationIntent.putExtra("ActionItem", action);
        evaluationIntent.putParcelableArrayListExtra("SelectedPics", WeShopEvaluationView.getSelectedImages(this.adapter.view));
        // The reply comes back to the activity's onActivityResult with request code 60234, the
        // same code AddPicClickListener uses, so one result handler serves both.
        WeShopEvaluationView.getActivity(this.adapter.view).startActivityForResult(evaluationIntent, 60234);
    }
}
