/*
 * A Volley image cache backed by an LruCache measured in kilobytes. Capacity is one eighth of the
 * VM's maximum heap in KB, and the least recently used bitmaps are evicted once the total size
 * exceeds it.
 */
package evrenex.tingshu4.fragment;

import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.toolbox.ImageLoader;

/**
 * 图片内存缓存，大小为可用内存的八分之一
 */
public class SLruBitmapCache extends LruCache<String, Bitmap> implements ImageLoader.ImageCache {

    public SLruBitmapCache() {
        super((int) (Runtime.getRuntime().maxMemory() / 1024 / 8));
    }

    @Override
    protected int sizeOf(String key, Bitmap value) {
        // A 100x100 ARGB_8888 bitmap has 40000 bytes and counts as 39 KB after integer division. A
        // bitmap under 1 KB counts as 0.
        return value.getByteCount() / 1024;
    }

    @Override
    public Bitmap getBitmap(String url) {
        return get(url);
    }

    @Override
    public void putBitmap(String url, Bitmap bitmap) {
        put(url, bitmap);
    }
}
