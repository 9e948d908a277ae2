/*
 * Dialog button listener whose click does nothing; its constructor ignores the chrome client it
 * receives.
 */
package unnamed;

import android.content.DialogInterface;

final class DialogNoOpListener implements DialogInterface.OnClickListener
{
	DialogNoOpListener(FileChooserChromeClient3 paramFileChooserChromeClient)
	{
	}

	@Override
	public final void onClick(DialogInterface paramDialogInterface, int paramInt)
	{
	}

}
