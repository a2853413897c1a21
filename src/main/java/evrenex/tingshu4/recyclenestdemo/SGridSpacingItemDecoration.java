package evrenex.tingshu4.recyclenestdemo;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Sets item offsets for a grid of spanCount columns so that every cell keeps the same width once
 * spacing is taken out.
 */
public class SGridSpacingItemDecoration  extends RecyclerView.ItemDecoration {
    //每一行显示的列数
    private int spanCount;
    //对象之间间隔大小
    private int spacing;
    //是否有边框
    private boolean includeEdge;

    public SGridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    /**
     *1.outRect.left = space - column * space / spanCount;
     *  outRect.right = (column + 1) * space / spanCount;
     *   在有边框的条件下，先讲问题转化为没有边框的列表，此时的item 由于设置了padding 导致内容区域被压缩一部分，left 和 right 相当于被拆分成两个边距之后，然后在right + left 相加之后
     *   跟space 的相等，其中left 存在只能等于相等，不能够超过， right 也是这样，只有这样  left + right = space
     *   其中left 的减小规律比较简单， space - column * space 连续开头出现多个列的位置的item 左边距都是space 只有在
     *   第二个列值 会考虑减去第一个 column * space / spanCount 跟 column 成正比，每增加一列 left 都会相比前一个减小相当于space/spanCount的值
     *   第三个列值会考虑减去第一个 column * space / spanCount 和第二个列值的 column * space / spanCount，跟前面的一样，每增加一个列值
     *   left 都按照规律 的相比前的减小相当于space/spanCount的值。
     *   对应 right = (column + 1) * space / spanCount;  其中(column + 1)是为了保证在数学逻辑上的合理性，不能让第一个列表对应right为0，然后0*space/spanCount就为0
     *   这样不合理，所以统一设置（column + 1）成正比。
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        // Every item is taken to fill one span, so the column comes straight from the adapter
        // position.
        int column = position % spanCount; // item column


        if (includeEdge) {
            // With spacing 30 and spanCount 3, left is 30, 20, 10 and right is 10, 20, 30, so each
            // cell loses 40 and neighbouring gaps add up to 30.
            outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
            outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

            // Only the first row gets top spacing, and every row gets bottom spacing, so rows end
            // up spacing apart.
            if (position < spanCount) { // top edge
                outRect.top = spacing;
            }
            outRect.bottom = spacing; // item bottom
        } else {
            // With the same numbers, left is 0, 10, 20 and right is 20, 10, 0, so the outer edges
            // stay flush and each cell loses 20.
            outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
            outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
            if (position >= spanCount) {
                outRect.top = spacing; // item top
            }
        }
    }
}
