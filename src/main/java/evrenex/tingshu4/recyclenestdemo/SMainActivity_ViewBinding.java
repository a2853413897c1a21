/*
 * Links SMainActivity's centerRecyclerView to the view with id center_reclycleview, searching the
 * window's decor view when no source view is given, and clears that field on unbind.
 */
package evrenex.tingshu4.recyclenestdemo;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import evrenex.tingshu4.R;

public class SMainActivity_ViewBinding implements Unbinder {
    private SMainActivity target;

    public SMainActivity_ViewBinding(SMainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SMainActivity_ViewBinding(SMainActivity target, View source) {
        this.target = target;

        target.centerRecyclerView = Utils.findRequiredViewAsType(source, R.id.center_reclycleview, "field 'centerRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SMainActivity target = this.target;
        // target is nulled by the first unbind, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.centerRecyclerView = null;
    }
}
