/*
 * Opens the main screen's 设置 tab afresh for each check through openSettings, which also keeps that
 * activity in main so startedBy can read what a row click launched. The tests cover the version
 * text and the image cache size read from Volley's cache and its clearing. They also cover two
 * switches and the cue row, whose values carry over to a new activity, and the screens each row
 * starts. Each reopen builds a new activity, so a value seen again must have been stored, not just
 * kept in a view.
 */
package evrenex.tingshu4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentTabHost;

import com.android.volley.Cache;

import evrenex.tingshu4.utils.SKeys;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

/** J16: the 设置 tab — version, image-cache size and clearing, the restored switches, the cue row restored on open, its rows. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTabTest {
    /**
     * Set by every openSettings call; startedBy reads the latest one, so it must act on a view
     * from the most recent openSettings.
     */
    private SFirssdfshensdfgsd main;

    @Before
    public void setUp() throws IOException {
        TestSupport.startServer();
        TestSupport.hostPlayService();
    }

    @Test
    public void showsVersionAndClearsTheImageCacheToZero() {
        Cache cache = TingShuApplication.getInstance().getRequestQueue().getCache();
        // The cache is initialized before the put; a 4096-byte entry makes the shown size a KB
        // value.
        cache.initialize();
        Cache.Entry image = new Cache.Entry();
        image.data = new byte[4096];
        cache.put("http://127.0.0.1:18080/tingshu/cover.png", image);

        View settings = openSettings();
        assertEquals("1.0", text(settings, R.id.tv_m_3));
        assertTrue(text(settings, R.id.tv_cache).endsWith("KB"));
        // Clicking ll_mm_4 empties the cache: the label reads 0.0B, the entry is gone and a
        // freshly opened tab also reads 0.0B.
        settings.findViewById(R.id.ll_mm_4).performClick();
        assertEquals("0.0B", text(settings, R.id.tv_cache));
        assertNull(cache.get("http://127.0.0.1:18080/tingshu/cover.png"));
        assertEquals("0.0B", text(openSettings(), R.id.tv_cache));
    }

    @Test
    public void contentAndMessageSwitchesAreRestoredOnReopen() {
        View settings = openSettings();
        // Each switch click sets its flag on the application object; the reopened tab then shows
        // both switches selected.
        settings.findViewById(R.id.iv_neirong_switch).performClick();
        settings.findViewById(R.id.iv_xiaoxitongzhi_switch).performClick();
        assertTrue(TingShuApplication.getInstance().isContentOpen);
        assertTrue(TingShuApplication.getInstance().isMessageOpen);

        View again = openSettings();
        assertTrue(again.findViewById(R.id.iv_neirong_switch).isSelected());
        assertTrue(again.findViewById(R.id.iv_xiaoxitongzhi_switch).isSelected());
    }

    @Test
    public void cueRowShowsTheValueItStoresAndAgainOnReopen() {
        View settings = openSettings();
        // The cue row toggles between 否 and 是 and stores 1 or 0 under isCue; the reopened tab
        // reads 是 back before it is toggled off again.
        assertEquals("否", text(settings, R.id.tv_m_2));
        View cue = settings.findViewById(R.id.ll_mm_2);
        cue.performClick();
        assertEquals("是", text(settings, R.id.tv_m_2));
        assertEquals("1", SKeys.getsharevalue("isCue"));
        View again = openSettings();
        assertEquals("是", text(again, R.id.tv_m_2));
        again.findViewById(R.id.ll_mm_2).performClick();
        assertEquals("否", text(again, R.id.tv_m_2));
        assertEquals("0", SKeys.getsharevalue("isCue"));
    }

    @Test
    public void rowsStartTheirScreens() {
        View settings = openSettings();
        // getNextStartedActivity consumes each started intent, so every row's click is checked
        // against its own intent in turn.
        assertEquals(FeedbackActivity.class.getName(), startedBy(settings, R.id.rl_me_feedback).getComponent().getClassName());
        assertEquals(jhmghyiAfgjhgj.class.getName(), startedBy(settings, R.id.rl_me_protocol).getComponent().getClassName());
        assertEquals(ghfgdsshiAsdfghd.class.getName(), startedBy(settings, R.id.rl_yin_protocol).getComponent().getClassName());
        assertEquals(TopicTabsActivity.class.getName(), startedBy(settings, R.id.rl_me_shouchang).getComponent().getClassName());
        // The recommend row starts a chooser; the share intent it wraps under EXTRA_INTENT carries
        // the text in EXTRA_TEXT.
        Intent share = startedBy(settings, R.id.rl_me_tuijian).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("http://app.example//index.php", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    private Intent startedBy(View tab, int rowId) {
        tab.findViewById(rowId).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    private View openSettings() {
        main = Robolectric.buildActivity(SFirssdfshensdfgsd.class).setup().get();
        ((FragmentTabHost) main.findViewById(R.id.tabbHost)).setCurrentTabByTag("设置");
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentByTag("设置").getView();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
