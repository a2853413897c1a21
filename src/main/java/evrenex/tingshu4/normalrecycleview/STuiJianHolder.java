/*
 * Holds the recommended row, looking up its nested RecyclerView once by id so SExampleAdapter can
 * give it a horizontal layout and an STuiJianAdapter.
 */
package evrenex.tingshu4.normalrecycleview;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import evrenex.tingshu4.R;

import com.zhy.adapter.recyclerview.base.ViewHolder;

public class STuiJianHolder extends ViewHolder {
    public RecyclerView rv;
    public STuiJianHolder(Context context, View itemView) {
        super(context, itemView);
        rv = (RecyclerView)itemView.findViewById(R.id.recyclerview);
    }




}
