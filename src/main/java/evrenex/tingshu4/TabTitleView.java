/*
 * Text view used as a tab title: white by default, it switches to black text with a title_selected
 * drawable below it when marked selected, and it stores an index for the caller.
 */
package evrenex.tingshu4;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatTextView;

public class TabTitleView extends AppCompatTextView {
    private Context context;
    private int index;

    public TabTitleView(Context context) {
        super(context);
        this.context = context;
        initView();
    }


    private void initView() {
        setTextColor(Color.WHITE);
        // Text size is in scaled pixels, while the padding below is in raw pixels.
        setTextSize(16);
        setPadding(20, 0, 20 ,2);
    }



    public void setSelectedState(int flag) {
        // Only 1 means selected; 0 or any other value restores the white look with no drawable.
        if (flag == 1) {
            setTextColor(Color.BLACK);
            Drawable drawable = context.getResources().getDrawable(R.drawable.title_selected);
            setCompoundDrawablesWithIntrinsicBounds(null,null,null,drawable);
        } else {
            setTextColor(Color.WHITE);
            setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        }
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
