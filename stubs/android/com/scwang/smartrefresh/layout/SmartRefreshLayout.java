/*
 * Stand-in for com.scwang.smartrefresh:SmartRefreshLayout (not served by any registry here).
 * tingshu4 only names the type in its view bindings; it is a plain container.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SmartRefreshLayout extends FrameLayout {
    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
