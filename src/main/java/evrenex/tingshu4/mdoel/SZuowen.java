/*
 * A Java-serializable data holder for one text item's string fields: grade, category, word count,
 * title, body content and one further text field. All fields start as null, and the getters and
 * setters only read and write them.
 */
package evrenex.tingshu4.mdoel;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape, and changing
 * the fields changes it.
 */
public class SZuowen implements Serializable {
    private String zuowen ;
    private String  nianji;
    private String  fenlei;
    private String zishu;
    private String biaoti;
    private String content;

    /*检索用（内容，名字）
    非检索用（年级，分类）*/
    public String getBiaoti() {
        return biaoti;
    }

    public void setBiaoti(String biaoti) {
        this.biaoti = biaoti;
    }

    public String getFenlei() {
        return fenlei;
    }

    public void setFenlei(String fenlei) {
        this.fenlei = fenlei;
    }

    public String getZishu() {
        return zishu;
    }

    public void setZishu(String zishu) {
        this.zishu = zishu;
    }

    public String getZuowen() {
        return zuowen;
    }

    public void setZuowen(String zuowen) {
        this.zuowen = zuowen;
    }

    public String getNianji() {
        return nianji;
    }

    public void setNianji(String nianji) {
        this.nianji = nianji;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
