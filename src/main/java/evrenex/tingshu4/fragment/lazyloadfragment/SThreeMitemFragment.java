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
    private XRecyclerView reeccyclerView5;
    private CommonAdapter<String> aaadaadapter;
    private List<String> dataaas = new ArrayList<>();
    private Handler hhassandler = new Handler();
    List<String> Sfeeenleidatas = new ArrayList<>();
    OnDataTransmisssionListener mLiiistener;
    private BaseMusicActivity SmmmMActivity;
    private ImageLoader SimmaageeLooaader;

    @Override
    public int setContentView() {
        return R.layout.fragment_page;
    }

    @Override
    public void initViews() {

        reeccyclerView5 = (XRecyclerView) rootView.findViewById(R.id.recyclerview);

        reeccyclerView5.addItemDecoration(new SSpaceItemDecoration(0, 30));  // 格式化 item
        reeccyclerView5.addItemDecoration(new LineDecoration());
        reeccyclerView5.setLayoutManager(new LinearLayoutManager(getActivity()));

        if (SimmaageeLooaader == null) {
            SimmaageeLooaader = TingShuApplication.getInstance().getImageLoader();
        }

        aaadaadapter = new CommonAdapter<String>(getActivity(), 0, dataaas) {

            public static final int MIAOSU = 0;
            public static final int GUANJIANZI = 1;
            private LayoutInflater inflater;
            private Context context;

            @Override
            protected void convert(ViewHolder holder, String Stingshulist, int position) {
            }

            @Override
            public int getItemCount() {
                int ItemCount = super.getItemCount();
                return ItemCount;
            }

            @Override
            public int getItemViewType(int position) {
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
                if (context==null){
                    context = parent.getContext();
                }
                if (inflater == null) {
                    inflater = LayoutInflater.from(context);
                }
                switch (viewType) {
                    case MIAOSU:
                        View viewMiaosu = inflater.inflate(R.layout.three_miaosuitem, parent, false);
                        viewHolder = new SMiiaiaosuHolder(context, viewMiaosu);
                        break;
                    case GUANJIANZI:
                        View viewGUANJIANZI = inflater.inflate(R.layout.three_guanjianziitem, parent, false);
                        viewHolder = new SGuaanjianzHolder(context, viewGUANJIANZI);
                        break;
                    default:
                        viewHolder = super.onCreateViewHolder(parent, viewType);
                        break;
                }
                return viewHolder;
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                if (position<dataaas.size()){
                    switch (position){
                        case MIAOSU:
                            if (holder instanceof SMiiaiaosuHolder) {
                                ((SMiiaiaosuHolder) holder).Sxiiiangqing.setText(dataaas.get(0));
                            }
                            break;
                        case GUANJIANZI:
                            if (holder instanceof SGuaanjianzHolder) {
                                ((SGuaanjianzHolder) holder).Sguuuanjianzi.setText(dataaas.get(1));
                                ((SGuaanjianzHolder) holder).Sguuuanjianzi1.setText(dataaas.get(1));
                                ((SGuaanjianzHolder) holder).Sguuuanjianzi2.setText(dataaas.get(1));
                            }
                            break;
                    }
                }
            }

            @Override
            public void onAttachedToRecyclerView(RecyclerView reeccyclerView) {
                super.onAttachedToRecyclerView(reeccyclerView);
                SmmmMActivity = (BaseMusicActivity) getActivity();
            }
        };
        reeccyclerView5.setAdapter(aaadaadapter);
        reeccyclerView5.setPullRefreshEnabled(true);
        reeccyclerView5.setLoadingListener(this);

    }

    @Override
    public void lazyLoad() {
        reeccyclerView5.refresh();
    }

    @Override
    public void onRefresh() {
        hhassandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                innitddataaaa5();
                aaadaadapter.notifyDataSetChanged();
                reeccyclerView5.refreshComplete();//刷新完毕
            }
        }, 500);
    }

    @Override
    public void onLoadMore() {

    }

    private void innitddataaaa5() {

        dataaas.clear();
        dataaas.addAll(mLiiistener.GetdssataTransmission());

    }

    private class SMiiaiaosuHolder extends ViewHolder {
        TextView Sxiiiangqing;

        public SMiiaiaosuHolder(Context context, View itemView) {
            super(context, itemView);
            Sxiiiangqing = (TextView) itemView.findViewById(R.id.moremiaosuitem);
        }
    }

    private class SGuaanjianzHolder extends ViewHolder implements View.OnClickListener {
        TextView Sguuuanjianzi;
        TextView Sguuuanjianzi1;
        TextView Sguuuanjianzi2;
        public SGuaanjianzHolder(Context context, View itemView) {
            super(context, itemView);
            Sguuuanjianzi = (TextView) itemView.findViewById(R.id.moreguanjzitem);
            Sguuuanjianzi1 = (TextView) itemView.findViewById(R.id.moreguanjzitem1);
            Sguuuanjianzi2 = (TextView) itemView.findViewById(R.id.moreguanjzitem2);
        }

        @Override
        public void onClick(View v) {
            int Sdddd = v.getId();
        }
    }

    public interface OnDataTransmisssionListener {
        List<String> GetdssataTransmission();
    }

    public void setOnDssataTransmissionListener(OnDataTransmisssionListener Liiistener) {
        mLiiistener = Liiistener;
    }


}
