package unnamed;

import android.content.DialogInterface;

/**
 * Dialog button listener that does nothing when clicked; its constructor ignores its argument.
 */
final class DownloadCancelListener4 implements android.content.DialogInterface.OnClickListener {

    DownloadCancelListener4(WebDownloadListener2 t1)
    {
    }

    public final void onClick(DialogInterface dialoginterface, int i)
    {
    
    }
}
