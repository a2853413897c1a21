/*
 * Holds a row whose item view contains an SSlideViewPger, found once by id in the constructor and
 * exposed as a public field; it also registers itself as a View.OnClickListener.
 */
package evrenex.tingshu4.normalrecycleview;

import android.content.Context;
import android.view.View;

import evrenex.tingshu4.R;
import evrenex.tingshu4.SSlideViewPger;

import com.zhy.adapter.recyclerview.base.ViewHolder;

public class SLunboHolder extends ViewHolder implements View.OnClickListener {
    public SSlideViewPger slideViewPager;

    public SLunboHolder(Context context, View itemView) {
        super(context, itemView);
        slideViewPager = itemView.findViewById(R.id.Smmmsslideviewpaper);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }
}
