/*
 * Searches the album list for 故事 through uyihgearchgjhgj and follows the single SSearchFragment's
 * RecyclerView. It goes through the first page, one more page, a refresh back to the first page
 * and a tap that opens an album. Results arrive asynchronously, so each step waits on the adapter
 * count, and every count includes one footer row.
 */
package evrenex.tingshu4;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import evrenex.tingshu4.fragment.lazyloadfragment.SSearchFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

/** J22: uyihgearchgjhgj, one SSearchFragment listing the albums whose name holds the query, ten a page. */
@RunWith(RobolectricTestRunner.class)
public class SearchResultsTest {

    private static String title(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.itemtitle)).getText().toString();
    }

    @Test
    public void listsMatchesPagesRefreshesAndOpensAlbum() throws IOException {
        TestSupport.startServer();
        TestSupport.hostPlayService();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), uyihgearchgjhgj.class).putExtra("data", "故事");
        uyihgearchgjhgj activity = Robolectric.buildActivity(uyihgearchgjhgj.class, intent).setup().get();
        // The tab strip is hidden because the screen holds a single result page.
        assertEquals(View.GONE, activity.findViewById(R.id.tablayout).getVisibility());
        // The result page is found by type among the activity's fragments.
        SSearchFragment page = (SSearchFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SSearchFragment).findFirst().get();
        RecyclerView list = page.getView().findViewById(R.id.recyclerview);

        // rows plus the footer row
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() > 1);
        // Eleven is ten matches plus the footer; rows 0 and 1 give the server's order.
        assertEquals(11, list.getAdapter().getItemCount());
        assertEquals("晚安故事", title(list, 0));
        assertEquals("睡前小故事", title(list, 1));

        page.onLoadMore();
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() > 11);
        // The second page adds three rows, 14 in all, so the query matches 13 albums.
        assertEquals(14, list.getAdapter().getItemCount());

        page.onRefresh();
        // Any count other than 14 marks the refresh as done; it must be back to one page, 11.
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() != 14);
        assertEquals(11, list.getAdapter().getItemCount());

        // The first row opens its album with the name in data and an empty tupian.
        list.getChildAt(0).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ThreeListActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("晚安故事", started.getStringExtra("data"));
        assertEquals("", started.getStringExtra("tupian"));
    }
}
