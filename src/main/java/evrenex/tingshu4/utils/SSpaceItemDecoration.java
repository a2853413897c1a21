/*
 * Adds horizontalSpace pixels to the right of every item and verticalSpace pixels below it. Both
 * gaps apply to every item, including the last, whatever the list's orientation. For example, (8,
 * 0) puts 8 px after each item and none below.
 */
package evrenex.tingshu4.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * item之间的空隙：横向列表用水平间距，纵向列表用垂直间距
 */
public class SSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int horizontalSpace;
    private int verticalSpace;

    public SSpaceItemDecoration(int horizontalSpace, int verticalSpace) {
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.right = horizontalSpace;
        outRect.bottom = verticalSpace;
    }
}
