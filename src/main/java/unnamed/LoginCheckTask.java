/*
 * Checks login state off the main thread. doInBackground builds the check URL, fetches JSON
 * through NetworkHelper.getJsonCached and wraps it in LoginInfo. onPostExecute then either copies
 * three fields into static MyApplication fields or shows a connection error.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;

import cn.ralrotra.client2119934.MyApplication;
import cn.ralrotra.client2119934.R;

public final class LoginCheckTask extends AsyncTask {
    private Context context;
    private LoginInfo loginResult;

    @Override
    protected Object doInBackground(Object[] params) {
        return checkLogin();
    }

    @Override
    protected void onPostExecute(Object result) {
        // A null result means the fetch or the LoginInfo construction threw in checkLogin, which
        // only prints the trace. A result whose status is not success changes nothing.
        LoginInfo backbean = (LoginInfo) result;

        if (backbean != null) {
            if (backbean.statusInfo.success) {
                MyApplication.weshopLoggedIn = loginResult.isWeshopUser;
                MyApplication.lastUrl = loginResult.snsLoginWeibo;
                MyApplication.pendingUrl = loginResult.snsLoginQqt;
            }
        } else {
            // This cast needs context to be an Activity, although the constructor accepts any
            // Context.
            ActionLauncher.showMessage((Activity) context, context
                    .getString(R.string.error_connect), null);
        }

        super.onPostExecute(result);
    }

    public LoginCheckTask(Context context) {
        super();

        this.context = context;
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
    }

    private LoginInfo checkLogin() {
        try {
            String callName = "/weshop/login/WsUserLoginCheck.";

            // The URL is the base from ApiParams.resolveBaseUrl, then the fixed path, then
            // ApiParams.format, then "?" and the query from ApiParams.buildQuery.
            callName = ApiParams.resolveBaseUrl(context, "") + callName + ApiParams.format;

            String url = callName + "?" + ApiParams.buildQuery(context);

            loginResult = new LoginInfo(NetworkHelper.getJsonCached(context, url, 0, true, false));

        } catch (Exception e) {
            e.printStackTrace();
        }
        return loginResult;
    }
}
