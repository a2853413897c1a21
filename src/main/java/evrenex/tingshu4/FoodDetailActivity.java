/*
 * Detail screen whose views ButterKnife injects in onCreate through
 * FoodDetailActivity_ViewBinding. onCreate reads the "book" extra and creates an SGetNetworkData.
 * initView fills the thumbnail, the counts and the HTML method text from the first entry of
 * details, so details needs at least one item before it runs. Clicks are routed to doBack, ding
 * (scroll to top) and collect, and initYouLikeAdapter fills a two-column recommendation grid.
 */
package evrenex.tingshu4;

import android.os.Bundle;
import android.text.Html;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import evrenex.tingshu4.serializable.Stingshulist;
import evrenex.tingshu4.utils.SGetNetworkData;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class FoodDetailActivity extends BaseActivity {
    /**
     * The annotated fields are filled by ButterKnife.bind and cleared by the binding's unbind, so
     * they cannot be private.
     */
    @BindView(R.id.bannerContainer)
    FrameLayout flContainer;
    @BindView(R.id.ivCollect)
    ImageView ivCollect;
    @BindView(R.id.ivFoodThumb)
    ImageView ivFoodThumb;
    @BindView(R.id.ivShare)
    ImageView ivShare;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.yongliaomiaosu)
    TextView ingredientsDesc;
    @BindView(R.id.zuofa)
    TextView methodText;
    @BindView(R.id.tvCollectCount)
    TextView tvCollectCount;
    @BindView(R.id.tvFoodIntroduce)
    TextView tvFoodIntroduce;
    @BindView(R.id.tvFoodName)
    TextView tvFoodName;
    @BindView(R.id.tvScanCount)
    TextView tvScanCount;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.youLikeRecyclerView)
    RecyclerView youLikeRecyclerView;

    private Recipe foodVo;
    private List<Stingshulist> details = new ArrayList<>();

    String mbook;

    private SGetNetworkData networkData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food_detail);
        // Must come after setContentView so that the views it looks up exist.
        ButterKnife.bind(this);

        mbook = getIntent().getStringExtra("book");

        initData();
    }

    private void initData() {
        networkData = new SGetNetworkData(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void initView() {
        initTitle();
        // random scan and collect counts
        Random r = new Random();
        // nextInt(40000) returns 0 to 39999, so scanCount falls in 10000 to 49999; collectCount
        // likewise falls in 5000 to 19999.
        int scanCount = r.nextInt(40000) + 10000;
        int collectCount = r.nextInt(15000) + 5000;

        ImageLoaderUtil.display(mInstance, ivFoodThumb, details.get(0).getTupian());
        tvCollectCount.setText(Integer.toString(collectCount) + "收藏");
        tvScanCount.setText(Integer.toString(scanCount) + "浏览");
        // Html.fromHtml turns the content's markup into styled text for the TextView.
        methodText.setText(Html.fromHtml(details.get(0).getContent()));
    }

    private void initTitle() {
    }

    private void scrollToTop() {

        // post queues the scroll on the view's UI thread, so it runs after work already queued,
        // such as pending layout.
        scrollView.post(new Runnable() {
            public void run() {
                scrollView.fullScroll(ScrollView.FOCUS_UP);
            }
        });
    }

    public void initYouLikeAdapter(List<RecommendCaipu> likeCaipus) {
        FoodDetailYouLikeAdapter likeAdapter = new FoodDetailYouLikeAdapter(mInstance);
        // Vertical scrolling is turned off so the grid lays out all its items and the surrounding
        // ScrollView does the scrolling.
        youLikeRecyclerView.setLayoutManager(new GridLayoutManager(mInstance, 2) {
            public boolean canScrollVertically() {
                return false;
            }
        });
        likeAdapter.loadNewData(likeCaipus);
        youLikeRecyclerView.setAdapter(likeAdapter);
    }

    @OnClick({R.id.flBack})
    public void doBack() {
        finish();
    }

    @OnClick({R.id.ding})
    public void ding() {
        scrollToTop();
    }

    @OnClick({R.id.ivCollect})
    public void collect() {
    }

    private void doCollect(boolean collect) {
    }

    private void switchCollectView(boolean isCollect) {
        if (isCollect) {
            ivCollect.setImageResource(R.mipmap.food_detail_collect_true);
        } else {
            ivCollect.setImageResource(R.mipmap.food_detail_collect_false);
        }
    }
}
