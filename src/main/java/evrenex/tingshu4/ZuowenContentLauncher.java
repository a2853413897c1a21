/*
 * Opens the gfhcdcontedhfgd screen with the given SZuowen attached under the extra key "zuowen".
 * The receiving screen must read that same key.
 */
package evrenex.tingshu4;

import android.content.Context;
import android.content.Intent;

import evrenex.tingshu4.mdoel.SZuowen;

public class ZuowenContentLauncher {
    /**
     * 打开作文内容页
     */
    public static void startContentActivity(Context context, SZuowen zuowen) {
        Intent intent = new Intent(context, gfhcdcontedhfgd.class);
        intent.putExtra("zuowen", zuowen);
        // Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a non-Activity
        // context, so callers should pass an Activity.
        context.startActivity(intent);
    }
}
