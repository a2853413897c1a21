/*
 * Topic grid tab. onCreateView reads topic names from local storage through LDocUtil, wraps each
 * one under "fenlei" for SGridViewAdapter and shows them in the grid. Tapping a cell opens
 * SingleTopicActivity with that topic's name and a fade transition. A Handler can also rebuild the
 * grid from a result string: an MSG_IS_OK message parses msg.obj with Sreadjson.getZuowenList and
 * swaps in a new adapter built from the parsed entries.
 */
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

    private Sreadjson     jsonReader;
    /**
     * Message codes for the handler below; only MSG_IS_OK triggers any work.
     */
    private static final int MSG_IS_OK = 1;
    private static final int MSG_IS_FAIL = 0;
    private static final int MSG_IS_GEN = 2;
    private EditText           searchEdit;
    private GridView         gridView;
    private ArrayList       myAdList;

    private TextView        titleView;

    private ProgressBar     loadingBar;
    private ImageView       searchIcon;
    //搜索的展示标记
    private boolean            searchFlag = false;
   private String mfile;
    private        int insertAdNum;

    private SGridViewAdapter adapter;
    /**
     * Topic names in grid order; the click listener indexes this list by cell position.
     */
    List<String> topicNames=new ArrayList<>();
    List<SZuowen>      zuowenList=new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.qimeng_tab_fragment, container, false);
        myAdList = TingShuApplication.getInstance().getMyList();
        insertAdNum = TingShuApplication.getInstance().getInsertADNum();

        loadingBar= (ProgressBar)view.findViewById(R.id.SlOOooadding);
           // The grid is looked up before loadData, which sets its adapter.
           gridView = (GridView)view.findViewById(R.id.galv_grroup);
         titleView = (TextView) view.findViewById(R.id.mtitllle);

             loadData();
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position,
                                    long id) {
                 // position maps into topicNames because loadData built one cell per name, in the
                 // same order. The name is sent under "fenleeeitext".
                 Intent  intent=new Intent(getActivity(),SingleTopicActivity.class);
                intent.putExtra("fenleeeitext",topicNames.get(position));
                        startActivity(intent);
                // Called right after startActivity so the fade animations apply to the transition
                // into SingleTopicActivity.
                getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

            }
        });

        return view;

    }


    @Override
    public void onStart() {
        super.onStart();
    }


    protected void sendRedirect(Context context, String imagepath, String title, ArrayList<SMusicItem> lists) {
    }


    private void loadData() {

                ArrayList<HashMap> dataList = new ArrayList<HashMap>();
        LDocUtil    mDocUtil=    new LDocUtil(getActivity());
        // Cleared first so a repeated call replaces the names instead of appending duplicates. An
        // empty store gives an empty grid.
        topicNames.clear();
        topicNames.addAll(mDocUtil.getZuowenHuatiBendiData());
        for (int j = 0; j <topicNames.size() ; j++) {
            HashMap map = new HashMap();
            map.put("fenlei", topicNames.get(j));
            dataList.add(map);
        }


                     adapter = new SGridViewAdapter(getActivity(), dataList);
                       gridView.setAdapter(adapter);
                        // 刷新UI
                        gridView.setVisibility(View.VISIBLE);
        }



    //显示

    private void initData(String result) {
        // clear only empties the old list; the next assignment replaces zuowenList with the parsed
        // one.
        zuowenList.clear();
        ArrayList<HashMap> dataList = new ArrayList<HashMap>();
        zuowenList=Sreadjson.getZuowenList(result);
        for (int j = 0; j <zuowenList.size() ; j++) {
            HashMap map = new HashMap();
            // Each entry's content goes under "images" and its category under "fenlei".
            map.put("images", zuowenList.get(j).getContent());
            map.put("fenlei", zuowenList.get(j).getFenlei());
            dataList.add(map);
        }

        adapter = new SGridViewAdapter(getActivity(), dataList);
        gridView.setAdapter(adapter);
        // 刷新UI
        loadingBar.setVisibility(View.GONE);
        gridView.setVisibility(View.VISIBLE);
    }





    /**
     * A Handler built without a Looper argument binds to the looper of the thread that constructs
     * the fragment, so handleMessage runs on that thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Object result = msg.obj;
            switch (msg.what) {
                // msg.obj must be non-null here, since toString is called on it.
                case MSG_IS_OK:   initData(result.toString());
                    break;
                case MSG_IS_GEN:    break;
                default:  break;
            }
        }
    };


}
