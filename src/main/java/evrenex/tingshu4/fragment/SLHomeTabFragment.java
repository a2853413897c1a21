/*
 * Builds a scrolling home tab by requesting one page of records over the network, splitting them
 * by first-level category, and stacking one section per category into a vertical container.
 * onCreateView inflates and caches the root view, issues the request and installs the data
 * callback through loadData. onFirstData fills the shared lists, then adds the slider, the
 * recommended grid and one list or grid for each remaining name in tabNames, in that order. Each
 * section's click handler checks connectivity and then starts another activity with category
 * fields of the tapped record. mainActivity is assigned in onAttach, which the fragment lifecycle
 * runs before onCreateView uses it.
 */
package evrenex.tingshu4.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import evrenex.tingshu4.R;
import evrenex.tingshu4.SFirssdfshensdfgsd;
import evrenex.tingshu4.SSlideViewPger;
import evrenex.tingshu4.bean.SMusicItem;
import evrenex.tingshu4.ThreeListActivity;
import evrenex.tingshu4.TingShuApplication;
import evrenex.tingshu4.SecFlActivity;
import evrenex.tingshu4.fghgdsatGrisdfgsd;
import evrenex.tingshu4.FullHeightListView;
import evrenex.tingshu4.sdfMsdfsddsfsd;
import evrenex.tingshu4.serializable.Stingshulist;
import evrenex.tingshu4.utils.SGetNetworkData;
import evrenex.tingshu4.utils.SNetworkUtils;
import evrenex.tingshu4.utils.Sreadjson;

import com.android.volley.toolbox.ImageLoader;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SLHomeTabFragment extends Fragment implements AdapterView.OnItemClickListener {
    private View rootView;
    private ArrayList<View> views;
    /**
     * Records whose first category equals tabNames[0]. The slide view reads this list through
     * getinitimageview, and its click handler indexes into it by slide position.
     */
    private List<Stingshulist> sliderImages = new ArrayList<>();
    private ImageView[] points;
    private int currentIndex;
    private LinearLayout layout;
    public ImageLoader imageLoader;
    private fghgdsatGrisdfgsd layoutGridView;
    private TextView titleView;

    /**
     * Records matching tabNames[1]. This list feeds the first grid's maps and the array of
     * second-level categories sent when a grid cell is tapped.
     */
    private List<Stingshulist> recommendData = new ArrayList<>();
    private List<Stingshulist> categoryData = new ArrayList<>();
    /**
     * Order matters here. Index 0 feeds the slider, index 1 feeds the recommended grid, and each
     * later index becomes one section. onFirstData chooses list or grid by index, so reordering
     * these names changes which layout a category gets.
     */
    private String [] tabNames = {"轮播","推荐","日谈公园","情话","英语","生活常识","睡前故事","勇敢走下去","其实我还好"};
    /**
     * Every record from the first response. Later pages are appended to it by onMoreData.
     */
    public List<Stingshulist> allItems = new ArrayList<>();

    //主Activity
    public SFirssdfshensdfgsd mainActivity;
    //加载动画
    private ProgressBar loadingBar;

    private SGetNetworkData dataLoader;

    private SSlideViewPger slideView; // 自定义轮播view
    private XRecyclerView recyclerView;
    private SGridViewAdapter gridAdapter;
    private Sreadjson jsonReader;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation and the network request happen only on the first call. Later calls return the
        // cached, already populated view without fetching again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.main_tab2_fragment, container,false);
            new ArrayList<>();

            loadingBar = (ProgressBar) rootView.findViewById(R.id.SlOOooadding);

            layout = (LinearLayout )rootView.findViewById(R.id.box);

            if (imageLoader == null) {
                // 初始化加载图片控件
                imageLoader = TingShuApplication.getInstance().getImageLoader();
            }

            dataLoader = new SGetNetworkData(getActivity());
            mainActivity.showLoading(false);
            dataLoader.getResult("首页","","","1","0");
            loadData();
        }
        // 缓存的rootView如果已经有parent，需要先从parent中移除，否则会报rootView已经有parent的错误
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if(parent != null){
            // A reused view triggers no new request, so the loading indicator is hidden here.
            mainActivity.showLoading(false);
            parent.removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mainActivity = (SFirssdfshensdfgsd) getActivity();
    }

    /**
     * Does a linear scan that keeps the source order, and returns an empty list when nothing
     * matches. For example, with first categories [A, B, A] and category A, the first and third
     * records are returned. equals is called on each record's value, so a null first category
     * throws.
     */
    private List<Stingshulist> filterByFirstCategory(List<Stingshulist> allData,String category){
        List<Stingshulist> listData = new ArrayList<>();
        listData.clear();
        for(int i=0;i<allData.size();i++){
            if (allData.get(i).getFirstfenlei().equals(category)){
                listData.add(allData.get(i));
            }
        }
        return listData;
    }

    /**
     * Registers three events on the loader: the initial page builds the whole screen, more data
     * appends records, and the show-layout event only ends refresh or loading states.
     */
    private void loadData() {
        dataLoader.setCallBack(new SGetNetworkData.DataCallback() {
            @Override
            public void onFirstData(List<Stingshulist> data) {
                // Clearing before adding means a repeated first-data event replaces the record
                // lists rather than duplicating their contents.
                allItems.clear();
                allItems.addAll(data);

                sliderImages.clear();
                recommendData.clear();
                recommendData.addAll(filterByFirstCategory(allItems,tabNames[1]));

                sliderImages.addAll(filterByFirstCategory(allItems, tabNames[0]));
                // The order of these calls sets the vertical order on screen: slider first,
                // recommended grid second, then the category sections.
                initSlideView();
                initFirstUI();
                // 部分分类用列表展示，其余分类用网格展示
                for (int i=2;i<tabNames.length;i++){
                    // Indices 2, 3, 4, 7 and 8 are shown as lists, and indices 5 and 6 as grids.
                    // For example, tabNames[5] goes to initGridView.
                    if (i==2||i==4||i==3||i==7||i==8){
                        initListView(filterByFirstCategory(allItems,tabNames[i]));
                    }else {
                        initGridView(filterByFirstCategory(allItems,tabNames[i]));
                    }
                }

                mainActivity.showLoading(false);
            }

            @Override
            public void onMoreData(List<Stingshulist> data) {
                    // Appends the page to allItems only. Sections that were already built keep
                    // their own mapped copies, so they are not rebuilt.
                    allItems.addAll(data);
                    gridAdapter.notifyDataSetChanged();
                    recyclerView.loadMoreComplete();
            }

            @Override
            public void onShowLayout() {
                // Each target is null-checked so that this event is handled even when that view
                // has not been set.
                if (gridAdapter != null){
                    gridAdapter.notifyDataSetChanged();
                }
                if (recyclerView != null){
                    recyclerView.refreshComplete();
                }
                if (mainActivity != null ){
                    mainActivity.showLoading(false);
                }

            }
        });
    }


    /**
     * The slide view pulls its items through getinitimageview, so sliderImages must be filled
     * before initUI runs, as onFirstData does.
     */
    public void initSlideView() {
        // 加载自定义控件和控件绑定数据
        slideView = new SSlideViewPger(getActivity());
        slideView.setOnSlideListener(new SSlideViewPger.OnSlideListener() {

            @Override
            public void onclick(int i) {
                Intent intent = new Intent(getActivity(),ThreeListActivity.class);
                // Slide index i maps directly to sliderImages position i. The third-level category
                // and the image are passed to the detail screen.
                intent.putExtra("data",sliderImages.get(i).getThreefenlei());
                intent.putExtra("tupian",sliderImages.get(i).getTupian());
                startActivity(intent);
            }

            @Override
            public List<Stingshulist> getinitimageview() {
                return sliderImages;
            }
        });
        slideView.initUI();
        layout.addView(slideView);
    }


    public void initFirstUI(){
        View allData = LayoutInflater.from(getActivity()).inflate(R.layout.tuijiangridview_1x6, null);
        // The inner container found by id is what gets added to the page, not the inflated root.
        LinearLayout mfirstgridview= (LinearLayout)allData.findViewById(R.id.mfirstgridview);
        GridView gridView= (GridView)allData.findViewById(R.id.mshare_grroup);
        gridView.setAdapter(new STujFirstGridViewAdapter(getActivity(),initFirstData()));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                if (!SNetworkUtils.isNetworkAvailable(getActivity())) {
                    Toast.makeText(getActivity(),"网络不给力，检查下网络吧",Toast.LENGTH_SHORT).show();
                    return;
                }
                List<SMusicItem> resultInfoList = new ArrayList<>();
                Intent intent =new Intent(getActivity(), SecFlActivity.class);
                // The target screen receives the second-level category of every recommended record
                // plus the tapped position. For example, with three recommended items, tapping the
                // second sends position 1 and an array of three names.
                String [] repostdata =new String [recommendData.size()];
                for (int i=0;i< recommendData.size();i++){
                    repostdata[i] = recommendData.get(i).getSecondfenlei();
                }

                intent.putExtra("position", position);
                intent.putExtra("data", repostdata);
                startActivity(intent);
            }
        });

        layout.addView(mfirstgridview);
    }

    /**
     * Builds one map per recommended record, in the same order, so a grid position equals the
     * recommendData index used on click.
     */
    public ArrayList<HashMap> initFirstData() {
        ArrayList<HashMap> data = new ArrayList();
        for(int j =0; j< recommendData.size();j++) {
            HashMap map = new HashMap();
            map.put("images",recommendData.get(j).getTupian());
            map.put("fenlei",recommendData.get(j).getSecondfenlei());
            data.add(map);
        }
        return data;
    }

    /**
     * Unlike initFirstData, this puts the third-level category under "fenlei" and adds the
     * second-level category under "miaoshu".
     */
    public ArrayList<HashMap> initTwoData(List<Stingshulist> datalist) {
        ArrayList<HashMap> data = new ArrayList();
        for(int j =0; j< datalist.size();j++) {
            HashMap map = new HashMap();
            map.put("images",datalist.get(j).getTupian());
            map.put("fenlei",datalist.get(j).getThreefenlei());
            map.put("miaoshu",datalist.get(j).getSecondfenlei());
            data.add(map);
        }
        return data;
    }

    public void initGridView(List<Stingshulist> data){
        View allData = LayoutInflater.from(getActivity()).inflate(R.layout.tuijiangridview_2x3, null);
        // titleView is overwritten by each section, so after building it refers to the last
        // section's title.
        titleView= (TextView)allData.findViewById(R.id.mttextView);
        // The title comes from the first record's first category. An empty list leaves the
        // layout's default text.
        if (data.size()>0){
            titleView.setText(data.get(0).getFirstfenlei());
        }
        LinearLayout mtwogridview= (LinearLayout)allData.findViewById(R.id.mtwogridview);
        sdfMsdfsddsfsd gridView= (sdfMsdfsddsfsd)allData.findViewById(R.id.share_grroup);

        gridView.setAdapter(new STuijianGridViewAdapter(getActivity(),initTwoData(data)));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                if (!SNetworkUtils.isNetworkAvailable(getActivity())) {
                    Toast.makeText(getActivity(),"网络不给力，检查下网络吧",Toast.LENGTH_SHORT).show();
                    return;
                }
                List<SMusicItem> resultInfoList = new ArrayList<>();
                Intent intent =new Intent(getActivity(), ThreeListActivity.class);
                // position indexes the same captured list that built the adapter's maps, so the
                // tapped cell and the record match.
                intent.putExtra("data", data.get(position).getThreefenlei());
                intent.putExtra("tupian",data.get(position).getTupian());
                startActivity(intent);
            }
        });

        layout.addView(mtwogridview);
    }


    public void initListView(List<Stingshulist> data){
        View allData = LayoutInflater.from(getActivity()).inflate(R.layout.tuijianlistview, null);
        titleView= (TextView)allData.findViewById(R.id.mttextView);
        if (data.size()>0){
            titleView.setText(data.get(0).getFirstfenlei());
        }
        LinearLayout mlistview= (LinearLayout)allData.findViewById(R.id.mlistview);
        FullHeightListView listView= (FullHeightListView)allData.findViewById(R.id.SFlowLayout);

        listView.setAdapter(new SListViewAdapter(getActivity(),initTwoData(data),1));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                if (!SNetworkUtils.isNetworkAvailable(getActivity())) {
                    Toast.makeText(getActivity(),"网络不给力，检查下网络吧",Toast.LENGTH_SHORT).show();
                    return;
                }
                List<SMusicItem> resultInfoList = new ArrayList<>();
                Intent intent =new Intent(getActivity(), ThreeListActivity.class);

                // The list section opens the same detail screen as the grid sections, with the
                // record's third-level category and image.
                intent.putExtra("data", data.get(position).getThreefenlei());
                intent.putExtra("tupian",data.get(position).getTupian());
                startActivity(intent);
            }
        });

        layout.addView(mlistview);
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    protected void sendRedirect(Context context, String imgPath, String title, ArrayList<SMusicItem> musicItem){
    }

    /**
     * Reads a list from path, replaces musicList with it, and returns the entries whose
     * getWcategory equals categoryNo, each converted with SMusicItem.fromMlist. The order of the
     * source list is kept.
     */
    protected ArrayList getAllDatas(String path,int categoryNo) {
        ArrayList<SMusicItem> datas = new ArrayList<SMusicItem>();
        jsonReader = new Sreadjson();
        musicList = jsonReader.getMlist(path,0);
        for(int i =0; i< musicList.size();i++){
            if (musicList.get(i).getWcategory() == categoryNo){
                datas.add(SMusicItem.fromMlist(musicList.get(i)));
            }
        }
        return datas;
    }

    /**
     * Holds the list from the most recent getAllDatas call.
     */
    private List<SMlist> musicList = new ArrayList<SMlist>();



}
