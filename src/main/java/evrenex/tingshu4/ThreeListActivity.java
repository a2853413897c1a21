/*
 * Full-screen detail page for one item, showing a cover image loaded over the network and a
 * two-tab pager. It puts a SThreeMitemFragment under the first title and a SThreeFragment under
 * the second. The category and image URL come from the launching intent and are kept in public
 * fields, and the page opens on the second tab. Like the other BaseMusicActivity screens, it binds
 * PlayService in onResume.
 */
package evrenex.tingshu4;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import evrenex.tingshu4.fragment.lazyloadfragment.SFmPagerAdapter;
import evrenex.tingshu4.fragment.lazyloadfragment.SThreeFragment;
import evrenex.tingshu4.fragment.lazyloadfragment.SThreeMitemFragment;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.google.android.material.tabs.TabLayout;
import com.qq.e.ads.banner2.UnifiedBannerView;

import java.util.ArrayList;

public class ThreeListActivity extends BaseMusicActivity {
    public ArrayList<Fragment> fragments = new ArrayList<Fragment>();

    private ViewPager viewPager;
    private TabLayout tabLayout;
    private NetworkImageView albumImage;
    private ImageLoader imageLoader;
    private ProgressBar progressBar;

    String posId;
    ViewGroup bannerContainer;
    UnifiedBannerView bannerView;
    public String category;
    public String imageUrl;

    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.three_listactivity);

        if (imageLoader == null) {
            // Shares the application's single ImageLoader and its bitmap cache rather than
            // creating one for each screen.
            imageLoader = TingShuApplication.getInstance().getImageLoader();
        }
        Intent intent = getIntent();
        category = intent.getStringExtra("data");
        // Read before initViews because initViews passes imageUrl to the album image.
        imageUrl = intent.getStringExtra("tupian");
        initViews();

    }

    @Override
    protected void onResume() {
        super.onResume();
        bindPlayService();
    }


    String[] titles = {"详情","选集"};
    private void initViews() {
        viewPager = (ViewPager)findViewById(R.id.threeviewpager);
        tabLayout = (TabLayout)findViewById(R.id.threetablayout);
        albumImage = (NetworkImageView)findViewById(R.id.Ssssubiv_album_img);

        Intent intent = getIntent();
        // NetworkImageView fetches this URL through the shared loader and its cache.
        albumImage.setImageUrl(this.imageUrl, imageLoader);

        viewPager.setOffscreenPageLimit(2);
        for (int i = 0; i < titles.length; i++) {
            tabLayout.addTab(tabLayout.newTab());
            // Index 0 gets the item fragment and index 1 gets the list fragment, matching the
            // order of titles.
            if (i == 0){
                fragments.add( new SThreeMitemFragment());
            }else {
                fragments.add(new SThreeFragment());
            }
        }
        viewPager.setAdapter(new SFmPagerAdapter(fragments,getSupportFragmentManager()));
        tabLayout.setupWithViewPager(viewPager);

        for (int i = 0; i < titles.length; i++) {
            tabLayout.getTabAt(i).setText(titles[i]);
        }
        // Opens on index 1, the page with the second title and its SThreeFragment.
        viewPager.setCurrentItem(1);
    }
}
