package evrenex.tingshu4.bean;

public class SLyricItem {
    private long startPosition;
    private String text;

    public SLyricItem(long startPosition, String text) {
        this.startPosition = startPosition;
        this.text = text;
    }

    public long getstaartPosition() {
        return startPosition;
    }

    public String getteext_lyric5() {
        return text;
    }
}
