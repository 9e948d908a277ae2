package cn.ralrotra.client2119934.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;

import cn.ralrotra.client2119934.AppHarness;
import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.R;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import unnamed.ActionItem;
import unnamed.ActionLauncher;
import unnamed.ApiClient;
import unnamed.JsonMap;

@RunWith(RobolectricTestRunner.class)
public class ContentJobsTest {
	@Rule
	public final AppHarness.Server server = new AppHarness.Server();

	private static Activity host() {
		AppHarness.installSignature();
		return Robolectric.buildActivity(BaseActivity.class).setup().get();
	}

	/** Opens the zone's action item as a tap on the home page does. */
	private static Activity open(int zid, int index) throws Exception {
		Activity host = host();
		ActionLauncher.startAction(host, ApiClient.fetchZidItems(host, zid, false, false).items.get(index), null);
		return AppHarness.awaitNext(host);
	}

	/** The shown list of the screen that has more than one item, or null. */
	private static AdapterView<?> items(Activity activity) {
		return AppHarness.views(activity, AdapterView.class).stream().filter(v -> v.getVisibility() == View.VISIBLE && v.getCount() > 1).findFirst().orElse(null);
	}

	/** Scrolls a view of the gallery section to its end, then comes back from an item with a change (result 2). */
	private void pagesAndRefreshes(int index) throws Exception {
		Activity list = open(2, index);
		AppHarness.waitFor(() -> items(list) != null);
		AdapterView<?> view = items(list);
		assertEquals(15, view.getCount());
		view.setSelection(14);
		AppHarness.waitFor(() -> view.getCount() == 16);
		View first = AppHarness.views(view.getChildAt(0), View.class).stream().filter(View::hasOnClickListeners).findFirst().orElse(null);
		if (first != null) {
			first.performClick();
		} else {
			view.performItemClick(view.getChildAt(0), 0, 0);
		}
		Intent[] item = new Intent[1];
		AppHarness.waitFor(() -> (item[0] = shadowOf(list).getNextStartedActivity()) != null);
		shadowOf(list).receiveResult(item[0], 2, null);
		AppHarness.waitFor(() -> view.getCount() == 15);
	}

	@Test
	public void showsASectionAsAGrid() throws Exception {
		pagesAndRefreshes(0);
	}

	@Test
	public void showsASectionAsAGallery() throws Exception {
		pagesAndRefreshes(1);
	}

	@Test
	public void showsASectionAsAnImageAndTextGrid() throws Exception {
		pagesAndRefreshes(2);
	}

	@Test
	public void showsASectionAsAFullList() throws Exception {
		pagesAndRefreshes(3);
	}

	@Test
	public void showsASectionAsAList() throws Exception {
		pagesAndRefreshes(4);
	}

	@Test
	public void opensAListItemIntoItsTextPage() throws Exception {
		Activity list = open(1, 0);
		Activity page = AppHarness.open(list, "How to brew green tea");
		ShadowWebView web = shadowOf((WebView) page.findViewById(R.id.webView));
		AppHarness.waitFor(() -> web.getLastLoadDataWithBaseURL() != null);
		assertTrue(web.getLastLoadDataWithBaseURL().data.replace("&nbsp;", " ").contains("Warm the cup, use water at 80 degrees and steep for three minutes."));
	}

	@Test
	public void opensAPostWithItsCommentsAPersonAndACommodity() throws Exception {
		Activity list = open(11, 0);
		String[][] shown = {{"Lily: first Longjing of the year", "My first Longjing of the year: fresh and fragrant.", "Looks great!", "Thank you, Lily."},
				{"Tea lover from Hangzhou", "Hangzhou", "Followers"}, {"West Lake Longjing", "68.00", "15 in stock", "Fresh and fragrant."}};
		for (String[] texts : shown) {
			Activity detail = AppHarness.open(list, texts[0]);
			AppHarness.waitFor(() -> AppHarness.texts(detail).containsAll(Arrays.asList(texts).subList(1, texts.length)));
		}
	}

	@Test
	public void loadsAnItemOnAShakeButNotOnAGentleMove() throws Exception {
		SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
		Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		shadowOf(sensors).addSensor(accelerometer);
		Activity shake = open(9, 0);
		shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer).setTimestamp(1).setValues(new float[] {1, 0, 0}).build());
		AppHarness.waitFor(() -> true);
		assertEquals(View.GONE, shake.findViewById(R.id.shake_panel).getVisibility());
		shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer).setTimestamp(2).setValues(new float[] {20, 0, 0}).build());
		AppHarness.waitFor(() -> AppHarness.texts(shake).contains("Longjing") || AppHarness.texts(shake).contains("Keemun"));
	}

	@Test
	public void aFailedPageLoadShowsTheErrorAndKeepsTheList() throws Exception {
		Activity list = open(2, 4);
		AppHarness.waitFor(() -> items(list) != null);
		server.api.stop();
		AdapterView<?> view = items(list);
		view.setSelection(14);
		AppHarness.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		assertEquals(15, view.getCount());
	}

	@Test
	public void aMissingPageOrAnEmptySectionOpensNoScreen() throws Exception {
		Activity host = host();
		ActionLauncher.startAction(host, new ActionItem(new JsonMap("{\"ActionType\": 2, \"ActionID\": 101, \"ZID\": 1, \"SourceID\": \"1009\"}")), null);
		AppHarness.awaitToast("no such page 1009");
		ActionLauncher.startAction(host, new ActionItem(new JsonMap("{\"ActionType\": 1, \"ActionID\": 302, \"ZID\": 5}")), null);
		AppHarness.waitFor(() -> ShadowToast.shownToastCount() == 2);
		assertNull(AppHarness.next(host));
	}
}
