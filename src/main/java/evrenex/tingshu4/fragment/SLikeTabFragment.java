/*
 * Builds a two-page tabbed screen. initLayout finds four tab labels, hides the third and fourth,
 * and fills fragments with two SSubFragment pages, each built from a JSON file name. onCreateView
 * then backs the ViewPager with a FragmentPagerAdapter over that list and keeps the label colours
 * in step with the page both ways: tapping a label selects its page, and swiping to a page
 * highlights its label. Before any label is highlighted, resetColor returns all four to the
 * default colour.
 */
package evrenex.tingshu4.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import evrenex.tingshu4.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表数据
 */

public class SLikeTabFragment extends Fragment implements View.OnClickListener {

    private TextView tvYoungTab,tvAnimeTab,tvThirdTab,tvFourthTab;
    private View view;
    private ViewPager viewPager;
    private FragmentPagerAdapter pagerAdapter;
    /**
     * Pages served by the pager adapter. Its size is the page count, which is two after
     * initLayout.
     */
    private List<Fragment> fragments = new ArrayList<Fragment>();


    private GridView gridView_hotVideo;//热片
    private GridView gridView_newVideo;//新欢


    private List<SMlist> mListItems = new ArrayList<SMlist>();

    private int itemWidth;
    private Display display;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.activity_home_main, container, false);
        // Must run before the adapter is created and set, because it fills fragments and finds
        // viewPager.
        initLayout();
        // getChildFragmentManager ties the page fragments to this fragment rather than to the
        // activity.
        pagerAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount ()
            {
                return fragments.size();
            }

            @Override
            public Fragment getItem ( int position)
            {
                return fragments.get(position);
            }
        };

        viewPager.setAdapter(pagerAdapter);

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            private int currentIndex;

            @Override
            public void onPageScrolled (int i, float v, int i1){

            }

            // Runs when the current page changes: position 0 highlights the first label and
            // position 1 the second. The default branch also highlights the first label.
            @Override
            public void onPageSelected ( int position){

                resetColor();
                switch (position) {
                    case 0:
                        tvYoungTab.setTextColor(Color.rgb(87, 153, 8));
                        break;
                    case 1:
                        tvAnimeTab.setTextColor(Color.rgb(87, 153, 8));
                        break;
                    case 2:
                        tvThirdTab.setTextColor(Color.rgb(87, 153, 8));
                        break;
                    case 3:
                        tvFourthTab.setTextColor(Color.rgb(87, 153, 8));
                        break;

                    default:
                        tvYoungTab.setTextColor(Color.rgb(87, 153, 8));
                        break;
                }
                currentIndex = position;
            }

            @Override
            public void onPageScrollStateChanged ( int i){
            }
        });


        return view;
    }

    public void initLayout()

    {
        tvYoungTab = view.findViewById(R.id.tv_youngfootable);
        tvAnimeTab = view.findViewById(R.id.tv_miiidfieeld);
        tvThirdTab = view.findViewById(R.id.tv_forwaaarrd);
        tvFourthTab = view.findViewById(R.id.tv_guaaarrd);
        // Only the first two labels are shown, matching the two pages added below.
        tvThirdTab.setVisibility(View.GONE);
        tvFourthTab.setVisibility(View.GONE);

        viewPager=(ViewPager)view.findViewById(R.id.view_pager);
        tvAnimeTab.setText("动画");
        tvYoungTab.setOnClickListener(this);
        tvAnimeTab.setOnClickListener(this);
        tvThirdTab.setOnClickListener(this);
        tvFourthTab.setOnClickListener(this);

        SSubFragment f1 = new SSubFragment("erge_like.json");
        SSubFragment f2 = new SSubFragment("donghua_like.json");

        // fragments is a field that outlives the view, so clearing it stops a second onCreateView
        // from appending duplicate pages.
        fragments.clear();
        fragments.add(f1);
        fragments.add(f2);
    }

    public void resetColor()
    {
        tvYoungTab.setTextColor(Color.rgb(56, 56, 56));
        tvAnimeTab.setTextColor(Color.rgb(56, 56, 56));
        tvThirdTab.setTextColor(Color.rgb(56, 56, 56));
        tvFourthTab.setTextColor(Color.rgb(56,56,56));
    }


    @Override
    public void onClick(View view) {
        // Each label click resets the colours, highlights its own label and moves the pager. When
        // the page actually changes, onPageSelected then applies the same highlight again.
        switch (view.getId()) {
            case R.id.tv_youngfootable:
                resetColor();
                tvYoungTab.setTextColor(Color.rgb(87, 153, 8));
                viewPager.setCurrentItem(0);
                break;
            case R.id.tv_miiidfieeld:
                resetColor();
                tvAnimeTab.setTextColor(Color.rgb(87, 153, 8));
                viewPager.setCurrentItem(1);
                break;
            // Labels three and four are hidden in initLayout, so tapping cannot reach these two
            // cases.
            case R.id.tv_forwaaarrd:
                resetColor();
                tvThirdTab.setTextColor(Color.rgb(87, 153, 8));
                viewPager.setCurrentItem(2);
                break;
            case R.id.tv_guaaarrd:
                resetColor();
                tvFourthTab.setTextColor(Color.rgb(87, 153, 8));
                viewPager.setCurrentItem(3);
                break;
        }
    }


}
