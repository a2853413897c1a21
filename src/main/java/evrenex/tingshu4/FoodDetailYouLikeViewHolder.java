/*
 * Holder exposing a name text and an image, and finding adapterRootView in the item by the given
 * id.
 */
package evrenex.tingshu4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class FoodDetailYouLikeViewHolder extends BaseRecyclerViewHolder {
    public TextView tvName;
    public ImageView ivImage;

    public FoodDetailYouLikeViewHolder(View itemView, int adapterRootViewId) {
        super(itemView, adapterRootViewId);
    }
}
