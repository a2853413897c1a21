/*
 * Full-screen activity that shows one search page for a topic passed in the launching intent's
 * "data" extra, hosted in a ViewPager with its tab strip hidden. onCreate reads the extra into the
 * single-slot topics array, then initView builds one SSearchFragment and one tab per topic.
 * onResume binds the play service each time the screen comes back. It also listens for banner-ad
 * events and shows or hides bannerContainer accordingly.
 */
package evrenex.tingshu4;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import evrenex.tingshu4.fragment.lazyloadfragment.SFmPagerAdapter;
import evrenex.tingshu4.fragment.lazyloadfragment.SSearchFragment;

import com.google.android.material.tabs.TabLayout;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;

public class uyihgearchgjhgj extends  BaseMusicActivity
        implements UnifiedBannerADListener {
    ViewGroup bannerContainer;
    UnifiedBannerView bannerView;
    String posId;
    private final int middlePadding = 20;
    private ViewPager viewPager;
    public int position;
    /**
     * Has one slot, filled from the intent in onCreate; initView sizes the tabs and fragments from
     * its length, so exactly one page is built.
     */
    public String[] topics = {""};

    private ArrayList<Fragment> fragments = new ArrayList<>();
    private TabLayout tabLayout;
    private ViewPager pager;
    private ProgressBar loadingProgress;
    private LinearLayout contentLayout;
    private RelativeLayout rootLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.sec_flactivity);

        Intent intent = getIntent();
        position = 0;


        // A missing "data" extra would leave this slot null, and that null then becomes the tab
        // text.
        topics[0] = intent.getStringExtra("data");
        initView();

    }

    @Override
    public void showSecFlLayout(boolean delete) {
        loadingProgress = findViewById(R.id.SlOOooadding);
        contentLayout = findViewById(R.id.secfllayout);
        // true shows the content and hides the progress bar, false does the reverse; the views are
        // looked up again on every call.
        if (delete) {
            loadingProgress.setVisibility(View.GONE);
            contentLayout.setVisibility(View.VISIBLE);
        } else {
            loadingProgress.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        bindPlayService();
    }

    private void initView() {
        viewPager = findViewById(R.id.secviewpager);
        tabLayout = findViewById(R.id.tablayout);
        tabLayout.setVisibility(View.GONE);


        viewPager.setOffscreenPageLimit(1); //预加载
        //初始化Fragment和Tablayout
        for (int i = 0; i < topics.length; i++) {
            tabLayout.addTab(tabLayout.newTab());
            fragments.add(new SSearchFragment());

        }
        //ViewPager加载适配器
        viewPager.setAdapter(new SFmPagerAdapter(fragments, getSupportFragmentManager()));
        // Binding rebuilds the tabs from the adapter, so the titles are set in the loop after it
        // rather than when the tabs were added above. getTabAt(i) there relies on the adapter
        // holding one fragment per topic.
        tabLayout.setupWithViewPager(viewPager);//绑定tabLayout和ViewPager
        for (int i = 0; i < topics.length; i++) {
            tabLayout.getTabAt(i).setText(topics[i]);
        }
        // position is set to 0 in onCreate, so the first and only page is selected.
        viewPager.setCurrentItem(position);

    }

    @Override
    public void onADReceive() {
        bannerContainer.setVisibility(View.VISIBLE);

    }

    @Override
    public void onNoAD(AdError adError) {
        // Hides the container when no ad is available so it takes no space; onADReceive and
        // onADExposure make it visible again.
        bannerContainer.setVisibility(View.GONE);
    }

    @Override
    public void onADExposure() {
        bannerContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onADClicked() {

    }

    @Override
    public void onADClosed() {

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

}
