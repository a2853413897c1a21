/*
 * Robolectric test of the 排行榜 tab. It starts the content server and the play service, opens the
 * main screen, switches tabs and waits for a RecyclerView of nine sections. Each section view
 * holds a title and its own RecyclerView of albums. The test checks the titles and sizes of the
 * first two sections. It then taps the only album of the second section, which must start
 * ThreeListActivity with that album's name and an empty tupian extra.
 */
package evrenex.tingshu4;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

/** J11: the 排行榜 tab of the main screen, the 故事 albums in one row per section (fenye). */
@RunWith(RobolectricTestRunner.class)
public class PaihangTabTest {

    /**
     * Reads the text of the TextView with the given id inside the given view.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void showsSectionRowsAndOpensAlbum() throws IOException {
        TestSupport.startServer();
        TestSupport.hostPlayService();
        SFirssdfshensdfgsd main = Robolectric.buildActivity(SFirssdfshensdfgsd.class).setup().get();
        main.tabHost.setCurrentTabByTag("排行榜");
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView sections = main.getSupportFragmentManager().findFragmentByTag("排行榜").getView()
                .findViewById(R.id.recyclerview);
        // The data arrives asynchronously; waiting for more than one laid-out child makes sure the
        // first two section views exist before getChildAt(1) is used.
        TestSupport.waitFor(() -> sections.getAdapter() != null && sections.getChildCount() > 1);

        // The adapter count covers all nine sections, including those not laid out on screen.
        assertEquals(9, sections.getAdapter().getItemCount());
        View first = sections.getChildAt(0);
        assertEquals("故事", text(first, R.id.rv_row_title));
        RecyclerView firstRow = first.findViewById(R.id.rv_row_list);
        // The first section holds two albums, and the first child of its list is 睡前小故事.
        assertEquals(2, firstRow.getAdapter().getItemCount());
        assertEquals("睡前小故事", text(firstRow.getChildAt(0), R.id.itemtitle));

        View second = sections.getChildAt(1);
        assertEquals("诗歌", text(second, R.id.rv_row_title));
        RecyclerView secondRow = second.findViewById(R.id.rv_row_list);
        assertEquals(1, secondRow.getAdapter().getItemCount());
        secondRow.getChildAt(0).performClick();

        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(ThreeListActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("成语故事", started.getStringExtra("data"));
        assertEquals("", started.getStringExtra("tupian"));
    }
}
