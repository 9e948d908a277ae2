/*
 * Click listener that returns to the main activity from the image viewer's menu.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client2119934.main;

final class OpenMainClickListener implements View.OnClickListener {
    private ImageListAdapter adapter;

    OpenMainClickListener(ImageListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(adapter.context, main.class);
        // CLEAR_TOP with SINGLE_TOP brings an existing main activity to the front and closes the
        // activities above it, instead of creating a new instance.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        adapter.context.startActivity(intent);
    }
}
