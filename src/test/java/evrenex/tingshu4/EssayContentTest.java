/*
 * Tests the essay content screen gfhcdcontedhfgd against the test server, which setUp starts
 * before every test. open() builds the screen from an SZuowen extra and waits until tv_content
 * turns visible, the sign that the text has loaded. Favourites are read back through
 * SDetailNewsDao.findCollection by title, and now-playing rows go through SDetailTingShu, so the
 * first test checks that clearing now-playing leaves the favourite. The offline test stops the
 * server again before it builds the screen.
 */
package evrenex.tingshu4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;

import evrenex.tingshu4.mdoel.SZuowen;
import evrenex.tingshu4.serializable.Stingshulist;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

/** J29: the essay's favourite in SQLite (slip 14), beside the now-playing rows of the same table. */
@RunWith(RobolectricTestRunner.class)
public class EssayContentTest {
    /**
     * The application context, used for the DAOs, the database path and drawables outside any
     * activity.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws IOException {
        TestSupport.startServer();
    }

    @Test
    public void favouriteSurvivesClearingNowPlayingAndShowsTheStarOnReopen() {
        open().findViewById(R.id.btn_sssshouchang).performClick();

        SDetailTingShu nowPlaying = new SDetailTingShu(context);
        Stingshulist episode = new Stingshulist();
        episode.setThreefenlei("睡前故事");
        episode.setContent("第一集");
        // One episode is inserted and then delall runs; the favourite saved just before must
        // survive that delete.
        nowPlaying.insertDetailNews(episode);
        nowPlaying.delall();

        assertTrue(new SDetailNewsDao(context).findCollection("运动会（6）"));
        // Every remaining row has no threefenlei, so the inserted episode is gone while the
        // favourite stays.
        for (Stingshulist row : nowPlaying.findallSelected()) {
            assertNull(row.getThreefenlei());
        }
        Button star = open().findViewById(R.id.btn_sssshouchang);
        // The drawable is a plain ColorDrawable, so comparing colours tells whether the star shows
        // its selected background after reopening.
        int on = ((ColorDrawable) context.getDrawable(R.drawable.btn_star_big_on_selected)).getColor();
        assertEquals(on, ((ColorDrawable) star.getBackground()).getColor());
    }

    @Test
    public void upgradeFromVersion3GivesTheTableTheFavouriteColumns() {
        // Builds a version 3 database by hand with the old six columns and no favourite columns,
        // so the app's next open goes through its upgrade.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("fghedfewsjkjh.db"), null);
        old.execSQL("create table fghedfewsjkjh(id varchar(100) primary key ,threefenlei varchar(100) ,"
                + "tupian varchar(100) ,content varchar(100) ,yinpin varchar(100) ,position varchar(100))");
        old.execSQL("create table history(id varchar(100) primary key ,threefenlei varchar(100) ,"
                + "tupian varchar(100) ,content varchar(100) ,yinpin varchar(100) ,position varchar(100))");
        old.setVersion(3);
        old.close();

        gfhcdcontedhfgd content = open();
        content.findViewById(R.id.btn_sssshouchang).performClick();
        // Saving and finding a favourite after the upgrade needs the upgraded table to have the
        // favourite columns.
        assertTrue(new SDetailNewsDao(context).findCollection("运动会（6）"));
    }

    @Test
    public void serverDownStopsTheSpinnerAndSaysSo() {
        TestSupport.stopServer();
        gfhcdcontedhfgd content = Robolectric.buildActivity(gfhcdcontedhfgd.class, intent()).setup().get();
        // The spinner SlOOooadding going GONE marks that the failed request was handled, and only
        // then is the toast read.
        TestSupport.waitFor(() -> content.findViewById(R.id.SlOOooadding).getVisibility() == View.GONE);
        assertEquals("网络不给力，检查下网络吧", ShadowToast.getTextOfLatestToast());
    }

    private gfhcdcontedhfgd open() {
        gfhcdcontedhfgd content = Robolectric.buildActivity(gfhcdcontedhfgd.class, intent()).setup().get();
        // Waiting for the text makes the caller's taps run on a loaded screen.
        TestSupport.waitFor(() -> content.findViewById(R.id.tv_content).getVisibility() == View.VISIBLE);
        return content;
    }

    private Intent intent() {
        // Only title, category and grade are set; the title 运动会（6） is also the key the tests pass
        // to findCollection.
        SZuowen zuowen = new SZuowen();
        zuowen.setBiaoti("运动会（6）");
        zuowen.setFenlei("运动会");
        zuowen.setNianji("一年级");
        return new Intent(context, gfhcdcontedhfgd.class).putExtra("zuowen", zuowen);
    }
}
