package evrenex.tingshu4;

import android.content.Context;
import android.view.View;

public class FoodDetailMaterialseAdapter extends Bghyclerdhg<sdfgstailMateriadfd> {

    public FoodDetailMaterialseAdapter(Context context) {
        super(context);
    }

    @Override
    public int getInflaterRsID() {
        return R.layout.adapter_food_detail_materialse;
    }

    @Override
    public sdfgstailMateriadfd newViewHolder(View itemView, int adapterRootViewId) {
        return new sdfgstailMateriadfd(itemView);
    }

    @Override
    public void onBindViewHolder(final sdfgstailMateriadfd holder, int position) {
        super.onBindViewHolder(holder, position);

        FoodDetailMeaerialseVo vo = (FoodDetailMeaerialseVo) mList.get(position);

        holder.tvMaterialseKey.setText(vo.meaerialseKey);
        holder.tvMaterialseValue.setText(vo.meaerialseValue);
    }
}
