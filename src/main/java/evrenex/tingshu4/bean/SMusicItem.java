/*
 * Serializable music entry carrying ids, title, artist, cover image and path, with fromMlist as
 * the way to build one from an SMlist record.
 */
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
    /**
     * Copies field by field: the SMlist name fills both title and artist, images becomes image,
     * and downurl becomes path. Any change to the SMlist getters used here has to be mirrored in
     * this method.
     */
    public static SMusicItem fromMlist(SMlist from) {
        SMusicItem s = new SMusicItem();
        s.setImage(from.getImages());
        s.setArtist(from.getName());
        s.setPath(from.getDownurl());
       s.setTitle(from.getName());
       s.setCateid(from.getCateid());
       s.setIndexid(from.getIndexid());
        return s;
    }

    public int getIndexid() {
        return indexid;
    }

    public void setIndexid(int indexid) {
        this.indexid= indexid;
    }

    public int getCateid() {
        return cateid;
    }

    public void setCateid(int cateid) {
        this.cateid = cateid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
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

    public String getArtist() {
        return artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

}
