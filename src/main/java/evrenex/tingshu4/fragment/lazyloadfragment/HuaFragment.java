/*
 * Shows one topic's items as a list with pull-to-refresh and load-more. The base class calls
 * lazyLoad once the view exists and the page is visible; that starts XRecyclerView's refresh, and
 * onRefresh waits 500 ms before asking SGetNetworkData for the first batch at offset 0. Each
 * load-more asks for the next batch, starting at the current list size. Results come back through
 * the DataCallback, which replaces or extends dataList and notifies the adapter. The adapter adds
 * one extra row past the data for a footer, whose TextView is kept in title to report that
 * everything has been loaded.
 */
package evrenex.tingshu4.fragment.lazyloadfragment;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import evrenex.tingshu4.TingShuApplication;
import evrenex.tingshu4.ThreeListActivity;
import evrenex.tingshu4.SingleTopicActivity;
import evrenex.tingshu4.LineDecoration;
import evrenex.tingshu4.R;
import evrenex.tingshu4.serializable.Stingshulist;
import evrenex.tingshu4.utils.SGetNetworkData;
import evrenex.tingshu4.utils.SSpaceItemDecoration;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class HuaFragment extends LazyLoadFragment implements XRecyclerView.LoadingListener {

    /**
     * View type returned for the extra row at index dataList.size(); it has to differ from the
     * type the base adapter gives data rows, or data rows would be built as footers.
     */
    private static final int FOOTER_VIEW_TYPE = 1;//加载底部刷新
    private ImageLoader imageLoader;//加载图片
    private SGetNetworkData dataLoader;//刷新相关
    private CommonAdapter<Stingshulist> adapter;//配置器
    private XRecyclerView recyclerView;
    /**
     * The adapter was constructed with this same instance, so the callbacks change it in place
     * instead of assigning a new list.
     */
    private List<Stingshulist> dataList = new ArrayList<>();
    private Handler handler = new Handler();


    /**
     * Set only when a FooterViewHolder is constructed, so it stays null until the footer row has
     * been created; every write to it checks for null first.
     */
    private TextView title = null;//加载完成

    public HuaFragment() {
        // Required empty public constructor
    }

    @Override
    public int setContentView() {
        return R.layout.fragment_page;
    }

    @Override
    public void initViews() {
        recyclerView = (XRecyclerView) rootView.findViewById(R.id.recyclerview);
        recyclerView.addItemDecoration(new SSpaceItemDecoration(0, 30));//添加空隙
        recyclerView.addItemDecoration(new LineDecoration());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // All rows share the application-wide Volley ImageLoader for their network images.
        if (imageLoader == null) {
            imageLoader = TingShuApplication.getInstance().getImageLoader();
        }
        //使用了第三方XRecyclerView封装的控件，XRecyclerView本身就可以实现上拉加载、下拉刷新

        dataLoader = new SGetNetworkData(getActivity());

        // onFirstData and onMoreData use adapter without a null check, so they depend on initViews
        // having assigned it before any result is delivered.
        dataLoader.setCallBack(new SGetNetworkData.DataCallback() {
            @Override
            public void onFirstData(List<Stingshulist> data) {
                // A first-batch result replaces the list, so a pull-to-refresh drops any pages
                // loaded earlier.
                dataList.clear();
                dataList.addAll(data);//首次加载数据
                adapter.notifyDataSetChanged();//刷新界面
                recyclerView.refreshComplete();//停止刷新
                activity.showSecFlLayout(true);
                activity.showLoading(false);
                // A short first batch is taken as the whole data set: 7 rows sets the footer to
                // 加载完成, while 10 or more rows clears it.
                if (data.size() < 10 && title != null) {//当加载完全部数据再次刷新会在界面上显示加载完成
                    title.setText("加载完成");
                } else if (title != null) {
                    title.setText("");
                }
            }

            @Override
            public void onMoreData(List<Stingshulist> data) {
                dataList.addAll(data);
                // An empty batch marks the end: with 20 rows shown, a request at offset 20 that
                // returns nothing shows 加载完成.
                if (data.size() == 0 && title != null) {
                    title.setText("加载完成");
                }
                adapter.notifyDataSetChanged();
                recyclerView.loadMoreComplete();
            }

            @Override
            public void onShowLayout() {
                if (adapter != null)
                    adapter.notifyDataSetChanged();
                if (recyclerView != null) {
                    recyclerView.refreshComplete();
                }
                if (activity != null) {
                    activity.showSecFlLayout(true);
                    activity.showLoading(false);
                }
            }
        });
        //设置item分割线
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(),
                DividerItemDecoration.VERTICAL));
        //结合适配器使用：根据position设置item
        adapter = new CommonAdapter<Stingshulist>(getActivity(), R.layout.item, dataList) {
            @Override
            protected void convert(ViewHolder holder, Stingshulist s, int position) {
            }

            @Override
            public void onBindViewHolder(final ViewHolder holder, int position) {
                // The footer's position equals dataList.size(), so this guard skips data binding
                // for it.
                if (position < dataList.size()) {//设置数据,
                    holder.setText(R.id.itemtitle, dataList.get(position).getThreefenlei());
                    holder.setText(R.id.itemmiaosu, dataList.get(position).getMiaoshu());
                    holder.setText(R.id.itemrenshu, dataList.get(position).getRenshu());
                    holder.setText(R.id.itemriqi, dataList.get(position).getShijian());
                    //加载图片
                    NetworkImageView avatarImage = (NetworkImageView) holder.itemView.findViewById(R.id.itemImageNetworkGrid);
                    avatarImage.setImageUrl(dataList.get(position).getTupian(), imageLoader);

                    //设置监听
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(getActivity(), ThreeListActivity.class);
                            intent.putExtra("data", dataList.get(position).getThreefenlei());
                            intent.putExtra("tupian", dataList.get(position).getTupian());
                            startActivity(intent);
                        }
                    });
                }
            }

            @Override
            public int getItemViewType(int position) {//为处理底部刷新，当最后一条数据时加载底部的ViewHolder
                // With 3 rows, getItemCount returns 4 and position 3 becomes the footer.
                return position == dataList.size() ? FOOTER_VIEW_TYPE : super.getItemViewType(position);
            }

            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                if (viewType == FOOTER_VIEW_TYPE) {
                    // The footer is inflated with no parent; constructing FooterViewHolder is what
                    // fills the title field.
                    View view = View.inflate(getActivity(), R.layout.wrecyclerview_footer, null);
                    return new FooterViewHolder(getActivity(), view);
                } else {
                    return super.onCreateViewHolder(parent, viewType);
                }
            }

            @Override
            public int getItemCount() {
                // One row beyond the data is reserved for the footer, so the footer appears even
                // when the list is empty.
                return dataList.size() + 1;
            }
        };
        recyclerView.setAdapter(adapter);
        recyclerView.setPullRefreshEnabled(true);//设置下拉刷新本身就有此功能
        //为XRecyclerView设置监听
        recyclerView.setLoadingListener(this);
    }

    @Override
    public void lazyLoad() {
        // refresh() puts XRecyclerView into its refreshing state, which reaches onRefresh through
        // the listener registered in initViews.
        recyclerView.refresh();
    }

    @Override
    public void onRefresh() {
        // Waits 500 ms, then hides the content layout and requests the first batch; onFirstData or
        // onShowLayout shows the layout again.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                activity.showSecFlLayout(false);
                loadData();
            }
        }, 500);
    }

    @Override
    public void onLoadMore() {
        // The offset is the number of rows already loaded (20 rows requests "20"); the host must
        // be a SingleTopicActivity, or the cast throws ClassCastException.
        dataLoader.getMoreResult("", ((SingleTopicActivity) activity).tabTitle, "", "2", Integer.toString(dataList.size()));
    }

    private void loadData() {
        // Offset "0" fetches the first batch for the host's tabTitle; the result arrives in
        // onFirstData.
        dataLoader.getResult("", ((SingleTopicActivity) activity).tabTitle, "", "2", "0");
    }

    //底部加载提示的ViewHolder
    public class FooterViewHolder extends ViewHolder {

        public FooterViewHolder(Context context, View itemView) {
            super(context, itemView);
            // Points the enclosing fragment's title at this footer's loadtext view; each newly
            // created footer replaces the previous reference.
            title = (TextView) itemView.findViewById(R.id.loadtext);
        }
    }
}
