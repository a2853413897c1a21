/*
 * Grid adapter that binds each map in items to a cell inflated from tujfirstriditeminfo. The
 * "images" URL is loaded into a NetworkImageView through the application's shared Volley
 * ImageLoader, and "fenlei" becomes the caption. The position doubles as the item id.
 */
package evrenex.tingshu4.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import evrenex.tingshu4.R;
import evrenex.tingshu4.TingShuApplication;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class STujFirstGridViewAdapter extends BaseAdapter {
    private ArrayList<HashMap> items;
    private Context context;
    private ImageLoader imageLoader;

    public STujFirstGridViewAdapter(Context context, ArrayList<HashMap> items) {
        this.context = context;
        this.items = items;
        // The field is always null in a fresh instance, so the loader always comes from the
        // application singleton and is shared with the other adapters.
        if (imageLoader == null)
            imageLoader = TingShuApplication.getInstance().getImageLoader();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated only when there is no recycled view, and its children are found again
        // on every bind.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.tujfirstriditeminfo, null);
        }

        NetworkImageView imageView = (NetworkImageView) convertView.findViewById(R.id.itemImageNetworkGrid);
        TextView textView = (TextView) convertView.findViewById(R.id.Smyteexxxt);
        Map data = items.get(position);
        //进行赋值
        imageView.setImageUrl((String) data.get("images"), imageLoader);
        textView.setText((CharSequence) data.get("fenlei"));
        return convertView;
    }
}
