package evrenex.tingshu4;

import android.content.Context;
import android.view.View;

public class CookMethodAdapter extends Bghyclerdhg<ghfedsailCookMethxdfgds> {
    public int getInflaterRsID() {
        return R.layout.adapter_food_detail_cook_method;
    }

    public CookMethodAdapter(Context cxt) {
        super(cxt);
    }

    public ghfedsailCookMethxdfgds newViewHolder(View root, int viewType) {
        return new ghfedsailCookMethxdfgds(root);
    }

    public void onBindViewHolder(ghfedsailCookMethxdfgds holder, int position) {
        super.onBindViewHolder(holder, position);
        fgvhfhailCookMsxgs vo = (fgvhfhailCookMsxgs) mList.get(position);
        holder.tvCookText.setText((position + 1) + "." + vo.cookText);
        sgweagesdf.display(mContext, holder.ivCookImage, vo.cookImage);
    }
}
