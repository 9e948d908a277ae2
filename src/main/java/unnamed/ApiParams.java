/*
 * Builds the connection settings for API requests from Android string resources, shared
 * preferences, telephony and package data. resolveBaseUrl picks the server root. buildQuery
 * assembles the query string that follows it. That string carries app and user identifiers, device
 * identifiers and an MD5 digest of the signing certificates of a configured package. The static
 * fields are process-wide state that other code can set before buildQuery runs: latLon and
 * encryptUserInfo are copied into every query. getDeviceInfo also writes NetworkHelper.proxyHost
 * as a side effect, so each buildQuery call refreshes that proxy choice.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.telephony.TelephonyManager;

import java.util.ArrayList;

/**
 * API connect parameters
 */
public final class ApiParams {

    /**
     * Cached login string; empty means it has not been read yet, so buildQuery loads it from the
     * "login" preferences on demand.
     */
    public static String encryptUserInfo = "";

    /**
     * Appended verbatim as LatLon; while unset, StringBuilder.append writes the text "null".
     */
    public static String latLon;

    public static String format = "json";

    public static ArrayList entries;

    public static String signSalt = "";

    private static int gzipLevel = 1;

    /**
     * Falls back in two steps: an empty argument is replaced by a string resource, and an empty
     * resource by a hard-coded root, so the result is never empty.
     */
    public static String resolveBaseUrl(Context context, String aBaseUrl) {
        String baseUrl = aBaseUrl;
        if (baseUrl.equals("")) {
            baseUrl = context.getString(2131165712);
            if (baseUrl.equals("")) {
                baseUrl = "http://api.backend.example";
            }
        }
        return baseUrl;
    }

    /**
     * Returns a string that begins with "&" and is not URL-encoded, so callers append it to an
     * address that already has its own parameters.
     */
    public static String buildQuery(Context context) {
        String appId = context.getString(2131165713);
        String corpId = context.getString(2131165714);
        String bzId = context.getString(2131165715);
        String mid = context.getString(2131165716);
        String softVersion = context.getString(2131165707);
        String uid = context.getString(2131165726);
        String scId = context.getString(2131165718);
        String extra = context.getString(2131165717);
        String buildVersion = context.getString(2131165720);
        String latestBz = context.getString(2131165733);
        String hasWx = context.getString(2131165735);
        // Only an empty cache triggers a preferences read; once a non-empty value is stored it is
        // reused for the life of the process even if the preference changes.
        if (encryptUserInfo.equals("")) {
            encryptUserInfo = context.getSharedPreferences("login", Context.MODE_PRIVATE).getString(
                    "loginstr", "");
        }
        String signPackage = context.getString(2131165738);
        // The device info segment may be empty, and AppSign may be the text "null" when the
        // signing package is not installed.
        StringBuilder queryBuilder = new StringBuilder("&ability=11111111111&gzip=" + gzipLevel)
                .append("&Version=2.2&SoftVersion=").append(softVersion).append("&MID=").append(mid)
                .append("&UID=").append(uid).append("&SoftBuild=").append(buildVersion)
                .append("&SoftID=").append(appId).append("&EncryptUserInfo=")
                .append(encryptUserInfo).append(extra).append(getDeviceInfo(context))
                .append("&CType=1,2,3,4,10,101,201,202,1101,1102,1108,1109,9901,9902&HL=")
                .append(latestBz).append("&LatLon=").append(latLon).append("&HasWX=").append(hasWx)
                .append("&AppSign=").append(getAppSignature(signPackage, context));

        // At most one scope parameter is sent, in priority order corpid, then BZID, then SCID; for
        // example, if corpId is empty and both bzId and scId are set, only BZID is appended.
        if (!corpId.equals("")) {
            queryBuilder.append("&corpid=").append(corpId);
        } else if (!bzId.equals("")) {
            queryBuilder.append("&BZID=").append(bzId);
        } else if (!scId.equals("")) {
            queryBuilder.append("&SCID=").append(scId);
        }

        return queryBuilder.toString();
    }

    /**
     * Returns "&imsi=...&imei=..." for whichever identifiers are non-null. Any exception from the
     * outer block, such as a missing permission, discards partial results and returns "".
     */
    private static String getDeviceInfo(Context context) {
        String info = "";
        try {
            TelephonyManager tm = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);
            String imei = tm.getDeviceId();
            String imsi = tm.getSubscriberId();
            if (imsi != null) {
                info = info + "&imsi=" + imsi;
            }
            if (imei != null) {
                info = info + "&imei=" + imei;
            }
            // proxy host chosen by the mobile network type
            try {
                // Failures in this nested block are swallowed, so the identifiers gathered above
                // are still returned.
                int networkType = tm.getNetworkType();
                if (networkType == TelephonyManager.NETWORK_TYPE_UMTS) {
                    NetworkHelper.proxyHost = "10.0.0.172";
                } else if (networkType == TelephonyManager.NETWORK_TYPE_GPRS) {
                    NetworkHelper.proxyHost = "10.0.0.172";
                } else if (networkType == TelephonyManager.NETWORK_TYPE_EDGE) {
                    NetworkHelper.proxyHost = "10.0.0.172";
                } else {
                    NetworkHelper.proxyHost = "10.0.0.200";
                }
            } catch (Exception e) {
            }
        } catch (Exception e) {
            return "";
        }

        return info;
    }

    /**
     * Concatenates the character form of every signature and hashes it once with AppUtils.md5;
     * returns null if the package name is unknown.
     */
    private static String getAppSignature(String packageName, Context context) {
        String sign = null;
        PackageManager pm = context.getPackageManager();
        StringBuilder builder = new StringBuilder();

        try {
            PackageInfo info = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            for (Signature signature1 : signatures) {
                builder.append(signature1.toCharsString());
            }
            sign = AppUtils.md5(builder.toString());
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return sign;
    }
}
