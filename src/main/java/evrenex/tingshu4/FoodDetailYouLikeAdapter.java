/*
 * Binds RecommendCaipu items into the adapter_food_detail_youlike layout, showing each name and
 * loading its image through ImageLoaderUtil. Returning adaapterRootView as the root id makes the
 * base class attach row clicks that report the position to the listener.
 */
package evrenex.tingshu4;

import android.content.Context;
import android.view.View;

public class FoodDetailYouLikeAdapter extends BaseRecyclerAdapter<FoodDetailYouLikeViewHolder> {

    public FoodDetailYouLikeAdapter(Context context) {
        super(context);
    }

    @Override
    public int getInflaterRsID() {
        return R.layout.adapter_food_detail_youlike;
    }

    @Override
    public int getAdapterRootId() {
        return R.id.adaapterRootView;
    }

    @Override
    public FoodDetailYouLikeViewHolder newViewHolder(View itemView, int adapterRootViewId) {
        return new FoodDetailYouLikeViewHolder(itemView, adapterRootViewId);
    }

    @Override
    public void onBindViewHolder(final FoodDetailYouLikeViewHolder holder, int position) {
        // Calling super is what attaches the row click handler; dropping it disables clicks.
        super.onBindViewHolder(holder, position);

        RecommendCaipu vo = (RecommendCaipu) mList.get(position);

        holder.tvName.setText(vo.caipuName);

        ImageLoaderUtil.display(
                mContext,
                holder.ivImage,
                vo.imgUrl
        );
    }
}
