/*
 * Builds the category page as a vertical list of rows, one per distinct fenye value in the given
 * items, and fills each row with a horizontal RecyclerView of the items whose fenye equals that
 * row's position. The constructor copies the items and collects their fenye values.
 * onCreateViewHolder picks STuiJianHolder for view type 1 and SGridviewHolder for every other
 * type. onBindViewHolder filters the items for the row and attaches STuiJianAdapter to row 1 and
 * SSubGridviewAdapter to every other row, using the Context that onCreateViewHolder captured.
 */
package evrenex.tingshu4.normalrecycleview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import evrenex.tingshu4.R;
import evrenex.tingshu4.serializable.Stingshulist;
import evrenex.tingshu4.utils.SSpaceItemDecoration;

import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class SExampleAdapter extends CommonAdapter {//这个类是一级分类的Adapter
    private LayoutInflater inflater;
    /**
     * Flat copy of every item; onBindViewHolder scans all of it for each row, so binding costs one
     * pass over the items per row.
     */
    public List<Stingshulist> data = new ArrayList<>();
    List<Stingshulist> childData = new ArrayList<>();
    /**
     * Fenye values as strings, deduplicated in the constructor; its size is the row count. For
     * fenye values 0, 0, 1, 2 it ends as "0", "1", "2", giving three rows.
     */
    List<String> fenyeList = new ArrayList<>();

    private Context context;

    public SExampleAdapter(Context context, int layoutId, List<Stingshulist> datas) {
        super(context, layoutId, datas);
        // With a null or empty list the constructor stops here, leaving fenyeList empty so the
        // adapter shows no rows.
        if(datas == null||(datas!=null&&datas.size()==0))
            return;
        data.addAll(datas);
        for(int i=0;i<datas.size();i++) {
            fenyeList.add(Integer.toString(data.get(i).getFenye()));
        }
        // The return value is ignored because removeDuplicate clears and refills this same list in
        // place.
        removeDuplicate(fenyeList);




    }


    //绑定设置相关的数据
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        //只为position<data.size()的itemView绑定数据
        if(position<data.size()) {
            childData = new ArrayList<>();//每行一个新列表，子Adapter各自持有
            for (int i = 0; i < data.size(); i++) {
                // Rows are matched by comparing fenye with the row position, not with the strings
                // in fenyeList; in the example above, row 0 gets the first two items.
                if (data.get(i).getFenye() == position)
                    childData.add(data.get(i));

            }
            switch (position) {//分类的位置
                case 0:
                    if(holder instanceof SGridviewHolder) {
                        // Without this check, every rebind of the same holder would stack another
                        // SSpaceItemDecoration(30, 0) and widen the gaps.
                        if (((SGridviewHolder) holder).rv.getItemDecorationCount() == 0)//复用的holder已有间距
                            ((SGridviewHolder) holder).rv.addItemDecoration(new SSpaceItemDecoration(30, 0));
                        ((SGridviewHolder) holder).rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                        ((SGridviewHolder) holder).rv.setAdapter(new SSubGridviewAdapter(context, 0, childData));
                    }
                    break;
                case 1:
                    if(holder instanceof STuiJianHolder) {
                        if (((STuiJianHolder) holder).rv.getItemDecorationCount() == 0)//复用的holder已有间距
                            ((STuiJianHolder) holder).rv.addItemDecoration(new SSpaceItemDecoration(30, 0));
                        ((STuiJianHolder) holder).rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                        ((STuiJianHolder) holder).rv.setAdapter(new STuiJianAdapter(context, 0, childData));
                    }
                    break;
                default:
                    if(holder instanceof SGridviewHolder) {
                        if (((SGridviewHolder) holder).rv.getItemDecorationCount() == 0)//复用的holder已有间距
                            ((SGridviewHolder) holder).rv.addItemDecoration(new SSpaceItemDecoration(30, 0));
                        ((SGridviewHolder) holder).rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                        ((SGridviewHolder) holder).rv.setAdapter(new SSubGridviewAdapter(context, 0, childData));
                    }
                    break;

            }


        }
    }

    //创建各布局对应的ViewHolder
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Captured from the first parent seen; onBindViewHolder passes this field to the child
        // adapters, which works because a holder is created before it is bound.
        if (context == null) {
            context = parent.getContext();
        }

        if (inflater == null) {
            inflater = LayoutInflater.from(context);
        }

        View view;

        // Every case inflates the same fragment_page_item layout; only the holder class differs,
        // and only type 1 gets STuiJianHolder.
        switch (viewType) {
            case 1:  //推荐位置
                view = inflater.inflate(R.layout.fragment_page_item, parent,false);
                return new STuiJianHolder(context,view);
            case 0: //GridView位置
                view = inflater.inflate(R.layout.fragment_page_item, parent,false);
                return new SGridviewHolder(context,view);
            case 2:
                view = inflater.inflate(R.layout.fragment_page_item, parent,false);
                return new SGridviewHolder(context,view);
            default:
                view = inflater.inflate(R.layout.fragment_page_item, parent,false);
                return new SGridviewHolder(context,view);

        }

    }

    /**
     * Returning the position makes each row its own view type, so a recycled holder is only reused
     * for the row it was made for, and row 1 gets the STuiJianHolder that onBindViewHolder expects
     * there.
     */
    @Override
    public int getItemViewType(int position){
        return position;//按分类的位置取布局，1 是推荐
    }

    @Override
    public int getItemCount() {
        return fenyeList.size();//每个分类一行
    }

    public static List<String> removeDuplicate(List<String> list){
        // LinkedHashSet keeps the first occurrence of each value in its original order, so
        // duplicates drop out without reordering the rest.
        Set set   =   new   LinkedHashSet <String> ();
        set.addAll(list);
        // The same list object is cleared and refilled, so the caller's reference sees the
        // deduplicated result.
        list.clear();
        list.addAll(set);
        return list;
    }

    @Override
    protected void convert(ViewHolder holder, Object o, int position) {
        return ;//因为上面已经完成了数据的绑定，所以这里不需要再实现其它功能了
    }

}
