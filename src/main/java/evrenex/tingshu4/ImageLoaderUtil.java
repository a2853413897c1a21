/*
 * Loads a URL into an ImageView through the application's Volley ImageLoader, with both default
 * and error image ids set to 0.
 */
package evrenex.tingshu4;

import android.content.Context;
import android.widget.ImageView;

import com.android.volley.toolbox.ImageLoader;

/**
 * 加载网络图片
 */
public class ImageLoaderUtil {
    public static void display(Context context, ImageView imageView, String url) {
        TingShuApplication.getInstance().getImageLoader().get(url, ImageLoader.getImageListener(imageView, 0, 0));
    }
}
