package evrenex.tingshu4.bean;

import evrenex.tingshu4.fragment.SMlist;

import java.io.Serializable;

public class SMusicItem implements Serializable {
    private int indexid;
    private int cateid;
    private String title;
    private String image;
    private String path;
    private String artist;
    public static SMusicItem frooommlist(SMlist from) {
        SMusicItem s = new SMusicItem();
        s.setImage(from.getImages());
        s.setArter5(from.getName());
        s.setPath(from.getDownurl());
       s.setttTitle(from.getName());
       s.setCateid(from.getCateid());
       s.setIndexid5(from.getIndexid5());
        return s;
    }

    public int getIndexid5() {
        return indexid;
    }

    public void setIndexid5(int indexid) {
        this.indexid= indexid;
    }

    public int getCateid() {
        return cateid;
    }

    public void setCateid(int cateid) {
        this.cateid = cateid;
    }

    public String getttTitle() {
        return title;
    }

    public void setttTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getArter5() {
        return artist;
    }

    public void setArter5(String artist) {
        this.artist = artist;
    }

}
