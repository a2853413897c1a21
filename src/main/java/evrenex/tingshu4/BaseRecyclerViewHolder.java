/*
 * RecyclerView holder base that can also look up a root view inside the item by id, for click
 * handling.
 */
package evrenex.tingshu4;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRecyclerViewHolder extends RecyclerView.ViewHolder {

    public BaseRecyclerViewHolder(View itemView) {
        super(itemView);

    }

    public BaseRecyclerViewHolder(View itemView, int adapterRootViewId) {
        super(itemView);
        // 保存 itemView 里面的根 view，用于点击事件
        adapterRootView = itemView.findViewById(adapterRootViewId);
    }

    /**
     * Stays null when the one-argument constructor is used.
     */
    public View adapterRootView;
}
