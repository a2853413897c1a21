/*
 * Full-screen screen that hosts a single HuaFragment in a ViewPager linked to a TabLayout. Its
 * only tab shows the "fenleeeitext" extra. onResume binds the play service every time the screen
 * returns.
 */
package evrenex.tingshu4;

import android.os.Bundle;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import evrenex.tingshu4.fragment.lazyloadfragment.HuaFragment;

import com.google.android.material.tabs.TabLayout;
import com.qq.e.ads.banner2.UnifiedBannerView;

import java.util.ArrayList;

public class SingleTopicActivity extends BaseMusicActivity {

    public int position;
    public ViewPager viewPager;
    public ArrayList<Fragment> fragments = new ArrayList<>();
    public TabLayout tabLayout;
    ViewGroup bannerContainer;

    UnifiedBannerView bv;
    String posId;
    public String tabTitle;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.sec_flactivity);
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        bindPlayService();;//运行服务
    }

    public void init() {
        tabTitle = getIntent().getStringExtra("fenleeeitext");
        viewPager = (ViewPager) this.findViewById(R.id.secviewpager);
        tabLayout = (TabLayout) this.findViewById(R.id.tablayout);

        //设置Viewpager缓存屏，相应Tablayout的tab数量
        viewPager.setOffscreenPageLimit(1);

        //创建Tab
            tabLayout.addTab(tabLayout.newTab());
            fragments.add(new HuaFragment());
        viewPager.setAdapter(new SFmPagerAdapter(fragments, getSupportFragmentManager()));

        tabLayout.setupWithViewPager(viewPager);

        tabLayout.getTabAt(0).setText(tabTitle);

        viewPager.setCurrentItem(0);

    }
}
