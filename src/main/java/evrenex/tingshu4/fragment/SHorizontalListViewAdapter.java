/*
 * Shows each title as a TextView whose width is width / titles.length pixels, so the titles split
 * the given width evenly. For example, 1080 across 4 titles gives 270 each. Integer division drops
 * any remainder: 1080 across 7 titles gives 154 each, leaving 2 pixels unused.
 */
package evrenex.tingshu4.fragment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * 横向标题列表的适配器：每项一个标题，宽度平分屏幕
 */
public class SHorizontalListViewAdapter extends BaseAdapter {
    private Context context;
    private int width;
    private String[] titles;

    public SHorizontalListViewAdapter(Context context, int width, String[] titles) {
        this.context = context;
        this.width = width;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public Object getItem(int position) {
        return titles[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled convertView is cast straight to TextView, so only views created by this
        // adapter may come back here. With an empty titles array, getCount is 0, so getView never
        // runs and the division never sees zero.
        TextView textView = convertView == null ? new TextView(context) : (TextView) convertView;
        textView.setWidth(width / titles.length);
        textView.setText(titles[position]);
        return textView;
    }
}
