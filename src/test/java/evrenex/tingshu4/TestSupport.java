package evrenex.tingshu4;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.os.Looper;

import contentserver.ContentServer;

import evrenex.tingshu4.services.PlayService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Shared by the tests: the content server stand-in, and waiting for what network callbacks post. */
public final class TestSupport {
    /**
     * This flag is kept apart from server because start() gives null when the port is already
     * bound. The flag still stops a second try in this JVM.
     */
    private static boolean serverStarted;
    private static ContentServer server;

    private TestSupport() {
    }

    /** Starts the content server stand-in once per JVM, on the address R.string.s_url_login names. */
    public static void startServer() throws IOException {
        if (!serverStarted) {
            server = ContentServer.start();
            serverStarted = true;
        }
    }

    /** Stops the stand-in this JVM started, for a server-down case; the next startServer() starts it again. */
    public static void stopServer() {
        // server is null when the port was held elsewhere, and then only the flag is cleared.
        if (server != null) {
            server.stop();
            server = null;
        }
        serverStarted = false;
    }

    /**
     * Robolectric binds services to nothing unless told: hand bindService the app's own PlayService,
     * created as the system would create it. Returns that service.
     */
    public static PlayService hostPlayService() {
        // setupService runs onCreate. The binder from onBind(null) is what every bindService to
        // PlayService receives, so call this before activities bind.
        PlayService service = Robolectric.setupService(PlayService.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), PlayService.class), service.onBind(null));
        return service;
    }

    /**
     * Runs the main looper, moving its clock on (screens post their loads with delays), until the condition
     * holds: OkHttp answers on its own threads, the app posts back.
     */
    public static void waitFor(BooleanSupplier condition) {
        // The wait allows 10 s of wall time. Each pass moves the looper clock 100 ms so delayed
        // posts run, then sleeps 20 ms for OkHttp's threads.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return;
            }
            // This is checked after the condition, so a pass that ends past the limit still
            // succeeds if the condition holds.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
