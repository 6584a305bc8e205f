/*
 * Robolectric tests for the ad-fetching code and its helpers. A loopback HTTP server on a free
 * port answers each path with the path's own bytes, so fetched bodies can be compared with paths.
 * /bad always answers 500, /flaky answers 500 only on the first hit of a test, and /slow sleeps
 * two seconds. fetch builds a TimedFetcher whose callback queues the result or failure and whose
 * reporter collects TraceSpans. Other tests cover signal requests, failure logging, test-device
 * hints, a binder proxy and flag defaults.
 */
package unnamed;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.*;

import android.content.Context;
import android.os.Binder;
import android.provider.Settings;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdCodeTest {
    /**
     * This is the shared config store; down clears its values so flags set in one test do not leak
     * into the next.
     */
    static final ConfigRegistry.Store S = ConfigRegistry.INSTANCE.store;
    Context ctx = RuntimeEnvironment.getApplication();
    AtomicInteger hits = new AtomicInteger();
    BlockingQueue<Object> events = new LinkedBlockingQueue<>();
    List<TraceSpan> spans = new CopyOnWriteArrayList<>();
    ExecutorService pool = Executors.newCachedThreadPool();
    ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor();
    HttpServer server;

    @Before
    public void up() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", x -> {
            String p = x.getRequestURI().getPath();
            // The counter is shared by all paths, so /flaky fails only when it is the first
            // request of the test.
            int n = hits.incrementAndGet();
            if (p.equals("/slow")) {
                try { Thread.sleep(2000); } catch (InterruptedException e) { }
            }
            byte[] b = p.getBytes();
            // && binds tighter than ||, so the status is 500 for /bad, or for /flaky on hit 1, and
            // 200 otherwise.
            x.sendResponseHeaders(p.equals("/bad") || p.equals("/flaky") && n == 1 ? 500 : 200, b.length);
            x.getResponseBody().write(b);
            x.close();
        });
        server.start();
    }

    @After
    public void down() {
        S.values.clear();
        server.stop(0);
        pool.shutdownNow();
        timer.shutdownNow();
    }

    private ListenableTask fetch(String path) {
        TaskExecutor d = TaskExecutors.DEFAULT;
        InetSocketAddress a = server.getAddress();
        // Paths starting with / go to the local server; anything else, such as a file URI, is used
        // as given.
        String url = path.startsWith("/") ? "http://" + a.getHostString() + ":" + a.getPort() + path : path;
        // The callback gets (result, failure). Queuing whichever one is non-null lets get and
        // failure check that the callback saw the same outcome as the returned task.
        return new TimedFetcher(ctx, null, new RequestLoader(d, new TaskExecutor(pool)), d, timer,
                (r, f) -> events.add(f != null ? f : r), (s, c) -> spans.add(s)).fetch(new FetchRequest(url));
    }

    private Object get(String path) throws Exception {
        Object r = fetch(path).get(10, SECONDS);
        // The callback must have fired with an equal result within five seconds, or poll returns
        // null and this fails.
        assertEquals(r, events.poll(5, SECONDS));
        return r;
    }

    private Throwable failure(String path) throws Exception {
        try {
            fetch(path).get(10, SECONDS);
        } catch (ExecutionException e) {
            assertSame(e.getCause(), events.poll(5, SECONDS));
            return e.getCause();
        }
        // Reached only when the fetch succeeded, which fails the test with the path as the
        // message.
        throw new AssertionError(path);
    }

    @Test
    public void fetchAnswersTransformedBody() throws Exception {
        assertEquals("/ok", get("/ok"));
        assertEquals(1, hits.get());
        assertEquals(1, spans.size());
        // One span per fetch: both the load and the whole task succeeded.
        assertTrue(spans.get(0).succeeded && spans.get(0).loaded);
        // get already took the single event, so nothing else was queued.
        assertTrue(events.isEmpty());
    }

    @Test
    public void fallbacksAndTimeout() throws Exception {
        // non-2xx: the second load takes over
        assertEquals("/flaky", get("/flaky"));
        // Two hits: the first load got 500 and the second load succeeded.
        assertEquals(2, hits.get());
        assertEquals("Received error HTTP response code: 500", failure("/bad").getMessage());
        // /bad fails on both loads, adding two hits, and the caller sees the 500 error.
        assertEquals(4, hits.get());
        // skipped (non-http) URL: fallback only
        File f = File.createTempFile("ads", null);
        f.deleteOnExit();
        Files.write(f.toPath(), "local".getBytes());
        assertEquals("local", get(f.toURI().toString()));
        // Still four hits, so the file URI never reached the server.
        assertEquals(4, hits.get());
        // With a one-second timeout the two-second /slow fails with code 408. Its span, the fourth
        // after /flaky, /bad and the file, records the failure.
        S.set(ConfigFlags.FETCH_TIMEOUT_SECONDS, 1);
        assertEquals(408, ((FetchException) failure("/slow")).code);
        assertFalse(spans.get(3).succeeded);
        S.set(ConfigFlags.FETCH_TIMEOUT_ENABLED, false);
        // With the timeout disabled, /slow finishes; five fetches give five spans.
        assertEquals("/slow", get("/slow"));
        assertEquals(5, spans.size());
    }

    @Test
    public void signalTaskAsksForPrimarySignals() {
        List<Object> asked = new ArrayList<>();
        // Only the ninth constructor argument is given. execute must ask it for exactly one signal
        // type, PRIMARY.
        new AdSignalTask(null, null, null, null, null, null, null, null, asked::add, null).execute();
        assertEquals(Arrays.asList(SignalType.PRIMARY), asked);
    }

    @Test
    public void adLoadFailureLoggedAndReported() {
        Throwable t = new Throwable();
        // Each call writes two Ads log lines: a line with the code, then the message with the
        // throwable. Only the call with code 2 reaches the error reporter.
        AppUtils.logAdLoadFailure(2, t, "m2");
        AppUtils.logAdLoadFailure(3, t, "m3");
        ErrorReporter r = AdServices.INSTANCE.errorReporter;
        assertEquals(Arrays.asList("m2"), r.messages);
        assertEquals(Arrays.asList(t), r.throwables);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Ads");
        assertEquals("Ad failed to load : 3", logs.get(2).msg);
        assertEquals("m3", logs.get(3).msg);
        assertSame(t, logs.get(3).throwable);
    }

    @Test
    public void testDeviceHint() {
        Settings.Secure.putString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID, "a1");
        String id = DeviceIds.deviceId(ctx);
        AppUtils.logTestDeviceInfo(ctx, false);
        AppUtils.logTestDeviceInfo(ctx, true);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Ads");
        // Off a test device, the log holds the device id inside a ready-to-paste setTestDeviceIds
        // call. With true, the test-device line is logged instead.
        assertTrue(logs.get(0).msg.contains("setTestDeviceIds(Arrays.asList(\"" + id + "\"))"));
        assertEquals("This request is sent from a test device.", logs.get(1).msg);
        // The id is stable across calls, and changing ANDROID_ID changes it, so it is derived from
        // that setting.
        assertEquals(id, DeviceIds.deviceId(ctx));
        Settings.Secure.putString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID, "b2");
        assertNotEquals(id, DeviceIds.deviceId(ctx));
    }

    @Test
    public void binderProxyAnswersItsBinder() {
        Binder b = new Binder();
        assertSame(b, new NativeAdViewDelegateCreatorProxy(b).asBinder());
    }

    @Test
    public void flagsReadDefaultsThroughStore() {
        // With an empty store, each read yields the flag's default.
        assertEquals(true, S.get(AdsFlags.SEPARATE_URL_GENERATION_ENABLED));
        assertEquals(200L, S.get(AdsFlags.URL_CACHE_MAX_SIZE));
        assertEquals(true, S.get(TrustlessTokenConfig.TRUSTLESS_TOKEN_ENABLED));
        assertEquals(2000L, S.get(TrustlessTokenConfig.TRUSTLESS_TOKEN_TIMEOUT_MILLIS));
        assertEquals(true, S.get(ConfigFlags.FETCH_TIMEOUT_ENABLED));
        assertEquals(60, S.get(ConfigFlags.FETCH_TIMEOUT_SECONDS));
    }
}
