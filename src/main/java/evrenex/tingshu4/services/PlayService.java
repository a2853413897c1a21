/*
 * Bound service that plays entries of SMusicUtils.musicList through one lazily created MediaPlayer
 * and reports progress and track changes to a single listener. play() resets the player and
 * prepares asynchronously; onPrepared starts playback, notifies the listener and starts a 300 ms
 * progress loop on the main-thread handler; onCompletion chooses the next track by play mode. The
 * current index and mode are saved in the app preferences, so a new instance restores them in
 * onCreate. play() re-posts itself to the main looper when called from another thread.
 */
package evrenex.tingshu4.services;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import evrenex.tingshu4.TingShuApplication;
import evrenex.tingshu4.utils.SKeys;
import evrenex.tingshu4.utils.SMusicUtils;

import java.util.Random;

/**
 * 播放服务：播放SMusicUtils.SsssMusicList中的节目，播放模式 0顺序 1单曲循环 2随机
 */
public class PlayService extends Service implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {
    private static final String TAG = "PlayService";
    private static final int MODE_SINGLE = 1;
    private static final int MODE_RANDOM = 2;
    private static final int PUBLISH_DELAY = 300;

    /**
     * Set only in onPrepared and cleared in onDestroy, so it stays null until the first track is
     * ready; it then refers to the same object as mediaPlayer.
     */
    public MediaPlayer player;
    /**
     * -1 means no track has been chosen; onCreate replaces it with the saved index when the list
     * is non-empty.
     */
    public int mPlayingPosition = -1;
    private MediaPlayer mediaPlayer;
    /**
     * False from reset() until onPrepared; isPlaying, seek, resume and the position and duration
     * getters check it before touching the player.
     */
    private boolean prepared = false;
    /**
     * 0 order, 1 single loop, 2 random.
     */
    private int playMode;
    private OnMusicEventListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Random random = new Random();

    /**
     * Reposts itself while playing; once isPlaying turns false it stops posting, so the loop ends
     * on pause or track end without explicit removal.
     */
    private final Runnable publishRunnable = new Runnable() {
        @Override
        public void run() {
            if (isPlaying()) {
                if (listener != null) {
                    listener.onPublish(getCurrentPosition());
                }
                handler.postDelayed(this, PUBLISH_DELAY);
            }
        }
    };

    public class PlayBinder extends Binder {
        public PlayService getService() {
            return PlayService.this;
        }
    }

    public interface OnMusicEventListener {
        void onPublish(int progress);

        void onChange(int position);

        void changeFmControlTitle();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        playMode = TingShuApplication.getPreferences().getInt(SKeys.CURRENT_MODE, 0);
        int size = SMusicUtils.musicList.size();
        if (size > 0) {
            // Clamps the saved index into the list: with 3 items, a saved 7 becomes 2 and a
            // negative value becomes 0.
            mPlayingPosition = Math.max(0, Math.min(TingShuApplication.getPreferences().getInt(SKeys.PLAY_POS, 0), size - 1));
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new PlayBinder();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Not sticky: if the process is killed, the system does not recreate the service.
        return START_NOT_STICKY;
    }

    public void setOnMusicEventListener(OnMusicEventListener l) {
        listener = l;
    }

    public int getPlayingPosition() {
        return mPlayingPosition;
    }

    public void play(final int position) {
        // Player callbacks and the progress loop use the main handler, so a call from another
        // thread is re-posted there and returns at once.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    play(position);
                }
            });
            return;
        }
        // Out-of-range positions, including every position when the list is empty, are ignored
        // without changing state.
        if (position < 0 || position >= SMusicUtils.musicList.size()) {
            return;
        }
        mPlayingPosition = position;
        TingShuApplication.getPreferences().edit().putInt(SKeys.PLAY_POS, position).commit();
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setOnCompletionListener(this);
            // 播放出错时停在这一首，不当作播放完成
            mediaPlayer.setOnErrorListener((mp, what, extra) -> true);
        }
        // Clearing prepared and the progress callback before reset keeps the getters and the loop
        // off the player while it is re-prepared.
        prepared = false;
        handler.removeCallbacks(publishRunnable);
        try {
            // reset() returns the reused player to idle, the state setDataSource requires.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(SMusicUtils.musicList.get(position).getYinpin());
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            Log.e(TAG, "play " + position, e);
            // On failure the index is already saved but the player stays unprepared, so resume()
            // will try this track again.
            return;
        }
        // 保持服务在各页面之间继续播放
        startService(new Intent(this, PlayService.class));
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        prepared = true;
        player = mp;
        // Playback starts as soon as the track is prepared; then the listener receives the playing
        // index and a title-change call.
        mp.start();
        if (listener != null) {
            listener.onChange(mPlayingPosition);
            listener.changeFmControlTitle();
        }
        handler.postDelayed(publishRunnable, PUBLISH_DELAY);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Single mode replays the same index; order and random modes go through next().
        if (playMode == MODE_SINGLE) {
            play(mPlayingPosition);
        } else {
            next();
        }
    }

    public void pause() {
        if (isPlaying()) {
            mediaPlayer.pause();
            handler.removeCallbacks(publishRunnable);
        }
    }

    public boolean isPlaying() {
        // prepared is checked first, so mediaPlayer is not dereferenced before play() has created
        // it.
        return prepared && mediaPlayer.isPlaying();
    }

    /**
     * 继续播放，没有准备好的节目时播放当前位置的节目；返回播放位置
     */
    public int resume() {
        // Example: with nothing prepared and mPlayingPosition -1 in a 3-item list, the clamp below
        // plays index 0.
        int size = SMusicUtils.musicList.size();
        if (size == 0) {
            return -1;
        }
        if (prepared) {
            mediaPlayer.start();
            // Removing before posting leaves only one progress loop even if resume is called while
            // already playing.
            handler.removeCallbacks(publishRunnable);
            handler.postDelayed(publishRunnable, PUBLISH_DELAY);
        } else {
            play(Math.max(0, Math.min(mPlayingPosition, size - 1)));
        }
        return mPlayingPosition;
    }

    public void next() {
        int size = SMusicUtils.musicList.size();
        if (size == 0) {
            return;
        }
        // Order wraps forward, so at index 2 of 3, (2+1)%3 gives 0; single mode also steps forward
        // here; random may pick the current index again.
        play(playMode == MODE_RANDOM ? random.nextInt(size) : (mPlayingPosition + 1) % size);
    }

    public void pre() {
        int size = SMusicUtils.musicList.size();
        if (size == 0) {
            return;
        }
        // Adding size before the modulo keeps the result non-negative: at index 0 of 3, (0-1+3)%3
        // gives 2.
        play(playMode == MODE_RANDOM ? random.nextInt(size) : (mPlayingPosition - 1 + size) % size);
    }

    public void seek(int msec) {
        if (prepared) {
            mediaPlayer.seekTo(msec);
        }
    }

    public int getCurrentPosition() {
        return prepared ? mediaPlayer.getCurrentPosition() : 0;
    }

    public int getDuration() {
        return prepared ? mediaPlayer.getDuration() : 0;
    }

    public int getCurrentPlayMode() {
        return playMode;
    }

    public int switchPlayMode() {
        // Cycles 0, 1, 2 and back to 0, and persists the new mode so the next instance starts with
        // it.
        playMode = (playMode + 1) % 3;
        TingShuApplication.getPreferences().edit().putInt(SKeys.CURRENT_MODE, playMode).commit();
        return playMode;
    }

    @Override
    public void onDestroy() {
        // A null token removes every pending callback, including a re-posted play() and the
        // progress loop.
        handler.removeCallbacksAndMessages(null);
        prepared = false;
        // Both references are cleared after release so later calls cannot reach the released
        // player.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
            player = null;
        }
        super.onDestroy();
    }
}
