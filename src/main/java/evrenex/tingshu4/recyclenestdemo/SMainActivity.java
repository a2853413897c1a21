/*
 * Shows a vertical RecyclerView filled from the first batch of data fetched for the first
 * category. onCreate inflates the layout, binds centerRecyclerView, creates SGetNetworkData and
 * registers its callback, then initData installs a LinearLayoutManager and starts the request.
 * When onFirstData delivers a list, a new SRvAdapter is built from it and from the categories
 * array and set on the view; onShowLayout and onMoreData do nothing.
 */
package evrenex.tingshu4.recyclenestdemo;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import evrenex.tingshu4.R;
import evrenex.tingshu4.serializable.Stingshulist;
import evrenex.tingshu4.utils.SGetNetworkData;

import java.util.List;

public class SMainActivity extends AppCompatActivity {
    //在下面实例化时候可能会用到
    public  SGetNetworkData networkData;
    private SBean mBean;
    private SRvAdapter adapter;
    /**
     * The array is handed to SRvAdapter, and its first entry is the category of the initial
     * request.
     */
    public  String[] categories = new String[]{"故事", "情感", "知识", "童谣", "心理", "小说", "旅游", "评书", "文化"};
    @BindView(R.id.center_reclycleview)
    RecyclerView centerRecyclerView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must follow setContentView, since the generated binding looks up center_reclycleview
        // among the window's views.
        ButterKnife.bind(this);
        //在网络post请求模块公用插件中实例化，然后让其进入到网络连接处理设置回调。
        networkData = new SGetNetworkData(this);
        networkData.setCallBack(new SGetNetworkData.DataCallback() {
            @Override
            public void onShowLayout() {

            }

            @Override
            public void onFirstData(List<Stingshulist> lists) {
                adapter = new SRvAdapter(SMainActivity.this,lists,categories);
                centerRecyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onMoreData(List<Stingshulist> lists) {

            }
        });
        initData();
    }

    private void initData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        centerRecyclerView.setLayoutManager(linearLayoutManager);
        centerRecyclerView.setFocusableInTouchMode(false);
        networkData.getResult("", categories[0], "", "2","0");

    }



}
