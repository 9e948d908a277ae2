package cn.ralrotra.client2119934;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The start job, and the README's start command: starts the app against the stand-in server and prints its home screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Rule
    public final AppHarness.Server server = new AppHarness.Server();

    @Test
    public void showsTheHomePage() throws Exception {
        main home = AppHarness.startHome();
        List<String> entries = AppHarness.texts(home.findViewById(R.id.controlview));
        List<String> menuBar = AppHarness.texts(home.findViewById(R.id.toollay));
        boolean ad = home.findViewById(R.id.adLayout).getVisibility() == View.VISIBLE;
        System.out.println("HOME ENTRIES: " + entries);
        System.out.println("MENU BAR: " + menuBar);
        System.out.println("AD POPUP: " + (ad ? "shown" : "none"));
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            System.out.println("DIALOG: " + String.join(" | ", AppHarness.texts(dialog)).replace('\n', ' '));
        }
        assertTrue(entries.containsAll(List.of("News", "Gallery", "Tea House", "Guestbook", "Me")));
        assertEquals(List.of("Me", "Cart", "更多"), menuBar);
        assertTrue(ad);
        Dialog notice = ShadowDialog.getLatestDialog();
        assertEquals("Welcome to the new app: the Tea House and the Little Bakery are now open online.",
                AppHarness.texts(notice).get(1));
    }
}
