/*
 * Serializable record for one listening entry: an int fenye plus fourteen String fields, each with
 * a getter and setter and no other logic. SGetNetworkData delivers lists of these to
 * SMainActivity's callback, and SRvvAdapter reads threefenlei and tupian from them.
 */
package evrenex.tingshu4.serializable;

import java.io.Serializable;

public class Stingshulist implements Serializable {
    //'数据库中主键id'
    private int fenye;
    //'数据库中当前数据的所在的位置'
    private String position;
    //文章标题内容的详细显示
    private String xiangqing;
    //文章标题关键字显示。
    private String guanjianzi;
    //'第一分类'
    private String firstfenlei;
    //'第二分类'
    private String secondfenlei;
    //'三级分类'
    private String threefenlei;
    //'故事内容'
    private String content;
    //'听书点赞状态'
    private String dianzhan;
    //'听书故事发布时间。'
    private String shijian;
    //'听书故事的上传包。'
    private String yinpin;
    //'对于各个听书的故事的简短描述。'
    private String miaoshu;
    //'听书故事的收听人数。'
    private String renshu;
    //'各个故事的创建上传时间。'
    private String threeshijian;
    //'听书故事的网络url路径。'
    private String tupian;

    /**
     * fenye is the only primitive field, so an unset value reads as 0 while unset Strings read as
     * null.
     */
    public int getFenye() {
        return fenye;
    }

    public void setFenye(int fenye) {
        this.fenye = fenye;
    }

    /**
     * position is held as a String, unlike the int fenye, so any numeric use needs parsing.
     */
    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getXiangqing() {
        return xiangqing;
    }

    public void setXiangqing(String xiangqing) {
        this.xiangqing = xiangqing;
    }

    public String getGuanjianzi() {
        return guanjianzi;
    }

    public void setGuanjianzi(String guanjianzi) {
        this.guanjianzi = guanjianzi;
    }

    /**
     * Declared with a void return type, these two are ordinary methods, not constructors; new
     * Stingshulist() uses the implicit no-argument constructor, which leaves every field at its
     * default.
     */
    public void Stingshulist(){}
    /**
     * To fill the eleven category, content and media fields at once, call this on an existing
     * instance; fenye, position, xiangqing and guanjianzi are left unchanged.
     */
    public void Stingshulist(String firstfenlei, String secondfenlei, String threefenlei, String content, String dianzhan, String shijian, String yinpin, String miaoshu, String renshu, String threeshijian, String tupian) {
        this.firstfenlei = firstfenlei;
        this.secondfenlei = secondfenlei;
        this.threefenlei = threefenlei;
        this.content = content;
        this.dianzhan = dianzhan;
        this.shijian = shijian;
        this.yinpin = yinpin;
        this.miaoshu = miaoshu;
        this.renshu = renshu;
        this.threeshijian = threeshijian;
        this.tupian = tupian;
    }

    public String getFirstfenlei() {
        return firstfenlei;
    }

    public void setFirstfenlei(String firstfenlei) {
        this.firstfenlei = firstfenlei;
    }

    public String getSecondfenlei() {
        return secondfenlei;
    }

    public void setSecondfenlei(String secondfenlei) {
        this.secondfenlei = secondfenlei;
    }

    /**
     * SRvvAdapter shows this as the row title and passes it to ThreeListActivity as the "data"
     * extra.
     */
    public String getThreefenlei() {
        return threefenlei;
    }

    public void setThreefenlei(String threefenlei) {
        this.threefenlei = threefenlei;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDianzhan() {
        return dianzhan;
    }

    public void setDianzhan(String dianzhan) {
        this.dianzhan = dianzhan;
    }

    public String getShijian() {
        return shijian;
    }

    public void setShijian(String shijian) {
        this.shijian = shijian;
    }

    public String getYinpin() {
        return yinpin;
    }

    public void setYinpin(String yinpin) {
        this.yinpin = yinpin;
    }

    public String getMiaoshu() {
        return miaoshu;
    }

    public void setMiaoshu(String miaoshu) {
        this.miaoshu = miaoshu;
    }

    public String getRenshu() {
        return renshu;
    }

    public void setRenshu(String renshu) {
        this.renshu = renshu;
    }

    public String getThreeshijian() {
        return threeshijian;
    }

    public void setThreeshijian(String threeshijian) {
        this.threeshijian = threeshijian;
    }

    /**
     * SRvvAdapter loads this as an image URL and passes it on as the "tupian" extra.
     */
    public String getTupian() {
        return tupian;
    }

    public void setTupian(String tupian) {
        this.tupian = tupian;
    }
}
