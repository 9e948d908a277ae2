/*
 * Shows one of two alert dialogs on click, chosen by whether the login string given at
 * construction is empty. A non-empty string gets an OK/cancel prompt whose OK runs
 * LogoutConfirmListener2. An empty one offers login, register or a third button that runs
 * ExecuteAndFinishListener. Every dialog listener reaches the host activity as
 * owner.owner.activity, through this object.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.UserInfoActivity;

final class AccountDialogClickListener implements View.OnClickListener {
    /**
     * Read by the dialog listeners, which start screens from and finish its activity.
     */
    final UserInfoView owner;
    private String loginString;

    AccountDialogClickListener(UserInfoView paramUserInfoView,
    		UserInfoActivity paramUserInfoActivity, String paramString) {
    	this.owner = paramUserInfoView;
        this.loginString = paramString;
    }

    public final void onClick(View paramView) {
        // A null login string would throw a NullPointerException here, before any dialog is built.
        if (!loginString.equals("")) {
            new AlertDialog.Builder(owner.activity).setIcon(R.drawable.tip)
                    .setTitle(R.string.action_tip)
                    .setMessage(R.string.action_layout_auto_tip)
                    .setPositiveButton(R.string.btn_OK, new LogoutConfirmListener2(this))
                    .setNegativeButton(R.string.btn_cancel, new NoOpDialogListener(this))
                    .show();
        } else {
            new AlertDialog.Builder(owner.activity).setIcon(R.drawable.tip)
                    .setTitle(R.string.action_tip)
                    .setMessage(owner.activity.getString(R.string.error_cart_login))
                    .setPositiveButton(R.string.cart_log_anyway, new LoginDialogListener(this))
                    .setNeutralButton(R.string.cart_new_user, new RegisterDialogListener(this))
                    .setNegativeButton(R.string.action_layout_order_auto_cancel1, new ExecuteAndFinishListener(this))
                    .show();
        }
    }
}
