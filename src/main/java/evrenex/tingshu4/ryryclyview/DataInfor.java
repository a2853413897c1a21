package evrenex.tingshu4.ryryclyview;

import evrenex.tingshu4.serializable.Stingshulist;

import java.util.List;

/**
 * 解释：该类保存每个种类对应的列表item数据。
 */
public class DataInfor {
    //垂直列表
    public List<Stingshulist> verticalData;
    //水平列表
    public List<Stingshulist> horizontalData;
    //网格列表
    public List<Stingshulist> gridData;
}
