/*
 * Robolectric tests of the 宝贝听 tab inside the main activity's FragmentTabHost. setUp starts the
 * test server and PlayService, selects the tab by its tag and idles the main looper before looking
 * the fragment up by that tag. The tests read the ListView on each pager page, check grade names
 * and label highlighting for the three pages, and follow a grade tap to ZuowenListActivity's essay
 * list.
 */
package evrenex.tingshu4;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTabHost;

import evrenex.tingshu4.utils.SKeys;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

/** J12: the 宝贝听 tab's grade pages over erge.json / gushi.json / taijiao.json, and a grade's essay list. */
@RunWith(RobolectricTestRunner.class)
public class BaobeitingTabTest {
    private SFirssdfshensdfgsd main;
    private Fragment tab;

    @Before
    public void setUp() throws IOException {
        TestSupport.startServer();
        TestSupport.hostPlayService();
        main = Robolectric.buildActivity(SFirssdfshensdfgsd.class).setup().get();
        ((FragmentTabHost) main.findViewById(R.id.tabbHost)).setCurrentTabByTag("宝贝听");
        // Idling lets the tab switch finish before the fragment is looked up by the same tag.
        shadowOf(Looper.getMainLooper()).idle();
        tab = main.getSupportFragmentManager().findFragmentByTag("宝贝听");
    }

    @Test
    public void showsErgeGradesAndTapListsThatGradesEssays() {
        assertEquals("年级", ((TextView) tab.getView().findViewById(R.id.mtitllle)).getText().toString());
        ListView grades = page(0);
        assertEquals(3, grades.getAdapter().getCount());
        assertEquals("一年级", rowName(grades, 0));
        assertEquals("二年级", rowName(grades, 1));
        assertEquals("三年级", rowName(grades, 2));

        // cur_search is preset to a non-zero value, so the later check shows that the tap resets
        // it to "0".
        SKeys.putStrsharevalue("cur_search", "3");
        // Tapping the second row stores its grade as cur_nianji and launches ZuowenListActivity.
        grades.performItemClick(null, 1, 1);
        assertEquals("二年级", SKeys.getsharevalue("cur_nianji"));
        assertEquals("0", SKeys.getsharevalue("cur_search"));
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(ZuowenListActivity.class.getName(), started.getComponent().getClassName());

        ZuowenListActivity list = Robolectric.buildActivity(ZuowenListActivity.class, started).setup().get();
        ListView essays = list.findViewById(R.id.listview);
        // The essay list fills after the activity is set up, so the count is awaited before rows
        // are checked.
        TestSupport.waitFor(() -> essays.getAdapter().getCount() > 0);
        assertEquals(3, essays.getAdapter().getCount());
        for (int i = 0; i < 3; i++) {
            View row = essays.getAdapter().getView(i, null, essays);
            // Every essay row shows the grade chosen on the previous screen.
            assertEquals("二年级", ((TextView) row.findViewById(R.id.mnianji)).getText().toString());
        }
    }

    @Test
    public void tabLabelsSwitchPagesAndHighlight() {
        TextView erge = tab.getView().findViewById(R.id.tv_youngfootable);
        TextView gushi = tab.getView().findViewById(R.id.tv_miiidfieeld);
        TextView taijiao = tab.getView().findViewById(R.id.tv_guaaarrd);

        gushi.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The tapped label takes the highlight colour, and the previously selected one returns to
        // the plain colour.
        assertEquals(Color.rgb(0x57, 0x99, 0x08), gushi.getCurrentTextColor());
        assertEquals(Color.rgb(0x38, 0x38, 0x38), erge.getCurrentTextColor());
        // Each page reads its own JSON file, so the first rows differ between pages.
        assertEquals("四年级", rowName(page(1), 0));

        taijiao.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Color.rgb(0x57, 0x99, 0x08), taijiao.getCurrentTextColor());
        assertEquals(Color.rgb(0x38, 0x38, 0x38), gushi.getCurrentTextColor());
        assertEquals("二年级", rowName(page(2), 0));
    }

    /** The ListView of the pager's page at position. */
    private ListView page(int position) {
        // FragmentPagerAdapter tags its fragments android:switcher:<pager id>:<position>, and this
        // lookup builds that tag.
        Fragment sub = tab.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + position);
        return sub.getView().findViewById(R.id.ListView1);
    }

    private static String rowName(ListView list, int position) {
        // Builds a fresh row from the adapter rather than reading an on-screen child, so positions
        // outside the visible rows also work.
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(R.id.itemNameList)).getText().toString();
    }
}
