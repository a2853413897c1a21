/*
 * Drives PlayService through Robolectric's MediaPlayer shadow over a two-item playlist that setUp
 * hands to SMusicUtils before each test. Each test creates the service through a ServiceController
 * and registers one listener that records callbacks into events. It then moves the main looper's
 * clock forward so the shadow's prepare delay and track length pass. Assertions compare the
 * recorded order of change, title and publish events with the service's own state and the stored
 * preferences. So after each play, next, pre or resume, a test must advance by at least PREPARE
 * before checking what changed.
 */
package evrenex.tingshu4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import evrenex.tingshu4.serializable.Stingshulist;
import evrenex.tingshu4.services.PlayService;
import evrenex.tingshu4.utils.SKeys;
import evrenex.tingshu4.utils.SMusicUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** J25 services.PlayService on a two-item list, under Robolectric's MediaPlayer shadow. */
@RunWith(RobolectricTestRunner.class)
public class PlayServiceTest {
    /**
     * Playlist item i carries URLS[i] as its yinpin, so an index into the list maps straight to
     * the data source the tests compare against the player's.
     */
    private static final String[] URLS = {
            "http://127.0.0.1:18080/tingshu/audio/1.wav", "http://127.0.0.1:18080/tingshu/audio/2.wav"};
    /**
     * Track length in milliseconds that the shadow reports; the completion test advances by
     * exactly this to reach the end of a track.
     */
    private static final int DURATION = 60000;
    /**
     * Milliseconds the shadow takes to prepare; advancing by this after a play call is what lets
     * the change and title events arrive.
     */
    private static final int PREPARE = 100;

    /** What the service tells its one listener, in order; "!" marks a call off the main thread. */
    private final List<String> events = new ArrayList<>();
    /**
     * Captured inside onChange so a test can check that the duration was already known when the
     * change was announced, 60000 in the first test.
     */
    private int durationAtChange;
    /**
     * Replaced on every startService call; the listener reads this field, so it always queries the
     * latest instance.
     */
    private PlayService service;
    /**
     * Kept so a test can later destroy the service it started.
     */
    private ServiceController<PlayService> controller;

    /**
     * Records each callback through log; onChange also takes a duration snapshot at that moment.
     */
    private final PlayService.OnMusicEventListener listener = new PlayService.OnMusicEventListener() {
        @Override
        public void onPublish(int progress) {
            log("publish");
        }

        @Override
        public void onChange(int position) {
            durationAtChange = service.getDuration();
            log("change " + position);
        }

        @Override
        public void changeFmControlTitle() {
            log("title");
        }
    };

    private void log(String event) {
        // Tagging off-main calls with a leading ! makes an exact list comparison fail if the
        // service calls back from another thread, which the worker-thread test relies on.
        events.add(Looper.myLooper() == Looper.getMainLooper() ? event : "!" + event);
    }

    @Before
    public void setUp() {
        List<Stingshulist> list = new ArrayList<>();
        // Each URL is registered with the shadow, with duration and prepare delay, and is paired
        // with its episode label before the list is handed over.
        for (int i = 0; i < URLS.length; i++) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(URLS[i]),
                    new ShadowMediaPlayer.MediaInfo(DURATION, PREPARE));
            Stingshulist item = new Stingshulist();
            item.setContent("第" + (i + 1) + "集");
            item.setYinpin(URLS[i]);
            list.add(item);
        }
        SMusicUtils.setMusicList(list);
    }

    private PlayService startService() {
        // create() runs onCreate only, without starting or binding; the listener is attached right
        // after.
        controller = Robolectric.buildService(PlayService.class).create();
        service = controller.get();
        service.setOnMusicEventListener(listener);
        return service;
    }

    private static void advance(int ms) {
        // Moves the paused main looper forward by ms and runs everything due by then: the shadow's
        // prepare and completion callbacks and the service's progress ticks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The events other than the progress ticks. */
    private List<String> changes() {
        // Works on a copy so the recorded list stays intact; both plain and !-marked publish ticks
        // end with publish and are dropped.
        List<String> changes = new ArrayList<>(events);
        changes.removeIf(e -> e.endsWith("publish"));
        return changes;
    }

    private String lastChange() {
        List<String> changes = changes();
        // Dropping title as well leaves only change entries, so the result is the latest track
        // switch, or null when none happened.
        changes.removeIf(e -> e.endsWith("title"));
        return changes.isEmpty() ? null : changes.get(changes.size() - 1);
    }

    @Test
    public void playsTheListAndNextPreWrapAndPauseResume() {
        startService();
        // Right after play nothing is prepared yet: the player field is still null and isPlaying
        // stays false until PREPARE has passed.
        service.play(0);
        assertFalse(service.isPlaying());
        assertNull(service.player);
        advance(PREPARE);

        // The change comes before the title update, and nothing else arrives during preparation.
        assertEquals(Arrays.asList("change 0", "title"), events);
        assertEquals(DURATION, durationAtChange);
        assertTrue(service.isPlaying());
        // Playing index 0 stores 0 under PLAY_POS, and playing also starts the service itself, as
        // the started-service check shows.
        assertEquals(0, TingShuApplication.getPreferences().getInt(SKeys.PLAY_POS, -1));
        assertEquals(PlayService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
        // 300 ms of playback is enough for a progress tick to be the latest event.
        advance(300);
        assertEquals("publish", events.get(events.size() - 1));

        // With two items, next from 1 wraps to 0 and pre from 0 wraps to 1: 0 → 1 → 0 → 1.
        service.next();
        advance(PREPARE);
        assertEquals("change 1", lastChange());
        service.next();
        advance(PREPARE);
        assertEquals("change 0", lastChange());
        service.pre();
        advance(PREPARE);
        assertEquals("change 1", lastChange());
        assertEquals(1, service.getPlayingPosition());

        service.pause();
        assertFalse(service.isPlaying());
        // resume returns the index it plays, here still 1.
        assertEquals(1, service.resume());
        assertTrue(service.isPlaying());

        // destroyed (stopped and unbound): the screens still holding it read nothing playing
        controller.destroy();
        // After destroy the player field is null, and each getter answers false or 0 instead of
        // failing.
        assertNull(service.player);
        assertFalse(service.isPlaying());
        assertEquals(0, service.getCurrentPosition());
        assertEquals(0, service.getDuration());
    }

    @Test
    public void resumeWithNothingPreparedPlaysTheStoredIndexAndAnEmptyListGivesMinusOne() {
        // A stored index of 5 against two items comes back from the new service as 1; with no
        // player yet, duration and position read 0.
        TingShuApplication.getPreferences().edit().putInt(SKeys.PLAY_POS, 5).commit();
        startService();
        assertEquals(1, service.getPlayingPosition());
        assertEquals(0, service.getDuration());
        assertEquals(0, service.getCurrentPosition());
        assertFalse(service.isPlaying());

        // With nothing prepared, resume starts preparing that stored index and returns it before
        // preparation completes.
        assertEquals(1, service.resume());
        advance(PREPARE);
        assertEquals("change 1", lastChange());
        assertEquals(DataSource.toDataSource(URLS[1]), shadowOf(service.player).getDataSource());
        assertTrue(service.isPlaying());

        // With an empty list a fresh service reports -1 and resume returns -1. events is cleared
        // first, so the empty check after play(0) sees only callbacks from this new service.
        SMusicUtils.setMusicList(new ArrayList<>());
        events.clear();
        startService();
        assertEquals(-1, service.getPlayingPosition());
        assertEquals(-1, service.resume());
        service.play(0);
        advance(PREPARE);
        assertTrue(events.isEmpty());
    }

    @Test
    public void switchPlayModeCyclesAndPersists() {
        startService();
        // The mode starts at 0 and switchPlayMode steps 0 → 1 → 2 → 0 → 1, storing each new mode
        // under CURRENT_MODE. A second service set up afterwards reads the stored 1 back.
        assertEquals(0, service.getCurrentPlayMode());
        int[] expected = {1, 2, 0, 1};
        for (int mode : expected) {
            assertEquals(mode, service.switchPlayMode());
            assertEquals(mode, TingShuApplication.getPreferences().getInt(SKeys.CURRENT_MODE, -1));
        }
        assertEquals(1, Robolectric.setupService(PlayService.class).getCurrentPlayMode());
    }

    @Test
    public void completionMovesNextButReplaysInRepeatOneModeAndAnErrorDoesNeither() {
        startService();
        service.play(0);
        advance(PREPARE);
        // DURATION lets track 0 complete, then PREPARE lets the next one start: in mode 0,
        // completion moves from 0 to 1.
        advance(DURATION);
        advance(PREPARE);
        assertEquals("change 1", lastChange());

        // One switch gives mode 1; there the finished track 1 is prepared again and announced once
        // with its title, and the index stays 1.
        service.switchPlayMode();
        events.clear();
        advance(DURATION);
        advance(PREPARE);
        assertEquals(Arrays.asList("change 1", "title"), changes());
        assertEquals(1, service.getPlayingPosition());
        assertTrue(service.isPlaying());

        // an error is no completion: the track is neither replayed nor skipped
        events.clear();
        // An error raised through the shadow, followed by a prepare period, produces no change or
        // title event.
        shadowOf(service.player).invokeErrorListener(1, 0);
        advance(PREPARE);
        assertTrue(changes().isEmpty());
    }

    @Test
    public void playFromAWorkerThreadPlaysOnTheMainLooper() throws InterruptedException {
        startService();
        // a worker with its own looper: a player made there would call back there
        HandlerThread worker = new HandlerThread("worker");
        worker.start();
        // play runs on the worker thread, yet the test expects both callbacks without the ! mark,
        // so they must arrive on the main looper.
        new Handler(worker.getLooper()).post(() -> service.play(1));
        // Each round sleeps so the worker can run its post, then advances the main looper. It
        // stops after two non-publish events or 100 rounds, about 2 seconds of real time.
        for (int i = 0; i < 100 && changes().size() < 2; i++) {
            Thread.sleep(20);
            advance(PREPARE);
        }
        worker.quitSafely();

        assertEquals(Arrays.asList("change 1", "title"), changes());
        assertTrue(service.isPlaying());
    }
}
