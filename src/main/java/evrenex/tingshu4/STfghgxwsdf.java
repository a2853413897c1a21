package evrenex.tingshu4;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

public  class STfghgxwsdf extends LinearLayout {

    private Ssetteeeditsearchlister searchListener;
    private Context context;
    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int positon, long id) {

        }
    };

    public STfghgxwsdf(Context context) {
        this(context,null);
    }

    public STfghgxwsdf(Context context, AttributeSet attributeSet) {
        this(context, attributeSet,0);
    }

    public STfghgxwsdf(Context context, AttributeSet attributeSet, int defaultStyle){
        super(context, attributeSet, defaultStyle);
        this.context = context;

    }

    public void setoneditsearchlister(Ssetteeeditsearchlister listener){
        this.searchListener = listener;
    }

    public interface Ssetteeeditsearchlister {
        void onclick(String string);
    }

}
