/*
 * Positive-button listener for the download prompt. It hands the download URL to the system as an
 * ACTION_VIEW intent, so whichever installed app claims that URL opens or downloads it.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class DownloadOpenClickListener implements DialogInterface.OnClickListener {
    private DownloadStartListener parent;
    private String url;

    DownloadOpenClickListener(DownloadStartListener parent, String url) {
        this.parent = parent;
        this.url = url;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        this.parent.owner.parent.activity.startActivity(intent);
    }
}
