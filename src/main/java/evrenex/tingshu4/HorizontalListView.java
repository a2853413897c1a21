/*
 * ListView subclass adding only the XML-inflation constructor and no behaviour of its own.
 */
package evrenex.tingshu4;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class HorizontalListView extends ListView {
    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
