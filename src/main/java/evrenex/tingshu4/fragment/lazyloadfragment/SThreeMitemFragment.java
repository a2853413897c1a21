/*
 * A lazily loaded fragment that shows a pull-to-refresh list whose first two rows have their own
 * layouts: row 0 shows a description string and row 1 puts one keyword string into three text
 * views. When the fragment loads, lazyLoad starts the XRecyclerView refresh, which reports back
 * through onRefresh. After 500 ms, onRefresh refills the shared datas list from the registered
 * OnDataTransmissionListener, notifies the adapter and ends the refresh. The listener must be set
 * through setOnDataTransmissionListener before that first refresh fires, because initData calls it
 * without a null check.
 */
package evrenex.tingshu4.fragment.lazyloadfragment;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import evrenex.tingshu4.R;
import evrenex.tingshu4.TingShuApplication;
import evrenex.tingshu4.BaseMusicActivity;
import evrenex.tingshu4.utils.SSpaceItemDecoration;
import evrenex.tingshu4.LineDecoration;

import com.android.volley.toolbox.ImageLoader;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SThreeMitemFragment extends LazyLoadFragment implements XRecyclerView.LoadingListener {
    private XRecyclerView recyclerView;
    private CommonAdapter<String> adapter;
    /**
     * The adapter holds this same list reference, so initData clears and refills it in place
     * rather than assigning a new list.
     */
    private List<String> datas = new ArrayList<>();
    private Handler handler = new Handler();
    List<String> fenleiDatas = new ArrayList<>();
    /**
     * Supplies the rows on each refresh; if it is null when initData runs, a NullPointerException
     * is thrown.
     */
    OnDataTransmissionListener mListener;
    /**
     * Assigned only when the adapter is attached to the list.
     */
    private BaseMusicActivity mActivity;
    private ImageLoader imageLoader;

    @Override
    public int setContentView() {
        return R.layout.fragment_page;
    }

    @Override
    public void initViews() {

        recyclerView = (XRecyclerView) rootView.findViewById(R.id.recyclerview);

        recyclerView.addItemDecoration(new SSpaceItemDecoration(0, 30));  // 格式化 item
        recyclerView.addItemDecoration(new LineDecoration());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Reuses the application-wide loader instead of creating one per view.
        if (imageLoader == null) {
            imageLoader = TingShuApplication.getInstance().getImageLoader();
        }

        // The layout id of 0 is never inflated for rows 0 and 1, because onCreateViewHolder
        // inflates its own layouts for those two view types.
        adapter = new CommonAdapter<String>(getActivity(), 0, datas) {

            // These view-type values equal the positions they serve, so position 0 maps to type 0
            // and position 1 maps to type 1.
            public static final int MIAOSU = 0;
            public static final int GUANJIANZI = 1;
            private LayoutInflater inflater;
            private Context context;

            @Override
            protected void convert(ViewHolder holder, String item, int position) {
            }

            @Override
            public int getItemCount() {
                return super.getItemCount();
            }

            @Override
            public int getItemViewType(int position) {
                // Only positions 0 and 1 get custom types; position 2 and later fall back to the
                // base adapter's type.
                switch (position) {
                    case MIAOSU:
                        return MIAOSU;
                    case GUANJIANZI:
                        return GUANJIANZI;
                    default:
                        return super.getItemViewType(position);
                }
            }

            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                ViewHolder viewHolder = null;
                // The context and inflater are cached from the first parent and reused for later
                // holders.
                if (context==null){
                    context = parent.getContext();
                }
                if (inflater == null) {
                    inflater = LayoutInflater.from(context);
                }
                switch (viewType) {
                    case MIAOSU:
                        View viewMiaosu = inflater.inflate(R.layout.three_miaosuitem, parent, false);
                        viewHolder = new MiaosuHolder(context, viewMiaosu);
                        break;
                    case GUANJIANZI:
                        View viewGuanjianzi = inflater.inflate(R.layout.three_guanjianziitem, parent, false);
                        viewHolder = new GuanjianziHolder(context, viewGuanjianzi);
                        break;
                    default:
                        // Any other type is left to the base adapter, which has layout id 0.
                        viewHolder = super.onCreateViewHolder(parent, viewType);
                        break;
                }
                return viewHolder;
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                // Binds only positions that exist in datas. For example, with datas holding two
                // strings, position 0 writes datas[0] into the description view and position 1
                // writes datas[1] into all three keyword views.
                if (position<datas.size()){
                    switch (position){
                        case MIAOSU:
                            // The instanceof checks skip binding if a holder of the base type
                            // reaches these positions.
                            if (holder instanceof MiaosuHolder) {
                                ((MiaosuHolder) holder).xiangqing.setText(datas.get(0));
                            }
                            break;
                        case GUANJIANZI:
                            if (holder instanceof GuanjianziHolder) {
                                ((GuanjianziHolder) holder).guanjianzi.setText(datas.get(1));
                                ((GuanjianziHolder) holder).guanjianzi1.setText(datas.get(1));
                                ((GuanjianziHolder) holder).guanjianzi2.setText(datas.get(1));
                            }
                            break;
                    }
                }
            }

            @Override
            public void onAttachedToRecyclerView(RecyclerView recyclerView) {
                super.onAttachedToRecyclerView(recyclerView);
                // The cast throws ClassCastException unless the host activity is a
                // BaseMusicActivity.
                mActivity = (BaseMusicActivity) getActivity();
            }
        };
        recyclerView.setAdapter(adapter);
        recyclerView.setPullRefreshEnabled(true);
        // The fragment receives both refresh and load-more events; load-more does nothing.
        recyclerView.setLoadingListener(this);

    }

    @Override
    public void lazyLoad() {
        // Starts the same refresh path as a user pull, so the first data fill happens here.
        recyclerView.refresh();
    }

    @Override
    public void onRefresh() {
        // The 500 ms delay runs on the handler's looper. The refreshComplete call must follow the
        // data swap, or the refresh header stays in its loading state.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                initData();
                adapter.notifyDataSetChanged();
                recyclerView.refreshComplete();//刷新完毕
            }
        }, 500);
    }

    @Override
    public void onLoadMore() {

    }

    private void initData() {

        datas.clear();
        datas.addAll(mListener.getDataTransmission());

    }

    /**
     * Holder for row 0; it finds its single text view once, at creation.
     */
    private class MiaosuHolder extends ViewHolder {
        TextView xiangqing;

        public MiaosuHolder(Context context, View itemView) {
            super(context, itemView);
            xiangqing = (TextView) itemView.findViewById(R.id.moremiaosuitem);
        }
    }

    /**
     * Holder for row 1 with three text views that are all given the same string.
     */
    private class GuanjianziHolder extends ViewHolder implements View.OnClickListener {
        TextView guanjianzi;
        TextView guanjianzi1;
        TextView guanjianzi2;
        public GuanjianziHolder(Context context, View itemView) {
            super(context, itemView);
            guanjianzi = (TextView) itemView.findViewById(R.id.moreguanjzitem);
            guanjianzi1 = (TextView) itemView.findViewById(R.id.moreguanjzitem1);
            guanjianzi2 = (TextView) itemView.findViewById(R.id.moreguanjzitem2);
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
        }
    }

    /**
     * Implemented by the owner to hand over the list rows; the result is copied into datas on
     * every refresh.
     */
    public interface OnDataTransmissionListener {
        List<String> getDataTransmission();
    }

    public void setOnDataTransmissionListener(OnDataTransmissionListener listener) {
        mListener = listener;
    }


}
