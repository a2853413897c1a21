package evrenex.tingshu4;

/**
 * 用于菜谱食材列表演示 item
 */
public class FoodDetailMeaerialseVo {

    public String meaerialseKey;
    public String meaerialseValue;

}
