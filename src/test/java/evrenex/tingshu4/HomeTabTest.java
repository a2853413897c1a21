/*
 * Tests the 首页 tab, which setUp fills by building the main screen with the test server and play
 * service running and waiting until the tab's box gets children. The box holds the carousel, the
 * recommended grid and the sections in that order, and the tests tap cells and read the Intent the
 * tap records. One test builds its own SSlideViewPger with a single image to check page placement,
 * and one takes the network away to check that a tap then only shows a toast.
 */
package evrenex.tingshu4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import evrenex.tingshu4.serializable.Stingshulist;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** J5: the 首页 tab of the main screen, filled from the content server's 首页 listing. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    private SFirssdfshensdfgsd main;
    private LinearLayout box;

    @Before
    public void openHomeTab() throws IOException {
        TestSupport.startServer();
        TestSupport.hostPlayService();
        main = Robolectric.buildActivity(SFirssdfshensdfgsd.class).setup().get();
        // The 首页 fragment is found by tag right after setup without switching tabs, so it is
        // already attached with its view.
        box = main.getSupportFragmentManager().findFragmentByTag("首页").getView().findViewById(R.id.box);
        TestSupport.waitFor(() -> box.getChildCount() > 0);
    }

    @Test
    public void showsCarouselRecommendedAndSectionsAndOpensLists() {
        // 轮播 (3 rows), 推荐 (6 rows), then the seven sections 轻松段子…其实我还好 (3 rows each)
        assertEquals(9, box.getChildCount());
        // Child 0 is the carousel; its points strip has one dot per slide, three here.
        SSlideViewPger slide = (SSlideViewPger) box.getChildAt(0);
        assertEquals(3, ((LinearLayout) slide.findViewById(R.id.Sliiin_points)).getChildCount());

        GridView recommended = box.getChildAt(1).findViewById(R.id.mshare_grroup);
        assertEquals(6, recommended.getChildCount());
        assertEquals("童话", text(recommended.getChildAt(0), R.id.Smyteexxxt));
        assertEquals("科普", text(recommended.getChildAt(5), R.id.Smyteexxxt));
        // Clicking cell 1 sends SecFlActivity position 1 and the six recommended names as data.
        recommended.performItemClick(recommended.getChildAt(1), 1, 1);
        Intent secFl = shadowOf(main).getNextStartedActivity();
        assertEquals(SecFlActivity.class.getName(), secFl.getComponent().getClassName());
        assertEquals(1, secFl.getIntExtra("position", -1));
        assertEquals("[童话, 故事, 儿歌, 国学, 英语, 科普]",
                Arrays.toString(secFl.getStringArrayExtra("data")));

        // Child 2 is the first section, 轻松段子; its cells start ThreeListActivity with the cell
        // title as data and an empty tupian.
        LinearLayout section = (LinearLayout) box.getChildAt(2);
        assertEquals("轻松段子", text(section, R.id.mttextView));
        GridView cells = section.findViewById(R.id.share_grroup);
        assertEquals(3, cells.getChildCount());
        assertEquals("伊索寓言", text(cells.getChildAt(2), R.id.Smyteexxxt));
        cells.performItemClick(cells.getChildAt(2), 2, 2);
        Intent three = shadowOf(main).getNextStartedActivity();
        assertEquals(ThreeListActivity.class.getName(), three.getComponent().getClassName());
        assertEquals("伊索寓言", three.getStringExtra("data"));
        assertEquals("", three.getStringExtra("tupian"));

        // The pager's item index is reduced modulo the three slides to find which title the tapped
        // page should send.
        String[] slides = {"安徒生童话", "三字经", "唐诗三百首"};
        slide.topVp.getChildAt(0).performClick();
        Intent fromSlide = shadowOf(main).getNextStartedActivity();
        assertEquals(ThreeListActivity.class.getName(), fromSlide.getComponent().getClassName());
        assertEquals(slides[slide.topVp.getCurrentItem() % 3], fromSlide.getStringExtra("data"));
    }

    @Test
    public void carouselOfOneImageShowsItOnTheCurrentPageAndBothSides() {
        // A one-element list is the edge case: the pages on both sides of the current one must
        // still show the image.
        List<Stingshulist> one = Collections.singletonList(new Stingshulist());
        SSlideViewPger slide = new SSlideViewPger(main);
        slide.setOnSlideListener(new SSlideViewPger.OnSlideListener() {
            public List<Stingshulist> getinitimageview() {
                return one;
            }

            public void onclick(int pos) {
            }
        });
        // initUI builds the pager from the listener's list; adding the slide to box gives it a
        // width.
        slide.initUI();
        box.addView(slide, 0);
        ViewPager pager = slide.topVp;
        TestSupport.waitFor(() -> pager.getWidth() > 0);
        // Moving one item forward without animation and waiting for layout checks that the pages
        // around the new position are filled as well.
        pager.setCurrentItem(pager.getCurrentItem() + 1, false);
        TestSupport.waitFor(() -> !pager.isLayoutRequested());

        Set<Integer> pages = new HashSet<>();
        for (int i = 0; i < pager.getChildCount(); i++) {
            // A child's left edge minus the scroll, divided by the page width, gives its page
            // offset; with width 480 and scrollX 960, a child at left 480 gives (480 - 960) / 480
            // = -1, the left page.
            pages.add((pager.getChildAt(i).getLeft() - pager.getScrollX()) / pager.getWidth());
        }
        assertEquals(new HashSet<>(Arrays.asList(-1, 0, 1)), pages);
    }

    @Test
    public void offlineTapToastsAndOpensNothing() {
        ConnectivityManager cm = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how the shadow reports being offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        GridView cells = box.getChildAt(2).findViewById(R.id.share_grroup);
        cells.performItemClick(cells.getChildAt(0), 0, 0);
        assertEquals("网络不给力，检查下网络吧", ShadowToast.getTextOfLatestToast());
        // The tap started nothing, so getNextStartedActivity returns null.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
