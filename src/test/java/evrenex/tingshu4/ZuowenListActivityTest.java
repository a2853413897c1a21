/*
 * Loads the first-grade essay list from the local content server and checks its paging. The first
 * page has 10 rows and the loading view is hidden. Scrolling to row 9 fetches the next page, and
 * the list is then expected to hold 15 rows, the last still of 一年级.
 */
package evrenex.tingshu4;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import evrenex.tingshu4.utils.SKeys;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** J28: the essay list of a grade, ten a page, the next page asked for at the last row. */
@RunWith(RobolectricTestRunner.class)
public class ZuowenListActivityTest {

    @Test
    public void gradeListPagesAtTheLastRow() throws Exception {
        TestSupport.startServer();
        // The stored cur_search value 0, together with cur_nianji, selects the by-grade list the
        // activity reads on creation.
        SKeys.putStrsharevalue("cur_search", "0");
        SKeys.putStrsharevalue("cur_nianji", "一年级");
        ZuowenListActivity activity = Robolectric.buildActivity(ZuowenListActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.listview);
        TestSupport.waitFor(() -> list.getAdapter().getCount() > 0);
        assertEquals(10, list.getAdapter().getCount());
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.SlOOooadding).getVisibility());

        list.smoothScrollToPosition(9);
        // Moves the looper clock 2 s so the scroll and any delayed load request run before the
        // wait polls for more rows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TestSupport.waitFor(() -> list.getAdapter().getCount() > 10);
        assertEquals(15, list.getAdapter().getCount());
        View last = list.getAdapter().getView(14, null, list);
        assertEquals("一年级", ((TextView) last.findViewById(R.id.mnianji)).getText().toString());
    }
}
