package cn.ralrotra.client2119934;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    @Rule
    public final AppHarness.Server server = new AppHarness.Server();

    private static SharedPreferences login() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("login", 0);
    }

    /** Home -> more -> account info -> manage accounts. */
    private static Activity manage(main home) throws Exception {
        Activity options = AppHarness.open(home, "更多");
        AppHarness.click(options, "账号信息");
        AppHarness.press(AlertDialog.BUTTON_POSITIVE);
        return AppHarness.awaitNext(options);
    }

    /** Logs out on the account info screen, opens it again and answers its offer to log in by the button: the screen that opens. */
    private static Activity logOut(Activity manage, int button) throws Exception {
        Activity info = AppHarness.open(manage, "账号信息");
        AppHarness.click(info, "注销登录");
        AppHarness.press(AlertDialog.BUTTON_POSITIVE);
        assertTrue(info.isFinishing());
        assertEquals("", login().getString("loginstr", null));
        info = AppHarness.open(manage, "账号信息");
        AppHarness.click(info, "您还未登录，点击登录");
        AppHarness.press(button);
        return AppHarness.next(info);
    }

    /** The account info shows the user name, and the server logs the user in with the password. */
    private static void assertAccount(Activity manage, String user, String password) throws Exception {
        assertTrue(AppHarness.texts(AppHarness.open(manage, "账号信息")).contains("用户名：" + user));
        assertTrue(AppHarness.get("/passport/UserLogin.json?u=" + user + "&p=" + password).has("LoginStr"));
    }

    private static String toastAfter(Activity activity, int button) throws Exception {
        ShadowToast.reset();
        activity.findViewById(button).performClick();
        AppHarness.waitFor(() -> ShadowToast.getLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void registersAfterLoggingOut() throws Exception {
        Activity manage = manage(AppHarness.startHome());
        Activity reg = logOut(manage, AlertDialog.BUTTON_NEUTRAL);
        AppHarness.type(reg, R.id.reg_view_03b2, "newbie");
        reg.findViewById(R.id.reg_view_03b6).performClick();
        assertFalse(reg.isFinishing());
        AppHarness.type(reg, R.id.reg_view_03b3, "secret1");
        AppHarness.submit(reg, R.id.reg_view_03b6);
        assertFalse(server.api.accessLog.toString().contains("secret1"));
        assertAccount(manage, "newbie", "secret1");
    }

    @Test
    public void logsInRefusingAWrongPassword() throws Exception {
        Activity manage = manage(AppHarness.startHome());
        Activity login = logOut(manage, AlertDialog.BUTTON_POSITIVE);
        AppHarness.type(login, R.id.login_layout_0089, "demo");
        AppHarness.type(login, R.id.login_layout_010f, "demo12");
        assertEquals("wrong user name or password", toastAfter(login, R.id.login_layout_0110));
        assertFalse(login.isFinishing());
        AppHarness.type(login, R.id.login_layout_010f, "demo123");
        AppHarness.submit(login, R.id.login_layout_0110);
        assertFalse(server.api.accessLog.toString().contains("demo12"));
        assertTrue(AppHarness.texts(AppHarness.open(manage, "账号信息")).containsAll(List.of("用户名：demo", "密码：未设置")));
    }

    @Test
    public void loginReportsAServerItCannotReach() throws Exception {
        Activity login = AppHarness.open(manage(AppHarness.startHome()), "切换账号");
        server.api.stop();
        AppHarness.type(login, R.id.login_layout_0089, "demo");
        AppHarness.type(login, R.id.login_layout_010f, "demo123");
        assertEquals("网络不可用，请检查网络设置", toastAfter(login, R.id.login_layout_0110));
        assertFalse(login.isFinishing());
    }

    @Test
    public void switchesToAnotherAccount() throws Exception {
        main home = AppHarness.startHome();
        Activity login = AppHarness.open(manage(home), "切换账号");
        AppHarness.type(login, R.id.login_layout_0089, "lily");
        AppHarness.type(login, R.id.login_layout_010f, "lily123");
        AppHarness.submit(login, R.id.login_layout_0110);
        Activity me = AppHarness.open(home, "Me");
        AppHarness.awaitText(me, "Lily");
    }

    @Test
    public void changesThePasswordAndTheUserName() throws Exception {
        Activity manage = manage(AppHarness.startHome());
        Activity change = AppHarness.open(manage, "修改密码");
        AppHarness.type(change, R.id.change_password_layout_0058, "nope");
        AppHarness.type(change, R.id.change_password_layout_0059, "newpass1");
        assertEquals("the old password is wrong", toastAfter(change, R.id.change_password_layout_005a));
        AppHarness.type(change, R.id.change_password_layout_0058, login().getString("password", ""));
        assertEquals("password changed", toastAfter(change, R.id.change_password_layout_005a));
        AppHarness.waitFor(change::isFinishing);
        Activity rename = AppHarness.open(manage, "修改用户名");
        AppHarness.type(rename, R.id.change_username_layout_0048, "newpass1");
        AppHarness.type(rename, R.id.change_username_layout_0049, "teafan");
        AppHarness.submit(rename, R.id.change_username_layout_004b);
        assertFalse(server.api.accessLog.toString().contains("newpass1"));
        assertAccount(manage, "teafan", "newpass1");
    }

    @Test
    @Config(qualifiers = "h640dp") // the settings list whole below the action bar
    public void changesTheNoticeSettings() throws Exception {
        Activity settings = AppHarness.open(AppHarness.open(AppHarness.startHome(), "更多"), "设置");
        AppHarness.click(settings, "后台消息提醒");
        AppHarness.click(settings, "振动");
        AppHarness.click(settings, "提醒开始时间");
        shadowOf(AppHarness.alert()).clickOnItem(9);
        AppHarness.click(settings, "检查新消息间隔");
        shadowOf(AppHarness.alert()).clickOnItem(1);
        AppHarness.waitFor(() -> true);
        assertTrue(AppHarness.texts(settings).containsAll(List.of("已关闭", "已开启", "9点", "1小时")));
        SharedPreferences prefs = settings.getSharedPreferences("cn.ralrotra.client2119934_preferences", 0);
        assertFalse(prefs.getBoolean("bgnotification", true));
        assertTrue(prefs.getBoolean("vibrate", false));
        assertEquals("9", prefs.getString("starttime", ""));
        assertEquals("3600000", prefs.getString("interval", ""));
    }

    @Test
    public void followsAndUnfollowsOnAUsersPage() throws Exception {
        AppHarness.login("demo", "demo123");
        main home = AppHarness.startHome();
        Activity detail = AppHarness.open(AppHarness.open(home, "Tea House"), "West Lake Longjing");
        detail.findViewById(R.id.rate_layout).performClick();
        Activity login = AppHarness.awaitNext(detail);
        AppHarness.type(login, R.id.account_number, "1380000000");
        AppHarness.click(login, "获取验证码");
        assertEquals("请输入11位手机号码", ShadowToast.getTextOfLatestToast());
        AppHarness.type(login, R.id.account_number, "13800000001");
        AppHarness.click(login, "获取验证码");
        AppHarness.waitFor(() -> server.api.phoneCode("13800000001") != null);
        AppHarness.type(login, R.id.password, server.api.phoneCode("13800000001"));
        AppHarness.submit(login, R.id.login_register_button);
        Activity me = AppHarness.open(home, "Me");
        me.findViewById(R.id.header_layout).performClick();
        Activity friends = AppHarness.awaitNext(me);
        friends.findViewById(R.id.feed_header_img).performClick();
        Activity lily = AppHarness.awaitNext(friends);
        AppHarness.awaitText(lily, "已关注");
        assertTrue(AppHarness.texts(lily).contains("粉丝 1"));
        lily.findViewById(R.id.expandLayout).performClick();
        AppHarness.awaitText(lily, "关注TA");
        assertTrue(AppHarness.texts(lily).contains("粉丝 0"));
        String hp = "/weshop/user/WsHomePage.json?hpUid=4&EncryptUserInfo=" + login().getString("loginstr", "");
        assertFalse(AppHarness.get(hp).getJSONObject("User").getBoolean("IsFollowing"));
        lily.findViewById(R.id.expandLayout).performClick();
        AppHarness.awaitText(lily, "已关注");
        assertTrue(AppHarness.texts(lily).contains("粉丝 1"));
        assertTrue(AppHarness.get(hp).getJSONObject("User").getBoolean("IsFollowing"));
    }

    @Test
    public void showsThePersonalCentre() throws Exception {
        AppHarness.login("demo", "demo123");
        Activity me = AppHarness.open(AppHarness.startHome(), "Me");
        AppHarness.waitFor(() -> AppHarness.texts(me).containsAll(List.of("Demo", "Friends' news", "A great crust.")));
        me.findViewById(R.id.feed_view).findViewById(R.id.share_comment_avatar).performClick();
        Activity page = AppHarness.awaitNext(me);
        AppHarness.waitFor(() -> AppHarness.texts(page).containsAll(List.of("Demo", "关注 1", "粉丝 1", "Keemun black tea")));
        page.findViewById(R.id.tab4Layout).performClick();
        AppHarness.awaitText(page, "A great crust.");
    }

    @Test
    public void pagesInFriendsPosts() throws Exception {
        String lily = AppHarness.get("/passport/UserLogin.json?u=lily&p=lily123").getString("LoginStr");
        for (int i = 0; i < 19; i++) {
            AppHarness.get("/weshop/item/WsCommentAdd.json?itemid=1&msg=cup" + i + "&EncryptUserInfo=" + lily);
        }
        AppHarness.login("demo", "demo123");
        Activity me = AppHarness.open(AppHarness.startHome(), "Me");
        me.findViewById(R.id.header_layout).performClick();
        Activity friends = AppHarness.awaitNext(me);
        ListView list = (ListView) friends.findViewById(R.id.feedlist);
        assertEquals(20 + 2, list.getAdapter().getCount());
        list.setSelection(list.getCount() - 1);
        AppHarness.awaitText(friends, "查看更多");
        AppHarness.click(friends, "查看更多");
        AppHarness.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            return list.getAdapter().getCount() == 21 + 2;
        });
        assertFalse(AppHarness.texts(friends).contains("查看更多"));
        server.api.stop();
        list.setSelection(0);
        AppHarness.waitFor(() -> list.getFirstVisiblePosition() == 0);
        for (int y = 0; y <= 400; y += 100) {
            list.dispatchTouchEvent(MotionEvent.obtain(0, 0, y == 0 ? MotionEvent.ACTION_DOWN : y < 400 ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP, 10, y, 0));
        }
        TextView hint = friends.findViewById(R.id.xlistview_header_hint);
        assertEquals(friends.getString(R.string.loading), hint.getText().toString());
        AppHarness.waitFor(() -> friends.getString(R.string.xlistview_header_hint_normal).equals(hint.getText().toString()));
    }
}
