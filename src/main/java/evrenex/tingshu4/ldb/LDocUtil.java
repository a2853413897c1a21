/*
 * Supplies a fixed, local list of topic labels as a new list in array order, with repeated labels
 * kept.
 */
package evrenex.tingshu4.ldb;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class LDocUtil {

    private Context mContext;

    public LDocUtil(Context context) {
        mContext = context;
    }

    /**
     * Some labels appear more than once, so callers see the duplicates.
     */
    private String[] huati = new String[]{"童话", "知识",
            "历史", "成语", "寓言", "健康", "英语", "故事",
            "旅游", "生活", "诗歌", "读书", "童话", "文学",
            "寓言", "唐诗", "知识", "国学", "成语", "童谣",
            "文化", "历史"
    };
    /**
     * Each call builds a fresh list, so changes made by a caller never reach the array.
     */
    public List<String> getZuowenHuatiBendiData() {

        List<String> data = new ArrayList<>();
        String item;


        int length = huati.length;

        for (int i = 0; i < length; i++) {

            item = huati[i];

            data.add(item);

        }

        return data;
    }
}
