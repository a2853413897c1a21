/*
 * Holds one grid-style category row, looking up its nested RecyclerView and title TextView once by
 * id so SExampleAdapter can set a layout manager, spacing and child adapter on rv.
 */
package evrenex.tingshu4.normalrecycleview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import evrenex.tingshu4.R;

import com.zhy.adapter.recyclerview.base.ViewHolder;

public class SGridviewHolder extends ViewHolder {
    public RecyclerView rv;
    public TextView gridTitle;
    public SGridviewHolder(Context context, View itemView) {
        super(context, itemView);
        rv = (RecyclerView) itemView.findViewById(R.id.recyclerview);
        gridTitle = (TextView)itemView.findViewById(R.id.Smgggirdvieewtitle);

    }

}
