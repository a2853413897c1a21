/*
 * Immutable lyric line holding its text and the position where it starts, both fixed at
 * construction with no setters.
 */
package evrenex.tingshu4.bean;

public class SLyricItem {
    private long startPosition;
    private String text;

    public SLyricItem(long startPosition, String text) {
        this.startPosition = startPosition;
        this.text = text;
    }

    public long getStartPosition() {
        return startPosition;
    }

    public String getText() {
        return text;
    }
}
