/*
 * Pager adapter that serves the fragments of the given list by position. Because it extends
 * FragmentStatePagerAdapter, the state of pages that leave the window can be saved and their
 * fragments destroyed.
 */
package evrenex.tingshu4.fragment.lazyloadfragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class SFmPagerAdapter extends FragmentStatePagerAdapter {
    private FragmentManager fm;                       //当前的fragme管理器
    private List<Fragment> fragmentList;              //存放Fragment的集合

    public SFmPagerAdapter(List<Fragment> fragmentList, FragmentManager fm) {
        super(fm);
        this.fragmentList = fragmentList;
        this.fm = fm;
    }

    @Override
    public int getCount() {
        // A null or empty list gives zero pages, so the pager shows nothing instead of throwing on
        // the size call.
        return fragmentList != null && !fragmentList.isEmpty() ? fragmentList.size() : 0;
    }

    @Override
    public Fragment getItem(int pos) {
        // pos must be below getCount(), or the list throws IndexOutOfBoundsException.
        return fragmentList.get(pos);
    }

}
