package cn.ralrotra.client2119934;

import apiserver.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHarness.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void showsTheHomePage() throws Exception {
        main activity = AppHarness.startMain();
        Thread.sleep(3000);
        AppHarness.waitFor(() -> true);
        System.out.println("HOME: " + AppHarness.texts(activity));
    }
}
