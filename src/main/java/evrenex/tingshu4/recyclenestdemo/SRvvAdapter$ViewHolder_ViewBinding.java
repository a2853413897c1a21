/*
 * Fills the six view fields of SRvvAdapter.ViewHolder from one inflated item view and nulls them
 * again on unbind; ButterKnife.bind(this, itemView) in the ViewHolder constructor is what creates
 * it.
 */
package evrenex.tingshu4.recyclenestdemo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import evrenex.tingshu4.R;

import com.android.volley.toolbox.NetworkImageView;

public class SRvvAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SRvvAdapter.ViewHolder target;

    public SRvvAdapter$ViewHolder_ViewBinding(SRvvAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup requires the id to be present and of the given type; the quoted field text
        // only labels the error raised when it is not.
        target.mitemImageNetworkGrid = Utils.findRequiredViewAsType(source, R.id.itemImageNetworkGrid, "field 'mitemImageNetworkGrid'", NetworkImageView.class);
        target.mitemtitle = Utils.findRequiredViewAsType(source, R.id.itemtitle, "field 'mitemtitle'", TextView.class);
        target.mitemmiaosu = Utils.findRequiredViewAsType(source, R.id.itemmiaosu, "field 'mitemmiaosu'", TextView.class);
        target.mitemrenshu = Utils.findRequiredViewAsType(source, R.id.itemrenshu, "field 'mitemrenshu'", TextView.class);
        target.mitemriqi = Utils.findRequiredViewAsType(source, R.id.itemriqi, "field 'mitemriqi'", TextView.class);
        target.mllItem = Utils.findRequiredViewAsType(source, R.id.llItem, "field 'mllItem'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SRvvAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before nulling the fields makes any later unbind fail at the check
        // above.
        this.target = null;

        target.mitemImageNetworkGrid = null;
        target.mitemtitle = null;
        target.mitemmiaosu = null;
        target.mitemrenshu = null;
        target.mitemriqi = null;
        target.mllItem = null;
    }
}
