package cn.ralrotra.client2119934.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import cn.ralrotra.client2119934.AppHarness;
import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.MyApplication;
import cn.ralrotra.client2119934.main;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.OverlayItem;
import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MapJobsTest {
	@Rule
	public final AppHarness.Server server = new AppHarness.Server();

	private static CListMapView map() throws Exception {
		BaseActivity activity = (BaseActivity) AppHarness.open(AppHarness.startHome(), "Shop map");
		CListMapView map = (CListMapView) activity.touchLayout.getChildAt(0);
		AppHarness.waitFor(() -> CListMapView.getPendingTask(map) != null);
		return map;
	}

	private static void assertAt(double latitude, double longitude, GeoPoint point) {
		assertEquals(latitude, point.getLatitudeE6() / 1e6, 1e-5);
		assertEquals(longitude, point.getLongitudeE6() / 1e6, 1e-5);
	}

	private Activity shops() throws Exception {
		AppHarness.login("demo", "demo123");
		server.shopLogin("13800000001");
		main home = AppHarness.startHome();
		AppHarness.waitFor(() -> MyApplication.weshopLoggedIn);
		Activity shops = AppHarness.open(home, "Shops nearby");
		AppHarness.awaitText(shops, "Little Bakery Bund");
		return shops;
	}

	@Test
	public void showsTheSectionItemsAsMarkersAtTheirCoordinates() throws Exception {
		List<OverlayItem> markers = CListMapView.getPendingTask(map()).getAllItem();
		assertEquals(2, markers.size());
		assertAt(30.259, 120.148, markers.get(0).getPoint());
		assertAt(31.24, 121.49, markers.get(1).getPoint());
	}

	@Test
	public void aMarkerTappedShowsItsTitleThenOpensItsCard() throws Exception {
		CListMapView map = map();
		GeoPoint bund = CListMapView.getPendingTask(map).getAllItem().get(1).getPoint();
		CListMapView.getPendingTask(map).onTap(bund, CListMapView.getMapView());
		BaseActivity activity = CListMapView.getActivity(map);
		assertTrue(AppHarness.texts(activity).contains("Little Bakery Bund"));
		CListMapView.getPendingTask(map).onTap(bund, CListMapView.getMapView());
		Activity card = AppHarness.next(activity);
		AppHarness.awaitText(card, "8 Zhongshan East Road");
		assertTrue(AppHarness.texts(card).containsAll(List.of("Little Bakery Bund", "021-66660001")));
		AppHarness.click(card, "021-66660001");
		assertEquals("tel:021-66660001", shadowOf(card).getNextStartedActivity().getDataString());
	}

	@Test
	public void theLocationButtonCentresOnTheLocationHandedInUntilTappedAgain() throws Exception {
		CListMapView map = map();
		CListMapView.getLocateButton(map).performClick();
		AppHarness.waitFor(() -> true);
		CListMapView.getLocationClient(map).receiveLocation(new BDLocation(30.242, 120.169, 30, 0));
		AppHarness.waitFor(() -> true);
		assertAt(30.242, 120.169, CListMapView.getMapView().getMapCenter());
		CListMapView.getLocateButton(map).performClick();
		AppHarness.waitFor(() -> true);
		CListMapView.getLocationClient(map).receiveLocation(new BDLocation(31.24, 121.49, 30, 0));
		AppHarness.waitFor(() -> true);
		assertAt(30.242, 120.169, CListMapView.getMapView().getMapCenter());
	}

	@Test
	public void listsTheNearestShopsByDistanceFromTheLocationHandedIn() throws Exception {
		LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService("location");
		shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
		Location here = new Location(LocationManager.NETWORK_PROVIDER);
		here.setLatitude(30.2425);
		here.setLongitude(120.169);
		AppHarness.login("demo", "demo123");
		server.shopLogin("13800000001");
		main home = AppHarness.startMain();
		shadowOf(manager).simulateLocation(here);
		AppHarness.waitFor(() -> AppHarness.texts(home).contains("Shops nearby") && MyApplication.weshopLoggedIn);
		Activity shops = AppHarness.open(home, "Shops nearby");
		AppHarness.awaitText(shops, "Little Bakery Bund");
		assertEquals(List.of("Tea House Hefang Street", "营业时间: 10:00-22:00", "0.1 km", "Tea House West Lake", "营业时间: 9:00-21:00", "2.7 km", "折",
				"Little Bakery Bund", "营业时间: 7:00-19:00", "168.0 km"), AppHarness.texts(shops.findViewById(2131362293)));
	}

	@Test
	public void aShopListedOpensIntoItsDetail() throws Exception {
		Activity detail = AppHarness.open(shops(), "Tea House Hefang Street");
		AppHarness.awaitText(detail, "120 Hefang Street");
		assertTrue(AppHarness.texts(detail).containsAll(List.of("Tea House Hefang Street", "0571-88880002", "10:00-22:00")));
		AppHarness.click(detail, "拨打电话");
		assertEquals("tel:0571-88880002", shadowOf(detail).getNextStartedActivity().getDataString());
	}

	@Test
	public void aWordSearchedNarrowsTheShopsAndAnEmptiedBoxListsThemAllAgain() throws Exception {
		Activity shops = shops();
		List<String> all = List.of("Tea House West Lake", "营业时间: 9:00-21:00", "折", "Tea House Hefang Street", "营业时间: 10:00-22:00",
				"Little Bakery Bund", "营业时间: 7:00-19:00");
		View list = shops.findViewById(2131362293);
		assertEquals(all, AppHarness.texts(list));
		EditText box = (EditText) shops.findViewById(2131362289);
		box.setText("hefang");
		box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		AppHarness.waitFor(() -> AppHarness.texts(list).equals(List.of("Tea House Hefang Street", "营业时间: 10:00-22:00")));
		box.setText("");
		AppHarness.waitFor(() -> AppHarness.texts(list).equals(all));
	}
}
