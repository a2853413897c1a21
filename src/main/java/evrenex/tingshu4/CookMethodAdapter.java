/*
 * Binds cooking-step rows for a RecyclerView through BaseRecyclerAdapter. getInflaterRsID supplies
 * the row layout, newViewHolder wraps each inflated view, and onBindViewHolder fills a holder from
 * the CookMethodVo at that position.
 */
package evrenex.tingshu4;

import android.content.Context;
import android.view.View;

public class CookMethodAdapter extends BaseRecyclerAdapter<CookMethodViewHolder> {
    public int getInflaterRsID() {
        return R.layout.adapter_food_detail_cook_method;
    }

    public CookMethodAdapter(Context cxt) {
        super(cxt);
    }

    public CookMethodViewHolder newViewHolder(View root, int viewType) {
        return new CookMethodViewHolder(root);
    }

    public void onBindViewHolder(CookMethodViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        CookMethodVo vo = (CookMethodVo) mList.get(position);
        // Steps are numbered from one, so position 0 shows "1." followed by the step text.
        holder.tvCookText.setText((position + 1) + "." + vo.cookText);
        ImageLoaderUtil.display(mContext, holder.ivCookImage, vo.cookImage);
    }
}
