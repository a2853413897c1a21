/*
 * Plain data holder with two public string fields, a key and a value.
 */
package evrenex.tingshu4;

/**
 * 用于菜谱食材列表演示 item
 */
public class FoodDetailMaterialseVo {

    public String materialseKey;
    public String materialseValue;

}
