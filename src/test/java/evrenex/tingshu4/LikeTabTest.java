/*
 * Robolectric test of the 喜欢 tab. Once the main screen has started, the tab's header shows 动画 with
 * its forward and back arrows hidden, and its pager holds two pages of grade rows: three on the
 * first and two on the second. Tapping the 动画 label selects the second page and recolours the
 * label. Tapping a row stores the grade under cur_nianji in SKeys and starts an intent, which the
 * test feeds to ZuowenListActivity to see that grade's essays. Leaving the tab and coming back
 * must keep the pager at two pages.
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
import androidx.viewpager.widget.ViewPager;

import evrenex.tingshu4.utils.SKeys;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J13: the 喜欢 tab's two pages over erge_like.json / donghua_like.json, and a grade's essay list. */
@RunWith(RobolectricTestRunner.class)
public class LikeTabTest {

    @Test
    public void twoPagesOfGradesAndTapListsThatGradesEssays() throws Exception {
        TestSupport.startServer();
        TestSupport.hostPlayService();
        SFirssdfshensdfgsd main = Robolectric.buildActivity(SFirssdfshensdfgsd.class).setup().get();
        ((FragmentTabHost) main.findViewById(R.id.tabbHost)).setCurrentTabByTag("喜欢");
        shadowOf(Looper.getMainLooper()).idle();
        Fragment tab = main.getSupportFragmentManager().findFragmentByTag("喜欢");

        TextView anime = tab.getView().findViewById(R.id.tv_miiidfieeld);
        assertEquals("动画", anime.getText().toString());
        assertEquals(View.GONE, tab.getView().findViewById(R.id.tv_forwaaarrd).getVisibility());
        assertEquals(View.GONE, tab.getView().findViewById(R.id.tv_guaaarrd).getVisibility());
        ListView liked = page(tab, 0);
        assertEquals(3, liked.getAdapter().getCount());
        assertEquals("一年级", rowName(liked, 0));
        assertEquals("五年级", rowName(liked, 2));

        anime.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The selected label must take exactly this colour, so any change to the highlight colour
        // fails here.
        assertEquals(Color.rgb(87, 153, 8), anime.getCurrentTextColor());
        ListView cartoons = page(tab, 1);
        assertEquals(2, cartoons.getAdapter().getCount());
        assertEquals("六年级", rowName(cartoons, 1));

        // A null view is passed; position 1 is the second row of the second page, 六年级.
        cartoons.performItemClick(null, 1, 1);
        assertEquals("六年级", SKeys.getsharevalue("cur_nianji"));
        Intent started = shadowOf(main).getNextStartedActivity();
        // The started intent is used to build a real ZuowenListActivity, so the extras it carries
        // decide which essays are loaded.
        ZuowenListActivity list = Robolectric.buildActivity(ZuowenListActivity.class, started).setup().get();
        ListView essays = list.findViewById(R.id.listview);
        // The essay list loads asynchronously; the test polls until the adapter has rows before
        // counting them.
        TestSupport.waitFor(() -> essays.getAdapter().getCount() > 0);
        assertEquals(2, essays.getAdapter().getCount());
        // Row 0 is built through the adapter, so the check does not depend on layout having placed
        // any child views.
        View row = essays.getAdapter().getView(0, null, essays);
        assertEquals("六年级", ((TextView) row.findViewById(R.id.mnianji)).getText().toString());

        // away to another tab and back: still the two pages of the two labels
        FragmentTabHost tabs = main.findViewById(R.id.tabbHost);
        tabs.setCurrentTabByTag("宝贝听");
        shadowOf(Looper.getMainLooper()).idle();
        tabs.setCurrentTabByTag("喜欢");
        shadowOf(Looper.getMainLooper()).idle();
        // The pager adapter is checked after the tab fragment is shown again, when its view may
        // have been rebuilt.
        assertEquals(2, ((ViewPager) tab.getView().findViewById(R.id.view_pager)).getAdapter().getCount());
    }

    /**
     * Page fragments are found by the tag FragmentPagerAdapter gives them: android:switcher:, the
     * pager id and the position. This works only while the pager uses that adapter and the id
     * view_pager.
     */
    private static ListView page(Fragment tab, int position) {
        Fragment sub = tab.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + position);
        return sub.getView().findViewById(R.id.ListView1);
    }

    /**
     * The row is inflated fresh from the adapter rather than taken from the ListView, so it works
     * even for positions that were never laid out.
     */
    private static String rowName(ListView list, int position) {
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(R.id.itemNameList)).getText().toString();
    }
}
