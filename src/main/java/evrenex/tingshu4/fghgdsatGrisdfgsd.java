/*
 * A LinearLayout subclass whose one- and two-argument constructors chain to the three-argument
 * one. That constructor passes the style attribute on to the parent and keeps the context in a
 * field.
 */
package evrenex.tingshu4;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class fghgdsatGrisdfgsd extends LinearLayout {

    private Context context;

    public fghgdsatGrisdfgsd(Context context) {

        this(context,null);
    }

    public fghgdsatGrisdfgsd(Context context, AttributeSet attrs) {

        this(context, attrs,0);
    }

    public fghgdsatGrisdfgsd(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
    }
}
