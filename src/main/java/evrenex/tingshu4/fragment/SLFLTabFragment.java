package evrenex.tingshu4.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import evrenex.tingshu4.R;
import evrenex.tingshu4.bean.SMusicItem;
import evrenex.tingshu4.TingShuApplication;
import evrenex.tingshu4.SingleTopicActivity;
import evrenex.tingshu4.ldb.LDocUtil;
import evrenex.tingshu4.mdoel.SZuowen;
import evrenex.tingshu4.utils.Sreadjson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SLFLTabFragment extends Fragment {

    private Sreadjson     Smrreeadjson;
    private static final int MSSSG_IIsS_OK = 1;
    private static final int MSSSG_ISS_FAIL = 0;
    private static final int MAASG_IS_GEN = 2;
    private EditText           Seditytyy_search;
    private GridView         griddView;
    private ArrayList       SmyyyADLiiisst;

    private TextView        mtitllle;

    private ProgressBar     SlOOooadding;
    private ImageView       Smsssearch;
    //搜索的展示标记
    private boolean            Ssearcch_fflag = false;
   private String mfile;
    private        int SInnssserttNum;

    private SGridViewAdapter aaadaadapter;
    List<String> bos=new ArrayList<>();
    List<SZuowen>      Smzzzuowwen=new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.qimeng_tab_fragment, container, false);
        SmyyyADLiiisst = TingShuApplication.getInstance().getMyList();
        SInnssserttNum = TingShuApplication.getInstance().getInsertADNum();

        SlOOooadding= (ProgressBar)view.findViewById(R.id.SlOOooadding);
           griddView = (GridView)view.findViewById(R.id.galv_grroup);
         mtitllle = (TextView) view.findViewById(R.id.mtitllle);

             SgeeetRreeesult();
        griddView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position,
                                    long id) {
                 Intent  intent=new Intent(getActivity(),SingleTopicActivity.class);
                intent.putExtra("fenleeeitext",bos.get(position));
                        startActivity(intent);
                getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

            }
        });

        return view;

    }


    @Override
    public void onStart() {
        super.onStart();
    }


    protected void SseennddRedirect(Context context, String imagepath, String title, ArrayList<SMusicItem> lists) {
    }


    private void SgeeetRreeesult() {

                ArrayList<HashMap> dataList = new ArrayList<HashMap>();
        LDocUtil    mDocUtil=    new LDocUtil(getActivity());
        bos.clear();
        bos.addAll(mDocUtil.getZuowenHuatiBendiData());
        for (int j = 0; j <bos.size() ; j++) {
            HashMap map = new HashMap();
            map.put("fenlei", bos.get(j));
            dataList.add(map);
        }


                     aaadaadapter = new SGridViewAdapter(getActivity(), dataList);
                       griddView.setAdapter(aaadaadapter);
                        // 刷新UI
                        griddView.setVisibility(View.VISIBLE);
        }



    //显示

    private void innitddataaaa5(String result) {
        Smzzzuowwen.clear();
        ArrayList<HashMap> dataList = new ArrayList<HashMap>();
        Smzzzuowwen=Sreadjson.getZuowenList(result);
        for (int j = 0; j <Smzzzuowwen.size() ; j++) {
            HashMap map = new HashMap();
            map.put("images", Smzzzuowwen.get(j).getContent());
            map.put("fenlei", Smzzzuowwen.get(j).getFenlei());
            dataList.add(map);
        }

        aaadaadapter = new SGridViewAdapter(getActivity(), dataList);
        griddView.setAdapter(aaadaadapter);
        // 刷新UI
        SlOOooadding.setVisibility(View.GONE);
        griddView.setVisibility(View.VISIBLE);
    }





    private Handler hhassandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Object ressult = msg.obj;
            switch (msg.what) {
                case MSSSG_IIsS_OK:   innitddataaaa5(ressult.toString());
                    break;
                case MAASG_IS_GEN:    break;
                default:  break;
            }
        }
    };


}
