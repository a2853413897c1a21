/*
 * Full-screen screen that creates one HistoryFragment per entry of topics inside a ViewPager, with
 * the tab strip hidden, and binds the play service on every resume. showSecFlLayout switches
 * between a progress bar and the content layout. The banner ad callbacks show or hide
 * bannerContainer depending on whether an ad was received or exposed. Because topics holds a
 * single entry, exactly one page is created.
 */
package evrenex.tingshu4;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import evrenex.tingshu4.fragment.lazyloadfragment.HistoryFragment;
import evrenex.tingshu4.fragment.lazyloadfragment.SFmPagerAdapter;
import evrenex.tingshu4.serializable.Stingshulist;
import evrenex.tingshu4.utils.Sreadjson;

import com.google.android.material.tabs.TabLayout;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

public class TopicTabsActivity extends BaseMusicActivity implements UnifiedBannerADListener {

    public int position;
    public ViewPager viewPager;
    public ArrayList<Fragment> fragments = new ArrayList<>();
    public TabLayout tabLayout ;
    ViewGroup bannerContainer;

    private final int middlePadding = 20;

    public List<Stingshulist> datalist = new ArrayList<>();

    ArrayList localArrayList = new ArrayList();
    private Sreadjson jsonReader;

    private RelativeLayout rootLayout;

    /**
     * Its length sets how many tabs and fragments init creates; with one entry, one of each.
     */
    public String[] topics = {""};
    private dfsghrndfalScrollView scrollView;
    private LinearLayout contentLayout;
    private ProgressBar loadingBar;
    private ViewPager pager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.sec_flactivity);
        init();
    }

    @Override
    public void showSecFlLayout(boolean bOK) {
        // The views are looked up again on each call instead of being cached.
        loadingBar = ((ProgressBar)findViewById(R.id.SlOOooadding));
        contentLayout = ((LinearLayout)findViewById(R.id.secfllayout));

        // false shows the loading bar; true shows the content.
        if(!bOK){
            loadingBar.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.GONE);

        }else{
            loadingBar.setVisibility(View.GONE);
            contentLayout.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        bindPlayService();;//运行服务
    }

    public void init() {
        // Defaults to 0 when the extra is absent.
        position = getIntent().getIntExtra("position", 0);
        viewPager = (ViewPager) this.findViewById(R.id.secviewpager);
        tabLayout = (TabLayout) this.findViewById(R.id.tablayout);


        // The tabs are still created and linked and only the strip is hidden, so swiping between
        // pages still works.
        tabLayout.setVisibility(View.GONE);
        //设置Viewpager缓存屏，相应Tablayout的tab数量
        viewPager.setOffscreenPageLimit(1);

        //创建Tab
        for (int i = 0; i < topics.length; i++) {
            tabLayout.addTab(tabLayout.newTab());
            fragments.add(new HistoryFragment());
        }
        viewPager.setAdapter(new SFmPagerAdapter(fragments, getSupportFragmentManager()));

        // Replaces the tabs added in the loop with tabs built from the adapter's pages.
        tabLayout.setupWithViewPager(viewPager);

        viewPager.setCurrentItem(0);

    }

    @Override
    public void onADClicked() {

    }

    @Override
    public void onADClosed() {

    }

    @Override
    public void onADExposure() {
        // Exposure and receipt both reveal the container, and onNoAD hides it again.
        bannerContainer.setVisibility(View.VISIBLE);

    }

    @Override
    public void onADLeftApplication() {

    }

    @Override
    public void onADOpenOverlay() {

    }

    @Override
    public void onADCloseOverlay() {


    }

    @Override
    public void onNoAD(AdError adError) {

        bannerContainer.setVisibility(View.GONE);

    }

    @Override
    public void onADReceive() {

        bannerContainer.setVisibility(View.VISIBLE);

    }
}
