/*
 * Checks that a configuration change or a recreate leaves the main screen and an album screen as
 * they were. Each test builds its activities through controllers, switches tabs and idles the main
 * looper so the fragments exist. After the change it compares list adapters, the surviving
 * RecyclerView and the child count of each bottom_container.
 */
package evrenex.tingshu4;

import static evrenex.tingshu4.PlaybackScreens.list;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTabHost;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Turning the phone keeps the main screen and an album as they were, with one mini player each. */
@RunWith(RobolectricTestRunner.class)
public class RotateTest {

    @Before
    public void setUp() throws Exception {
        PlaybackScreens.prepare();
        TestSupport.hostPlayService();
    }

    @Test
    public void turningKeepsRowsAndOneMiniPlayer() {
        ActivityController<SFirssdfshensdfgsd> main = Robolectric.buildActivity(SFirssdfshensdfgsd.class).setup();
        ((FragmentTabHost) main.get().findViewById(R.id.tabbHost)).setCurrentTabByTag("宝贝听");
        shadowOf(Looper.getMainLooper()).idle();
        // openAlbumController returns only once the episode list holds three rows plus the footer,
        // so the adapter count before the turn is known to be 4.
        ActivityController<ThreeListActivity> album = PlaybackScreens.openAlbumController();
        // Captured before the turn so assertSame can later show that the album kept this very
        // view.
        RecyclerView episodes = list(album.get().fragments.get(1));

        // The land qualifier is set before configurationChange so each controller hands its
        // activity the new orientation.
        RuntimeEnvironment.setQualifiers("+land");
        SFirssdfshensdfgsd turnedMain = main.configurationChange().get();
        ThreeListActivity turnedAlbum = album.configurationChange().get();
        shadowOf(Looper.getMainLooper()).idle();

        Fragment tab = turnedMain.getSupportFragmentManager().findFragmentByTag("宝贝听");
        // Page 0 is looked up by the tag FragmentPagerAdapter gives its pages, inside the tab's
        // child fragment manager.
        Fragment erge = tab.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":0");
        assertEquals(3, ((ListView) erge.getView().findViewById(R.id.ListView1)).getAdapter().getCount());
        // Exactly one child means the turn did not add a second mini player next to the first.
        assertEquals(1, ((ViewGroup) turnedMain.findViewById(R.id.bottom_container)).getChildCount());

        assertEquals(View.VISIBLE, turnedAlbum.findViewById(R.id.secfllayout).getVisibility());
        // Same instance, not just the same count: the album keeps its fragment's views across the
        // change.
        assertSame(episodes, list(turnedAlbum.fragments.get(1)));
        assertEquals(4, episodes.getAdapter().getItemCount());
        assertEquals(1, ((ViewGroup) turnedAlbum.findViewById(R.id.bottom_container)).getChildCount());
    }

    @Test
    public void recreatedMainScreenKeepsTheGradePagesOfBothTabs() {
        ActivityController<SFirssdfshensdfgsd> main = Robolectric.buildActivity(SFirssdfshensdfgsd.class).setup();
        ((FragmentTabHost) main.get().findViewById(R.id.tabbHost)).setCurrentTabByTag("喜欢");
        shadowOf(Looper.getMainLooper()).idle();
        ((FragmentTabHost) main.get().findViewById(R.id.tabbHost)).setCurrentTabByTag("宝贝听");
        shadowOf(Looper.getMainLooper()).idle();

        // recreate tears the activity down and builds a new one from saved state, unlike
        // configurationChange above.
        SFirssdfshensdfgsd recreated = main.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, gradePage(recreated, "宝贝听", 0).getAdapter().getCount());
        ((FragmentTabHost) recreated.findViewById(R.id.tabbHost)).setCurrentTabByTag("喜欢");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, gradePage(recreated, "喜欢", 0).getAdapter().getCount());
    }

    /**
     * Reads the ListView of one pager page inside the named tab; it throws if that tab or page has
     * not been created yet.
     */
    private static ListView gradePage(SFirssdfshensdfgsd main, String tabName, int position) {
        Fragment tab = main.getSupportFragmentManager().findFragmentByTag(tabName);
        Fragment page = tab.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + position);
        return page.getView().findViewById(R.id.ListView1);
    }
}
