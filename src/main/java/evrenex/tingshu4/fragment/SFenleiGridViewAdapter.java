/*
 * Grid adapter that shows one cell per map: the "images" URL goes to a network image view through
 * the application's shared Volley ImageLoader, and the "fenlei" value becomes the caption. It
 * inflates the same cell layout as the button grid adapter.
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

public class SFenleiGridViewAdapter extends BaseAdapter {
	public Context context;// 上下文引用
	public ArrayList<HashMap> items;// 用于显示数据
	public ImageLoader imageLoader;// 用于网络加载图片

	public SFenleiGridViewAdapter(Context context,
			ArrayList<HashMap> items) {
		super();
		this.context = context;
		this.items = items;
		if (imageLoader == null)
			imageLoader = TingShuApplication.getInstance()
					.getImageLoader();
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
		// A null convertView means there is no cell to reuse, so a new one is inflated; otherwise
		// both fields below are overwritten for the new position.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.fenleigriditeminfo, null);
		}
		
		NetworkImageView imageNetworkView = (NetworkImageView) convertView.findViewById(R.id.itemImageNetworkGrid);
		TextView title = (TextView) convertView.findViewById(R.id.Smyteexxxt);
		Map map = items.get(position);
		// The URL is set on every bind, so a recycled cell loads this item's image instead of
		// keeping the old one.
		imageNetworkView.setImageUrl((String) map.get("images"),imageLoader);
		// The value must be a CharSequence, or the cast throws.
		title.setText((CharSequence) map.get("fenlei"));
		return convertView;
	}

}
