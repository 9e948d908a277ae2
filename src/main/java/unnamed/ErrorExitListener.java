package unnamed;

import android.content.DialogInterface;

final class ErrorExitListener implements DialogInterface.OnClickListener {

    private ErrorDialogRunnable2 owner;

    ErrorExitListener(ErrorDialogRunnable2 aOwner) {
        owner = aOwner;
    }
    
    public final void onClick(DialogInterface arg0, int arg1) {
        owner.activity.finish();
    }
}
