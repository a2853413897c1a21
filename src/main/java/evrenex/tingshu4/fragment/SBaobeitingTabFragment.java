/*
 * Builds a three-tab screen with a search bar: each tab label selects a ViewPager page, and each
 * page is a sub-fragment built from a named JSON source. Highlighting stays in step from both
 * sides: label clicks colour the label and move the pager, and pager swipes recolour the labels
 * through the page-change listener. initLayout runs inside onCreateView and creates the search
 * listener, which onStart later uses to collapse the search bar.
 */
package evrenex.tingshu4.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import evrenex.tingshu4.R;
import evrenex.tingshu4.SearchListener;

import java.util.ArrayList;
import java.util.List;

public class SBaobeitingTabFragment extends Fragment implements View.OnClickListener {

	private ViewPager viewPager;
	private ImageView searchIcon;
	private EditText searchEdit;
	private TextView titleView;
	private List<Fragment> fragments = new ArrayList<Fragment>();
	private TextView tvYoungFootable, tvMiddleField, tvGuard;
	private TextView tv_wuqu;
	private FragmentPagerAdapter pagerAdapter;
	private View view;
	private SearchListener searchListener;
	private GridView gridView_hotVideo, gridView_newVideo;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.activity_home_main, container, false);
		initLayout();
		pagerAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {

			@Override
			public int getCount() {
				return fragments.size();
			}

			@Override
			public Fragment getItem(int position) {

				return fragments.get(position);
			}
		};
		viewPager.setAdapter(pagerAdapter);
		// Positions 0 to 2 match the three pages added in initLayout.
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			private int currentIndex;

			@Override
			public void onPageScrollStateChanged(int arg0) {
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
			}

			@Override
			public void onPageSelected(int arg0) {
				resetColor();
				switch (arg0) {
				case 0:
					tvYoungFootable.setTextColor(Color.rgb(0x57, 0x99, 0x08));
					break;
				case 1:
					tvMiddleField.setTextColor(Color.rgb(0x57, 0x99, 0x08));
					break;
				case 2:
					tvGuard.setTextColor(Color.rgb(0x57, 0x99, 0x08));

					break;
				// With three pages this branch is not reached, and resetColor does not cover this
				// label.
				case 4:
					tv_wuqu.setTextColor(Color.rgb(0x57, 0x99, 0x08));

					break;
				default:
					tvYoungFootable.setTextColor(Color.rgb(0x57, 0x99, 0x08));
					break;
				}
				currentIndex = arg0;
			}
		});
		return view;
	}

	@Override
	public void onStart() {
		super.onStart();
		// searchListener is created in initLayout during onCreateView, which runs before onStart,
		// so it is set here.
		searchListener.hideSearch();
	}

	public void initLayout() {
		tvYoungFootable = (TextView) view.findViewById(R.id.tv_youngfootable);
		tvMiddleField = (TextView) view.findViewById(R.id.tv_miiidfieeld);
		tvGuard = (TextView) view.findViewById(R.id.tv_guaaarrd);

		viewPager = (ViewPager) view.findViewById(R.id.view_pager);
		searchIcon = (ImageView) view.findViewById(R.id.search_bar);
		searchEdit = (EditText) view.findViewById(R.id.Seditytyy_search);
		titleView = (TextView) view.findViewById(R.id.mtitllle);

		// The listener gets the icon, the input field, the title view and a fixed label, and
		// handles both icon clicks and keyboard actions.
		searchListener = new SearchListener(getActivity(),searchIcon, searchEdit,
				titleView, "年级");
		searchIcon.setOnClickListener(searchListener);
		searchEdit.setOnEditorActionListener(searchListener);

		tvYoungFootable.setOnClickListener(this);
		tvMiddleField.setOnClickListener(this);
		tvGuard.setOnClickListener(this);


		SSubFragment middleFieldSubFragment = new SSubFragment("erge.json");

		SSubFragment forwardSubFragment = new SSubFragment("gushi.json");

		SSubFragment guardSubFragment = new SSubFragment("taijiao.json");

		// Clearing before adding keeps exactly three pages when the view is recreated for the same
		// fragment instance.
		fragments.clear();

		// The order here fixes the page indices: erge.json is 0, gushi.json is 1, taijiao.json is
		// 2. The click and selection switches depend on this order.
		fragments.add(middleFieldSubFragment);

		fragments.add(forwardSubFragment);

		fragments.add(guardSubFragment);

	}

	/**
	 * Only the three bound labels are reset; callers then highlight one in green.
	 */
	public void resetColor() {
		tvYoungFootable.setTextColor(Color.rgb(0x38, 0x38, 0x38));
		tvMiddleField.setTextColor(Color.rgb(0x38, 0x38, 0x38));
		tvGuard.setTextColor(Color.rgb(0x38, 0x38, 0x38));
	}

	@Override
	public void onClick(View arg0) {
		// Each label maps to the page index of its fragment as added in initLayout.
		switch (arg0.getId()) {

		case R.id.tv_youngfootable:
			resetColor();
			tvYoungFootable.setTextColor(Color.rgb(0x57, 0x99, 0x08));
			viewPager.setCurrentItem(0);
			break;
		case R.id.tv_miiidfieeld:
			resetColor();
			tvMiddleField.setTextColor(Color.rgb(0x57, 0x99, 0x08));
			viewPager.setCurrentItem(1);
			break;
		case R.id.tv_guaaarrd:
			resetColor();
			tvGuard.setTextColor(Color.rgb(0x57, 0x99, 0x08));
			viewPager.setCurrentItem(2);
			break;
		default:
			break;
		}
	}

}
