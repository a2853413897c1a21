/*
 * Builds the main screen with the test server and play service running, switches to 分类, waits for
 * the tab's box to fill from the server's listing and checks the one group it shows and what a
 * cell tap starts.
 */
package evrenex.tingshu4;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.Arrays;

/** J7: the 分类 tab of the main screen, the 荔枝 group of the content server's 分类 listing. */
@RunWith(RobolectricTestRunner.class)
public class FenleiTabTest {

    @Test
    public void showsTitledGroupAndOpensItsCategories() throws IOException {
        TestSupport.startServer();
        TestSupport.hostPlayService();
        SFirssdfshensdfgsd main = Robolectric.buildActivity(SFirssdfshensdfgsd.class).setup().get();
        main.tabHost.setCurrentTabByTag("分类");
        // Idling runs the tab's fragment transaction, so findFragmentByTag then finds the 分类
        // fragment with its view.
        shadowOf(Looper.getMainLooper()).idle();
        LinearLayout box = main.getSupportFragmentManager().findFragmentByTag("分类").getView().findViewById(R.id.box);
        TestSupport.waitFor(() -> box.getChildCount() > 0);

        // The listing holds a single group, titled 荔枝, with ten category cells.
        assertEquals(1, box.getChildCount());
        LinearLayout titleRow = box.getChildAt(0).findViewById(R.id.mlinegridview);
        assertEquals(1, titleRow.getChildCount());
        assertEquals("荔枝", ((TextView) titleRow.findViewById(R.id.mttextView)).getText().toString());

        GridView grid = box.getChildAt(0).findViewById(R.id.fenleishare_grroup);
        assertEquals(10, grid.getChildCount());
        assertEquals("历史", ((TextView) grid.getChildAt(7).findViewById(R.id.Smyteexxxt)).getText().toString());
        // Clicking cell 7 sends SecFlActivity position 7 and the group's ten names as data, in
        // grid order.
        grid.performItemClick(grid.getChildAt(7), 7, 7);
        Intent secFl = shadowOf(main).getNextStartedActivity();
        assertEquals(SecFlActivity.class.getName(), secFl.getComponent().getClassName());
        assertEquals(7, secFl.getIntExtra("position", -1));
        assertEquals("[童话, 故事, 儿歌, 国学, 英语, 科普, 诗歌, 历史, 相声, 音乐]",
                Arrays.toString(secFl.getStringArrayExtra("data")));
    }
}
