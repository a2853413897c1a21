package evrenex.tingshu4;

public class fgvhfhailCookMsxgs {
    public String cookImage;

    public String cookText;
}
