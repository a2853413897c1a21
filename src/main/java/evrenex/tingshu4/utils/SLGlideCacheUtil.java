/*
 * Lazily created singleton for the cacheDir/volley image cache. getCacheSize sums file lengths
 * recursively and formats them with one decimal; clearImageMemoryCache clears the request queue's
 * cache and then deletes everything below the directory, leaving the directory itself in place.
 */
package evrenex.tingshu4.utils;

import android.content.Context;

import evrenex.tingshu4.TingShuApplication;

import java.io.File;
import java.util.Locale;

/**
 * 图片缓存：Volley的磁盘缓存（cacheDir/volley）的大小与清除
 */
public class SLGlideCacheUtil {
    private static SLGlideCacheUtil instance;

    public static SLGlideCacheUtil getInstance() {
        if (instance == null) {
            instance = new SLGlideCacheUtil();
        }
        return instance;
    }

    public String getCacheSize(Context context) {
        return formatSize(folderSize(new File(context.getCacheDir(), "volley")));
    }

    public void clearImageMemoryCache(Context context) {
        TingShuApplication.getInstance().getRequestQueue().getCache().clear();
        deleteFiles(new File(context.getCacheDir(), "volley"));
    }

    private long folderSize(File file) {
        // A missing path is neither a file nor listable, so it counts as 0 bytes.
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                size += folderSize(f);
            }
        }
        return size;
    }

    private void deleteFiles(File file) {
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                deleteFiles(f);
                // Children are emptied first, so each directory is already empty when its own
                // delete runs.
                f.delete();
            }
        }
    }

    private static String formatSize(double size) {
        String[] units = {"B", "KB", "MB", "GB"};
        int i = 0;
        // Divides until the value is below 1024 or the unit is GB: 1536000 bytes becomes 1500 KB,
        // then about 1.46 MB, printed as 1.5MB.
        while (size >= 1024 && i < units.length - 1) {
            size /= 1024;
            i++;
        }
        return String.format(Locale.US, "%.1f%s", size, units[i]);
    }
}
