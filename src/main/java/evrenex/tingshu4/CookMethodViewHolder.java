/*
 * Holder with public text and image fields; the constructor sets neither, and adapterRootView
 * stays null.
 */
package evrenex.tingshu4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class CookMethodViewHolder extends BaseRecyclerViewHolder {
    public TextView tvCookText;
    public ImageView ivCookImage;

    public CookMethodViewHolder(View itemView) {
        super(itemView);
    }
}
