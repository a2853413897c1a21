/*
 * Binds FoodDetailActivity's annotated fields and click handlers to the views under a root view.
 * The one-argument constructor uses the window's decor view. The two-argument one looks up each
 * id, casts it to the field type, and attaches DebouncingOnClickListener wrappers that call
 * collect, doBack and ding. It keeps the three clickable views so unbind can detach their
 * listeners. unbind nulls every field and can succeed only once; a second call throws
 * IllegalStateException.
 */
package evrenex.tingshu4;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FoodDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private FoodDetailActivity target;
    private View collectClickView;
    private View backClickView;
    private View scrollTopClickView;

    public FoodDetailActivity_ViewBinding(FoodDetailActivity foodDetailActivity) {
        // The decor view is the root of the window's hierarchy, so every id from setContentView
        // can be reached; the content view must be set first.
        this(foodDetailActivity, foodDetailActivity.getWindow().getDecorView());
    }

    public FoodDetailActivity_ViewBinding(final FoodDetailActivity target2, View source) {
        this.target = target2;
        // ButterKnife's lookup throws when the id is absent or has the wrong type, and the
        // description string names the field in the message.
        target2.flContainer = Utils.findRequiredViewAsType(source, R.id.bannerContainer, "field 'flContainer'", FrameLayout.class);
        // ivCollect is both a field and a click target, so the view is found once and then cast
        // separately for the field.
        View findRequiredView = Utils.findRequiredView(source, R.id.ivCollect, "field 'ivCollect' and method 'collect'");
        target2.ivCollect = Utils.castView(findRequiredView, R.id.ivCollect, "field 'ivCollect'", ImageView.class);
        collectClickView = findRequiredView;
        // DebouncingOnClickListener ignores further clicks that arrive before the previous one has
        // been handled.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target2.collect();
            }
        });
        target2.ivFoodThumb = Utils.findRequiredViewAsType(source, R.id.ivFoodThumb, "field 'ivFoodThumb'", ImageView.class);
        target2.ivShare = Utils.findRequiredViewAsType(source, R.id.ivShare, "field 'ivShare'", ImageView.class);
        target2.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        target2.ingredientsDesc = Utils.findRequiredViewAsType(source, R.id.yongliaomiaosu, "field 'ingredientsDesc'", TextView.class);
        target2.methodText = Utils.findRequiredViewAsType(source, R.id.zuofa, "field 'methodText'", TextView.class);
        target2.tvCollectCount = Utils.findRequiredViewAsType(source, R.id.tvCollectCount, "field 'tvCollectCount'", TextView.class);
        target2.tvFoodIntroduce = Utils.findRequiredViewAsType(source, R.id.tvFoodIntroduce, "field 'tvFoodIntroduce'", TextView.class);
        target2.tvFoodName = Utils.findRequiredViewAsType(source, R.id.tvFoodName, "field 'tvFoodName'", TextView.class);
        target2.tvScanCount = Utils.findRequiredViewAsType(source, R.id.tvScanCount, "field 'tvScanCount'", TextView.class);
        target2.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target2.youLikeRecyclerView = Utils.findRequiredViewAsType(source, R.id.youLikeRecyclerView, "field 'youLikeRecyclerView'", RecyclerView.class);
        // flBack and ding are only click targets, so no field is assigned and the local variable
        // is reused.
        findRequiredView = Utils.findRequiredView(source, R.id.flBack, "method 'doBack'");
        backClickView = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target2.doBack();
            }
        });
        findRequiredView = Utils.findRequiredView(source, R.id.ding, "method 'ding'");
        scrollTopClickView = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target2.ding();
            }
        });
    }

    public void unbind() {
        FoodDetailActivity target2 = this.target;
        if (target2 == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before anything else, so any later call hits the guard above.
        this.target = null;
        target2.flContainer = null;
        target2.ivCollect = null;
        target2.ivFoodThumb = null;
        target2.ivShare = null;
        target2.scrollView = null;
        target2.ingredientsDesc = null;
        target2.methodText = null;
        target2.tvCollectCount = null;
        target2.tvFoodIntroduce = null;
        target2.tvFoodName = null;
        target2.tvScanCount = null;
        target2.tvTitle = null;
        target2.youLikeRecyclerView = null;
        // The listeners are removed before the references are dropped, because each anonymous
        // listener captures target2 and would keep the activity reachable through the view.
        this.collectClickView.setOnClickListener(null);
        this.collectClickView = null;
        this.backClickView.setOnClickListener(null);
        this.backClickView = null;
        this.scrollTopClickView.setOnClickListener(null);
        this.scrollTopClickView = null;
    }
}
