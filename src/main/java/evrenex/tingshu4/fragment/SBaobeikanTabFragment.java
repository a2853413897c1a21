/*
 * Builds a tabbed screen: a row of up to four tab labels above a ViewPager whose pages come from
 * the fragments list. Tab highlighting is kept in step from both sides: tapping a label colours it
 * and moves the pager, and swiping the pager recolours the labels through the page-change
 * listener. A status value read once in onCreateView decides whether the last tab is visible.
 * resetColor is the shared step that greys every label before one is highlighted in green.
 */
package evrenex.tingshu4.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import evrenex.tingshu4.R;
import evrenex.tingshu4.utils.SKeys;

import java.util.ArrayList;
import java.util.List;

public class SBaobeikanTabFragment extends Fragment implements View.OnClickListener {
	private ViewPager viewPager;
	private List<Fragment> fragments = new ArrayList<Fragment>();
	private TextView tvYoungFootable, tvMiddleField, tvForward,
			tvGuard;
	private FragmentPagerAdapter pagerAdapter;
	private View view;
	private GridView gridView_hotVideo, gridView_newVideo;
	String status;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.activity_baobaokan_main, container, false);
		// status must be read before initLayout, because initLayout parses it to decide the last
		// tab's visibility.
		status = SKeys.getstatus();
		initLayout();
		// Pages are served straight from the fragments list, so the page count is whatever
		// initLayout left in that list.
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
				// Greying all four labels first means only the newly selected one ends up green.
				resetColor();

				switch (arg0) {

				case 0:
					tvYoungFootable.setTextColor(Color.rgb(0x57, 0x99, 0x08));
					break;
				case 1:
					tvMiddleField.setTextColor(Color.rgb(0x57, 0x99, 0x08));

					break;
				case 2:
					tvForward.setTextColor(Color.rgb(0x57, 0x99, 0x08));

					break;
				case 3:
					tvGuard.setTextColor(Color.rgb(0x57, 0x99, 0x08));

					break;

				// Any index past 3 highlights the first label, so one label is always highlighted.
				default:
					tvYoungFootable.setTextColor(Color.rgb(0x57, 0x99, 0x08));
					break;
				}
				currentIndex = arg0;
			}
		});
		return view;
	}
	
	

	/**
	 * Called from onCreateView after the view is inflated and status is set; it binds the labels
	 * and pager and sets which labels show.
	 */
	public void initLayout() {
		tvYoungFootable = (TextView) view
				.findViewById(R.id.tv_youngfootable);
		tvMiddleField = (TextView) view
				.findViewById(R.id.tv_miiidfieeld);
		tvForward = (TextView) view
				.findViewById(R.id.tv_forwaaarrd);
		tvGuard = (TextView) view
				.findViewById(R.id.tv_guaaarrd);

		viewPager = (ViewPager) view.findViewById(R.id.mview_pager);
		tvYoungFootable.setOnClickListener(this);
		tvMiddleField.setOnClickListener(this);
		tvForward.setOnClickListener(this);
		tvGuard.setOnClickListener(this);

		// Clearing keeps the page list from growing when the view is created again for the same
		// fragment instance.
		fragments.clear();

		tvYoungFootable.setVisibility(View.GONE);
		tvMiddleField.setVisibility(View.GONE);
		tvForward.setVisibility(View.GONE);
		// The last tab stays visible only when status parses to exactly 1; a non-numeric or null
		// status makes parseInt throw.
		if(!(Integer.parseInt(status)==1)){
			tvGuard.setVisibility(View.GONE);
		}
	}

	/**
	 * Grey is the resting colour; callers set the green highlight afterwards.
	 */
	public void resetColor() {
		tvYoungFootable.setTextColor(Color.rgb(0x38, 0x38, 0x38));
		tvMiddleField.setTextColor(Color.rgb(0x38, 0x38, 0x38));
		tvForward.setTextColor(Color.rgb(0x38, 0x38, 0x38));
		tvGuard.setTextColor(Color.rgb(0x38, 0x38, 0x38));
	}

	@Override
	public void onClick(View arg0) {
		// Each label maps to a fixed pager index from 0 to 3. Moving the pager can also fire
		// onPageSelected, which repeats the same colouring.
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
		case R.id.tv_forwaaarrd:
			resetColor();
			tvForward.setTextColor(Color.rgb(0x57, 0x99, 0x08));
			viewPager.setCurrentItem(2);
			break;
		case R.id.tv_guaaarrd:
			resetColor();
			tvGuard.setTextColor(Color.rgb(0x57, 0x99, 0x08));
			viewPager.setCurrentItem(3);
			break;
		default:
			break;
		}
	}

	/**
	 * Pager adapter backed by a list of activities; the list must not be null, because getCount
	 * reads its size.
	 */
	public class SMyPagerAdapter extends PagerAdapter {

		public List<Activity> mListViews;

		public SMyPagerAdapter(List<Activity> mListViews) {

			this.mListViews = mListViews;

		}

		@Override
		public void finishUpdate(View arg0) {

		}

		@Override
		public int getCount() {

			return mListViews.size();

		}

		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {

			// A page object matches a view only when they are the same instance.
			return arg0 == (arg1);

		}

		@Override
		public void restoreState(Parcelable arg0, ClassLoader arg1) {

		}

		@Override
		public Parcelable saveState() {

			// Returning null means the adapter saves no state across recreation.
			return null;

		}

		@Override
		public void startUpdate(View arg0) {

		}

	}

}
