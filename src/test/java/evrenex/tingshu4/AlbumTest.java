/*
 * Robolectric tests of the album flow: a cell in the 睡前故事 section of the main screen opens
 * ThreeListActivity with the album key as the "data" extra, the episode page lists three episodes,
 * tapping one makes PlayService play it, and SDetailTingShu records both the now-playing list and
 * one history row. The second test checks the details page before any episode plays, and that
 * refreshing either list keeps one copy of its rows. Each test starts from
 * PlaybackScreens.prepare() and a PlayService hosted through TestSupport.
 */
package evrenex.tingshu4;

import static evrenex.tingshu4.PlaybackScreens.ALBUM;
import static evrenex.tingshu4.PlaybackScreens.EPISODES;
import static evrenex.tingshu4.PlaybackScreens.list;
import static evrenex.tingshu4.PlaybackScreens.row;
import static evrenex.tingshu4.PlaybackScreens.settle;
import static evrenex.tingshu4.PlaybackScreens.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import evrenex.tingshu4.serializable.Stingshulist;
import evrenex.tingshu4.services.PlayService;
import evrenex.tingshu4.utils.SMusicUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;

/** J20: an album opened from a 首页 row; 选集 lists and plays its episodes, 详情 shows the playing one. */
@RunWith(RobolectricTestRunner.class)
public class AlbumTest {

    @Before
    public void setUp() throws Exception {
        PlaybackScreens.prepare();
    }

    @Test
    public void homeRowOpensAlbumWhoseEpisodeTapPlaysRecordsAndShowsDetails() {
        PlayService service = TestSupport.hostPlayService();
        SFirssdfshensdfgsd main = Robolectric.buildActivity(SFirssdfshensdfgsd.class).setup().get();
        GridView grid = settle(() -> sectionGrid(main.findViewById(R.id.box), "睡前故事"));
        int cell = 0;
        // The loop has no upper bound, so the album must be present in the section's grid.
        while (!ALBUM.equals(((HashMap) grid.getAdapter().getItem(cell)).get("fenlei"))) {
            cell++;
        }
        // Position and id both equal the cell index, which fires the grid's item listener without
        // a real view.
        grid.performItemClick(null, cell, cell);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ThreeListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(ALBUM, intent.getStringExtra("data"));

        ThreeListActivity album = Robolectric.buildActivity(ThreeListActivity.class, intent).setup().get();
        // fragments index 1 is the episode page; index 0, read later, is the details page.
        RecyclerView episodes = list(album.fragments.get(1));
        settle(() -> episodes.getAdapter().getItemCount() == 4 ? true : null); // three episodes + the footer
        assertEquals(EPISODES[1], text(row(episodes, 1), R.id.itemtitle));
        assertEquals("2026-07-19", text(row(episodes, 1), R.id.itemriqi));

        PlaybackScreens.tapEpisode(album, service, 1);
        assertEquals(1, service.getPlayingPosition());
        // Tapping one episode loads all three album episodes into the shared play list.
        assertEquals(3, SMusicUtils.musicList.size());
        assertEquals(EPISODES[1], ((TextView) album.findViewById(R.id.tv_play_title)).getText().toString());

        SDetailTingShu dao = new SDetailTingShu(album);
        List<Stingshulist> nowPlaying = dao.findallSelected();
        // Now-playing storage keeps the whole list in order, while history holds only the tapped
        // episode, with its album key and its index stored as the string "1".
        assertEquals(3, nowPlaying.size());
        assertEquals(EPISODES[2], nowPlaying.get(2).getContent());
        List<Stingshulist> history = dao.findHistorySelected(0, 10);
        assertEquals(1, history.size());
        assertEquals(EPISODES[1], history.get(0).getContent());
        assertEquals(ALBUM, history.get(0).getThreefenlei());
        assertEquals("1", history.get(0).getPosition());

        ((ViewPager) album.findViewById(R.id.threeviewpager)).setCurrentItem(0);
        RecyclerView details = list(album.fragments.get(0));
        // The details page describes the playing episode, the second one.
        assertEquals("《格林童话》：格林童话 第2集。适合3到10岁的孩子收听。", text(row(details, 0), R.id.moremiaosuitem));
        assertEquals("童话 格林童话", text(row(details, 1), R.id.moreguanjzitem));
    }

    @Test
    public void detailsBeforeAnyPlayShowFirstEpisodeAndRefreshesKeepOneCopy() {
        PlayService service = TestSupport.hostPlayService();
        ThreeListActivity album = PlaybackScreens.openAlbum();
        // No episode has been chosen yet, so the details page below falls back to the first
        // episode.
        assertEquals(-1, service.getPlayingPosition());

        XRecyclerView episodes = (XRecyclerView) list(album.fragments.get(1));
        View content = album.findViewById(R.id.secfllayout);
        episodes.refresh();
        // Runs main-looper tasks posted up to 600 ms ahead, so the refresh completes before the
        // count is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        settle(() -> content.getVisibility() == View.VISIBLE ? true : null);
        // Still four items after refresh: the episodes were replaced, not appended.
        assertEquals(4, episodes.getAdapter().getItemCount());

        ((ViewPager) album.findViewById(R.id.threeviewpager)).setCurrentItem(0);
        XRecyclerView details = (XRecyclerView) list(album.fragments.get(0));
        assertEquals("《格林童话》：格林童话 第1集。适合3到10岁的孩子收听。", text(row(details, 0), R.id.moremiaosuitem));
        details.refresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // Only the description and keyword rows remain after refresh, so refreshing does not
        // duplicate them.
        assertEquals(2, details.getAdapter().getItemCount());
    }

    /**
     * Returns the share_grroup grid of the first box child whose mttextView title equals section,
     * or null when none matches.
     */
    private static GridView sectionGrid(ViewGroup box, String section) {
        for (int i = 0; i < box.getChildCount(); i++) {
            View child = box.getChildAt(i);
            TextView title = child.findViewById(R.id.mttextView);
            if (title != null && section.equals(title.getText().toString())) {
                return child.findViewById(R.id.share_grroup);
            }
        }
        return null;
    }
}
