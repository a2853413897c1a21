/*
 * A FragmentActivity whose onCreate only sets R.layout.likeactivity as its content; it also
 * declares a ViewPager field.
 */
package evrenex.tingshu4;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

public class gdfghdfacfsdfgsd extends FragmentActivity{

    ViewPager v4_main_viewpager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.likeactivity);
    }
}
