/*
 * A TextView that enables fake-bold on its Paint, which thickens glyph strokes when drawn, so any
 * font looks bold without a bold typeface.
 */
package evrenex.tingshu4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 伪粗体的TextView
 */
public class SFakeBoldTextView extends TextView {

    public SFakeBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getPaint().setFakeBoldText(true);
    }
}
