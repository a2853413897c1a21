/*
 * A plain GridView under another name with no added behavior. It has only the layout-inflation
 * constructor, so it can be created from XML but not from a Context alone.
 */
package evrenex.tingshu4.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class DragSortGridView extends GridView {
    public DragSortGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
