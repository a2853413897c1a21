package evrenex.tingshu4;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BasderjhHsdfsd extends RecyclerView.ViewHolder {

    public BasderjhHsdfsd(View itemView) {
        super(itemView);

    }

    public BasderjhHsdfsd(View itemView, int adapterRootViewId) {
        super(itemView);
        // 保存 itemView 里面的根 view，用于点击事件
        adaapterRootView = itemView.findViewById(adapterRootViewId);
    }

    public View adaapterRootView;
}
