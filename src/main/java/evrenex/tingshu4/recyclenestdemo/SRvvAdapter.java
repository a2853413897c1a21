/*
 * Lists Stingshulist entries, one inflated item layout per entry, showing getThreefenlei as the
 * title and loading getTupian as an image URL through the application's Volley ImageLoader. A tap
 * on a row starts ThreeListActivity with the same two values as the extras "data" and "tupian".
 * Views come from ViewHolder, whose fields ButterKnife fills when the holder is created.
 */
package evrenex.tingshu4.recyclenestdemo;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import evrenex.tingshu4.R;
import evrenex.tingshu4.ThreeListActivity;
import evrenex.tingshu4.TingShuApplication;
import evrenex.tingshu4.serializable.Stingshulist;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;

import java.util.List;

public class SRvvAdapter extends RecyclerView.Adapter<SRvvAdapter.ViewHolder> {
    private Context context;
    private int mPosition;
    private List<Stingshulist> list;
    private ImageLoader imageLoader;

    public SRvvAdapter(Context context, List<Stingshulist> list, int mPosition) {
        this.context = context;
        this.list = list;
        this.mPosition = mPosition;
        // Takes the ImageLoader from the TingShuApplication singleton, so all rows of this adapter
        // load through one loader.
        if (imageLoader == null)
            imageLoader = TingShuApplication.getInstance().getImageLoader();
    }
    public void setPosition(int position) {
        this.mPosition = position;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item, parent, false);
        return new ViewHolder(view);
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.mitemtitle.setText(list.get(position).getThreefenlei());
        // Same view as holder.mitemImageNetworkGrid, found again by id.
        NetworkImageView itemImageNetworkGrid = holder.itemView.findViewById(R.id.itemImageNetworkGrid);
        itemImageNetworkGrid.setImageUrl(list.get(position).getTupian(),imageLoader);


        // The listener is replaced on every bind and captures the bind-time position, so a
        // recycled row opens the entry it now shows; if the list changes without a rebind, the
        // captured index can point at another entry or past the end.
        holder.mllItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ThreeListActivity.class);
                intent.putExtra("data",list.get(position).getThreefenlei());
                intent.putExtra("tupian",list.get(position).getTupian());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is shown as zero rows instead of failing.
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.itemImageNetworkGrid)
        NetworkImageView mitemImageNetworkGrid;
        @BindView(R.id.itemtitle)
        TextView mitemtitle;
        @BindView(R.id.itemmiaosu)
        TextView mitemmiaosu;
        @BindView(R.id.itemrenshu)
        TextView mitemrenshu;
        @BindView(R.id.itemriqi)
        TextView mitemriqi;
        @BindView(R.id.llItem)
        LinearLayout mllItem;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
