/*
 * BaseAdapter over SResultBean rows showing user name and phone, with case-insensitive prefix
 * filtering. getView recycles rows by storing a MyViewHolder in each view's tag. On first use the
 * filter copies the current list into mOriginalValues and filters from that copy on every later
 * run; publishResults then replaces mResultList with the result and notifies the view. An empty or
 * null constraint restores a copy of the full snapshot.
 */
package evrenex.tingshu4.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import evrenex.tingshu4.R;
import evrenex.tingshu4.mdoel.SResultBean;

import java.util.ArrayList;
import java.util.List;

public class SSearchResultBeanAdapter extends BaseAdapter implements Filterable {

    /**
     * The list currently shown: first the caller's list, then whatever each publishResults
     * installs.
     */
    private List<SResultBean> mResultList;
    private Context mContext;
    private MyCustomFilter mCustomFilter;
    /**
     * Null until the first filter run; after that it is not refreshed, so items added to the
     * caller's list later are not seen by filtering.
     */
    private ArrayList<SResultBean> mOriginalValues;
    private final Object mLock=new Object();
    public SSearchResultBeanAdapter(Context context,
            List<SResultBean> resultList) {
        this.mContext=context;
        this.mResultList=resultList;
    }

    @Override
    public int getCount() {
        return mResultList.size();
    }

    @Override
    public Object getItem(int position) {
        return mResultList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the position, so ids shift when the filtered list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyViewHolder mViewHolder = null;
        if(convertView == null){
            // Inflated with a null parent; the holder is attached as the tag so recycled views
            // skip findViewById.
            convertView=LayoutInflater.from(mContext).inflate(R.layout.list_view_item, null);
            mViewHolder=new MyViewHolder();
            mViewHolder.nameTv=(TextView)convertView.findViewById(R.id.search_name_tv);
            mViewHolder.phoneTv=(TextView)convertView.findViewById(R.id.search_phone_tv);
            convertView.setTag(mViewHolder);
        }else{
            mViewHolder=(MyViewHolder)convertView.getTag();
        }
        mViewHolder.nameTv.setText(mResultList.get(position).getUserName());
        mViewHolder.phoneTv.setText(mResultList.get(position).getUserPhone());        
        return convertView;
    }
    
     @Override
     public Filter getFilter() {
         // Created lazily on first request and reused afterwards.
         if (mCustomFilter==null) {
            mCustomFilter=new MyCustomFilter();
        }

        return mCustomFilter;
    }
    
   class MyCustomFilter extends android.widget.Filter{

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            Filter.FilterResults results = new Filter.FilterResults();

            if (mOriginalValues == null) {
                 mOriginalValues = new ArrayList<SResultBean>(mResultList);  // saves the original data in mOriginalValues
            }

            /********
             * 
             *  If constraint(CharSequence that is received) is null returns the mOriginalValues(Original) values
             *  else does the Filtering and returns SubSet(FilteredList) that starts with the 
             *  constraint( sequence that should be compared with String ).
             *  
             ********/
            if (constraint == null || constraint.length() == 0) {

                // set the Original result to return   
                synchronized(mLock) {
                    // Returns a copy, so the adapter never holds the snapshot itself as its live
                    // list.
                    ArrayList<SResultBean> list = new ArrayList<SResultBean>(mOriginalValues);
                    results.values = list;
                    results.count = list.size();
                }
            } else {
                // Both sides are lowercased, e.g. prefix "ab" matches the name "Abby" or a phone
                // starting with "AB".
                String prefix = constraint.toString().toLowerCase();
                ArrayList<SResultBean> values = mOriginalValues;

                int count = values.size();
                ArrayList<SResultBean> newValues = new ArrayList<SResultBean>(count);

                SResultBean value;

                // match entries whose phone or name starts with the typed prefix
                for (int i = 0; i < count; i++) {
                    value = values.get(i);
                    // A row is added once when either field matches, even if both do.
                    if(value.getUserPhone().toLowerCase().startsWith(prefix)
                            || value.getUserName().toLowerCase().startsWith(prefix)){
                        newValues.add(value);
                    }
                }

                // set the Filtered result to return
                results.values = newValues;
                results.count = newValues.size();
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint,
                FilterResults results) {
          mResultList = (List<SResultBean>) results.values;   // has the filtered values
          // A zero count invalidates the view instead of just signalling a change.
          if (results.count>0) {
            notifyDataSetChanged();  // notifies to update the data
          }
          else{
            notifyDataSetInvalidated();
          }

        }

         
        
    }
    static class MyViewHolder{
        TextView nameTv;
        TextView phoneTv;
    }
}
