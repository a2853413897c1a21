/*
 * Checks the Application that Robolectric creates from the manifest. It registers itself as the
 * instance, reads the eye-shield flag from preferences in onCreate and installs an
 * AppExceptionHandler that forwards crashes to the handler it replaced. It also records the
 * activity being created.
 */
package evrenex.tingshu4;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** J1: the application the manifest names, its stored eye-shield flag, crash handler and current activity. */
@RunWith(RobolectricTestRunner.class)
public class TingShuApplicationTest {

    @Test
    public void onCreateRestoresFlagInstallsHandlerAndTracksActivities() {
        TingShuApplication app = (TingShuApplication) RuntimeEnvironment.getApplication();
        assertSame(app, TingShuApplication.getInstance());
        // Robolectric has already run onCreate once with empty preferences, so the flag starts
        // false.
        assertFalse(app.isEyeShieldOpen);

        final List<Throwable> handed = new ArrayList<>();
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        // A recording handler is installed first, so the AppExceptionHandler that onCreate
        // installs wraps it; handed then shows whether the crash is forwarded.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> handed.add(e));
        try {
            TingShuApplication.getPreferences().edit().putBoolean("sp_key_eye_shield_switch", true).commit();
            // Calling onCreate again makes it reread the preference stored just above.
            app.onCreate();
            assertTrue(app.isEyeShieldOpen);

            Thread.UncaughtExceptionHandler installed = Thread.getDefaultUncaughtExceptionHandler();
            assertTrue(installed instanceof AppExceptionHandler);
            RuntimeException crash = new RuntimeException("boom");
            installed.uncaughtException(Thread.currentThread(), crash);
            assertSame(crash, handed.get(0));
        } finally {
            // The default handler is JVM-wide, so it is restored even if an assertion fails, and
            // later tests don't inherit it.
            Thread.setDefaultUncaughtExceptionHandler(previous);
        }

        // create() alone is enough for the application to record the activity.
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).create().get();
        assertSame(activity, app.getActivity());
    }
}
