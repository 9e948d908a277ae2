package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.content.Context;
import android.os.Environment;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import cn.ralrotra.client2119934.R;

@RunWith(RobolectricTestRunner.class)
public class NetworkHelperTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final AtomicInteger hits = new AtomicInteger();
    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            hits.incrementAndGet();
            String status = exchange.getRequestURI().getPath().contains("ok") ? "1" : "0";
            byte[] body = ("{\"StatusInfo\":{\"Status\":\"" + status + "\"},\"Name\":\"shop\"}").getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    @Test
    public void aSuccessfulAnswerIsServedFromTheCacheAfterwards() throws Exception {
        String url = url("/content/ok.json?ZID=1");
        assertEquals("shop", NetworkHelper.getJsonCached(context, url, 60, true, false).getString("Name"));
        server.stop(0);

        assertEquals("shop", NetworkHelper.getJsonCached(context, url, 60, true, false).getString("Name"));
        assertEquals(1, hits.get());
    }

    @Test
    public void aFailedStatusIsNotCached() throws Exception {
        String url = url("/content/failed.json?ZID=2");
        NetworkHelper.getJsonCached(context, url, 60, true, false);
        NetworkHelper.getJsonCached(context, url, 60, true, false);
        assertEquals(2, hits.get());
    }

    @Test
    public void aRefusedConnectionReportsNoNetwork() throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"))) {
            port = socket.getLocalPort();
        }
        try {
            NetworkHelper.getJsonCached(context, "http://127.0.0.1:" + port + "/content/ok.json", 0, false, false);
            fail();
        } catch (Exception e) {
            assertEquals(context.getString(R.string.network_none), e.getMessage());
        }
    }
}
