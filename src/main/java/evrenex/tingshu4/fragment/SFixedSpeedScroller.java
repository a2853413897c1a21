/*
 * A Scroller whose every scroll lasts mDuration milliseconds, which is 1000 unless setmDuration
 * changes it. Both startScroll overloads pass that value on.
 */
package evrenex.tingshu4.fragment;

import android.content.Context;
import android.widget.Scroller;

/**
 * 固定滑动时长的Scroller，反射给ViewPager使用
 */
public class SFixedSpeedScroller extends Scroller {
    private int mDuration = 1000;

    public SFixedSpeedScroller(Context context) {
        super(context);
    }

    public void setmDuration(int duration) {
        mDuration = duration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, mDuration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The duration argument is ignored, so a caller asking for 250 ms still gets mDuration.
        super.startScroll(startX, startY, dx, dy, mDuration);
    }
}
