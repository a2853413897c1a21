/*
 * Opens SecFlActivity on the second of two category names and checks its PageFragment, which lists
 * that category's albums from the server a page at a time. The first test pages, refreshes and
 * opens an album. The second stops the server and checks that loading still ends, with an empty
 * list. The position extra selects both the visible pager item and the fragment the tests read.
 */
package evrenex.tingshu4;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import evrenex.tingshu4.fragment.lazyloadfragment.PageFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

/** J18: SecFlActivity, one PageFragment per category, each listing the category's albums ten a page. */
@RunWith(RobolectricTestRunner.class)
public class SecFlActivityTest {

    /**
     * Leaves the server state to the caller, so the offline test can open the screen with the
     * server stopped.
     */
    private static SecFlActivity open() {
        TestSupport.hostPlayService();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SecFlActivity.class)
                .putExtra("position", 1).putExtra("data", new String[] {"童话", "故事"});
        return Robolectric.buildActivity(SecFlActivity.class, intent).setup().get();
    }

    private static String title(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.itemtitle)).getText().toString();
    }

    @Test
    public void listsPagesRefreshesAndOpensAlbum() throws IOException {
        TestSupport.startServer();
        SecFlActivity activity = open();
        // Position 1 picks the second name, 故事, as the current page and tab.
        assertEquals(1, activity.viewPager.getCurrentItem());
        assertEquals("故事", activity.tabLayout.getTabAt(1).getText().toString());
        PageFragment page = (PageFragment) activity.fragments.get(1);
        RecyclerView list = page.getView().findViewById(R.id.recyclerview);
        // secfllayout's visibility marks loading as done: it starts GONE and becomes VISIBLE once
        // a result, or a failure, comes back.
        View content = activity.findViewById(R.id.secfllayout);

        TestSupport.waitFor(() -> list.getAdapter().getItemCount() > 1);
        assertEquals(11, list.getAdapter().getItemCount()); // ten rows + the footer
        assertEquals(View.VISIBLE, content.getVisibility());
        assertEquals("睡前小故事", title(list, 0));
        assertEquals("成语故事", title(list, 1));

        page.onLoadMore();
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() > 11);
        // The second page adds two rows: 13 = ten + two + footer, so the category holds 12 albums.
        assertEquals(13, list.getAdapter().getItemCount());

        page.onRefresh();
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() != 13);
        assertEquals(11, list.getAdapter().getItemCount());
        // Refresh goes back to the first page, so row 0 is the same album as before paging.
        assertEquals("睡前小故事", title(list, 0));

        list.getChildAt(1).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ThreeListActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("成语故事", started.getStringExtra("data"));
        assertEquals("", started.getStringExtra("tupian"));
        // Building the album screen from the started intent shows the data extra becoming its
        // category.
        ThreeListActivity album = Robolectric.buildActivity(ThreeListActivity.class, started).setup().get();
        assertEquals("成语故事", album.category);
    }

    @Test
    public void serverDownEndsLoadingWithEmptyList() throws IOException {
        // The finally block restarts the server even if an assertion fails, so later tests find it
        // running.
        TestSupport.stopServer();
        try {
            SecFlActivity activity = open();
            PageFragment page = (PageFragment) activity.fragments.get(1);
            RecyclerView list = page.getView().findViewById(R.id.recyclerview);
            View content = activity.findViewById(R.id.secfllayout);
            assertEquals(View.GONE, content.getVisibility());
            TestSupport.waitFor(() -> content.getVisibility() == View.VISIBLE);
            // Even when loading fails, the content shows, the loading view SlOOooadding is gone
            // and the adapter holds only the footer.
            assertEquals(View.GONE, activity.findViewById(R.id.SlOOooadding).getVisibility());
            assertEquals(1, list.getAdapter().getItemCount()); // the footer alone
        } finally {
            TestSupport.startServer();
        }
    }
}
