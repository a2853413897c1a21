/*
 * Draws a light gray line one pixel high under every row of a RecyclerView. getItemOffsets
 * reserves that pixel below each item, and onDraw paints it across the parent's width, inside the
 * parent's left and right padding.
 */
package evrenex.tingshu4;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 每一行下面画一条1像素的分割线
 */
public class LineDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();

    public LineDecoration() {
        paint.setColor(Color.LTGRAY);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = 1;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The rectangle runs from child.getBottom() to one pixel lower, which is exactly the
            // strip that getItemOffsets reserved, so it covers no item content.
            c.drawRect(parent.getPaddingLeft(), child.getBottom(), parent.getWidth() - parent.getPaddingRight(),
                    child.getBottom() + 1, paint);
        }
    }
}
