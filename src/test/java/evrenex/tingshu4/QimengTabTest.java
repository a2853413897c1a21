/*
 * Opens the main screen, switches its tab host to 启蒙 and idles the main looper so that tab's
 * fragment and grid exist. It then checks the tile count, the first tile's text and background
 * drawable, and that tapping a tile starts SingleTopicActivity with that tile's topic in the
 * fenleeeitext extra.
 */
package evrenex.tingshu4;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J10: the 启蒙 tab of the main screen, eight fixed tiles. */
@RunWith(RobolectricTestRunner.class)
public class QimengTabTest {

    @Test
    public void showsTilesAndOpensTheirTopic() {
        TestSupport.hostPlayService();
        SFirssdfshensdfgsd main = Robolectric.buildActivity(SFirssdfshensdfgsd.class).setup().get();
        main.tabHost.setCurrentTabByTag("启蒙");
        // The tab switch creates its fragment through queued work; without idling,
        // findFragmentByTag would give no view to search.
        shadowOf(Looper.getMainLooper()).idle();
        GridView grid = main.getSupportFragmentManager().findFragmentByTag("启蒙").getView().findViewById(R.id.galv_grroup);

        assertEquals(8, grid.getAdapter().getCount());
        assertEquals("诗歌朗诵", ((TextView) grid.getChildAt(0).findViewById(R.id.mitemNameGrid)).getText().toString());
        assertEquals(R.drawable.shige,
                shadowOf(grid.getChildAt(0).findViewById(R.id.Smmgridview).getBackground()).getCreatedFromResId());
        // Position and id 4 are the fifth tile, whose topic is the 睡前故事 checked in the extra
        // below.
        grid.performItemClick(grid.getChildAt(4), 4, 4);

        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(SingleTopicActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("睡前故事", started.getStringExtra("fenleeeitext"));
    }
}
