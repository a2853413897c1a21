/*
 * Pager adapter that builds one NetworkImageView per page, with as many pages as the list has
 * elements. Each element is cast to a Map, and its "images" value is used as the URL, loaded
 * through the application's shared Volley ImageLoader. Views are added to the container on
 * creation and removed when the pager destroys the page.
 */
package evrenex.tingshu4;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.android.volley.toolbox.NetworkImageView;

import java.util.ArrayList;
import java.util.Map;

/**
 * 图片画廊的适配器：每页一张图片（map的"images"）
 */
public class GalleryPagerAdapter extends PagerAdapter {
    private Context context;
    private ArrayList list;

    public GalleryPagerAdapter(Context context, ArrayList list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view itself as the page key, so an identity check matches
        // page and view.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        NetworkImageView imageView = new NetworkImageView(context);
        imageView.setImageUrl((String) ((Map) list.get(position)).get("images"),
                TingShuApplication.getInstance().getImageLoader());
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
