/*
 * A narrow contract that exposes playback position, duration, and play-mode switching and lookup.
 */
package evrenex.tingshu4.interfaces;

public interface SISeek {
    int getCurrentPosition();
    int getDuration();
    int switchPlayMode();
    int getCurrentPlayMode();
}
