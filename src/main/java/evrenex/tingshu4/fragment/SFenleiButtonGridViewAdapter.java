/*
 * Grid adapter for category labels that adds a trailing "more" cell after the data items. Each
 * data cell shows the "fenlei" value of its map. The extra cell has no text and shows one of two
 * backgrounds, chosen by the moreState passed to the constructor.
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SFenleiButtonGridViewAdapter extends BaseAdapter {
	public Context context;// 上下文引用
	public ArrayList<HashMap> items;// 用于显示数据
	/**
	 * 1 selects the title_selected drawable for the "more" cell; any other value selects
	 * title_selectedopen.
	 */
	private int moreState;
	public ImageLoader imageLoader;// 用于网络加载图片

	public SFenleiButtonGridViewAdapter(Context context,ArrayList<HashMap> items, int moreState) {
		super();
		this.context = context;
		this.items = items;
		this.moreState = moreState;
		if (imageLoader == null)
			imageLoader = TingShuApplication.getInstance().getImageLoader();
	}

	@Override
	public int getCount() {
		// one extra cell for the "more" button
		return items.size() + 1;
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
		if (convertView == null) {
			// Cells are recycled, so the same view can show a data item at one time and the "more"
			// cell at another.
			convertView = LayoutInflater.from(context).inflate(R.layout.fenleigriditeminfo, null);
		}
		TextView title = (TextView) convertView.findViewById(R.id.Smyteexxxt);
		// Example: with 5 items there are 6 cells, and position 5 is the "more" cell.
		if (position < items.size()) {
			Map map = items.get(position);
			title.setText((CharSequence) map.get("fenlei"));
			// Clearing the background removes a "more" drawable left on a recycled cell.
			title.setBackgroundResource(0);
		}else{
			// Clearing the text removes a category name left on a recycled cell.
			title.setText(null);
			if(moreState==1){
				title.setBackgroundResource(R.drawable.title_selected);
			}else{
				title.setBackgroundResource(R.drawable.title_selectedopen);
			}
		}
		return convertView;
	}

}
