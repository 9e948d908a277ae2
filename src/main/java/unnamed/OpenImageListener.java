package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import cn.ralrotra.client2119934.ImageViewerActivity;

final class OpenImageListener implements DialogInterface.OnClickListener {
    private Activity activity;
    private String url;

    OpenImageListener(Activity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(activity, ImageViewerActivity.class);
        intent.putExtra("SourceID", url);
        activity.startActivity(intent);
    }
}
