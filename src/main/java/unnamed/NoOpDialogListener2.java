package unnamed;

import android.content.DialogInterface;

/**
 * Dialog click listener with an empty body; the constructor argument is not stored.
 */
final class NoOpDialogListener2 implements android.content.DialogInterface.OnClickListener
{

    NoOpDialogListener2(ChromeClientWrapper t1)
    {
    }

    public final void onClick(DialogInterface dialoginterface, int i)
    {
    }
}
