/*
 * Opens SingleTopicActivity for the topic 故事 with the server running and follows its single
 * HuaFragment's RecyclerView. It goes through the first page, one more page, a refresh and a tap
 * that opens an album. Counts include a footer row, and each step waits on the adapter count
 * because loading finishes outside the test's calls.
 */
package evrenex.tingshu4;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import evrenex.tingshu4.fragment.lazyloadfragment.HuaFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

/** J19: SingleTopicActivity, one HuaFragment listing the topic's albums ten a page. */
@RunWith(RobolectricTestRunner.class)
public class SingleTopicActivityTest {

    private static String title(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.itemtitle)).getText().toString();
    }

    @Test
    public void listsTopicPagesRefreshesAndOpensAlbum() throws IOException {
        TestSupport.startServer();
        TestSupport.hostPlayService();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SingleTopicActivity.class)
                .putExtra("fenleeeitext", "故事");
        SingleTopicActivity activity = Robolectric.buildActivity(SingleTopicActivity.class, intent).setup().get();
        // The topic given in fenleeeitext becomes the label of the only tab.
        assertEquals("故事", activity.tabLayout.getTabAt(0).getText().toString());
        HuaFragment page = (HuaFragment) activity.fragments.get(0);
        RecyclerView list = page.getView().findViewById(R.id.recyclerview);

        TestSupport.waitFor(() -> list.getAdapter().getItemCount() > 1);
        assertEquals(11, list.getAdapter().getItemCount()); // ten rows + the footer
        assertEquals("睡前小故事", title(list, 0));
        assertEquals("成语故事", title(list, 1));

        page.onLoadMore();
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() > 11);
        // One more page brings two rows, 13 with the footer, so the topic holds 12 albums.
        assertEquals(13, list.getAdapter().getItemCount());

        page.onRefresh();
        // Any count other than 13 marks the refresh as done; it shows one page of ten plus the
        // footer again.
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() != 13);
        assertEquals(11, list.getAdapter().getItemCount());

        // Row 1 is 成语故事, so the started intent carries that name in data with an empty tupian.
        list.getChildAt(1).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ThreeListActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("成语故事", started.getStringExtra("data"));
        assertEquals("", started.getStringExtra("tupian"));
    }
}
