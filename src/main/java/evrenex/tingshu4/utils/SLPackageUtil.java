/*
 * Reads this app's version name from the package manager, returning an empty string if the package
 * lookup fails.
 */
package evrenex.tingshu4.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class SLPackageUtil {
    /**
     * 获取版本名
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
