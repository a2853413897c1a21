/*
 * Adapter that shows one text cell per map in the list, taking the text from the map's "fenlei"
 * entry and reusing recycled cells.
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

public class SJxGridViewAdapter extends BaseAdapter{

        /**
         * Held by reference, so changes made to the caller's list appear after
         * notifyDataSetChanged.
         */
        private ArrayList<HashMap> items;
        private Context context;
        private ImageLoader           imageLoader;

        public SJxGridViewAdapter(Context context, ArrayList<HashMap> listItem) {
                this.context = context;
                this.items  = listItem;

                // imageLoader is always null at this point in the constructor, so every adapter
                // takes the application's shared loader.
                if (imageLoader == null) {
                        imageLoader = TingShuApplication.getInstance().getImageLoader();
                }
        }
        @Override
        public int getCount() { return items.size();}
        @Override
        public Object getItem(int position) {return items.get(position);}
        /**
         * The position doubles as the id, so ids do not stay stable when the list changes.
         */
        @Override
        public long getItemId(int position) {return position;}
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
                NetworkImageView   imageView=null;
                TextView textView=null;

                        // Inflates a cell only when no recycled view is supplied. The child views
                        // are looked up again on every call because no holder is kept.
                        if (convertView == null) {
                                final LayoutInflater inflater = LayoutInflater.from(context);
                                convertView = inflater.inflate(R.layout.jxfenleigriditeminfo, null);
                        }
                  imageView = (NetworkImageView) convertView.findViewById(R.id.mjximageview);
                 textView = (TextView) convertView.findViewById(R.id.mjxtextView);
                // The "fenlei" value is cast to CharSequence, so it must be a String or another
                // CharSequence, or a ClassCastException is thrown.
                textView.setText((CharSequence) items.get(position).get("fenlei"));
                return convertView;


        }




}
