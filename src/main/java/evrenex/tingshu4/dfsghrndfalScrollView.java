/*
 * A horizontal scrolling strip that keeps its items in one horizontal LinearLayout, created in the
 * constructor. Callers add items with addItemView, which tags each view with its index, and route
 * clicks to onClicked. onClicked shows the R.id.unlinetext child of the clicked item, hides it on
 * every other item and smooth-scrolls so the clicked item sits in the middle.
 */
package evrenex.tingshu4;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

public class dfsghrndfalScrollView extends HorizontalScrollView {

    private LinearLayout showLinear;


    public dfsghrndfalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);

        showLinear = new LinearLayout(context);
        showLinear.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        showLinear.setGravity(Gravity.CENTER_VERTICAL);
        addView(showLinear, lp);
    }

    public void onClicked(View view) {
        // Views added without addItemView carry no tag and are ignored. The tag equals the child's
        // index in showLinear only while items are appended in order through addItemView.
        if (view.getTag(R.id.item_position) != null) {
            int position = (Integer) view.getTag(R.id.item_position);

            View selectedView = showLinear.getChildAt(position);

            int viewWidth = selectedView.getWidth();
            int scrollViewWidth = this.getWidth();

            // Every child must contain an R.id.unlinetext view; otherwise findViewById returns
            // null here.
            for (int i = 0; i < showLinear.getChildCount(); i++) {
                if (i == position){
                    showLinear.getChildAt(i).findViewById(R.id.unlinetext).setVisibility(VISIBLE);
                }else {
                    showLinear.getChildAt(i).findViewById(R.id.unlinetext).setVisibility(GONE);
                }
            }


            // Scroll so that the selected item ends up centred horizontally
            int startX = selectedView.getLeft() - (scrollViewWidth / 2 - viewWidth / 2);

            // For example, a tab at left 300 and width 100 in a strip 600 wide gives 300 - (300 -
            // 50) = 50. HorizontalScrollView clamps negative targets and targets past the content
            // end into the valid range.
            smoothScrollTo(startX, 0);

        }
    }

    public LinearLayout getLinear() {
        return showLinear;
    }

    public void addItemView(View view, int index) {
        view.setTag(R.id.item_position, index);
        showLinear.addView(view);

    }
}
