/*
 * ListView that measures itself tall enough to show every row, so it can sit inside a scrolling
 * parent without scrolling on its own.
 */
package evrenex.tingshu4;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class FullHeightListView extends ListView {

  public FullHeightListView(Context context) {
    super(context);
  }

  public FullHeightListView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public FullHeightListView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public FullHeightListView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

@Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // 特别注意：这里写为了 int.maxvalue >>2
    int expandSpec =
        MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
    super.onMeasure(widthMeasureSpec, expandSpec);
  }
}
