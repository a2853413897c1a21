/*
 * Holds the key and value text views of a food-detail ingredient row, looked up once when the
 * holder is created so binding code can set them directly.
 */
package evrenex.tingshu4;

import android.view.View;
import android.widget.TextView;

public class FoodDetailMaterialseViewHolder extends BaseRecyclerViewHolder {

    public TextView tvMaterialseKey;
    public TextView tvMaterialseValue;


    public FoodDetailMaterialseViewHolder(View itemView) {
        super(itemView);

        tvMaterialseKey = (TextView) itemView.findViewById(R.id.materialseKey);
        tvMaterialseValue = (TextView) itemView.findViewById(R.id.materialseValue);
    }
}
