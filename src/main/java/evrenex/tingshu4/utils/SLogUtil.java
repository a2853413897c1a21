/*
 * Info-level logging wrapper that calls Log.i only while IS_OPEN is true.
 */
package evrenex.tingshu4.utils;

import android.util.Log;

public class SLogUtil {
    private static final  boolean  IS_OPEN = true; //判断是否打开log日志

    public static void i(String tag, String msg) {

        if (IS_OPEN) {
            Log.i(tag, msg);
        }
    }
}
