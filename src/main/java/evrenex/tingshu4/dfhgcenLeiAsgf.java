/*
 * Shows an image pager and, beneath it, a horizontal strip of fifteen title tabs. onCreate sets
 * the layout and then calls initView. initView reads a list of items from Sreadjson for the
 * "qimeng_tupian.json" file and the "position" extra, wraps each item's images value in a map
 * under the key "images", and hands those maps to GalleryPagerAdapter. initScrollData then fills
 * the custom scroll strip, whose clicks move the underline and centre the tab. As a banner ad
 * listener, the activity shows or hides bannerContainer as ads arrive or fail.
 */
package evrenex.tingshu4;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import java.util.Map;

public class dfhgcenLeiAsgf extends AppCompatActivity implements UnifiedBannerADListener {


    private ViewPager viewPager;
    private Sreadjson jsonReader;
    private dfsghrndfalScrollView scrollView;
    private RelativeLayout rootLayout;

    /**
     * Total horizontal gap between neighbouring tabs, in pixels. Half goes to each side of every
     * tab, so two adjacent tabs end up 10 + 10 = 20 apart.
     */
    private final int middlePadding = 20;

    private List<SMlist> items = new ArrayList<SMlist>();

    /**
     * Raw list of maps, one per item and in item order, each holding a single "images" entry. It
     * is the data given to the pager adapter.
     */
    ArrayList dataList = new ArrayList();


    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.subflactivity);

        initView();

        initScrollData();

    }

    @SuppressLint("ClickableViewAccessibility")
    private void initView() {
        viewPager = (ViewPager) findViewById(R.id.sflviewPager);
        rootLayout = (RelativeLayout) findViewById(R.id.sfl_layout);
        // Defaults to 0 when the launching intent carries no "position" extra. The value is passed
        // to getWcateList together with the file name.
        int position = getIntent().getIntExtra("position",0);
        jsonReader = new Sreadjson();
        items = jsonReader.getWcateList("qimeng_tupian.json",position);
        for(int i=0;i<items.size();i++){
            Map<String, String> sflmap = new HashMap<>();
            sflmap.put("images",items.get(i).getImages());
            dataList.add(sflmap);
        }
        viewPager.setAdapter(new GalleryPagerAdapter(this,dataList));


        viewPager.setPageMargin(5);

        // Keeping as many offscreen pages as there are items keeps every page attached, so no page
        // is rebuilt while swiping. For example, with 3 items the limit is 3.
        viewPager.setOffscreenPageLimit(dataList.size());

        viewPager.setPageTransformer(true, new SZoomOutPageTransformer());

        // Opens on the second page. ViewPager clamps this to the last index, so with a single item
        // it shows index 0.
        viewPager.setCurrentItem(1);


        // Forward touches on the surrounding layout to the pager so the side pages can be swiped too
        rootLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return viewPager.dispatchTouchEvent(motionEvent);
            }
        });

    }


    private void initScrollData() {

        scrollView = (dfsghrndfalScrollView) findViewById(R.id.scrollView);

        // Clearing the strip first keeps the tabs from doubling if this runs again on the same
        // view.
        scrollView.getLinear().removeAllViews();


        // Fifteen identical tabs labelled 小说 are built. The index passed to addItemView becomes
        // the tag that onClicked later uses to find and centre the tab.
        for (int i = 0; i < 15; i++) {

            final View view = View.inflate(this, R.layout.title_item, null);

            TextView title = (TextView) view.findViewById(R.id.sfltext);

            final ImageView linear = (ImageView) view.findViewById(R.id.unlinetext);


            scrollView.addItemView(view, i);


            // Layout params exist only once addItemView has added the view to the LinearLayout,
            // which is why the margins are set after that call. For the same reason, they come
            // back as LinearLayout.LayoutParams.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) view.getLayoutParams();
            lp.leftMargin = middlePadding / 2;
            lp.rightMargin = middlePadding / 2;


            title.setText("小说");

            // Only the fourth tab (index 3) starts with its underline shown. The other tabs keep
            // the visibility they were inflated with until a click changes it.
            if (i == 3){
                linear.setVisibility(View.VISIBLE);

            }


            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tapped view carries its index tag, so the strip can update every
                    // underline and scroll to this tab.
                    scrollView.onClicked(v);

                }
            });


        }


    }







    @Override
    public void onNoAD(AdError adError) {
        // A failed ad load hides the container, so no empty banner space remains. Receiving or
        // exposing an ad shows it again.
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

    UnifiedBannerView bannerView;
    String posId;
    ViewGroup bannerContainer;
}
