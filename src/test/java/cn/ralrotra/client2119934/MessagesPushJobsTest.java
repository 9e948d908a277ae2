package cn.ralrotra.client2119934;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.ListView;

import cn.ralrotra.client2119934.component.MySendMessage;
import cn.ralrotra.client2119934.view.WeShopMessageHistroyListView;
import cn.ralrotra.push.TuisongService;

import java.util.Calendar;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowNotificationManager;

import pushserver.PushServer;

@RunWith(RobolectricTestRunner.class)
public class MessagesPushJobsTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private final ShadowNotificationManager notices = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));

	@Rule
	public final AppHarness.Server server = new AppHarness.Server();

	/** Logs in as demo, starts main and opens Me, then Messages. */
	private static Activity conversations() throws Exception {
		AppHarness.login("demo", "demo123");
		Activity me = AppHarness.open(AppHarness.startHome(), "Me");
		AppHarness.awaitText(me, "Messages");
		return AppHarness.open(me, "Messages");
	}

	private SharedPreferences settings() {
		return app.getSharedPreferences("cn.ralrotra.client2119934_preferences", 0);
	}

	/** Sets the notice hours as the settings screen stores them. */
	private void noticeHours(int start, int end) {
		settings().edit().putString("starttime", String.valueOf(start)).putString("endtime", String.valueOf(end)).commit();
	}

	@Test
	public void conversationsAreListedAndPaged() throws Exception {
		for (int i = 1; i <= 41; i++) {
			String token = AppHarness.get("/passport/UserReg.json?UserName=friend" + i + "&PassWord=secret1").getString("LoginStr");
			AppHarness.get("/weshop/user/WsMsgAdd.json?ToUID=1&Msg=hello&EncryptUserInfo=" + token);
		}
		Activity list = conversations();
		AppHarness.awaitText(list, "friend41");
		ListView rows = list.findViewById(R.id.messageList);
		assertEquals(20, rows.getCount());
		rows.setSelection(19);
		AppHarness.waitFor(() -> rows.getCount() == 40);
		rows.setSelection(39);
		AppHarness.waitFor(() -> rows.getCount() == 42);
		rows.setSelection(41);
		AppHarness.awaitText(list, "Welcome to the Tea House!");
	}

	@Test
	public void aConversationIsShownAndAMessageSentButAnEmptyOneRefused() throws Exception {
		Activity list = conversations();
		AppHarness.awaitText(list, "Tea House");
		Activity chat = AppHarness.open(list, "Tea House");
		AppHarness.awaitText(chat, "Welcome to the Tea House!");
		AppHarness.click(chat, "发送");
		AppHarness.waitFor(() -> "the message is empty".equals(AppHarness.alertMessage()));
		MySendMessage box = chat.findViewById(R.id.msgSendBox);
		MySendMessage.getInputEdit(box).setText("Is the Longjing in stock?");
		AppHarness.click(chat, "发送");
		AppHarness.waitFor(() -> box.getMessage().isEmpty());
		assertTrue(AppHarness.texts(chat).contains("Is the Longjing in stock?"));
	}

	@Test
	public void aLongConversationShowsItsLoadingRowWhileTheEarlierPageLoads() throws Exception {
		Activity list = conversations();
		String token = app.getSharedPreferences("login", 0).getString("loginstr", "");
		for (int i = 0; i < 10; i++) {
			AppHarness.get("/weshop/user/WsMsgAdd.json?ToUID=2&Msg=tea" + i + "&EncryptUserInfo=" + token);
		}
		AppHarness.awaitText(list, "Tea House");
		Activity chat = AppHarness.open(list, "Tea House");
		AppHarness.awaitText(chat, "tea9");
		ListView rows = chat.findViewById(R.id.singleMsgListView);
		View history = rows;
		while (!(history instanceof WeShopMessageHistroyListView)) {
			history = (View) history.getParent();
		}
		WeShopMessageHistroyListView.setLoading((WeShopMessageHistroyListView) history, true);
		assertNotNull(rows.getAdapter().getView(0, null, rows));
	}

	@Test
	public void theNoticeCheckRunsByItsAlarmAndShowsANewNotice() throws Exception {
		AppHarness.installSignature();
		noticeHours(0, 23);
		settings().edit().putString("interval", "1800000").commit();
		ConnectivityManager network = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(network).setBackgroundDataSetting(true);
		shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		Robolectric.buildService(CheckNewService.class).create();
		ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
		assertEquals(1800000, alarm.interval);
		alarm.operation.send();
		AppHarness.waitFor(() -> notices.size() == 1);
		assertEquals("1", settings().getString("NewLastID", ""));
		Intent open = shadowOf(notices.getAllNotifications().get(0).contentIntent).getSavedIntent();
		Robolectric.buildActivity(AlarmAlert.class, open).setup();
		assertTrue(AppHarness.alertMessage().startsWith("Welcome to the new app"));
	}

	@Test
	public void bootStartsThePushServiceOnlyForALoggedInUser() throws Exception {
		app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		AppHarness.waitFor(() -> true);
		assertNull(shadowOf(app).getNextStartedService());
		AppHarness.login("demo", "demo123");
		app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		AppHarness.waitFor(() -> true);
		assertEquals("cn.ralrotra.push.TuisongService", shadowOf(app).getNextStartedService().getAction());
	}

	@Test
	public void aPushOutsideTheNoticeHoursIsNotShown() throws Exception {
		int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
		noticeHours((hour + 1) % 24, (hour + 1) % 24);
		app.sendBroadcast(new Intent("android.cn.zhui.push2119934").putExtra("NewLastID", 5L).putExtra("NewContent", "Late notice"));
		AppHarness.waitFor(() -> true);
		assertEquals(0, notices.size());
	}

	@Test
	public void thePushServiceConnectsKeepsAliveAndDeliversPushes() throws Exception {
		try (PushServer push = new PushServer()) {
			push.push(2119934, "Held notice");
			shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
			noticeHours(0, 23);
			AppHarness.login("demo", "demo123");
			AppHarness.startMain();
			Intent[] started = new Intent[1];
			AppHarness.waitFor(() -> (started[0] = shadowOf(app).getNextStartedService()) != null);
			ServiceController<TuisongService> first = Robolectric.buildService(TuisongService.class, started[0]).create();
			AppHarness.waitFor(() -> notices.size() == 1);
			assertEquals(List.of(1, 2, 4), push.received);
			push.push(2119934, "Tea tasting tonight");
			AppHarness.waitFor(() -> notices.size() == 2);
			assertEquals("Tea tasting tonight", shadowOf(notices.getNotification(2)).getContentText());
			push.received.clear();
			first.destroy();
			AppHarness.waitFor(() -> (started[0] = shadowOf(app).getNextStartedService()) != null);
			ServiceController<TuisongService> again = Robolectric.buildService(TuisongService.class, started[0]).create();
			AppHarness.waitFor(() -> push.received.contains(2));
			again.destroy();
			TuisongService.getSocket(first.get()).close();
			TuisongService.getSocket(again.get()).close();
		}
	}
}
