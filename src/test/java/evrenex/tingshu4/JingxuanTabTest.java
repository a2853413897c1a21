/*
 * Robolectric test that starts the content server and the play service, opens the main screen and
 * switches to the 精选 tab. It waits until the tab's box container has been filled asynchronously,
 * then walks the box's nine children in order. It checks the slide pager's dot count and where a
 * tap on it leads, the six-cell recommended grid, a list section whose row tap starts
 * ThreeListActivity, and a grid section.
 */
package evrenex.tingshu4;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

/** J6: the 精选 tab of the main screen, filled from the content server's 首页 listing. */
@RunWith(RobolectricTestRunner.class)
public class JingxuanTabTest {

    @Test
    public void showsCarouselRecommendedListsAndGridsAndOpensLists() throws IOException {
        TestSupport.startServer();
        TestSupport.hostPlayService();
        SFirssdfshensdfgsd main = Robolectric.buildActivity(SFirssdfshensdfgsd.class).setup().get();
        main.tabHost.setCurrentTabByTag("精选");
        // Switching tabs posts the fragment transaction to the main looper; idling runs it so the
        // fragment's view exists before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        LinearLayout box = main.getSupportFragmentManager().findFragmentByTag("精选").getView().findViewById(R.id.box);
        // The rows arrive from the server asynchronously, so the test polls until at least one
        // child is added; counting before this would see an empty box.
        TestSupport.waitFor(() -> box.getChildCount() > 0);

        // 轮播, 推荐, then 日谈公园, 情话, 英语 as lists, 生活常识, 睡前故事 as grids, 勇敢走下去, 其实我还好 as lists
        assertEquals(9, box.getChildCount());
        SSlideViewPger slide = (SSlideViewPger) box.getChildAt(0);
        assertEquals(3, ((LinearLayout) slide.findViewById(R.id.Sliiin_points)).getChildCount());
        slide.topVp.getChildAt(0).performClick();
        String[] slides = {"安徒生童话", "三字经", "唐诗三百首"};
        Intent fromSlide = shadowOf(main).getNextStartedActivity();
        assertEquals(ThreeListActivity.class.getName(), fromSlide.getComponent().getClassName());
        // The pager may have moved on by itself, so the expected title is chosen by the current
        // item modulo the three slides: item 4 gives index 1, 三字经.
        assertEquals(slides[slide.topVp.getCurrentItem() % 3], fromSlide.getStringExtra("data"));

        assertEquals(6, ((GridView) box.getChildAt(1).findViewById(R.id.mshare_grroup)).getChildCount());

        LinearLayout qinghua = (LinearLayout) box.getChildAt(3);
        assertEquals("情话", ((TextView) qinghua.findViewById(R.id.mttextView)).getText().toString());
        ListView rows = qinghua.findViewById(R.id.SFlowLayout);
        assertEquals(3, rows.getChildCount());
        assertEquals("诗歌朗诵会", ((TextView) rows.getChildAt(1).findViewById(R.id.itemNameList)).getText().toString());
        // The row view, position 1 and id 1 are passed, so the list's item-click listener sees the
        // second row just as a real tap would.
        rows.performItemClick(rows.getChildAt(1), 1, 1);
        Intent three = shadowOf(main).getNextStartedActivity();
        assertEquals(ThreeListActivity.class.getName(), three.getComponent().getClassName());
        assertEquals("诗歌朗诵会", three.getStringExtra("data"));
        // A row opened from a list section is expected to carry an empty tupian extra.
        assertEquals("", three.getStringExtra("tupian"));

        LinearLayout life = (LinearLayout) box.getChildAt(5);
        assertEquals("生活常识", ((TextView) life.findViewById(R.id.mttextView)).getText().toString());
        assertEquals(3, ((GridView) life.findViewById(R.id.share_grroup)).getChildCount());
    }
}
