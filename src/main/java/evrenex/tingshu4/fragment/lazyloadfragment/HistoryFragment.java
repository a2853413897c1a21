/*
 * Lazily loaded page that lists history entries from SDetailTingShu in an XRecyclerView, ten at a
 * time, with one extra footer row at the end. When the page becomes visible, lazyLoad starts a
 * refresh. onRefresh waits 500 ms, then initData builds the DAO and loads the first page while the
 * activity's secondary layout is hidden. onLoadMore appends the next page, using the current row
 * count as the offset. A row tap snapshots datas and, on a background thread, plays that position
 * through the activity's playService and rewrites the DAO's stored list with the snapshot.
 */
package evrenex.tingshu4.fragment.lazyloadfragment;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import evrenex.tingshu4.R;
import evrenex.tingshu4.SDetailTingShu;
import evrenex.tingshu4.TingShuApplication;
import evrenex.tingshu4.TopicTabsActivity;
import evrenex.tingshu4.serializable.Stingshulist;
import evrenex.tingshu4.utils.SMusicUtils;
import evrenex.tingshu4.utils.SSpaceItemDecoration;
import evrenex.tingshu4.LineDecoration;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class HistoryFragment extends LazyLoadFragment implements XRecyclerView.LoadingListener {
    /**
     * View type returned for the single extra row after the data, which shows the load status
     * text.
     */
    private static final int FOOTER_VIEW_TYPE = 1;//加载更多的类型  

    private XRecyclerView recyclerView;
    private CommonAdapter<Stingshulist> adapter;
    private List<Stingshulist> datas = new ArrayList<>();  
    private Handler handler = new Handler();
    private TextView title = null;
    /**
     * Set in onAttach. The hosting activity must be a TopicTabsActivity, or the cast throws
     * ClassCastException.
     */
    public TopicTabsActivity mActivity;

    /**
     * Holds the page most recently fetched. Each query replaces it with a new list.
     */
    List<Stingshulist> tempList = new ArrayList<>();
    /**
     * Created in initData, so a refresh must run before onLoadMore or a row click reaches it.
     */
    SDetailTingShu detailDao;

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        mActivity = (TopicTabsActivity) getActivity();
    }

    /**
     * 加载布局
     */
    @Override
    public int setContentView() {
        return R.layout.fragment_page;
    }

    private ImageLoader imageLoader;
	private SDetailTingShu detailTingShu;
	@Override
    public void initViews() {
        recyclerView = (XRecyclerView) rootView.findViewById(R.id.recyclerview);
        recyclerView.addItemDecoration(new SSpaceItemDecoration(0, 30));
        recyclerView.addItemDecoration(new LineDecoration());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        if (imageLoader == null)
            imageLoader = TingShuApplication.getInstance().getImageLoader();
        // convert is left empty because onBindViewHolder is overridden below and does all the
        // binding.
        adapter = new CommonAdapter<Stingshulist>(getActivity(), R.layout.historyitem, datas) {
            @Override
            protected void convert(ViewHolder viewHolder, Stingshulist item, int position) { 
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, final int position) {
                // Only rows below datas.size() get data and a click listener. The footer row at
                // that index is left as inflated.
                if (position < datas.size()) {
                    holder.setText(R.id.content, datas.get(position).getContent());
                    holder.setText(R.id.threefenlei, datas.get(position).getThreefenlei());
                    NetworkImageView imageView = (NetworkImageView) holder.itemView.findViewById(R.id.itemImageNetworkGrid);
                    imageView.setImageUrl(datas.get(position).getTupian(), imageLoader);
                    //点击事件
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // 点击时的列表副本，刷新或加载更多不会改动后台线程用到的数据
                            final List<Stingshulist> playList = new ArrayList<>(datas);
                            new Thread() {
                                @Override
                                public void run() {
                                    // If the service is not yet bound, the click does nothing.
                                    if (mActivity.playService != null) {
                                        SMusicUtils.setMusicList(playList);
                                        mActivity.playService.play(position);
                                        mActivity.playService.mPlayingPosition = position;
                                        //进行更新
                                        detailDao.delall();
                                        for (int i = 0; i < playList.size(); i++) {
											detailDao.insertDetailNews(playList.get(i));
										} 
                                    }
                                }
                            }.start();
                        }
                    });
                }

            }

            @Override
            public int getItemViewType(int position) {
                // The condition reduces to position == datas.size(). For example, with 10 entries,
                // positions 0–9 are normal rows and position 10 is the footer.
                if (position + 1 == datas.size() + 1) return FOOTER_VIEW_TYPE;//表示最后一个选项 , 也就是刷新item  
                return super.getItemViewType(position);
            }

            @Override
            public com.zhy.adapter.recyclerview.base.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                if (viewType == FOOTER_VIEW_TYPE) {
                    View inflate = View.inflate(getActivity(), R.layout.wrecyclerview_footer, null);
                    return new FooterViewHolder(getActivity(), inflate);
                } else {
                    return super.onCreateViewHolder(parent, viewType);
                }
            }
 
            @Override
            public int getItemCount() {
                // Always one more than the data, so an empty history still shows the footer row.
                return datas.size() + 1;
            }
        };
        recyclerView.setAdapter(adapter);
        recyclerView.setPullRefreshEnabled(true);
        recyclerView.setLoadingListener(this);
    }

    public class FooterViewHolder extends com.zhy.adapter.recyclerview.base.ViewHolder {
        public FooterViewHolder(Context context, View itemView) {
            super(context, itemView);
            // The footer's TextView is stored in the fragment's title field so later loads can
            // change its text. Until a footer exists, title is null, which is why every write
            // checks for null first.
            title = (TextView) itemView.findViewById(R.id.loadtext);
        }
    }

 
    @Override
    public void lazyLoad() {
        // The refresh triggers the XRecyclerView's refresh callback, which leads into onRefresh
        // below.
        recyclerView.refresh();//视图可见的时候调用刷新
    }

    @Override
    public void onRefresh() {  
        // The 500 ms delay runs before the secondary layout is hidden and the data is reloaded.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mActivity.showSecFlLayout(false); 
                initData();
            }
        }, 500);  
    } 
    @Override
    public void onLoadMore() { 
    	// The number of rows already shown becomes the first argument. For example, with 20 rows
    	// this queries (20, 10), while initData queries (0, 10).
    	int initcount = datas.size();
    	// Clearing the old list does not affect datas, because addAll copied its elements earlier.
    	tempList.clear();
    	tempList = detailDao.findHistorySelected(initcount, 10); 
        // An empty page sets the footer to its finished text. The load is still marked complete
        // below.
        if(tempList.size() == 0){ 
            if(title != null)
                title.setText("加载完成"); 
        }
        datas.addAll(tempList);
        adapter.notifyDataSetChanged();
        recyclerView.loadMoreComplete(); 
    }   

    List<Stingshulist> list = new ArrayList<>();
    private void initData() { 
    	tempList.clear();
    	// A new DAO is built on every refresh, and onLoadMore and the click handler use that same
    	// instance.
    	detailDao = new SDetailTingShu(mActivity);
    	tempList = detailDao.findHistorySelected(0, 10);
    	datas.clear();
    	datas.addAll(tempList);
        // Fewer than 10 rows means the first page is the whole history. For example, 7 entries
        // show the finished text, while exactly 10 clear it so more can be loaded.
        if(tempList.size() < 10){ 
            if(title != null)
                title.setText("加载完成"); 
        } else if (title != null) {
            title.setText("");
        }
        adapter.notifyDataSetChanged();
        recyclerView.refreshComplete(); 
        // Shows again the layout that onRefresh hid before reloading.
        mActivity.showSecFlLayout(true); 
    }  
}
