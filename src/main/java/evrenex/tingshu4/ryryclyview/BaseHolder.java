/*
 * Generic ViewHolder that inflates layout viewId against viewGroup without attaching it;
 * refreshData is an empty hook that subclasses override to show a T.
 */
package evrenex.tingshu4.ryryclyview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class BaseHolder<T> extends RecyclerView.ViewHolder {

    public BaseHolder(int viewId, ViewGroup viewGroup,int viewType) {
        super(((LayoutInflater) viewGroup.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(viewId, viewGroup, false));
    }

    public void refreshData(T data,int position) {
    }
}
