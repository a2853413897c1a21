/*
 * Builds a nested list. The outer RecyclerView has one row per entry in categories, and each row
 * holds a horizontal RecyclerView of the items whose getFenye() equals that row's position. Each
 * inner list is handed to SRvvAdapter together with the position. The row count comes from
 * categories alone, so an item whose fenye is negative or not below categories.length appears in
 * no row.
 */
package evrenex.tingshu4.recyclenestdemo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import evrenex.tingshu4.R;
import evrenex.tingshu4.serializable.Stingshulist;

import java.util.ArrayList;
import java.util.List;

/**
 * 排行榜：每个分类一行，行内是该分类（fenye == 行号）节目的横向列表
 */
public class SRvAdapter extends RecyclerView.Adapter<SRvAdapter.RowHolder> {
    private Context context;
    private List<Stingshulist> list;
    private String[] categories;

    public SRvAdapter(Context context, List<Stingshulist> list, String[] categories) {
        this.context = context;
        // The list is copied, so later additions to or removals from the caller's list are not
        // shown. The items themselves are still shared.
        this.list = new ArrayList<>(list);
        this.categories = categories;
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.srv_row, parent, false);
        return new RowHolder(view);
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        // The whole list is rescanned on every bind. For example, with 3 categories and items of
        // fenye 0, 2, 2 and 5, row 0 gets one item, row 1 gets none (an empty inner list), row 2
        // gets two, and the fenye-5 item is shown nowhere.
        List<Stingshulist> rows = new ArrayList<>();
        for (Stingshulist item : list) {
            if (item.getFenye() == position) {
                rows.add(item);
            }
        }
        holder.title.setText(categories[position]);
        // A new inner adapter is built on each bind because a recycled holder may now show a
        // different category.
        holder.recyclerView.setAdapter(new SRvvAdapter(context, rows, position));
    }

    @Override
    public int getItemCount() {
        return categories.length;
    }

    static class RowHolder extends RecyclerView.ViewHolder {
        TextView title;
        RecyclerView recyclerView;

        RowHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.rv_row_title);
            recyclerView = itemView.findViewById(R.id.rv_row_list);
            // The layout manager is set once per holder. Recycling then only swaps the inner
            // adapter and title.
            recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        }
    }
}
