/*
 * Adapts a list of maps to grid cells, each showing the text stored under the "fenlei" key. Views
 * handed back for reuse are recycled instead of being inflated again.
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

public class SGridViewAdapter extends BaseAdapter {
	 private Context context;
     private ArrayList<HashMap> items;
     private ImageLoader imageLoader;

     public SGridViewAdapter(Context ctx, ArrayList<HashMap> list) {
          super();
          context = ctx;
          items = list;
          if(imageLoader==null){//从单例类获取
				imageLoader=TingShuApplication.getInstance().getImageLoader();
		  }
     }

     @Override
     public int getCount() {
          // The list is kept as passed in, so it must not be null.
          return items.size();
     }

     @Override
     public Object getItem(int i) {
          return items.get(i);
     }

     @Override
     public long getItemId(int i) {
          // Ids are positions, so they identify an item only while the list is unchanged.
          return i;
     }

     @Override
     public View getView(int position, View view, ViewGroup viewGroup) {
          if (view == null) {
               LayoutInflater inflater = LayoutInflater.from(context);
               view = inflater.inflate(R.layout.griditeminfo, null);
          }
          TextView textview = (TextView)view.findViewById(R.id.mitemNameGrid);
          // A map without a "fenlei" entry yields null, which TextView shows as empty text.
          textview.setText((CharSequence) items.get(position).get("fenlei"));
          return view;
     }
     
}
