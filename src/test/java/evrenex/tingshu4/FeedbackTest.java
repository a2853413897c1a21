/*
 * Opens the main screen through MainScreenTest.launchMain, switches the tab host to 关于 and checks
 * that each of three rows starts its own screen, then drives FeedbackActivity with the Intent that
 * the last row started.
 */
package evrenex.tingshu4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TabHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

/** J17 关于 tab (SWebMyTabFragment) rows and J30 FeedbackActivity. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    @Test
    public void aboutRowsOpenTheirScreensAndFeedbackSubmitThanksAndFinishes() throws IOException {
        SFirssdfshensdfgsd main = MainScreenTest.launchMain();
        TabHost tabHost = main.findViewById(R.id.tabbHost);
        tabHost.setCurrentTabByTag("关于");
        // The tab switch commits a fragment transaction, which runs only once the main looper is
        // idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fl_content) instanceof SWebMyTabFragment);

        int[] rows = {R.id.rl_me_yinshi, R.id.rl_me_protocol, R.id.rl_me_feedback};
        Class<?>[] screens = {ghfgdsshiAsdfghd.class, jhmghyiAfgjhgj.class, FeedbackActivity.class};
        Intent started = null;
        for (int i = 0; i < rows.length; i++) {
            main.findViewById(rows[i]).performClick();
            // getNextStartedActivity removes the recorded Intent, so each pass sees only its own
            // row's start; started ends up holding the feedback Intent.
            started = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
        }

        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class, started).setup().get();
        ((EditText) feedback.findViewById(R.id.Shelp_feedback)).setText("多一些睡前故事");
        // Submitting the typed text shows the thank-you toast and finishes the screen.
        feedback.findViewById(R.id.but_help_feedback).performClick();

        assertEquals("感谢您的反馈。", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }
}
