/*
 * Shows the items of one category row as image-and-title cells and opens ThreeListActivity when an
 * image is tapped. The constructor keeps its own copy of the items and takes the shared Volley
 * ImageLoader from TingShuApplication. onCreateViewHolder inflates tuijiangriditeminfo into an
 * SSubGridviewHolder and captures the Context. onBindViewHolder loads the image from the item's
 * tupian URL, shows its secondfenlei, and attaches a click listener that passes both values to the
 * next screen.
 */
package evrenex.tingshu4.normalrecycleview;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import evrenex.tingshu4.R;
import evrenex.tingshu4.ThreeListActivity;
import evrenex.tingshu4.TingShuApplication;
import evrenex.tingshu4.serializable.Stingshulist;

import com.android.volley.toolbox.ImageLoader;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SSubGridviewAdapter extends CommonAdapter {
    public List<Stingshulist> data;
    private LayoutInflater inflater;
    private ImageLoader imageLoader;
    private Context context;

    public SSubGridviewAdapter(Context context, int layoutId, List<Stingshulist> datas) {
        super(context, layoutId, datas);
        data = new ArrayList<>();
        // A null list throws NullPointerException here. The copy means later changes to the
        // caller's list do not reach data, though the row count still comes from the list handed
        // to the superclass.
        data.addAll(datas);
        // The field is still null at this point, so every instance fetches the application's
        // shared loader.
        if (imageLoader == null) {
            imageLoader = TingShuApplication.getInstance().getImageLoader();
        }
    }


    //绑定设置相关的数据
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Skips positions beyond the copied list, for example position 4 when data holds four
        // items but the superclass list has grown to five.
        if(position<data.size()) {
                ((SSubGridviewHolder) holder).networkImageView.setImageUrl(data.get(position).getTupian(), imageLoader);
                ((SSubGridviewHolder) holder).titleText.setText(data.get(position).getSecondfenlei());
            ((SSubGridviewHolder) holder).networkImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the Context captured in onCreateViewHolder; position is the one this
                    // holder was last bound to, since each bind replaces the listener.
                    Intent intent = new Intent(context, ThreeListActivity.class);
                    intent.putExtra("data",data.get(position).getSecondfenlei());
                    intent.putExtra("tupian",data.get(position).getTupian());
                    context.startActivity(intent);
                }
            });

        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (context == null) {
            context = parent.getContext();
        }

        if (inflater == null) {
            inflater = LayoutInflater.from(context);
        }

        View view;
        view = inflater.inflate(R.layout.tuijiangriditeminfo, parent,false);
        return new SSubGridviewHolder(context,view);



    }

    @Override
    public int getItemViewType(int position){
        return super.getItemViewType(position);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public int getItemCount() {
        // Counts the list passed to the superclass, not data.
        return super.getItemCount();
    }


    @Override
    protected void convert(ViewHolder holder, Object o, int position) {
        return ;//因为上面已经完成了数据的绑定，所以这里不需要再实现其它功能了
    }
}
