/*
 * A LinearLayout that only holds a context and a search listener. setOnEditSearchListener just
 * stores the callback, and the item click listener has an empty body, so no code shown here
 * invokes either one.
 */
package evrenex.tingshu4;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

public  class SearchLayout extends LinearLayout {

    private OnEditSearchListener searchListener;
    private Context context;
    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int positon, long id) {

        }
    };

    public SearchLayout(Context context) {
        this(context,null);
    }

    public SearchLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet,0);
    }

    public SearchLayout(Context context, AttributeSet attributeSet, int defaultStyle){
        super(context, attributeSet, defaultStyle);
        this.context = context;

    }

    public void setOnEditSearchListener(OnEditSearchListener listener){
        this.searchListener = listener;
    }

    /**
     * Callback with a single string argument, stored by setOnEditSearchListener.
     */
    public interface OnEditSearchListener {
        void onclick(String string);
    }

}
