package evrenex.tingshu4;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import evrenex.tingshu4.services.PlayService;
import evrenex.tingshu4.utils.SMusicUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.function.Supplier;

/** Shared by the playback tests: the album 格林童话 of the stand-in server, and waiting on delayed posts. */
final class PlaybackScreens {
    static final String ALBUM = "格林童话";
    static final String[] EPISODES = {"格林童话 第1集", "格林童话 第2集", "格林童话 第3集"};
    static final String[] URLS = {"http://127.0.0.1:18080/tingshu/audio/4.wav",
            "http://127.0.0.1:18080/tingshu/audio/46.wav", "http://127.0.0.1:18080/tingshu/audio/47.wav"};

    private PlaybackScreens() {
    }

    /** Server up, no playlist left from another test, the MediaPlayer shadow told each episode (10 minutes). */
    static void prepare() throws Exception {
        TestSupport.startServer();
        // The playlist is static and outlives a test, so it is emptied here or the previous test's
        // episodes would still be queued.
        SMusicUtils.musicList.clear();
        for (String url : URLS) {
            // 600000 ms is the 10-minute length and 0 the preparation delay; the shadow player is
            // told about each episode URL before it is handed one.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(600000, 0));
        }
    }

    /** ThreeListActivity started with the extras a 首页 row puts, once 选集 lists the three episodes. */
    static ThreeListActivity openAlbum() {
        return openAlbumController().get();
    }

    /** openAlbum, keeping the controller for what the test does to the activity next. */
    static ActivityController<ThreeListActivity> openAlbumController() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ThreeListActivity.class)
                .putExtra("data", ALBUM).putExtra("tupian", "");
        ActivityController<ThreeListActivity> album = Robolectric.buildActivity(ThreeListActivity.class, intent).setup();
        // Page 1 of the album is the 选集 page.
        RecyclerView episodes = list(album.get().fragments.get(1));
        // settle waits for a non-null value, so the miss must be null: returning false would end
        // the wait at once.
        settle(() -> episodes.getAdapter().getItemCount() == 4 ? true : null); // three episodes + the footer
        return album;
    }

    /** Taps the episode row and waits until the service plays it. */
    static void tapEpisode(ThreeListActivity album, PlayService service, int position) {
        row(list(album.fragments.get(1)), position).performClick();
        waitPlaying(service, URLS[position]);
    }

    /** Waits until the service's MediaPlayer, given that yinpin URL, has started. */
    static void waitPlaying(PlayService service, String url) {
        // isPlaying alone could still be the previous episode right after a tap, so the data
        // source must also match this URL.
        settle(() -> service.isPlaying() && DataSource.toDataSource(url).equals(shadowOf(service.player).getDataSource())
                ? true : null);
    }

    static RecyclerView list(Fragment fragment) {
        return fragment.getView().findViewById(R.id.recyclerview);
    }

    static View row(RecyclerView list, int position) {
        // A row far down has no view holder until it is scrolled to and laid out, so this waits
        // until one appears.
        list.scrollToPosition(position);
        return settle(() -> {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            return holder == null ? null : holder.itemView;
        });
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** TestSupport.waitFor, returning the value once it is there. */
    @SuppressWarnings("unchecked")
    static <T> T settle(Supplier<T> value) {
        // A lambda can only capture effectively final locals, so the result goes through a
        // one-element array.
        Object[] got = new Object[1];
        TestSupport.waitFor(() -> (got[0] = value.get()) != null);
        return (T) got[0];
    }
}
