package unnamed;

import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.Signature;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ApiParamsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void signThePackage() {
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getString(2131165738)).signatures =
                new Signature[] { new Signature("c0ffee") };
    }

    @Test
    public void queryCarriesTheSettingsAndTheSavedLogin() {
        context.getSharedPreferences("login", Context.MODE_PRIVATE).edit().putString("loginstr", "L0GIN").commit();
        ApiParams.encryptUserInfo = "";

        String query = ApiParams.buildQuery(context);

        assertTrue(query, query.contains("&SoftVersion=" + context.getString(2131165707) + "&MID=" + context.getString(2131165716)
                + "&UID=" + context.getString(2131165726) + "&SoftBuild=" + context.getString(2131165720)
                + "&SoftID=" + context.getString(2131165713) + "&EncryptUserInfo=L0GIN"));
        assertTrue(query, query.endsWith("&AppSign=" + AppUtils.md5("c0ffee") + "&corpid=" + context.getString(2131165714)));
    }

    @Test
    public void aCurrentLoginWinsOverTheSavedOne() {
        context.getSharedPreferences("login", Context.MODE_PRIVATE).edit().putString("loginstr", "OLD").commit();
        ApiParams.encryptUserInfo = "NEW";

        assertTrue(ApiParams.buildQuery(context).contains("&EncryptUserInfo=NEW&"));
    }
}
