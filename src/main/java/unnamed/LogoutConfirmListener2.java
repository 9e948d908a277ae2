/*
 * Clears stored login state once the logout prompt is confirmed. It empties the in-memory
 * encrypted user info and the saved login string, username and password. It then sets result 1,
 * resets TSID and haveSend in a second preferences file, and finishes the activity.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.SharedPreferences;

final class LogoutConfirmListener2 implements DialogInterface.OnClickListener {
    private AccountDialogClickListener owner;

    LogoutConfirmListener2(AccountDialogClickListener paramActionDispatchTask) {
        this.owner = paramActionDispatchTask;
    }

    public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
        ApiParams.encryptUserInfo = "";
        SharedPreferences.Editor editor = this.owner.owner.activity.getSharedPreferences("login", 0).edit();
        editor.putString("loginstr", "");
        editor.putString("username", "");
        editor.putString("password", "");
        // commit writes synchronously, so the emptied values are saved before the later steps run.
        editor.commit();

        this.owner.owner.activity.setResult(1);
        SharedPreferences sharedPreferences = this.owner.owner.activity.getBaseContext().getSharedPreferences("cn.ralrotra.client2119934_preferences", 0);
        PrefsStore prefsStore = new PrefsStore(sharedPreferences);
        prefsStore.setString("TSID", "");
        prefsStore.setBoolean("haveSend", false);
        this.owner.owner.activity.finish();
    }
}
