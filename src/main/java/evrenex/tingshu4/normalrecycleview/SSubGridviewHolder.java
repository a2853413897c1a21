/*
 * Holds one cell of SSubGridviewAdapter, looking up its network image, title and subtitle views
 * once by id; the package-private fields are read directly by the adapter, which sets only the
 * image and title.
 */
package evrenex.tingshu4.normalrecycleview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import evrenex.tingshu4.R;

import com.android.volley.toolbox.NetworkImageView;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class SSubGridviewHolder extends ViewHolder{
    NetworkImageView networkImageView;
    TextView titleText;
    TextView subtitleText;
    public SSubGridviewHolder(Context context, View itemView) {
        super(context, itemView);
        networkImageView = itemView.findViewById(R.id.itemImageNetworkGrid);
        titleText = itemView.findViewById(R.id.Smyteexxxt);
        subtitleText = itemView.findViewById(R.id.Smmiaossu);
    }

}
