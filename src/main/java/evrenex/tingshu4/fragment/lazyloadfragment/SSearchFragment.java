/*
 * Shows a paged, lazily loaded list of search results for the host activity's first topic, with
 * one footer row that reports when loading is done. A pull-to-refresh or the first lazy load waits
 * 500 ms, hides the host's section layout and asks SGetNetworkData for offset 0. Scrolling to the
 * end asks for more from offset datas.size(). Results come back through DataCallback, which fills
 * the shared datas list, redraws the adapter and restores the host's layout. Tapping a row opens
 * ThreeListActivity with that row's image URL and its getThreefenlei() value.
 */
package evrenex.tingshu4.fragment.lazyloadfragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import evrenex.tingshu4.R;
import evrenex.tingshu4.ThreeListActivity;
import evrenex.tingshu4.TingShuApplication;
import evrenex.tingshu4.serializable.Stingshulist;
import evrenex.tingshu4.utils.SGetNetworkData;
import evrenex.tingshu4.utils.SSpaceItemDecoration;
import evrenex.tingshu4.uyihgearchgjhgj;
import evrenex.tingshu4.LineDecoration;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SSearchFragment extends LazyLoadFragment implements XRecyclerView.LoadingListener {
    private uyihgearchgjhgj activity;
    private XRecyclerView recyclerView;
    private SGetNetworkData networkData;
    private CommonAdapter<Stingshulist> adapter;
    private ImageLoader imageLoader;//图片加载器
    private List<Stingshulist> datas = new ArrayList<>();
    private Handler handler = new Handler();
    private final static int FOOTER_VIEW = 1;
    private TextView title = null;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be a uyihgearchgjhgj or this cast throws ClassCastException; the callbacks
        // and load methods later use it for layout toggling and topics[0].
        this.activity = (uyihgearchgjhgj) getActivity();
    }

    //加载布局资源绑定布局
    @Override
    public int setContentView() {
        return R.layout.fragment_page;
    }

    //初始化界面
    @Override
    public void initViews() {
        recyclerView = (XRecyclerView) rootView.findViewById(R.id.recyclerview);
        //设置边距
        recyclerView.addItemDecoration(new SSpaceItemDecoration(0, 30));
        recyclerView.addItemDecoration(new LineDecoration() );
        //设置线性布局
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        //图片加载器
        if (imageLoader == null) {
            // The loader comes from the application and is kept across later initViews calls, so
            // rows share its cache.
            imageLoader = TingShuApplication
                    .getInstance().getImageLoader();
        }
        //网络数据获取
        networkData = new SGetNetworkData(getActivity());
        //设置回调
        networkData.setCallBack(new SGetNetworkData.DataCallback() {
            @Override
            public void onFirstData(List<Stingshulist> s) {
                datas.clear();
                datas.addAll(s);
                adapter.notifyDataSetChanged();
                recyclerView.refreshComplete();
                activity.showSecFlLayout(true);
                activity.showLoading(false);
                //嗯嗯，没有更多
                if (s.size() < 10) {
                    if (title != null)
                        title.setText("加载完成");
                } else if (title != null) {
                    title.setText("");
                }
            }

            @Override
            public void onMoreData(List<Stingshulist> s) {
                datas.addAll(s);
                if (s.size() == 0 && title != null) {
                    title.setText("加载完成");
                }
                adapter.notifyDataSetChanged();
                recyclerView.loadMoreComplete();
            }

            @Override
            public void onShowLayout() {
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                if (recyclerView != null) {
                    recyclerView.refreshComplete();
                }
                if (activity != null) {
                    activity.showSecFlLayout(true);
                    activity.showLoading(false);
                }
            }
        });
        adapter = new CommonAdapter<Stingshulist>(getActivity(), R.layout.item, datas) {
            @Override
            protected void convert(ViewHolder holder, Stingshulist s, int position) {
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                // The last position is the footer, which has no data item, so binding is skipped
                // there.
                if (position < datas.size()) {
                    holder.setText(R.id.itemtitle, datas.get(position).getThreefenlei());
                    holder.setText(R.id.itemmiaosu, datas.get(position).getMiaoshu());
                    holder.setText(R.id.itemrenshu, datas.get(position).getRenshu());
                    holder.setText(R.id.itemriqi, datas.get(position).getShijian());
                    NetworkImageView networkImageView = (NetworkImageView) holder.itemView.findViewById(R.id.itemImageNetworkGrid);
                    networkImageView.setImageUrl(datas.get(position).getTupian(), imageLoader);
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The click reads the item at the position captured when the row was
                            // bound.
                            Intent intent = new Intent(getActivity(), ThreeListActivity.class);
                            intent.putExtra("tupian", datas.get(position).getTupian());
                            intent.putExtra("data", datas.get(position).getThreefenlei());
                            startActivity(intent);
                        }
                    });
                }
            }

            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                if (viewType == FOOTER_VIEW) {
                    // The footer is inflated without a parent and wrapped in MyViewHolder so its
                    // text view is captured into title.
                    View v = View.inflate(getActivity(), R.layout.wrecyclerview_footer, null);
                    return new MyViewHolder(getActivity(), v);
                }
                return super.onCreateViewHolder(parent, viewType);
            }

            @Override
            public int getItemViewType(int position) {
                //判断是脚布局才能做相应的设置
                if (position + 1 == getItemCount()) {
                    return FOOTER_VIEW;
                }
                return super.getItemViewType(position);
            }

            @Override
            public int getItemCount() {
                // One extra slot for the footer, so even an empty list shows it.
                return datas.size() + 1;
            }
        };
        recyclerView.setAdapter(adapter);
        recyclerView.setPullRefreshEnabled(true);
        recyclerView.setLoadingListener(this);
    }

    //手动调用加载
    @Override
    public void lazyLoad() {
        // Triggers XRecyclerView's refresh, which reaches onRefresh through the listener set in
        // initViews.
        recyclerView.refresh();
    }

    @Override
    public void onRefresh() {
        // The fetch is delayed by 500 ms, and the section layout is hidden until onFirstData or
        // onShowLayout shows it again.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                activity.showSecFlLayout(false);
                initData();
            }
        }, 500);
    }

    @Override
    public void onLoadMore() {
        // The offset is the current item count; with 10 items loaded it asks from "10".
        networkData.getMoreResult("", "", activity.topics[0], "4", Integer.toString(datas.size()));
    }

    private void initData() {
        // A fresh load always starts at offset "0"; the reply goes to onFirstData, which replaces
        // the list.
        networkData.getResult("", "", activity.topics[0], "4", "0");

    }

    /**
     * An inner class, so each new footer holder overwrites the fragment's title field.
     */
    public class MyViewHolder extends ViewHolder {

        public MyViewHolder(Context context, View itemView) {
            super(context, itemView);
            title = (TextView) itemView.findViewById(R.id.loadtext);
        }
    }
}
