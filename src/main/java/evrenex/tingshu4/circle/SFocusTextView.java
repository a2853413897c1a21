/*
 * TextView whose isFocused always returns true, so behaviour gated on focus, such as marquee
 * scrolling, runs even without real focus.
 */
package evrenex.tingshu4.circle;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 一直处于焦点状态的TextView，用于跑马灯
 */
public class SFocusTextView extends TextView {

    public SFocusTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean isFocused() {
        return true;
    }
}
