/*
 * Grid adapter that inflates qimengriditeminfo cells and fills each one with a local drawable and
 * a title taken from the row's HashMap.
 */
package evrenex.tingshu4.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import evrenex.tingshu4.R;
import evrenex.tingshu4.TingShuApplication;

import com.android.volley.toolbox.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SQimeGridViewAdapter extends BaseAdapter {
	private Context context = null;

	private ArrayList<HashMap> items = null;

	private ImageLoader imageLoader = null;

	public SQimeGridViewAdapter(Context context, ArrayList<HashMap> op) {
		this.context = context;
		this.items = op;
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
		// A new cell is inflated only when no recycled view is passed in.
		if (convertView == null) {
			LayoutInflater layoutInflater = LayoutInflater.from(context);
			convertView = layoutInflater.inflate(R.layout.qimengriditeminfo,
					null);
		}

		// 文本
		TextView itemName = (TextView) convertView
				.findViewById(R.id.mitemNameGrid);
		// 图
		ImageView itemImage = (ImageView) convertView
				.findViewById(R.id.Smmgridview);

		Map map = items.get(position);
		// Unlike the URL-based adapters, "images" here must hold an Integer drawable resource id.
		// A missing value makes the unboxing throw NullPointerException, and an id that names no
		// drawable fails in setBackgroundResource.
		itemImage.setBackgroundResource((Integer) map.get("images"));
		// The "titles" value must be a CharSequence or null for this cast to succeed.
		itemName.setText((CharSequence) map.get("titles"));

		return convertView;
	}

}
