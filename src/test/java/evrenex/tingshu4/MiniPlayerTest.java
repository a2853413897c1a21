/*
 * Robolectric tests of the mini player bar shown by BaseMusicActivity screens, run against
 * PlaybackScreens fixtures prepared before each test. One test opens an album and starts its
 * second episode, then checks the title, the mm:ss/10:00 time text and the 600000 ms seek range.
 * It goes on to next and previous wrapping around the three episodes, play and pause, seeking,
 * opening AudioPlayerActivity, and a toast when there is no network. The other test taps play on a
 * screen with nothing queued and expects a prompt toast, with no position chosen.
 */
package evrenex.tingshu4;

import static evrenex.tingshu4.PlaybackScreens.EPISODES;
import static evrenex.tingshu4.PlaybackScreens.URLS;
import static evrenex.tingshu4.PlaybackScreens.settle;
import static evrenex.tingshu4.PlaybackScreens.waitPlaying;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.SeekBar;
import android.widget.TextView;

import evrenex.tingshu4.services.PlayService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J23: the mini player at the bottom of the BaseMusicActivity screens. */
@RunWith(RobolectricTestRunner.class)
public class MiniPlayerTest {

    @Before
    public void setUp() throws Exception {
        // Prepares the shared playback fixtures so each test starts from the same album and
        // episode data.
        PlaybackScreens.prepare();
    }

    @Test
    public void showsPlayingEpisodeDrivesServiceAndOpensFullPlayer() {
        PlayService service = TestSupport.hostPlayService();
        ThreeListActivity album = PlaybackScreens.openAlbum();
        PlaybackScreens.tapEpisode(album, service, 1);
        TextView title = album.findViewById(R.id.tv_play_title);
        TextView time = album.findViewById(R.id.subtv_play_time);
        SeekBar progress = album.findViewById(R.id.play_progress);
        assertEquals(EPISODES[1], title.getText().toString());
        // The elapsed part depends on timing, so only its mm:ss shape is matched; the message
        // argument shows the actual text on failure.
        assertTrue(time.getText().toString(), time.getText().toString().matches("\\d\\d:\\d\\d/10:00"));
        assertEquals(600000, progress.getMax());

        album.findViewById(R.id.iv_next).performClick();
        waitPlaying(service, URLS[2]);
        assertEquals(2, service.getPlayingPosition());
        assertEquals(EPISODES[2], title.getText().toString());
        // Next from the last of the three episodes wraps to index 0.
        album.findViewById(R.id.iv_next).performClick();
        waitPlaying(service, URLS[0]);
        assertEquals(0, service.getPlayingPosition());
        assertEquals(EPISODES[0], title.getText().toString());
        // Previous from index 0 wraps back to the last episode, index 2.
        album.findViewById(R.id.iv_pre).performClick();
        waitPlaying(service, URLS[2]);
        assertEquals(2, service.getPlayingPosition());

        album.findViewById(R.id.iv_play).performClick();
        assertFalse(service.isPlaying());
        album.findViewById(R.id.iv_play).performClick();
        assertTrue(service.isPlaying());

        progress.setProgress(300000);
        shadowOf(progress).getOnSeekBarChangeListener().onStopTrackingTouch(progress);
        // The seek is applied asynchronously; settle polls until the service reports at least
        // 300000 ms, halfway through the 600000 ms range of the seek bar.
        settle(() -> service.getCurrentPosition() >= 300000 ? true : null);

        album.findViewById(R.id.rl_controller).performClick();
        Intent intent = shadowOf(album).getNextStartedActivity();
        assertEquals(AudioPlayerActivity.class.getName(), intent.getComponent().getClassName());

        ConnectivityManager network = (ConnectivityManager) album.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the next tap is refused with a toast, so the playing position
        // stays at 2.
        shadowOf(network).setActiveNetworkInfo(null);
        album.findViewById(R.id.iv_next).performClick();
        assertEquals("网络不给力，检查下网络吧", ShadowToast.getTextOfLatestToast());
        assertEquals(2, service.getPlayingPosition());
    }

    @Test
    public void emptyListTapToasts() {
        PlayService service = TestSupport.hostPlayService();
        TopicTabsActivity screen = Robolectric.buildActivity(TopicTabsActivity.class).setup().get();
        // The screen binds to the play service asynchronously; waiting for its playService field
        // makes sure the tap reaches a bound service.
        settle(() -> screen.playService);
        screen.findViewById(R.id.iv_play).performClick();
        assertEquals("请选择节目哦", ShadowToast.getTextOfLatestToast());
        // -1 means the service has no episode selected.
        assertEquals(-1, service.getPlayingPosition());
    }
}
