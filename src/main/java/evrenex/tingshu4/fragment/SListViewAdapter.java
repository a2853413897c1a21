/*
 * Binds a list of HashMap rows to list items inflated from listiteminfo, reading each row's
 * "images" URL and its "fenlei" label. The category passed to the constructor picks the row style:
 * category 0 shows a 1-based number on a colored circle and hides the image and the extra icon,
 * while any other value hides the number. Images are fetched through the ImageLoader held by the
 * application singleton.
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
import com.android.volley.toolbox.NetworkImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SListViewAdapter extends BaseAdapter {

	// 和数字关联的圆圈背景数组
	private int[] ColorResIds = new int[] { R.drawable.cycle_bule,
			R.drawable.cycle_purple, R.drawable.cycle_orange,
			R.drawable.cycle_red, R.drawable.cycle_green };

	/** The index. */
	private int index = 1;

	/** The context. */
	private Context context = null;

	/** The items. */
	private ArrayList<HashMap> items = null;

	/** The pic image loader. */
	private ImageLoader imageLoader = null;

	/** The category. */
	private int category;

	/**
	 * Instantiates a new item adapter.
	 * 
	 * @param context
	 *            the context
	 * @param op
	 *            the items
	 * @param category
	 *            the category
	 */
	public SListViewAdapter(Context context, ArrayList<HashMap> op, int category) {
		this.context = context;
		this.items = op;
		this.category = category;

		// The field is still null at this point, so the condition always holds and every adapter
		// takes the loader returned by the application singleton.
		if (imageLoader == null) {
			imageLoader = TingShuApplication.getInstance().getImageLoader();
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.widget.Adapter#getCount()
	 */
	public int getCount() {
		return items.size();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.widget.Adapter#getItem(int)
	 */
	public Object getItem(int position) {

		return items.get(position);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.widget.Adapter#getItemId(int)
	 */
	public long getItemId(int position) {
		return position;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.widget.Adapter#getView(int, android.view.View,
	 * android.view.ViewGroup)
	 */
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row is reused as it is; a new row is inflated only when the ListView has none
		// to offer.
		if (convertView == null) {
			LayoutInflater mLayoutInflater = LayoutInflater.from(context);
			convertView = mLayoutInflater.inflate(R.layout.listiteminfo, null);
		}

		NetworkImageView itemImageList = (NetworkImageView) convertView
				.findViewById(R.id.itemImageNetworkList);
		TextView itemNameList = (TextView) convertView
				.findViewById(R.id.itemNameList);
		ImageView Gengduo = (ImageView) convertView.findViewById(R.id.Gengduo);
		TextView shuzView = (TextView) convertView.findViewById(R.id.shuzView);

		if (category == 0) {

			shuzView.setText(String.valueOf(position + 1));
			// The circle color cycles through the five drawables: position 7 gives 7 % 5 = 2, the
			// orange circle, with the label 8.
			index = position % ColorResIds.length;
			shuzView.setBackgroundResource(ColorResIds[index]);
			Gengduo.setVisibility(View.GONE);
			itemImageList.setVisibility(View.GONE);
		} else {
			shuzView.setVisibility(View.GONE);
		}

		// Each row must hold a String or null under "images" and a CharSequence or null under
		// "fenlei", or the casts below throw ClassCastException.
		Map map = items.get(position);
		itemImageList.setImageUrl((String) map.get("images"), imageLoader);
		itemNameList.setText((CharSequence) map.get("fenlei"));

		return convertView;
	}

}
