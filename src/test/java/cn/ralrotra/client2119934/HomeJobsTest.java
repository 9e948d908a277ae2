package cn.ralrotra.client2119934;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.time.Duration;
import java.util.List;

import org.apache.cordova.CordovaWebView;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    @Rule
    public final AppHarness.Server server = new AppHarness.Server();

    private static String webMode(int mode, String uri) {
        return "{\"WebModeInfo\": {\"WebMode\": " + mode + ", \"URI\": \"" + uri
                + "\", \"FullScreen\": false, \"FixLanscape\": false, \"FixPortrait\": true, \"ShowToolBar\": true, \"ShowTabbar\": false}}";
    }

    @Test
    public void showsTheHomeAsAList() throws Exception {
        server.api.setHome("{\"UIControl\": 1}");
        main home = AppHarness.startHome();
        assertEquals(View.VISIBLE, home.findViewById(R.id.itemListView).getVisibility());
        assertTrue(AppHarness.texts(home).containsAll(List.of("News", "Tea news and stories", "Gallery", "Pictures from the gardens")));
    }

    @Test
    public void showsTheHomeAsAModulePage() throws Exception {
        server.api.setHome("{\"ModulePage\": {\"BGColor\": \"FFFFFF\", \"ModuleItems\": [{\"ModuleID\": 4, \"ModuleStyle\": {\"Column\": 2}, \"MItems\": ["
                + "{\"Title\": \"Today\", \"IMG\": \"/img/m1.png\", \"W\": 160, \"H\": 120, \"ActionItems\": [{\"ActionID\": 101, \"ActionType\": 1, \"ZID\": 1, \"ActionName\": \"News\"}]}]}]}}");
        main home = AppHarness.startHome();
        assertEquals(View.VISIBLE, home.findViewById(R.id.homeScroll).getVisibility());
        Activity news = AppHarness.open(home, "Today");
        AppHarness.awaitText(news, "The spring harvest is in");
    }

    @Test
    public void opensTheWebModePage() throws Exception {
        String page = "http://127.0.0.1:" + server.api.port() + "/m/home";
        server.api.setHome(webMode(1, page));
        HtmlModeActivity web = (HtmlModeActivity) AppHarness.awaitNext(AppHarness.startMain());
        AppHarness.waitFor(() -> web.webView != null);
        assertEquals(page, shadowOf(web.webView).getLastLoadedUrl());
    }

    @Test
    public void popsTheAdUpAndOpensItsTarget() throws Exception {
        main home = AppHarness.startHome();
        assertEquals(View.VISIBLE, home.findViewById(R.id.adLayout).getVisibility());
        home.findViewById(R.id.advImage).performClick();
        assertEquals(View.GONE, home.findViewById(R.id.adLayout).getVisibility());
        AppHarness.awaitText(AppHarness.awaitNext(home), "Green and black teas from the West Lake");
    }

    @Test
    public void showsTheAdForItsDisplayTimeOncePerInterval() throws Exception {
        View ad = AppHarness.startHome().findViewById(R.id.adLayout);
        assertEquals(View.VISIBLE, ad.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.GONE, ad.getVisibility());
        assertEquals(View.GONE, AppHarness.startHome().findViewById(R.id.adLayout).getVisibility());
    }

    @Test
    public void loadsTheHomeWhenTheAdHasAnotherDisplayType() throws Exception {
        server.api.setHome("{\"AdvInfo\": {\"IMG\": \"/img/adv_320x480.png\", \"DisplayType\": 2, \"IntervalMinutes\": 60, \"DisplayTime\": 3}}");
        assertTrue(AppHarness.texts(AppHarness.startHome()).contains("News"));
    }

    @Test
    public void offersANewerVersion() throws Exception {
        Activity more = AppHarness.open(AppHarness.startHome(), "更多");
        AppHarness.click(more, "检查更新");
        AppHarness.waitFor(() -> AppHarness.alertMessage().contains("2.3"));
        assertTrue(AppHarness.alertMessage().contains("Faster pages and a shop cart"));
    }

    @Test
    public void switchesTabsInTheMenuBar() throws Exception {
        Activity gallery = AppHarness.open(AppHarness.startHome(), "Gallery");
        assertTrue(AppHarness.texts(gallery).containsAll(List.of("Grid", "Slides", "List")));
        AppHarness.click(gallery, "List");
        AppHarness.awaitText(gallery, "Morning in the garden");
    }

    @Test
    public void opensAnEntryAndGoesBack() throws Exception {
        BaseActivity news = (BaseActivity) AppHarness.open(AppHarness.startHome(), "News");
        AppHarness.awaitText(news, "The spring harvest is in");
        news.backButton.performClick();
        assertTrue(news.isFinishing());
    }

    @Test
    public void switchesToTheZoneOfAPushMessage() throws Exception {
        AppHarness.installSignature();
        Intent push = new Intent(RuntimeEnvironment.getApplication(), main.class).putExtra("ZhuiType", 2).putExtra("ZhuiID", 2);
        main home = Robolectric.buildActivity(main.class, push).setup().get();
        AppHarness.awaitText(AppHarness.awaitNext(home), "Slides");
    }

    @Test
    public void failsToStartWithAClearMessageWhenTheServerIsDown() throws Exception {
        server.api.stop();
        main home = AppHarness.startMain();
        AppHarness.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals(home.getString(R.string.network_none), AppHarness.alertMessage());
    }

    @Test
    public void loadsTheCordovaPageAndRunsThePluginsActions() throws Exception {
        server.api.setHome(webMode(2, "index.html"));
        main home = AppHarness.startMain();
        CordovaWebView page = home.findViewById(R.id.cordova_web_view);
        AppHarness.waitFor(() -> "file:///android_asset/www/index.html".equals(shadowOf(page).getLastLoadedUrl()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(View.VISIBLE, home.findViewById(R.id.splash_switcher_0114).getVisibility());
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "action:101"));
        AppHarness.awaitText(AppHarness.awaitNext(home), "The spring harvest is in");
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "actiongroup:3");
        AppHarness.awaitText(AppHarness.awaitNext(home), "Green and black teas from the West Lake");
    }
}
