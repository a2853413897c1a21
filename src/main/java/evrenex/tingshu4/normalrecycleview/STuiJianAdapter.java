/*
 * Shows the recommended row's items as image-and-title cells and opens SecFlActivity when an image
 * is tapped. The constructor takes the shared Volley ImageLoader and copies the items, leaving
 * data empty for a null or empty list. onCreateViewHolder inflates tujfirstriditeminfo into an
 * STuijianGridHolder and captures the Context. The click listener then uses that Context to start
 * the activity with every title in the row, the tapped position and that item's tupian.
 */
package evrenex.tingshu4.normalrecycleview;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import evrenex.tingshu4.R;
import evrenex.tingshu4.TingShuApplication;
import evrenex.tingshu4.SecFlActivity;
import evrenex.tingshu4.serializable.Stingshulist;

import com.android.volley.toolbox.ImageLoader;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class STuiJianAdapter extends CommonAdapter {
    public List<Stingshulist> data = new ArrayList<>();
    private LayoutInflater inflater;
    private ImageLoader imageLoader;
    private Context context;

    public STuiJianAdapter(Context context, int layoutId, List<Stingshulist> datas) {
        super(context, layoutId, datas);
        // The field is still null here, so every instance fetches the application's shared loader.
        if(imageLoader  == null)
            imageLoader = TingShuApplication.getInstance().getImageLoader();
        if(datas == null||(datas!=null&&datas.size()==0))
            return;
        // Copied so the adapter keeps its own list, independent of later changes to the caller's.
        data.addAll(datas);


    }

    //绑定设置相关的数据
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        ((STuijianGridHolder) holder).networkImageView.setImageUrl(data.get(position).getTupian(), imageLoader);
        ((STuijianGridHolder) holder).titleText.setText(data.get(position).getSecondfenlei());
        ((STuijianGridHolder) holder).networkImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SecFlActivity.class);
                String titles[] = new String[data.size()];//SecFlActivity 每个分类一页，从 position 页开始
                for (int i = 0; i < data.size(); i++) {
                    titles[i] = data.get(i).getSecondfenlei();
                }
                // For titles A, B, C and a tap on the second cell, the extras are position 1, data
                // {A, B, C} and the tupian URL of B.
                intent.putExtra("position",position);
                intent.putExtra("data",titles);
                intent.putExtra("tupian",data.get(position).getTupian());
                context.startActivity(intent);
            }
        });

    }

    //创建布局对应的ViewHolder
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (context == null) {
            context = parent.getContext();
        }

        if (inflater == null) {
            inflater = LayoutInflater.from(context);
        }

        View view;
        view = inflater.inflate(R.layout.tujfirstriditeminfo, parent,false);
        return new STuijianGridHolder(context,view);

    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public int getItemCount() {
        // Counts the list passed to the superclass; onBindViewHolder indexes data without a bounds
        // check, so the two must stay the same size.
        return super.getItemCount();
    }

    @Override
    protected void convert(ViewHolder holder, Object o, int position) {
        return ;//因为上面已经完成了数据的绑定，所以这里不需要再实现其它功能了
    }
}
