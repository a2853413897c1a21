/*
 * A banner carousel that takes image URLs from an OnSlideListener and loads each into a
 * NetworkImageView through the application's Volley ImageLoader. A ViewPager cycles through the
 * images while a row of dot views marks the current one. setOnSlideListener must be called before
 * initUI, which builds the image views, then the pager, then the dots; the last two steps read the
 * list built by the first. While the view is attached, a Handler advances the pager every three
 * seconds. Page positions are mapped to list indexes modulo the list size, so the list must not be
 * empty.
 */
package evrenex.tingshu4;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import evrenex.tingshu4.fragment.SFixedSpeedScroller;
import evrenex.tingshu4.serializable.Stingshulist;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class SSlideViewPger  extends LinearLayout {

    private Handler handler;
    private ImageLoader imageLoader;
    private View view;
    private List<NetworkImageView>imageViews;
    private List<TextView>pointViews;
    private LinearLayout slidePoints;
    private OnSlideListener sliderListener;
    public ViewPager topVp;

    public SSlideViewPger(Context context) {
        this(context,null);
    }

    public SSlideViewPger(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }
    public SSlideViewPger(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs,defStyleAttr);
        // Inflating with this view as the root adds the layout's children directly under this
        // LinearLayout.
        view = View.inflate(context, R.layout.slidevipager,this);
        topVp = view.findViewById(R.id.top_vp);
        slidePoints = view.findViewById(R.id.Sliiin_points);
        if(imageLoader==null)
            imageLoader = TingShuApplication.getInstance().getImageLoader();  //获取图片加载器

    }
   public void initUI(){
        initImageViews();
        initVp();
        initCircles();
   }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A new Handler is created on each attach. Posting the runnable at once makes the first
        // tick happen immediately, which advances one page if initUI has already run.
        handler = new Handler();
        handler.post(timerRunnable);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removing the pending tick breaks the postDelayed chain; without it the runnable would
        // keep rescheduling itself after detach.
        handler.removeCallbacks(timerRunnable);
    }

    private void initImageViews(){

        imageViews = new ArrayList<>();

        // Builds one image view per list entry, all sharing clickListener; getTupian supplies the
        // URL that imageLoader fetches.
        for(int i =0;i<sliderListener.getinitimageview().size();i++){
            NetworkImageView imageView = new NetworkImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setImageUrl(sliderListener.getinitimageview().get(i).getTupian(),imageLoader);
            imageView.setOnClickListener(clickListener);
            imageViews.add(imageView);

        }
    }

    private void initCircles(){
        pointViews = new ArrayList<>();
        // Dot size and margins are in pixels. The first dot starts enabled because the starting
        // page maps to index 0.
        int size = 20;
        int margin = 7;
        for(int i =0;i<imageViews.size();i++){
            TextView txt = new TextView(getContext());

            if(i==0)
                txt.setBackgroundResource(R.drawable.bga_banner_point_enabled);
            else
                txt.setBackgroundResource(R.drawable.bga_banner_point_disabled);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size,size);
            params.setMargins(margin,margin,margin,margin);
            txt.setLayoutParams(params);
            pointViews.add(txt);
            slidePoints.addView(txt);
        }
    }

    OnClickListener clickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // Uses the pager's current item rather than the tapped view, because duplicate views
            // made in instantiateItem are not in imageViews. For example, item 3002 with 3 images
            // reports position 2.
            int currentItem = topVp.getCurrentItem();
            int item = currentItem%imageViews.size();
            sliderListener.onclick(item);
        }
    };

    /**
     * Enables only the dot at pos; a pos outside the range leaves every dot disabled. The null
     * check allows calls that arrive before initCircles.
     */
    public void changePoints(int pos){
        if(pointViews!=null){
            for (int i = 0; i<pointViews.size(); i++){
                if(pos==i)
                    pointViews.get(i).setBackgroundResource(R.drawable.bga_banner_point_enabled);
                else
                    pointViews.get(i).setBackgroundResource(R.drawable.bga_banner_point_disabled);
            }
        }

    }


    private void initVp(){
        topVp.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // A large fixed count gives the effect of endless scrolling, while the image shown
                // is chosen modulo the list size.
                return 10000;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view==object;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Example: with 2 images the pager keeps pages 1999, 2000 and 2001 alive by
                // default, and both 1999 and 2001 map to index 1, so one of them needs a separate
                // view.
                NetworkImageView imageView = imageViews.get(position%imageViews.size());
                if (imageView.getParent() != null) {//这张图的控件还在别的页上（图片少时），另建一个显示
                    imageView = new NetworkImageView(getContext());
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    imageView.setImageUrl(sliderListener.getinitimageview().get(position%imageViews.size()).getTupian(),imageLoader);
                    imageView.setOnClickListener(clickListener);
                }
                try {

                    // An exception from addView is discarded, and the same view is still returned
                    // as the page key.
                    container.addView(imageView);
                }catch (Exception e){

                }
                return imageView;
            }
        });

        // Starting deep in the range lets the user swipe backward as well as forward. The start is
        // a multiple of the size, so 3 images give item 3000, which is index 0 and matches the
        // first dot.
        topVp.setCurrentItem(1000*imageViews.size());


        topVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the dots in step with manual swipes as well as timer ticks.
                changePoints(position%imageViews.size());

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });






        // Reflection replaces ViewPager's private mScroller with an SFixedSpeedScroller configured
        // through setmDuration(1000). If the field cannot be found or set, a message is printed
        // and the default scroller stays in place.
        try {
            //1,找到滚动器属性
            Field mfield = ViewPager.class.getDeclaredField("mScroller");
            //2.让这个属性可以访问
            mfield.setAccessible(true);
            //3.调用set方法 把设置好的属性设置上去
            SFixedSpeedScroller fixedSpeedScroller = new SFixedSpeedScroller(getContext());
            fixedSpeedScroller.setmDuration(1000);
            mfield.set(topVp,fixedSpeedScroller);
        }catch (Exception e){
            System.out.println("aaaaaa错误啦");
        }


    }


    /**
     * A single instance is used so that removeCallbacks in onDetachedFromWindow matches the
     * runnable that was posted.
     */
    TimerRunnable timerRunnable = new TimerRunnable();
    class TimerRunnable implements Runnable{
        @Override
        public void run() {
            if (imageViews != null) {//布局里写的轮播在 initUI 之前就挂到窗口上
                int currentItem = topVp.getCurrentItem();
                // Moves one page forward with the default smooth scroll, and updates the dots from
                // the same index.
                topVp.setCurrentItem(currentItem+1);
                changePoints((currentItem+1)%imageViews.size());
            }
            // Reposting every 3000 ms forms the timer loop, which continues as long as a handler
            // exists.
            if(handler!=null)
                handler.postDelayed(timerRunnable, 3000);
        }
    }

    public void setOnSlideListener(OnSlideListener listener){
        this.sliderListener = listener;
    }

    /**
     * Data source and click target. getinitimageview is read for every image in initImageViews and
     * again whenever a duplicate page view is built, so it should return the same list each time.
     */
    public interface OnSlideListener{

        List<Stingshulist> getinitimageview();
        void onclick(int pos);

    }


}
