/*
 * Three static entry points that accept a context, a title or position and an SMusicItem list, but
 * whose bodies are empty, so each call returns without acting.
 */
package evrenex.tingshu4;

import android.content.Context;

import evrenex.tingshu4.bean.SMusicItem;

import java.util.ArrayList;

/**
 * 旧版列表页的跳转入口（已不使用）
 */
public class OldListLauncher {

    public static void startSubListActivity(Context context, String imagepath, String title, ArrayList<SMusicItem> list) {
    }

    public static void startSubDhListActivity(Context context, String imagepath, String title, ArrayList<SMusicItem> list) {
    }

    public static void startMusicActivity(Context context, int position, ArrayList<SMusicItem> list) {
    }
}
