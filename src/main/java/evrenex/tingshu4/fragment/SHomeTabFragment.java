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

    public ImageLoader SimmaageeLooaader;


    private    List<Stingshulist> Sslidderimaages = new ArrayList<Stingshulist>();
    private    List<Stingshulist> Stttuijiandaata = new ArrayList<Stingshulist>();
    private    List<Stingshulist> Sfffenleidaata = new ArrayList<Stingshulist>();
    private   String[] sshouuye={"轮播", "推荐", "轻松段子", "情话", "日谈公园", "小胖子相声","睡前故事","勇敢走下去","其实我还好"};


    public    List<Stingshulist> Sneetworrkdata = new ArrayList<>();
    private List<SMlist> Smlisssst1 =new  ArrayList<>();


    private  ArrayList<View> views;

    private SSlideViewPger SmmSlideViewPgger1;
    public SFirssdfshensdfgsd SmmmMActivity;

    private SGridViewAdapter aaadaadapter;

    private    XRecyclerView      reeccyclerView5;

    private   Sreadjson  Smrreeadjson;
    private  ProgressBar      SlOOooadding;


    private  View  rootView;
    private   SGetNetworkData    Smmmttingsshuddata;

    private   LinearLayout  layout;

    private   TextView  mttextView ;

    private   fghgdsatGrisdfgsd       SmLayoutGridView;





    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        if(rootView == null){
            rootView = inflater.inflate(R.layout.main_tab2_fragment, container, false);
            new ArrayList<View>();

            SlOOooadding = (ProgressBar)rootView.findViewById(R.id.SlOOooadding);
            layout  = (LinearLayout)rootView.findViewById(R.id.box);

            //获取图片加载实例

            if (SimmaageeLooaader == null) {
                SimmaageeLooaader = TingShuApplication.getInstance().getImageLoader();
            }
            Smmmttingsshuddata= new SGetNetworkData(getActivity());

            SmmmMActivity.showLoading(false);
            Smmmttingsshuddata.SgeeetRreeesult("首页","","","1","0");
            SGetNetworkData();


        }
        ViewGroup parent = (ViewGroup)rootView.getParent();
        if(parent != null){
            SmmmMActivity.showLoading(false);
            parent.removeView(rootView);
        }
        return rootView;
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        SmmmMActivity= (SFirssdfshensdfgsd) getActivity();
    }




    private  List<Stingshulist>  Sfffenleidaata(List<Stingshulist>  Sneetworrkdata,    String  text){

        List<Stingshulist>     Sfeeenleidatas =new ArrayList<Stingshulist>();
        Sfeeenleidatas.clear();

        for (int i = 0; i < Sneetworrkdata.size(); i++) {
                  if(Sneetworrkdata.get(i).getFirstfenlei().equals(text)){
                      Sfeeenleidatas.add(Sneetworrkdata.get(i));
                       }
        }
        return   Sfeeenleidatas;
    }


    private void SGetNetworkData(){
                Smmmttingsshuddata.setttCallBaack(new SGetNetworkData.EntttryActivityCallback() {
                     @Override
                       public void entryacctivity(List<Stingshulist> liissssst) {

                            Sneetworrkdata.clear();
                            Sneetworrkdata.addAll(liissssst);


                        Sslidderimaages.clear();
                        Stttuijiandaata.clear();

                        Sslidderimaages.addAll(Sfffenleidaata(Sneetworrkdata,sshouuye[0]));
                        Stttuijiandaata.addAll(Sfffenleidaata(Sneetworrkdata,sshouuye[1]));


                        Sinitsdlideview();
                        SInnnitFirsttUI();

                               for (int i = 2; i <sshouuye.length ; i++) {
                                List<Stingshulist>     SmDatas=Sfffenleidaata(Sneetworrkdata,sshouuye[i]);

                                   Sinnnitgridvieew(SmDatas);

                                    }

                        SmmmMActivity.showLoading(false);

                   }
                     @Override
                        public void looadmoredata(List<Stingshulist> liissssst) {

                         Sneetworrkdata.addAll(liissssst);
                                 aaadaadapter.notifyDataSetChanged();
                                 reeccyclerView5.loadMoreComplete();

                     }

                     @Override
                     public void shoowlayout() {

                                         if (aaadaadapter!=null){
                                            aaadaadapter.notifyDataSetChanged();
                                                }
                                         if (reeccyclerView5!=null){
                                             reeccyclerView5.refreshComplete();
                                         }
                                           if (SmmmMActivity!=null) {
                                              SmmmMActivity.showLoading(false);
                                                }

                                        }
               });
              }


    public void Sinitsdlideview(){

       SmmSlideViewPgger1 =new SSlideViewPger(getActivity());
       SmmSlideViewPgger1.setOnSlideListener(new SSlideViewPger.OnSlideListener() {
           @Override
           public void onclick(int value) {
               Intent  intent=new Intent(getActivity(),ThreeListActivity.class);
               intent.putExtra("data",Sslidderimaages.get(value).getThreefenlei());
               intent.putExtra("tupian",Sslidderimaages.get(value).getTupian());
               startActivity(intent);

           }
           @Override
           public List<Stingshulist> getinitimageview() {

               return Sslidderimaages;
           }
       });
        SmmSlideViewPgger1.initUI();
        layout.addView(SmmSlideViewPgger1);

            }






    public void SInnnitFirsttUI(){

        LayoutInflater    mInflater=LayoutInflater.from(getActivity());
        View  view = mInflater.inflate(R.layout.tuijiangridview_1x6, null);
        LinearLayout   layout= (LinearLayout)view.findViewById(R.id.mfirstgridview);
        GridView Smmgridview = (GridView) view.findViewById(R.id.mshare_grroup);
        Smmgridview.setAdapter(new STujFirstGridViewAdapter(getActivity(), SinnnitFirstdaata()));
        Smmgridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int positon, long id) {

                if (!SNetworkUtils.iosNeetworkAvailable(getActivity())) {
                    Toast.makeText(getActivity(), "网络不给力，检查下网络吧", Toast.LENGTH_SHORT).show();
                    return;
                }
                ArrayList<SMusicItem> list = new ArrayList<>();


                Intent  intent=new Intent(getActivity(),SecFlActivity.class);
                String  data[]=new String[Stttuijiandaata.size()];
                for (int i = 0; i <Stttuijiandaata.size() ; i++) {
                    data[i]=(Stttuijiandaata.get(i).getSecondfenlei());
                }
                intent.putExtra("position",positon);
                intent.putExtra("data",data);
                startActivity(intent);


            }
        });


        this.layout.addView(layout);
    }

    public   ArrayList<HashMap>  SinnnitFirstdaata(){


        ArrayList<HashMap> dataList = new ArrayList<HashMap>();
        for (int j = 0; j <Stttuijiandaata.size() ; j++) {
            HashMap map = new HashMap();
            map.put("images",Stttuijiandaata.get(j). getTupian());
            map.put("fenlei", Stttuijiandaata.get(j).getSecondfenlei());
            dataList.add(map);
        }

        return dataList;
    }

    public   ArrayList<HashMap>  Sinittwodaata(List<Stingshulist>  data){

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

    public void Sinnnitgridvieew(List<Stingshulist> threedata){

        LayoutInflater    mInflater=LayoutInflater.from(getActivity());
        View  view = mInflater.inflate(R.layout.tuijiangridview_2x3, null);
        mttextView=(TextView)view.findViewById(R.id.mttextView);
         if(threedata.size()>0){
             mttextView.setText(threedata.get(0).getFirstfenlei());
         }
        LinearLayout        SmLiinearLayout= (LinearLayout)view.findViewById(R.id.mtwogridview);
        sdfMsdfsddsfsd Smmgridview = (sdfMsdfsddsfsd) view.findViewById(R.id.share_grroup);
        Smmgridview.setAdapter(new STuijianGridViewAdapter(getActivity(), Sinittwodaata(threedata)));
        Smmgridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int positon, long id) {

                if (!SNetworkUtils.iosNeetworkAvailable(getActivity())) {
                    Toast.makeText(getActivity(), "网络不给力，检查下网络吧", Toast.LENGTH_SHORT).show();
                    return;
                }
                ArrayList<SMusicItem> list = new ArrayList<>();

                Intent  intent=new Intent(getActivity(),ThreeListActivity.class);
                intent.putExtra("data",threedata.get(positon).getThreefenlei());
                intent.putExtra("tupian",threedata.get(positon).getTupian());
                startActivity(intent);


            }
        });


        layout.addView(SmLiinearLayout);


    }











    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    protected void SseennddRedirect(Context context, String imagepath, String title, ArrayList<SMusicItem> lists) {
        OldListLauncher.startSubListActivity(context, imagepath, title, lists);
    }

    protected ArrayList SgeeetAllDaatas(String file, int category) {
        ArrayList<SMusicItem> dataaas = new ArrayList<>();
        Smrreeadjson=new Sreadjson();
        Smlisssst1 =Smrreeadjson.geeetMlist(file, 0);
        for (int i = 0; i < Smlisssst1.size(); i++) {
            if (Smlisssst1.get(i).getWcategory() == category) {
                dataaas.add(SMusicItem.frooommlist(Smlisssst1.get(i)));
            }
        }
        return dataaas;
    }


}
