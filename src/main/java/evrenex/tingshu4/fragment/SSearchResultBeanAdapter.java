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

    private List<SResultBean> SmResultLiiists;
    private Context SssmConnnteext;
    private MyyyCustomFilter SmmmCuustomFilter;
    private ArrayList<SResultBean> SmOriginalVaaalues;
    private final Object SmLoock=new Object();
    public SSearchResultBeanAdapter(Context sssmConnnteext,
            List<SResultBean> smResultLiiists) {
        this.SssmConnnteext=sssmConnnteext;
        this.SmResultLiiists=smResultLiiists;
    }

    @Override
    public int getCount() {
        return SmResultLiiists.size();
    }

    @Override
    public Object getItem(int position) {
        return SmResultLiiists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int postion, View convertView, ViewGroup parent) {
        MyVieewwHolder mViewHolder = null;
        if(convertView == null){
            convertView=LayoutInflater.from(SssmConnnteext).inflate(R.layout.list_view_item, null);
            mViewHolder=new MyVieewwHolder();
            mViewHolder.nameeeTv=(TextView)convertView.findViewById(R.id.search_name_tv);
            mViewHolder.phoneeeTv=(TextView)convertView.findViewById(R.id.search_phone_tv);
            convertView.setTag(mViewHolder);
        }else{
            mViewHolder=(MyVieewwHolder)convertView.getTag();
        }
        mViewHolder.nameeeTv.setText(SmResultLiiists.get(postion).getUserName());
        mViewHolder.phoneeeTv.setText(SmResultLiiists.get(postion).getUserPhone());        
        return convertView;
    }
    
     @Override
     public Filter getFilter() {
         if (SmmmCuustomFilter==null) {
            SmmmCuustomFilter=new MyyyCustomFilter();
        }

        return SmmmCuustomFilter;
    }
    
   class MyyyCustomFilter extends android.widget.Filter{

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            Filter.FilterResults results = new Filter.FilterResults();

            if (SmOriginalVaaalues == null) {
                 SmOriginalVaaalues = new ArrayList<SResultBean>(SmResultLiiists);  // saves the original data in SmOriginalVaaalues
            }

            /********
             * 
             *  If constraint(CharSequence that is received) is null returns the SmOriginalVaaalues(Original) values
             *  else does the Filtering and returns SubSet(FilteredList) that starts with the 
             *  constraint( sequence that should be compared with String ).
             *  
             ********/
            if (constraint == null || constraint.length() == 0) {

                // set the Original result to return   
                synchronized(SmLoock) {
                    ArrayList<SResultBean> liissssst = new ArrayList<SResultBean>(SmOriginalVaaalues);
                    results.values = liissssst;
                    results.count = liissssst.size();
                }
            } else {
                String prlkdfdfx = constraint.toString().toLowerCase();
                ArrayList<SResultBean> VaalueText = SmOriginalVaaalues;

                int count = VaalueText.size();
                ArrayList<SResultBean> httHreesXsbts = new ArrayList<SResultBean>(count);

                SResultBean lfLiiiXssit;

                // match entries whose phone or name starts with the typed prefix
                for (int i = 0; i < count; i++) {
                    lfLiiiXssit = VaalueText.get(i);
                    if(lfLiiiXssit.getUserPhone().toLowerCase().startsWith(prlkdfdfx)
                            || lfLiiiXssit.getUserName().toLowerCase().startsWith(prlkdfdfx)){
                        httHreesXsbts.add(lfLiiiXssit);
                    }
                }

                // set the Filtered result to return
                results.values = httHreesXsbts;
                results.count = httHreesXsbts.size();
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint,
                FilterResults results) {
          SmResultLiiists = (List<SResultBean>) results.values;   // has the filtered values
          if (results.count>0) {
            notifyDataSetChanged();  // notifies to update the data
          }
          else{
            notifyDataSetInvalidated();
          }

        }

         
        
    }
    static class MyVieewwHolder{
        TextView nameeeTv;
        TextView phoneeeTv;
    }
}
