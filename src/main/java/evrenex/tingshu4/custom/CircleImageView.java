/*
 * ImageView subclass with only the XML constructor; it draws as a plain ImageView.
 */
package evrenex.tingshu4.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CircleImageView extends ImageView {
    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
