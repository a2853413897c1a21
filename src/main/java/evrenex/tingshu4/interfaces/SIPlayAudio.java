/*
 * A playback-control contract: open, start, pause, skip, seek by milliseconds, query position and
 * duration, and cycle play modes.
 */
package evrenex.tingshu4.interfaces;

import evrenex.tingshu4.bean.SMusicItem;

public interface SIPlayAudio {
    void openAudio() ;
    void start();
    void pause();
    void pre();
    void next();
    int getDuration();
    int getCurrentPosition();
    void seekTo(int msec);

    /**
     * Returns the play mode that is in effect after the switch.
     */
    int switchPlayMode();
    int getCurrentPlayMode();
    SMusicItem getCurrentSMusicItem();
    boolean isPlaying();
}
