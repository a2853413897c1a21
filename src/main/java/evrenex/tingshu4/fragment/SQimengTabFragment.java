/*
 * Shows a grid of categories in one tab, where each cell is built from an SZuowen's content (under
 * the "images" key) and its fenlei, and tapping a cell opens CategoryGridActivity for that fenlei.
 * onCreateView wires the search bar through SearchListener and then calls loadData. loadData
 * reuses zuowenList when it already has entries; otherwise it requests the data with
 * SZuowenLab.get. That callback posts the raw result to handler, which calls initData on the
 * handler's thread to parse it, rebuild the adapter and swap the progress bar for the grid. The
 * click listener indexes zuowenList by grid position, so row order and list order must stay the
 * same.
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
    private SearchListener searchListener;
    private boolean searchFlag = false;
    private GridView gridView;
    private SGridViewAdapter adapter;
    private int insertAdNum;
    private ArrayList myAdList; 
    private ProgressBar loadingBar;
    private EditText searchEdit;
    private TextView titleView;
    private ImageView searchIcon;

	private Sreadjson jsonReader;
	private String mfile;
    /**
     * Message codes for handler: MSG_IS_OK carries the response string in obj and MSG_IS_FAIL
     * carries nothing. Any other code reaches the default branch and is ignored.
     */
    private final static int MSG_IS_FAIL = 0;
    private final static int MSG_IS_OK = 1;
    private static final int MSG_IS_GEN = 2;
    /**
     * Lives as long as the fragment instance rather than the view, so a recreated view can rebind
     * it in loadData without a new request.
     */
    List<SZuowen> zuowenList = new ArrayList<>();
	@Override
	    public View onCreateView(LayoutInflater inflater, ViewGroup container,
	            Bundle savedInstanceState) {
	        View rootView =inflater.inflate(R.layout.qimeng_tab_fragment, container,false);
            myAdList = TingShuApplication.getInstance().getMyList();
            insertAdNum = TingShuApplication.getInstance().getInsertADNum();
            loadingBar = rootView.findViewById(R.id.SlOOooadding);
            gridView = (GridView) rootView.findViewById(R.id.galv_grroup);

            titleView = rootView.findViewById(R.id.mtitllle);
            searchIcon = (ImageView) rootView.findViewById(R.id.search_bar);
            searchEdit = (EditText) rootView.findViewById(R.id.Seditytyy_search);
            // One listener gets the icon, the edit field, the title view and the label "话题", and
            // serves both icon clicks and editor actions.
            searchListener = new SearchListener(getActivity(), searchIcon, searchEdit, titleView, "话题");
            searchIcon.setOnClickListener(searchListener);
            searchEdit.setOnEditorActionListener(searchListener);

        // Must run after gridView and loadingBar are looked up, because the cached path binds the
        // adapter straight away.
        loadData();

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long id) {
                Intent intent=new Intent(getActivity(), CategoryGridActivity.class);
                // The position maps directly into zuowenList because each adapter row is added in
                // list order; the category goes under the extra key "fenleeeitext".
                intent.putExtra("fenleeeitext", zuowenList.get(position).getFenlei());
                startActivity(intent);

            }

        });
	        return rootView;
	}

    @Override
    public void onStart() {
        super.onStart();
        // Calls hideSearch on every start, not only when the view is first created.
        searchListener.hideSearch();
    }

    private void initData(String result){
        zuowenList.clear();
        ArrayList<HashMap> dataList = new ArrayList<HashMap>();
        // The parsed list replaces the field, so the click handler reads these new items.
        zuowenList = Sreadjson.getZuowenList(result);
        // Builds one map per item in list order, e.g. three SZuowen give three maps at positions
        // 0, 1 and 2.
        for(int i=0;i<zuowenList.size();i++){
            HashMap map = new HashMap();
            map.put("images", zuowenList.get(i).getContent());
            map.put("fenlei", zuowenList.get(i).getFenlei());
            dataList.add(map);
        }

        adapter = new SGridViewAdapter(getActivity(), dataList);
        gridView.setAdapter(adapter);
        // Hides the progress bar only after the adapter is set, so the grid never shows while
        // empty.
        loadingBar.setVisibility(View.GONE);
        gridView.setVisibility(View.VISIBLE);
    }

    private void loadData(){
        // Writes "4" under "cur_search" on every load, whether or not a request follows.
        SKeys.putStrsharevalue("cur_search", "4");
        if(zuowenList.size()>0){
            ArrayList<HashMap> dataList = new ArrayList<HashMap>();
            for(int i=0;i<zuowenList.size();i++){
                HashMap map = new HashMap();
                map.put("images", zuowenList.get(i).getContent());
                map.put("fenlei", zuowenList.get(i).getFenlei());
                dataList.add(map);
            }

            adapter = new SGridViewAdapter(getActivity(), dataList);
            gridView.setAdapter(adapter);
            loadingBar.setVisibility(View.GONE);
            gridView.setVisibility(View.VISIBLE);
        }else {
            // The trailing arguments ("", "", "", 0, false) are passed as they stand.
            SZuowenLab.get(getActivity(), new SZuowenLab.VolleyCallback() {
                @Override
                public void onSuccess(String result) {
                    // 通过 handler 在主线程更新界面
                    Message msg = Message.obtain();
                    // Message.obtain reuses a pooled message instead of allocating one.
                    msg.what = MSG_IS_OK;
                    msg.obj = result;
                    handler.sendMessage(msg);

                }

                @Override
                public void onFail() {
                    handler.sendEmptyMessage(MSG_IS_FAIL);
                }
            }, "","","", 0, false);
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that creates the fragment, and
     * this is how callback results get back to that thread.
     */
    private Handler handler = new Handler(){
        public void handleMessage(Message msg) {
            Object result = msg.obj;
            switch (msg.what) {
                case MSG_IS_OK:
                    // obj holds the String from onSuccess.
                    initData(result.toString());
                    break;
                case MSG_IS_FAIL:
                    // On failure only the progress bar is hidden and the grid stays hidden; a new
                    // request is made only when loadData runs again on the next view creation.
                    loadingBar.setVisibility(View.GONE);
                    Toast.makeText(getActivity(), "网络不给力，检查下网络吧", Toast.LENGTH_SHORT).show();
                    break;
                default:
                    break;
            }
        };
    };
	/**
	 * Passes its arguments unchanged to OldListLauncher.startSubListActivity.
	 */
	protected void sendRedirect(Context context, String imagepath, String title,
			ArrayList<SMusicItem> musicList){
        OldListLauncher.startSubListActivity(context, imagepath, title, musicList);
    }
}
