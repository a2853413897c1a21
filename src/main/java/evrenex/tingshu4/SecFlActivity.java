/*
 * Full-screen category page that builds one tab and one PageFragment for each title passed in the
 * intent, then opens on the requested tab. Through BaseMusicActivity it also shows the quick
 * controls and binds PlayService each time it resumes.
 */
package evrenex.tingshu4;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import evrenex.tingshu4.fragment.lazyloadfragment.SFmPagerAdapter;
import evrenex.tingshu4.fragment.lazyloadfragment.PageFragment;

import com.google.android.material.tabs.TabLayout;
import com.qq.e.ads.banner2.UnifiedBannerView;

import java.util.ArrayList;

public class SecFlActivity extends BaseMusicActivity {
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public ArrayList<Fragment> fragments = new ArrayList<Fragment>();

    String posId;
    ViewGroup bannerContainer;
    UnifiedBannerView bannerView;

    public int position;
    public String[] titles = {""};

    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);    // 全屏显示
        setContentView(R.layout.sec_flactivity);
        initViews();


    }
    @Override
    protected void onResume() {
        super.onResume();
        bindPlayService();
    }



    public void initViews() {

        Intent intent = getIntent();
        // The intent must carry a string array under data; without it titles is null and the
        // length reads below throw NullPointerException.
        titles = intent.getStringArrayExtra("data");
        position = intent.getIntExtra("position", 0);


        viewPager = (ViewPager)findViewById(R.id.secviewpager);
        tabLayout = (TabLayout)findViewById(R.id.tablayout);
        // A limit equal to the page count keeps every page alive once created, so with three
        // titles all three fragments stay in memory.
        viewPager.setOffscreenPageLimit(titles.length);
        for (int i = 0; i < titles.length; i++) {
            tabLayout.addTab(tabLayout.newTab());
            fragments.add(new PageFragment());
        }
        viewPager.setAdapter(new SFmPagerAdapter(fragments,getSupportFragmentManager()));
        // setupWithViewPager rebuilds the tabs from the adapter, which is why the titles are
        // applied only after this call.
        tabLayout.setupWithViewPager(viewPager);

        for (int i = 0; i < titles.length; i++) {
            tabLayout.getTabAt(i).setText(titles[i]);
        }

        // position defaults to 0; for example, position 2 with three titles opens the third tab.
        viewPager.setCurrentItem(position);


    }
}
