/*
 * Feeds a ViewPager from a caller-supplied list of fragments, kept by reference. A null or empty
 * list gives a count of 0, and getItem returns the fragment at that position in the list.
 */
package evrenex.tingshu4;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class SFmPagerAdapter extends FragmentStatePagerAdapter {


    private List<Fragment> fragmentList;
    private FragmentManager fm;

    public SFmPagerAdapter(List<Fragment> fList, FragmentManager fManager) {
        super(fManager);
        fragmentList = fList;
        fm = fManager;
    }



    @Override
    public int getCount() {
        // A null list counts as 0, so a pager can be attached before any fragments exist.
        if (fragmentList != null && !fragmentList.isEmpty()) {
            return fragmentList.size();
        }
        return 0;
    }

    @Override
    public Fragment getItem(int position) {

        // There is no bounds check; this relies on the pager asking only for positions below
        // getCount.
        return fragmentList.get(position);
    }

}
