package evrenex.tingshu4;

import android.content.Context;

import evrenex.tingshu4.bean.SMusicItem;

import java.util.ArrayList;

/**
 * 旧版列表页的跳转入口（已不使用）
 */
public class ghdfhzelsgs {

    public static void SstarttssublistActivity(Context context, String imagepath, String title, ArrayList<SMusicItem> list) {
    }

    public static void starttsubdhlistAcctivity(Context context, String imagepath, String title, ArrayList<SMusicItem> list) {
    }

    public static void SstaartMuusicActivity(Context context, int position, ArrayList<SMusicItem> list) {
    }
}
