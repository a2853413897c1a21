/*
 * Scales dp by display density, adding 0.5 before truncation to round: 3 dp at density 1.5 gives
 * 4.5+0.5, so 5.
 */
package evrenex.tingshu4.utils;

import android.content.Context;

public class SDensityUtil {
    /**
     * dp转px
     */
    public static int dip2px(Context context, int dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
