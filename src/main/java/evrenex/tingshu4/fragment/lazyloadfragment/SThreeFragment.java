/*
 * Lists the entries of one category for ThreeListActivity and turns a tap into playback plus
 * history records. Loading works like a paged list: refresh fetches offset 0 under type "3",
 * load-more fetches from datas.size(), and DataCallback merges results into datas behind a single
 * footer row. A tap hands the whole list to SMusicUtils, starts the play service at that index,
 * stamps the item with the activity's image and category, and writes history and list rows through
 * SDetailTingShu. The same datas list also feeds the host's first fragment, which asks for the
 * details and keywords of the playing item.
 */
package evrenex.tingshu4.fragment.lazyloadfragment;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import evrenex.tingshu4.R;
import evrenex.tingshu4.SDetailTingShu;
import evrenex.tingshu4.ThreeListActivity;
import evrenex.tingshu4.TingShuApplication;
import evrenex.tingshu4.serializable.Stingshulist;
import evrenex.tingshu4.utils.SGetNetworkData;
import evrenex.tingshu4.utils.SMusicUtils;
import evrenex.tingshu4.utils.SSpaceItemDecoration;
import evrenex.tingshu4.LineDecoration;

import com.android.volley.toolbox.ImageLoader;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SThreeFragment extends LazyLoadFragment implements XRecyclerView.LoadingListener {
    private XRecyclerView recyclerView;
    private CommonAdapter<Stingshulist> adapter;
    private ThreeListActivity activity;
    private SGetNetworkData networkData;
    private List<Stingshulist> datas = new ArrayList<>();
    private Handler handler = new Handler();
    private final static int FOOTER_VIEW = 1;
    private TextView title = null;
    private ImageLoader imageLoader;
    private SDetailTingShu detailTingShu;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be a ThreeListActivity; the database helper is created here, so it exists
        // before any tap.
        this.activity = (ThreeListActivity) getActivity();
        detailTingShu = new SDetailTingShu(getActivity());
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
            imageLoader = TingShuApplication
                    .getInstance().getImageLoader();
        }
        //网络数据获取
        networkData = new SGetNetworkData(getActivity());
        //设置回调函数
        networkData.setCallBack(new SGetNetworkData.DataCallback() {
            @Override
            public void onFirstData(List<Stingshulist> s) {
                datas.clear();
                datas.addAll(s);
                adapter.notifyDataSetChanged();
                recyclerView.refreshComplete();
                activity.showSecFlLayout(true);
                activity.showLoading(false);
                if (s.size() >= 10 && title != null) {//满一页还有更多，不再显示加载完成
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
        //向详情页提供当前播放条目的详情和关键字
        ((SThreeMitemFragment) activity.fragments.get(0))
                .setOnDataTransmissionListener(new SThreeMitemFragment.OnDataTransmissionListener() {
            @Override
            public List<String> getDataTransmission() {
                // Returns an empty list when nothing is loaded; otherwise it returns details then
                // keywords of the playing item. An out-of-range index falls back to 0: with 3
                // items and mPlayingPosition 5 it uses item 0.
                List<String> datazuhe = new ArrayList<>();
                if (datas.size() >= 1) {
                    int p = activity.playService != null ? activity.playService.mPlayingPosition : 0;
                    if (p < 0 || p >= datas.size()) {
                        p = 0;
                    }
                    datazuhe.add(datas.get(p).getXiangqing());
                    datazuhe.add(datas.get(p).getGuanjianzi());
                }
                return datazuhe;
            }
        });
        //分割线
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        //设置适配器
        adapter = new CommonAdapter<Stingshulist>(getActivity(), R.layout.threeitem, datas) {
            @Override
            protected void convert(ViewHolder holder, Stingshulist s, int position) {
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, final int position) {
                if (position < datas.size()) {
                    // Rows show only getContent() and getThreeshijian(); this layout has no image.
                    holder.setText(R.id.itemtitle, datas.get(position).getContent());
                    holder.setText(R.id.itemriqi, datas.get(position).getThreeshijian());
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The service plays by index, so the list must be handed over before
                            // play(position). With no bound service, playback is skipped but the
                            // records below are still written.
                            SMusicUtils.setMusicList(datas);
                            if (activity.playService != null) {
                                activity.playService.play(position);
                            }
                            //设置信息
                            datas.get(position).setPosition(Integer.toString(position));
                            datas.get(position).setTupian(activity.imageUrl);
                            datas.get(position).setThreefenlei(activity.category);
                            //存入历史记录
                            //存入数据库之前清空数据
                            detailTingShu.delall();
                            // Looks up history by the category just stamped and the content, so a
                            // repeated tap on the same entry does not add a second history row.
                            if (!detailTingShu.findHistoryCollection(datas.get(position).getThreefenlei(), datas.get(position).getContent())) {
                                detailTingShu.insertDetailHistory(datas.get(position));
                            }
                            // Every loaded item is written, not just the tapped one.
                            for (int i = 0; i < datas.size(); i++) {
                                detailTingShu.insertDetailNews(datas.get(i));
                            }
                            if (activity.playService != null) {
                                // Updating the index here lets getDataTransmission report the
                                // tapped item.
                                activity.playService.mPlayingPosition = position;
                            }
                        }
                    });
                }
            }

            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                if (viewType == FOOTER_VIEW) {
                    View v = View.inflate(getActivity(), R.layout.wrecyclerview_footer, null);
                    return new MyViewHolder(getActivity(), v);
                }
                return super.onCreateViewHolder(parent, viewType);
            }

            @Override
            public int getItemViewType(int position) {
                // Same footer test as comparing with getItemCount() - 1: with 4 items the footer
                // sits at position 4.
                if (position == datas.size()) {
                    return FOOTER_VIEW;
                }
                return super.getItemViewType(position);
            }

            @Override
            public int getItemCount() {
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
        recyclerView.refresh();
    }

    @Override
    public void onRefresh() {
        // After 500 ms the section layout is hidden and offset 0 is requested; onFirstData or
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
        // Continues from the loaded count within the activity's category.
        networkData.getMoreResult("", "", activity.category, "3", Integer.toString(datas.size()));
    }

    private void initData() {
        // Always starts at offset "0"; the reply replaces the list in onFirstData.
        networkData.getResult("", "", activity.category, "3", "0");

    }

    /**
     * Each footer holder overwrites the fragment's title, which the callbacks use for the done
     * text.
     */
    public class MyViewHolder extends ViewHolder {

        public MyViewHolder(Context context, View itemView) {
            super(context, itemView);
            title = (TextView) itemView.findViewById(R.id.loadtext);
        }
    }
}
