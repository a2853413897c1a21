/*
 * Shows a swipeable image gallery for one category, chosen by the launching intent. initView reads
 * that category's entries from qimeng_tupian.json through Sreadjson. It wraps each entry's images
 * in a map under the "images" key and hands the list to GalleryPagerAdapter. Touches that land on
 * the outer layout are forwarded to the pager, so dragging there also scrolls it. The banner ad
 * callbacks show or hide bannerContainer.
 */
package evrenex.tingshu4;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import evrenex.tingshu4.fragment.SMlist;
import evrenex.tingshu4.utils.Sreadjson;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Sgdhdfgeryadfghdf extends AppCompatActivity implements UnifiedBannerADListener {
    private ViewPager viewPager;
    private LinearLayout llLayout;
    private Sreadjson readJson;
    private List<SMlist> smList = new ArrayList<>();
    ArrayList localArrayList = new ArrayList();
    String posId;
    UnifiedBannerView bannerView;
    ViewGroup bannerContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.galleryactivity);
        initView();

    }

    private void initView() {
        viewPager = findViewById(R.id.viewPager);
        llLayout = findViewById(R.id.Sll_layyyouut);
        // Defaults to category 0 when the extra is absent.
        int mposition = getIntent().getIntExtra("position", 0);
        readJson = new Sreadjson();
        smList = readJson.getWcateList("qimeng_tupian.json", mposition);
        for (int i = 0; i < smList.size(); i++) {
            // A raw map keyed "images" is the row shape GalleryPagerAdapter receives.
            HashMap map = new HashMap();
            map.put("images", smList.get(i).getImages());
            localArrayList.add(map);
        }
        GalleryPagerAdapter adapter = new GalleryPagerAdapter(Sgdhdfgeryadfghdf.this, localArrayList);
        viewPager.setAdapter(adapter);
        viewPager.setPageMargin(5);
        // The limit equals the page count, so every page stays built while swiping and none are
        // rebuilt, at the cost of memory.
        viewPager.setOffscreenPageLimit(localArrayList.size());
        viewPager.setPageTransformer(true, new SZoomOutPageTransformer());
        // Opens on the second page, index 1; with a single image ViewPager clamps this to index 0.
        viewPager.setCurrentItem(1);
        llLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Returns the pager's result, so the event counts as consumed whenever the pager
                // handled it.
                return viewPager.dispatchTouchEvent(event);
            }
        });

    }

    @Override
    public void onNoAD(AdError adError) {
        // Hides the banner area so no empty space is left when no ad is served.
        bannerContainer.setVisibility(View.GONE);
    }

    @Override
    public void onADReceive() {
        bannerContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onADExposure() {
        bannerContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onADClosed() {

    }

    @Override
    public void onADClicked() {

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
