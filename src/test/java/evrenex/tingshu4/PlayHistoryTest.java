/*
 * Robolectric tests of the 我的收藏 screen TopicTabsActivity, whose first fragment lists the play
 * history that SDetailTingShu keeps in SQLite. The first test plays two album episodes and checks
 * the history rows, then taps one and expects it to play, with the dao's selected list filled. The
 * second inserts eleven rows directly and checks that history is paged by ten. The third closes
 * the screen before its delayed first load runs.
 */
package evrenex.tingshu4;

import static evrenex.tingshu4.PlaybackScreens.ALBUM;
import static evrenex.tingshu4.PlaybackScreens.EPISODES;
import static evrenex.tingshu4.PlaybackScreens.URLS;
import static evrenex.tingshu4.PlaybackScreens.list;
import static evrenex.tingshu4.PlaybackScreens.row;
import static evrenex.tingshu4.PlaybackScreens.settle;
import static evrenex.tingshu4.PlaybackScreens.text;
import static evrenex.tingshu4.PlaybackScreens.waitPlaying;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import evrenex.tingshu4.serializable.Stingshulist;
import evrenex.tingshu4.services.PlayService;
import evrenex.tingshu4.utils.SMusicUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** J21: 我的收藏 — TopicTabsActivity lists the SQLite play history and plays it. */
@RunWith(RobolectricTestRunner.class)
public class PlayHistoryTest {

    @Before
    public void setUp() throws Exception {
        // Prepares the shared playback fixtures so each test starts from the same album data.
        PlaybackScreens.prepare();
    }

    @Test
    public void listsPlayedEpisodesAndTapPlaysThatList() {
        PlayService service = TestSupport.hostPlayService();
        ThreeListActivity album = PlaybackScreens.openAlbum();
        PlaybackScreens.tapEpisode(album, service, 1);
        // Episodes 1 and 2 are played in turn, so both end up in the history.
        PlaybackScreens.tapEpisode(album, service, 2);

        // 我的收藏 (rl_me_shouchang) starts it without extras
        TopicTabsActivity favourites = Robolectric.buildActivity(TopicTabsActivity.class).setup().get();
        RecyclerView history = list(favourites.fragments.get(0));
        // The list is polled until it holds three rows; the first two rows are episodes 1 and 2,
        // in the order they were played.
        settle(() -> history.getAdapter().getItemCount() == 3 ? true : null);
        assertEquals(EPISODES[1], text(row(history, 0), R.id.content));
        assertEquals(ALBUM, text(row(history, 0), R.id.threefenlei));
        assertEquals(EPISODES[2], text(row(history, 1), R.id.content));

        SDetailTingShu dao = new SDetailTingShu(favourites);
        row(history, 0).performClick();
        // Tapping a row turns the history into the play queue: the dao's selected list and
        // SMusicUtils.musicList both end up with two entries, and playback starts at position 0
        // with episode 1's URL.
        settle(() -> dao.findallSelected().size() == 2 ? true : null);
        waitPlaying(service, URLS[1]);
        assertEquals(0, service.getPlayingPosition());
        assertEquals(2, SMusicUtils.musicList.size());
        assertEquals(EPISODES[2], dao.findallSelected().get(1).getContent());
        assertEquals(EPISODES[1], ((TextView) favourites.findViewById(R.id.tv_play_title)).getText().toString());
    }

    @Test
    public void historyComesInPagesOfTen() {
        TestSupport.hostPlayService();
        SDetailTingShu dao = new SDetailTingShu(RuntimeEnvironment.getApplication());
        // Eleven rows is one more than a page of ten, so a second page has to be loaded.
        for (int i = 0; i < 11; i++) {
            Stingshulist item = new Stingshulist();
            item.setThreefenlei(ALBUM);
            item.setContent("第" + i + "集");
            dao.insertDetailHistory(item);
        }
        TopicTabsActivity favourites = Robolectric.buildActivity(TopicTabsActivity.class).setup().get();
        XRecyclerView history = (XRecyclerView) list(favourites.fragments.get(0));
        // Polls until the adapter reports 11 items for the first load.
        settle(() -> history.getAdapter().getItemCount() == 11 ? true : null);
        row(history, 10);
        // An idle scroll state makes XRecyclerView load more; the count grows to 12, and row 10
        // then shows 第10集, the eleventh inserted item.
        history.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        assertEquals(12, history.getAdapter().getItemCount());
        assertEquals("第10集", text(row(history, 10), R.id.content));
    }

    @Test
    public void leavingBeforeTheHistoryLoadsIsQuiet() {
        TestSupport.hostPlayService();
        // The screen is paused, stopped and destroyed right after setup, before its delayed
        // history read runs.
        Robolectric.buildActivity(TopicTabsActivity.class).setup().pause().stop().destroy();
        // the first page is read half a second after opening: it must not need the screen still there
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }
}
