/*
 * Public fields with no behaviour; FoodDetailYouLikeAdapter reads caipuName and imgUrl from each
 * item it binds.
 */
package evrenex.tingshu4;

/**
 * 推荐菜谱
 */
public class RecommendCaipu extends ghmnhseEnsfgs {

    public int id;
    public String caipuCode;
    public String caipuName;
    public String imgUrl;
    public String healthStr;
    public int viewCount;
    public int favoriteCount;
}
