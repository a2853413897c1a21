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
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import evrenex.tingshu4.R;
import evrenex.tingshu4.bean.SMusicItem;
import evrenex.tingshu4.TingShuApplication;
import evrenex.tingshu4.OldListLauncher;
import evrenex.tingshu4.CategoryGridActivity;
import evrenex.tingshu4.mdoel.SZuowen;
import evrenex.tingshu4.mdoel.SZuowenLab;
import evrenex.tingshu4.SearchListener;
import evrenex.tingshu4.utils.SKeys;
import evrenex.tingshu4.utils.Sreadjson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SQimengTabFragment extends Fragment {
    private SearchListener SmSeeeaarchListener;
    private boolean Ssearcch_fflag = false;
    private GridView griddView;
    private SGridViewAdapter aaadaadapter;
    private int SInnssserttNum;
    private ArrayList SmyyyADLiiisst; 
    private ProgressBar SlOOooadding;
    private EditText Seditytyy_search;
    private TextView mtitllle;
    private ImageView Smsssearch;

	private Sreadjson Smrreeadjson;
	private String mfile;
    private final static int MSSSG_ISS_FAIL = 0;
    private final static int MSSSG_IIsS_OK = 1;
    private static final int MAASG_IS_GEN = 2;
    List<SZuowen> Smzzzuowwen = new ArrayList<>();
	@Override
	    public View onCreateView(LayoutInflater inflater, ViewGroup container,
	            Bundle savedInstanceState) {
	        View rootView =inflater.inflate(R.layout.qimeng_tab_fragment, container,false);
            SmyyyADLiiisst = TingShuApplication.getInstance().getMyList();
            SInnssserttNum = TingShuApplication.getInstance().getInsertADNum();
            SlOOooadding = rootView.findViewById(R.id.SlOOooadding);
            griddView = (GridView) rootView.findViewById(R.id.galv_grroup);

            mtitllle = rootView.findViewById(R.id.mtitllle);
            Smsssearch = (ImageView) rootView.findViewById(R.id.search_bar);
            Seditytyy_search = (EditText) rootView.findViewById(R.id.Seditytyy_search);
            SmSeeeaarchListener = new SearchListener(getActivity(), Smsssearch, Seditytyy_search, mtitllle, "话题");
            Smsssearch.setOnClickListener(SmSeeeaarchListener);
            Seditytyy_search.setOnEditorActionListener(SmSeeeaarchListener);

        SgeeetRreeesult();

        griddView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long id) {
                Intent intent=new Intent(getActivity(), CategoryGridActivity.class);
                intent.putExtra("fenleeeitext", Smzzzuowwen.get(position).getFenlei());
                startActivity(intent);

            }

        });
	        return rootView;
	}

    @Override
    public void onStart() {
        super.onStart();
        SmSeeeaarchListener.hideSearch();
    }

    private void innitddataaaa5(String result){
        Smzzzuowwen.clear();
        ArrayList<HashMap> SlocalArraaayLiiist = new ArrayList<HashMap>();
        Smzzzuowwen = Sreadjson.Sgeeetzwlist(result);
        for(int i=0;i<Smzzzuowwen.size();i++){
            HashMap localHashMap1 = new HashMap();
            localHashMap1.put("images", Smzzzuowwen.get(i).getContent());
            localHashMap1.put("fenlei", Smzzzuowwen.get(i).getFenlei());
            SlocalArraaayLiiist.add(localHashMap1);
        }

        aaadaadapter = new SGridViewAdapter(getActivity(), SlocalArraaayLiiist);
        griddView.setAdapter(aaadaadapter);
        SlOOooadding.setVisibility(View.GONE);
        griddView.setVisibility(View.VISIBLE);
    }

    private void SgeeetRreeesult(){
        SKeys.putStrsharevalue("cur_search", "4");
        if(Smzzzuowwen.size()>0){
            ArrayList<HashMap> SlocalArraaayLiiist = new ArrayList<HashMap>();
            for(int i=0;i<Smzzzuowwen.size();i++){
                HashMap localHashMap1 = new HashMap();
                localHashMap1.put("images", Smzzzuowwen.get(i).getContent());
                localHashMap1.put("fenlei", Smzzzuowwen.get(i).getFenlei());
                SlocalArraaayLiiist.add(localHashMap1);
            }

            aaadaadapter = new SGridViewAdapter(getActivity(), SlocalArraaayLiiist);
            griddView.setAdapter(aaadaadapter);
            SlOOooadding.setVisibility(View.GONE);
            griddView.setVisibility(View.VISIBLE);
        }else {
            SZuowenLab.get(getActivity(), new SZuowenLab.VoollleyCallback() {
                @Override
                public void onSuccess(String resoult) {
                    // 通过 handler 在主线程更新界面
                    Message msg = Message.obtain();
                    msg.what = MSSSG_IIsS_OK;
                    msg.obj = resoult;
                    hhassandler.sendMessage(msg);

                }

                @Override
                public void onFail() {
                    hhassandler.sendEmptyMessage(MSSSG_ISS_FAIL);
                }
            }, "","","", 0, false);
        }
    }

    private Handler hhassandler = new Handler(){
        public void handleMessage(Message msg) {
            Object ressult = msg.obj;
            switch (msg.what) {
                case MSSSG_IIsS_OK:
                    innitddataaaa5(ressult.toString());
                    break;
                case MSSSG_ISS_FAIL:
                    SlOOooadding.setVisibility(View.GONE);
                    Toast.makeText(getActivity(), "网络不给力，检查下网络吧", Toast.LENGTH_SHORT).show();
                    break;
                default:
                    break;
            }
        };
    };
	protected void SseennddRedirect(Context context, String sgz, String sname,
			ArrayList<SMusicItem> smznmmList){
        OldListLauncher.startSubListActivity(context, sgz, sname, smznmmList);
    }
}
