/*
 * Robolectric tests of the 我的 tab. Each test starts the content server and the play service.
 * openMe builds a fresh main screen, switches to the tab and returns its view, replacing the main
 * field that startedBy reads launched intents from. The first test shows that the eye-shield and
 * no-wifi switches keep their selected state across fresh screens, through the app preferences and
 * the application's isEyeShieldOpen flag. The second taps each row and checks the screen, share
 * chooser or market link it starts, then builds the 喜欢 page from its intent.
 */
package evrenex.tingshu4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTabHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

/** J15: the 我的 tab — its two switches kept in share.pref, its rows; J26 the 喜欢 page it opens. */
@RunWith(RobolectricTestRunner.class)
public class MyTabTest {
    /**
     * Replaced by every openMe call. startedBy must read from the screen that owns the view being
     * clicked, so openMe has to run first.
     */
    private SFirssdfshensdfgsd main;

    @Before
    public void setUp() throws IOException {
        TestSupport.startServer();
        TestSupport.hostPlayService();
    }

    @Test
    public void switchesPersistAcrossReopening() {
        View me = openMe();
        ImageView eye = me.findViewById(R.id.iv_eyyyeshield_switch);
        ImageView noWifi = me.findViewById(R.id.switch_no_wifi_play);
        assertFalse(eye.isSelected());
        assertFalse(noWifi.isSelected());
        eye.performClick();
        noWifi.performClick();
        assertTrue(TingShuApplication.getInstance().isEyeShieldOpen);
        // The on state is compared by colour: switch_on is a ColorDrawable, and the switch's
        // current drawable must carry the same colour.
        int on = ((ColorDrawable) main.getDrawable(R.drawable.switch_on)).getColor();
        assertEquals(on, ((ColorDrawable) eye.getDrawable().getCurrent()).getColor());

        // A new screen reads the stored switch values, so both switches show as selected without
        // any click.
        View again = openMe();
        ImageView eyeAgain = again.findViewById(R.id.iv_eyyyeshield_switch);
        assertTrue(eyeAgain.isSelected());
        assertTrue(again.findViewById(R.id.switch_no_wifi_play).isSelected());
        eyeAgain.performClick();
        // A default of true means this passes only when false has actually been stored.
        assertFalse(TingShuApplication.getPreferences().getBoolean("sp_key_eye_shield_switch", true));
        assertFalse(TingShuApplication.getInstance().isEyeShieldOpen);
        assertFalse(openMe().findViewById(R.id.iv_eyyyeshield_switch).isSelected());
    }

    @Test
    public void rowsStartTheirScreens() {
        View me = openMe();
        assertEquals("我的", ((TextView) me.findViewById(R.id.mtitllle)).getText().toString());
        assertEquals(FeedbackActivity.class.getName(), startedBy(me, R.id.rl_me_feedback).getComponent().getClassName());
        assertEquals(jhmghyiAfgjhgj.class.getName(), startedBy(me, R.id.rl_me_protocol).getComponent().getClassName());
        assertEquals(ghfgdsshiAsdfghd.class.getName(), startedBy(me, R.id.rl_me_yinshi).getComponent().getClassName());
        assertEquals(TopicTabsActivity.class.getName(), startedBy(me, R.id.rl_me_shouchang).getComponent().getClassName());

        Intent chooser = startedBy(me, R.id.rl_me_tuijian);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("http://storyapp.example//index.php", share.getStringExtra(Intent.EXTRA_TEXT));

        // With no activity registered for market links, the evaluate row starts nothing.
        assertNull(startedBy(me, R.id.rl_me_evaluate));
        ResolveInfo market = new ResolveInfo();
        market.activityInfo = new ActivityInfo();
        market.activityInfo.packageName = "com.example.market";
        market.activityInfo.name = "Market";
        // Registering a resolver for a market details intent gives the row an app store to find;
        // the row then starts a market intent with the app's own package id.
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(
                new Intent().setData(Uri.parse("market://details?id=android.browser")), market);
        assertEquals(Uri.parse("market://details?id=evrenex.tingshu4"), startedBy(me, R.id.rl_me_evaluate).getData());

        Intent like = startedBy(me, R.id.ll_me_like);
        assertEquals(gdfghdfacfsdfgsd.class.getName(), like.getComponent().getClassName());
        gdfghdfacfsdfgsd likePage = Robolectric.buildActivity(gdfghdfacfsdfgsd.class, like).setup().get();
        // Only checks that the page has set a content view.
        assertNotNull(((ViewGroup) likePage.findViewById(android.R.id.content)).getChildAt(0));
    }

    /**
     * Returns null when the click started no activity.
     */
    private Intent startedBy(View tab, int rowId) {
        tab.findViewById(rowId).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    private View openMe() {
        main = Robolectric.buildActivity(SFirssdfshensdfgsd.class).setup().get();
        ((FragmentTabHost) main.findViewById(R.id.tabbHost)).setCurrentTabByTag("我的");
        // Runs the pending tab switch so the fragment's view exists before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentByTag("我的").getView();
    }
}
