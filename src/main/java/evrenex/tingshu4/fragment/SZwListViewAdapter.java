/*
 * List adapter that shows each SZuowen's getBiaoti() text in a row inflated from zwlistiteminfo.
 * Rows are reused when the list recycles them, and the item id is the position.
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
import evrenex.tingshu4.mdoel.SZuowen;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;

import java.util.ArrayList;

public class SZwListViewAdapter extends BaseAdapter {
    private ArrayList<SZuowen> items;
    private Context context;
    private ImageLoader imageLoader;

    public SZwListViewAdapter(Context context, ArrayList<SZuowen> items,int wcategory) {
        this.context = context;
        this.items = items;
        // A fresh instance always has a null loader here, so it always takes the application's
        // shared Volley ImageLoader.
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
        // A row is inflated only when there is no recycled view to reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.zwlistiteminfo, null);
        }

        NetworkImageView imageView = (NetworkImageView) convertView.findViewById(R.id.itemImageNetworkList);
        TextView nameView = (TextView) convertView.findViewById(R.id.itemNameList);
        TextView numView = (TextView) convertView.findViewById(R.id.shuzView);
        //进行赋值
		nameView.setText(items.get(position).getBiaoti());
        return convertView;
    }
}
