package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

final class RegisterFailExitListener implements DialogInterface.OnClickListener {
    private RegisterFailRunnable owner;

    RegisterFailExitListener(RegisterFailRunnable aOwner) {
        owner = aOwner;
	}

	public final void onClick(DialogInterface arg0, int arg1) {
        ((Activity) owner.owner.context).finish();
    }
}
