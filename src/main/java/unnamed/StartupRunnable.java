/*
 * Sends the push token to the server when needed, then makes sure the service for the configured
 * push type is running. The token is sent only for the "socket" type, and only if it was never
 * sent or differs from the stored one. After the request, the stored token and "haveSend" are
 * updated so the next run skips sending. Any exception clears both values, so the next run sends
 * again.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import cn.ralrotra.client2119934.CheckNewService;
import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.main;
import cn.ralrotra.push.TuisongService;

/**
 * 发送推送tsid的线程
 *
 */
public final class StartupRunnable implements Runnable {
    private Context context;

    /**
     * 构造器
     *
     * @param aContext 父activity
     */
    public StartupRunnable(Context aContext) {
        this.context = aContext;
    }


    @Override public final void run() {
        //发送用户的TSID
        try {
            ApiClient.printDebug("mSPUtil.getBoolean(haveSend) = "  + main.getSettingsStore().getBoolean("haveSend"));
            ApiClient.printDebug("mSPUtil.getString(TSID) = "  +  main.getSettingsStore().getString("TSID"));
            ApiClient.printDebug("TSID = "  +  main.tsid);

            // Example: with a stored TSID of "a" and main.tsid of "b", the token is sent even
            // though haveSend is true.
            if (!main.getSettingsStore().getBoolean("haveSend") || !main.getSettingsStore().getString("TSID").equals(main.tsid)) {    // 如果之前Token无效或未发送
                if (context.getString(R.string.push_type).equals("socket")){
                    ApiClient.printDebug("sendToken");
                    // The URL joins the base URL, the Bind path with ApiParams.format as its
                    // extension, the token, and the shared query string.
                    String url = ApiParams.resolveBaseUrl(context, "") + "/apns/Bind." + ApiParams.format
                            + "?TOKEN=" + main.tsid + ApiParams.buildQuery(context);
                    JsonMap s = NetworkHelper.getJsonCached(context, url, 0, false, true);
                    new BindRequest(s);
                    // Saved only after the request returns, so an exception from the request skips
                    // these writes and the catch clears the state.
                    main.getSettingsStore().setString("TSID", main.tsid);        // 保存最新的Token状态
                    main.getSettingsStore().setBoolean("haveSend", true);        // 保存最新的Token状态
                    ApiClient.printDebug("saveToken");
                }
            }
            ApiClient.printDebug("startService");
            // "http" starts the check service and "socket" starts the push service; any other type
            // starts neither. isServiceRunning is checked first, so a service already running is
            // not started again.
            if (context.getString(R.string.push_type).equals("http")) {
                if (!main.isServiceRunning(context, "cn.ralrotra.client2119934.CheckNewService")) {
                    context.startService(new Intent(context, CheckNewService.class));
                }
            }
            if (context.getString(R.string.push_type).equals("socket")){
                if (!main.isServiceRunning(context, "cn.ralrotra.push.TuisongService")) {
                    context.startService(new Intent(context, TuisongService.class));
                }
            }
            ApiClient.printDebug("startServiceOK");
        } catch (Exception e) {
            e.printStackTrace();
            // Clearing TSID and haveSend forces a resend on the next run, since haveSend being
            // false is enough to meet the send condition.
            main.getSettingsStore().setString("TSID","");
            main.getSettingsStore().setBoolean("haveSend", false);        // 保存最新的Token状态
        }
    }
}
