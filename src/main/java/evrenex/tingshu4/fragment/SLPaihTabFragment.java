/*
 * Shows a ranking list. onCreateView inflates the page and calls initData. initData builds an
 * SGetNetworkData fetcher, registers a callback, prepares the XRecyclerView with a vertical linear
 * layout, and then requests data for the first entry of categories. When the fetcher delivers its
 * first result, the callback wraps the list in an SRvAdapter and installs it on the recycler view.
 */
package evrenex.tingshu4.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import evrenex.tingshu4.R;
import evrenex.tingshu4.recyclenestdemo.SRvAdapter;
import evrenex.tingshu4.serializable.Stingshulist;
import evrenex.tingshu4.utils.SGetNetworkData;

import com.android.volley.toolbox.ImageLoader;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zhy.adapter.recyclerview.CommonAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 排行榜
 */

public class SLPaihTabFragment extends Fragment{

    private View view;

    private List<Stingshulist> dataList=new ArrayList<>();
    private Handler handler = new Handler();
    private TextView title = null;
    private boolean isViewInited = false;
    private boolean isVisible;
    private int index=0;

    private XRecyclerView recyclerView;
    public  SGetNetworkData dataGetter;
    private CommonAdapter<Stingshulist> commonAdapter;
    private static final int FOOTER_VIEW_TYPE = 1;
    private ImageLoader imageLoader;
    private SRvAdapter adapter;
    /**
     * Passed whole to SRvAdapter; only index 0 is used for the initial request.
     */
    public String[]categories={"故事","诗歌","知识","童谣","读书","成语","旅游","英语","文化"};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_page, container, false);

        //设置界面

        initData();

        isViewInited = true;
        isVisible = true;

        return view;
    }

    public void initData(){
        dataGetter = new SGetNetworkData(getActivity());
        dataGetter.setCallBack(new SGetNetworkData.DataCallback() {
            @Override
            public void onMoreData(List<Stingshulist> list) {

            }
            @Override
            public void onFirstData(List<Stingshulist> list) {

                adapter = new SRvAdapter(getActivity(), list, categories);
                recyclerView.setAdapter(adapter);

                adapter.notifyDataSetChanged();

            }
            @Override
            public void onShowLayout() {

            }


        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView = (XRecyclerView)view. findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setFocusableInTouchMode(false);
        // Must come last: the request goes out only after the callback is registered and
        // recyclerView is found, so the callback never sees a null view however soon the result
        // arrives.
        dataGetter.getResult("",categories[0],"","2","0");
    }

}
