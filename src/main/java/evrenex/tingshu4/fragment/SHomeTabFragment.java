/*
 * Builds the home tab. The first onCreateView inflates a layout, asks SGetNetworkData for the home
 * listing and registers a callback that fills the screen once the data arrives. onFirstData splits
 * the full item list by first category using the names in shouye. Entry 0 feeds a slide view,
 * entry 1 feeds a recommended grid, and every later entry gets its own titled grid section, each
 * appended to the box LinearLayout in that order. Taps open ThreeListActivity or SecFlActivity
 * with the tapped item's category and image. onAttach must set mainActivity before onCreateView
 * runs, because view creation calls showLoading on it.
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
import evrenex.tingshu4.OldListLauncher;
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

public class SHomeTabFragment extends Fragment implements AdapterView.OnItemClickListener {

    public ImageLoader imageLoader;


    /**
     * Items whose first category equals shouye[0]. The slide view reads this same list through its
     * listener, so click indexes map straight into it.
     */
    private    List<Stingshulist> sliderImages = new ArrayList<Stingshulist>();
    /**
     * Items whose first category equals shouye[1]. The recommended grid cells and the array sent
     * to SecFlActivity are both built from it in the same order.
     */
    private    List<Stingshulist> recommendData = new ArrayList<Stingshulist>();
    private    List<Stingshulist> categoryData = new ArrayList<Stingshulist>();
    /**
     * Order matters: index 0 selects slider items, index 1 selects recommended items, and each
     * index from 2 on becomes one grid section, added to the screen in array order.
     */
    private   String[] shouye={"轮播", "推荐", "轻松段子", "情话", "日谈公园", "小胖子相声","睡前故事","勇敢走下去","其实我还好"};


    /**
     * Full listing from the last first-page response. onMoreData appends to it without
     * refiltering, so sections that are already built keep their items.
     */
    public    List<Stingshulist> allItems = new ArrayList<>();
    private List<SMlist> musicList =new  ArrayList<>();


    private  ArrayList<View> views;

    private SSlideViewPger slideView;
    public SFirssdfshensdfgsd mainActivity;

    private SGridViewAdapter gridAdapter;

    private    XRecyclerView      recyclerView;

    private   Sreadjson  jsonReader;
    private  ProgressBar      loadingBar;


    /**
     * Kept across view recreation so the request and the section building happen once per fragment
     * instance.
     */
    private  View  rootView;
    private   SGetNetworkData    dataLoader;

    /**
     * Vertical container that receives the slide view, then the recommended grid, then the
     * category sections, in the order onFirstData builds them.
     */
    private   LinearLayout  layout;

    private   TextView  titleView ;

    private   fghgdsatGrisdfgsd       layoutGridView;





    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Only the first call inflates and loads. Later calls reuse the cached tree, which already
        // holds the built sections.
        if(rootView == null){
            rootView = inflater.inflate(R.layout.main_tab2_fragment, container, false);
            new ArrayList<View>();

            loadingBar = (ProgressBar)rootView.findViewById(R.id.SlOOooadding);
            layout  = (LinearLayout)rootView.findViewById(R.id.box);

            //获取图片加载实例

            if (imageLoader == null) {
                imageLoader = TingShuApplication.getInstance().getImageLoader();
            }
            dataLoader= new SGetNetworkData(getActivity());

            mainActivity.showLoading(false);
            dataLoader.getResult("首页","","","1","0");
            loadData();


        }
        // A view can have only one parent, so the cached root is detached from its previous
        // container before it is returned. Adding it again while still attached would throw
        // IllegalStateException.
        ViewGroup parent = (ViewGroup)rootView.getParent();
        if(parent != null){
            mainActivity.showLoading(false);
            parent.removeView(rootView);
        }
        return rootView;
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if the host activity is not an SFirssdfshensdfgsd,
        // and the rest of the fragment relies on this field being set.
        mainActivity= (SFirssdfshensdfgsd) getActivity();
    }




    /**
     * Linear scan that keeps the order of allData and returns a new list, which is empty when
     * nothing matches. It calls equals on each item's first category, so an item with a null first
     * category throws NullPointerException. Example: first categories [A, B, A] with category A
     * return the first and third items.
     */
    private  List<Stingshulist>  filterByFirstCategory(List<Stingshulist>  allData,    String  category){

        List<Stingshulist>     listData =new ArrayList<Stingshulist>();
        listData.clear();

        for (int i = 0; i < allData.size(); i++) {
                  if(allData.get(i).getFirstfenlei().equals(category)){
                      listData.add(allData.get(i));
                       }
        }
        return   listData;
    }


    private void loadData(){
                dataLoader.setCallBack(new SGetNetworkData.DataCallback() {
                     @Override
                       public void onFirstData(List<Stingshulist> data) {

                            // Replaces the contents rather than appending, so a repeated
                            // first-page response does not duplicate items.
                            allItems.clear();
                            allItems.addAll(data);


                        sliderImages.clear();
                        recommendData.clear();

                        sliderImages.addAll(filterByFirstCategory(allItems,shouye[0]));
                        recommendData.addAll(filterByFirstCategory(allItems,shouye[1]));


                        // Both calls read sliderImages and recommendData directly, so those lists
                        // must be filled first.
                        initSlideView();
                        initFirstUI();

                               // Starts at 2 because the first two names were used above. A
                               // category with no items still adds a section, just without cells
                               // or a set title.
                               for (int i = 2; i <shouye.length ; i++) {
                                List<Stingshulist>     datas=filterByFirstCategory(allItems,shouye[i]);

                                   initGridView(datas);

                                    }

                        mainActivity.showLoading(false);

                   }
                     @Override
                        public void onMoreData(List<Stingshulist> data) {

                         allItems.addAll(data);
                                 gridAdapter.notifyDataSetChanged();
                                 recyclerView.loadMoreComplete();

                     }

                     @Override
                     public void onShowLayout() {

                                         // Each reference is null-checked, so the callback skips
                                         // whichever of the grid adapter, list view or host
                                         // activity is not set.
                                         if (gridAdapter!=null){
                                            gridAdapter.notifyDataSetChanged();
                                                }
                                         if (recyclerView!=null){
                                             recyclerView.refreshComplete();
                                         }
                                           if (mainActivity!=null) {
                                              mainActivity.showLoading(false);
                                                }

                                        }
               });
              }


    public void initSlideView(){

       // Creates and appends a new slide view on every call, so a second call adds a second slider
       // to the box.
       slideView =new SSlideViewPger(getActivity());
       slideView.setOnSlideListener(new SSlideViewPger.OnSlideListener() {
           @Override
           public void onclick(int value) {
               // value is an index into sliderImages. The tapped item's third category and image
               // go to ThreeListActivity as "data" and "tupian".
               Intent  intent=new Intent(getActivity(),ThreeListActivity.class);
               intent.putExtra("data",sliderImages.get(value).getThreefenlei());
               intent.putExtra("tupian",sliderImages.get(value).getTupian());
               startActivity(intent);

           }
           @Override
           public List<Stingshulist> getinitimageview() {

               // Returns the live field rather than a copy, so the slider sees whatever
               // sliderImages holds when it reads it.
               return sliderImages;
           }
       });
        slideView.initUI();
        layout.addView(slideView);

            }






    public void initFirstUI(){

        LayoutInflater    mInflater=LayoutInflater.from(getActivity());
        View  view = mInflater.inflate(R.layout.tuijiangridview_1x6, null);
        // This local layout shadows the field. The inner LinearLayout found here is what gets
        // added to the box through this.layout below.
        LinearLayout   layout= (LinearLayout)view.findViewById(R.id.mfirstgridview);
        GridView gridView = (GridView) view.findViewById(R.id.mshare_grroup);
        gridView.setAdapter(new STujFirstGridViewAdapter(getActivity(), initFirstData()));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Without a network connection the tap only shows a toast and nothing is launched.
                if (!SNetworkUtils.isNetworkAvailable(getActivity())) {
                    Toast.makeText(getActivity(), "网络不给力，检查下网络吧", Toast.LENGTH_SHORT).show();
                    return;
                }
                ArrayList<SMusicItem> list = new ArrayList<>();


                Intent  intent=new Intent(getActivity(),SecFlActivity.class);
                // SecFlActivity receives every recommended item's second category plus the tapped
                // position. The cells were built from recommendData in the same order, so position
                // indexes this array. Example: for recommended [X, Y, Z], tapping the second cell
                // sends position 1 and data {X, Y, Z}.
                String  data[]=new String[recommendData.size()];
                for (int i = 0; i <recommendData.size() ; i++) {
                    data[i]=(recommendData.get(i).getSecondfenlei());
                }
                intent.putExtra("position",position);
                intent.putExtra("data",data);
                startActivity(intent);


            }
        });


        this.layout.addView(layout);
    }

    /**
     * One map per recommended item, with its image under "images" and its second category under
     * "fenlei". List order is kept, so cell positions match recommendData indexes.
     */
    public   ArrayList<HashMap>  initFirstData(){


        ArrayList<HashMap> dataList = new ArrayList<HashMap>();
        for (int j = 0; j <recommendData.size() ; j++) {
            HashMap map = new HashMap();
            map.put("images",recommendData.get(j). getTupian());
            map.put("fenlei", recommendData.get(j).getSecondfenlei());
            dataList.add(map);
        }

        return dataList;
    }

    /**
     * Same shape as initFirstData, but "fenlei" holds the third category and "miaoshu" the second.
     * Example: third category T and second category S give {images, fenlei: T, miaoshu: S}.
     */
    public   ArrayList<HashMap>  initTwoData(List<Stingshulist>  data){

        ArrayList<HashMap> dataList = new ArrayList<HashMap>();
        for (int j = 0; j <data.size() ; j++) {
            HashMap map = new HashMap();
            map.put("images",data.get(j). getTupian());
            map.put("fenlei", data.get(j).getThreefenlei());
            map.put("miaoshu", data.get(j).getSecondfenlei());
            dataList.add(map);
        }

        return dataList;
    }

    public void initGridView(List<Stingshulist> threedata){

        LayoutInflater    mInflater=LayoutInflater.from(getActivity());
        View  view = mInflater.inflate(R.layout.tuijiangridview_2x3, null);
        // Every section overwrites titleView, so after onFirstData it refers to the last section's
        // title.
        titleView=(TextView)view.findViewById(R.id.mttextView);
         // The title comes from the first item's first category, which equals the section's shouye
         // name because of the filter. An empty list leaves the layout's default text.
         if(threedata.size()>0){
             titleView.setText(threedata.get(0).getFirstfenlei());
         }
        LinearLayout        mtwogridview= (LinearLayout)view.findViewById(R.id.mtwogridview);
        sdfMsdfsddsfsd gridView = (sdfMsdfsddsfsd) view.findViewById(R.id.share_grroup);
        gridView.setAdapter(new STuijianGridViewAdapter(getActivity(), initTwoData(threedata)));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                if (!SNetworkUtils.isNetworkAvailable(getActivity())) {
                    Toast.makeText(getActivity(), "网络不给力，检查下网络吧", Toast.LENGTH_SHORT).show();
                    return;
                }
                ArrayList<SMusicItem> list = new ArrayList<>();

                Intent  intent=new Intent(getActivity(),ThreeListActivity.class);
                // The listener captures this section's own list, so position indexes threedata
                // rather than allItems.
                intent.putExtra("data",threedata.get(position).getThreefenlei());
                intent.putExtra("tupian",threedata.get(position).getTupian());
                startActivity(intent);


            }
        });


        // Only the inner mtwogridview layout is appended to the box, not the whole inflated view.
        layout.addView(mtwogridview);


    }











    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Does nothing; each grid installs its own anonymous listener instead.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    protected void sendRedirect(Context context, String imagepath, String title, ArrayList<SMusicItem> lists) {
        OldListLauncher.startSubListActivity(context, imagepath, title, lists);
    }

    /**
     * Reads the music list through Sreadjson.getMlist(file, 0), keeps the entries whose
     * getWcategory equals category, and converts each with SMusicItem.fromMlist in file order. The
     * jsonReader and musicList fields are both replaced on every call.
     */
    protected ArrayList getAllDatas(String file, int category) {
        ArrayList<SMusicItem> datas = new ArrayList<>();
        jsonReader=new Sreadjson();
        musicList =jsonReader.getMlist(file, 0);
        for (int i = 0; i < musicList.size(); i++) {
            if (musicList.get(i).getWcategory() == category) {
                datas.add(SMusicItem.fromMlist(musicList.get(i)));
            }
        }
        return datas;
    }


}
