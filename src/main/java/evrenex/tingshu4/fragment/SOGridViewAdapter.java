/*
 * Grid adapter that inflates ogriditeminfo cells and fills each one with the row's "images" URL,
 * loaded through the application's Volley ImageLoader, and its "titles" text.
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

public class SOGridViewAdapter extends BaseAdapter {
	private Context context = null;

	private ArrayList<HashMap> items = null;

	private ImageLoader imageLoader = null;

	public SOGridViewAdapter(Context context, ArrayList<HashMap> op) {
		this.context = context;
		this.items = op;
		// The field starts null, so the condition always holds and the application singleton's
		// loader is taken.
		if (imageLoader == null) {
			imageLoader = TingShuApplication.getInstance()
					.getImageLoader();
		}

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
		// A cell is inflated only when the GridView supplies no recycled one; a reused cell gets
		// both of its fields overwritten below.
		if (convertView == null) {
			LayoutInflater layoutInflater = LayoutInflater.from(context);
			convertView = layoutInflater
					.inflate(R.layout.ogriditeminfo, null);
		}

		NetworkImageView itemImage = (NetworkImageView) convertView
				.findViewById(R.id.itemImageNetworkGrid);
		TextView itemName = (TextView) convertView
				.findViewById(R.id.mwenben);

		// The "images" value must be a String or null and "titles" a CharSequence or null,
		// otherwise the casts throw ClassCastException.
		Map map = items.get(position);
		itemImage.setImageUrl((String) map.get("images"), imageLoader);
		itemName.setText((CharSequence) map.get("titles"));

		return convertView;
	}

}
