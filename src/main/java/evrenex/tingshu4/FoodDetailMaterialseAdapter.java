/*
 * Binds key/value rows into the adapter_food_detail_materialse layout, one FoodDetailMaterialseVo
 * per row. It keeps the base default of no root view id, so its rows get no click wiring.
 */
package evrenex.tingshu4;

import android.content.Context;
import android.view.View;

public class FoodDetailMaterialseAdapter extends BaseRecyclerAdapter<FoodDetailMaterialseViewHolder> {

    public FoodDetailMaterialseAdapter(Context context) {
        super(context);
    }

    @Override
    public int getInflaterRsID() {
        return R.layout.adapter_food_detail_materialse;
    }

    @Override
    public FoodDetailMaterialseViewHolder newViewHolder(View itemView, int adapterRootViewId) {
        return new FoodDetailMaterialseViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final FoodDetailMaterialseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        // Every list entry must be a FoodDetailMaterialseVo, or this cast throws.
        FoodDetailMaterialseVo vo = (FoodDetailMaterialseVo) mList.get(position);

        holder.tvMaterialseKey.setText(vo.materialseKey);
        holder.tvMaterialseValue.setText(vo.materialseValue);
    }
}
