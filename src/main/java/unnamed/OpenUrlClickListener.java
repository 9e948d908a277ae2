package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class OpenUrlClickListener implements DialogInterface.OnClickListener {
    private DownloadStartListener2 owner;

    OpenUrlClickListener(DownloadStartListener2 main, String url) {
        owner = main;
        this.url = url;
    }

    private String url;

    public final void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        owner.activity.startActivity(intent);
    }
}
