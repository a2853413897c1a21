/*
 * Robolectric tests of AudioPlayerActivity, opened by clicking the rl_controller bar after an
 * album episode is tapped. The first test checks the shown title, the play and mode button
 * backgrounds and the time text, and that the next, previous, play, mode and seek controls act on
 * the hosted PlayService. The second checks that the time text stops changing while the activity
 * is paused or destroyed and starts again on return. The third checks the toasts shown when
 * nothing has been chosen.
 */
package evrenex.tingshu4;

import static evrenex.tingshu4.PlaybackScreens.EPISODES;
import static evrenex.tingshu4.PlaybackScreens.URLS;
import static evrenex.tingshu4.PlaybackScreens.settle;
import static evrenex.tingshu4.PlaybackScreens.text;
import static evrenex.tingshu4.PlaybackScreens.waitPlaying;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;

import evrenex.tingshu4.services.PlayService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** J24: the full player, opened from the mini player's bar, drives the same PlayService. */
@RunWith(RobolectricTestRunner.class)
public class AudioPlayerTest {

    @Before
    public void setUp() throws Exception {
        PlaybackScreens.prepare();
    }

    @Test
    public void openedFromBarShowsEpisodeAndButtonsDriveService() {
        PlayService service = TestSupport.hostPlayService();
        ThreeListActivity album = PlaybackScreens.openAlbum();
        PlaybackScreens.tapEpisode(album, service, 1);
        album.findViewById(R.id.rl_controller).performClick();
        // The intent is the one the bar click started from the album activity, so the player opens
        // exactly as launched.
        AudioPlayerActivity player = Robolectric.buildActivity(AudioPlayerActivity.class,
                shadowOf(album).getNextStartedActivity()).setup().get();
        // The lambda returns the activity's playService field, so reading the screen waits until
        // the service is attached.
        settle(() -> player.playService);
        View root = player.getWindow().getDecorView();
        assertEquals(EPISODES[1], text(root, R.id.tv_artist));
        // Button states are compared by ColorDrawable colour, so each drawable checked here must
        // be a solid colour for the casts in background().
        assertEquals(background(player, R.drawable.player_btn_pause_normal), background(root, R.id.btn_play));
        assertEquals(background(player, R.drawable.selector_playmode_order), background(root, R.id.btn_play_mode));
        // The time text has the form elapsed/total in mm:ss, with a total of 10:00 here.
        assertTrue(text(root, R.id.tv_play_time).matches("\\d\\d:\\d\\d/10:00"));

        player.findViewById(R.id.btn_next).performClick();
        // next() prepares asynchronously, so the title is checked only once the service plays
        // URLS[2].
        waitPlaying(service, URLS[2]);
        assertEquals(2, service.getPlayingPosition());
        assertEquals(EPISODES[2], text(root, R.id.tv_artist));
        player.findViewById(R.id.btn_pre).performClick();
        waitPlaying(service, URLS[1]);
        assertEquals(1, service.getPlayingPosition());
        assertEquals(EPISODES[1], text(root, R.id.tv_artist));

        // The play button toggles: the first click pauses, the second resumes the prepared track.
        player.findViewById(R.id.btn_play).performClick();
        assertFalse(service.isPlaying());
        assertEquals(background(player, R.drawable.player_btn_play_normal), background(root, R.id.btn_play));
        player.findViewById(R.id.btn_play).performClick();
        assertTrue(service.isPlaying());
        assertEquals(background(player, R.drawable.player_btn_pause_normal), background(root, R.id.btn_play));

        int[] modes = {R.drawable.selector_playmode_single, R.drawable.selector_playmode_random,
                R.drawable.selector_playmode_order};
        // Starting from order mode (0), each click steps to single (1), random (2), then order
        // (0), and the icon follows.
        for (int mode = 0; mode < modes.length; mode++) {
            player.findViewById(R.id.btn_play_mode).performClick();
            assertEquals((mode + 1) % 3, service.getCurrentPlayMode());
            assertEquals(background(player, modes[mode]), background(root, R.id.btn_play_mode));
        }

        SeekBar seekBar = player.findViewById(R.id.sb_audio);
        // 300000 ms is five minutes into the ten-minute episode; the service seeks only when
        // tracking stops.
        seekBar.setProgress(300000);
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
        settle(() -> service.getCurrentPosition() >= 300000 ? true : null);
    }

    @Test
    public void playTimeStopsWhenThePlayerIsLeftAndRunsAgainOnReturn() {
        PlayService service = TestSupport.hostPlayService();
        // as on a device: unbinding does not call onServiceDisconnected, playService stays set
        shadowOf(RuntimeEnvironment.getApplication()).setUnbindServiceCallsOnServiceDisconnected(false);
        ThreeListActivity album = PlaybackScreens.openAlbum();
        PlaybackScreens.tapEpisode(album, service, 1);
        album.findViewById(R.id.rl_controller).performClick();
        ActivityController<AudioPlayerActivity> controller = Robolectric.buildActivity(AudioPlayerActivity.class,
                shadowOf(album).getNextStartedActivity()).setup();
        View root = controller.get().getWindow().getDecorView();
        settle(() -> controller.get().playService);
        // While the activity is paused, two idle seconds must leave the time text unchanged.
        controller.pause();
        String shown = text(root, R.id.tv_play_time);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(shown, text(root, R.id.tv_play_time));
        controller.resume();
        // Inverted lambda: it is non-null only once the text differs, showing that updates
        // restarted after resume.
        settle(() -> shown.equals(text(root, R.id.tv_play_time)) ? null : true);

        controller.pause().stop().destroy();
        // After destroy, driving the service directly must not update the old view's text either.
        service.next();
        waitPlaying(service, URLS[2]);
        String left = text(root, R.id.tv_play_time);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(left, text(root, R.id.tv_play_time));
    }

    @Test
    public void nothingChosenToasts() {
        TestSupport.hostPlayService();
        AudioPlayerActivity player = Robolectric.buildActivity(AudioPlayerActivity.class).setup().get();
        settle(() -> player.playService);
        // Opening the player with nothing chosen shows one toast, and pressing play then shows
        // another.
        assertEquals("还没有选择播放的音频哦", ShadowToast.getTextOfLatestToast());
        player.findViewById(R.id.btn_play).performClick();
        assertEquals("请选择节目哦", ShadowToast.getTextOfLatestToast());
    }

    private static int background(View root, int id) {
        return ((ColorDrawable) root.findViewById(id).getBackground()).getColor();
    }

    private static int background(Activity activity, int drawable) {
        return ((ColorDrawable) activity.getDrawable(drawable)).getColor();
    }
}
