/*
 * Paged list of SZuowen entries. The "cur_search" shared value picks the source: 2 reads pages of
 * 10 from the local SDetailNewsDao, and any other value asks the server through SZuowenLab. Server
 * results come back as a string through callbacks, are posted to handler, and bindJson parses them
 * with Sreadjson. Each load uses the current list size as its start, so the first load and every
 * later pull-to-refresh append the next page. Clicking an entry opens its detail view, and coming
 * back from an activity started for a result clears the list and reloads it from the database.
 */
package evrenex.tingshu4;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import evrenex.tingshu4.mdoel.SZuowen;
import evrenex.tingshu4.mdoel.SZuowenLab;
import evrenex.tingshu4.utils.SKeys;
import evrenex.tingshu4.utils.Sreadjson;

import java.util.ArrayList;
import java.util.List;

public class ZuowenListActivity extends Activity implements AdapterView.OnItemClickListener {
    private ZuowenListAdapter adapter;
    private ProgressBar progressBar;
    private SAutoRefreshListView listView;
    private List<SZuowen> zuowenList;
    private String fenlei;
    /**
     * Message codes exchanged between the server callbacks and handler.
     */
    private static final int MSG_LOAD_OK = 1;
    private static final int MSG_LOAD_FAIL = 0;
    private static final int MSG_GENERATE = 2;
    /**
     * Parses the server text into the latest page, appends it to zuowenList, notifies the adapter,
     * ends the list's loading state and swaps the progress bar for the list.
     */
    private void bindJson(String string) {
        loadedItems.clear();
        loadedItems = Sreadjson.getZuowenList(string);
        for (int i = 0; i < loadedItems.size(); i++) {
            zuowenList.add(loadedItems.get(i));
        }
        adapter.notifyDataSetChanged();
        listView.loadComplete();
        progressBar.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
    }
    private void loadFromDatabase() {
        // The current count is the start of the next page: with 20 rows shown the call is
        // findSelected(20, 10).
        int begin= zuowenList == null? 0: zuowenList.size();
        SDetailNewsDao dao = new SDetailNewsDao(getApplicationContext());
        loadedItems.clear();
        loadedItems = dao.findSelected(begin, 10);

        for (int i = 0; i < loadedItems.size(); i++) {
            zuowenList.add(loadedItems.get(i));
        }
        adapter.notifyDataSetChanged();
        listView.loadComplete();
        progressBar.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
    }

    /**
     * Picks one of three server queries. If a "neirong" extra exists it goes in the second string
     * slot. Otherwise cur_search 3 sends the "fenlei" extra in the third slot, and any other value
     * sends the cur_nianji shared value in the second slot. All three use the list size as the
     * start.
     */
    private void loadFromServer() {

        int begin= zuowenList == null ? 0 : zuowenList.size();
        Intent intent=getIntent();
        String neirong=intent.getStringExtra("neirong");
        fenlei=intent.getStringExtra("fenlei");
        if (neirong != null) {
            SZuowenLab.get(ZuowenListActivity.this, new SZuowenLab.VolleyCallback() {
                @Override
                public void onSuccess(String result) {
                    Log.d("SsfsdglistAsdfgs", "onResponse: " + result);
                    // Results go to handler rather than touching views here, so the list is only
                    // changed inside handleMessage.
                    Message msg = Message.obtain();
                    msg.what = MSG_LOAD_OK;
                    msg.obj = result;
                    handler.sendMessage(msg);
                }

                @Override
                public void onFail() {
                    handler.sendEmptyMessage(MSG_LOAD_FAIL);
                }
            }, "", neirong, "", begin, false);
        } else {
            // cur_search must hold integer text, since parseInt throws on anything else.
            if (Integer.parseInt(SKeys.getsharevalue("cur_search")) == 3) {
                SZuowenLab.get(ZuowenListActivity.this, new SZuowenLab.VolleyCallback() {
                    @Override
                    public void onSuccess(String result) {
                        Log.d("SsfsdglistAsdfgs", "onResponse: " + result);
                        Message msg = Message.obtain();
                        msg.what = MSG_LOAD_OK;
                        msg.obj = result;
                        handler.sendMessage(msg);
                    }

                    @Override
                    public void onFail() {
                        handler.sendEmptyMessage(MSG_LOAD_FAIL);
                    }
                }, "", "", fenlei, begin, false);
            } else {
                SZuowenLab.get(ZuowenListActivity.this, new SZuowenLab.VolleyCallback() {
                    @Override
                    public void onSuccess(String result) {
                        Log.d("SsfsdglistAsdfgs", "onResponse: " + result);
                        Message msg = Message.obtain();
                        msg.what = MSG_LOAD_OK;
                        msg.obj = result;
                        handler.sendMessage(msg);
                    }

                    @Override
                    public void onFail() {
                        handler.sendEmptyMessage(MSG_LOAD_FAIL);
                    }
                }, "", SKeys.getsharevalue("cur_nianji"), "", begin, false);
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        listView=(SAutoRefreshListView) findViewById(R.id.listview);
        progressBar =(ProgressBar) findViewById(R.id.SlOOooadding);
        // Created before the first load, because both loaders append to it and the adapter reads
        // it.
        zuowenList=new ArrayList<>();
        adapter = new ZuowenListAdapter();
        listView.setAdapter(adapter);
        if (Integer.parseInt(SKeys.getsharevalue("cur_search"))==2) {
            loadFromDatabase();
        }  else {
            loadFromServer();
        }

        listView.setOnItemClickListener(this);

        // A refresh repeats the same source choice, and because the start is the list size it
        // appends the next page instead of reloading.
        listView.setRefreshCallBack(new SAutoRefreshListView.RefreshCallBack() {
            @Override
            public void onRefreshing() {
                Log.e("HHHHHHH", "加载数据啦");

                if (Integer.parseInt(SKeys.getsharevalue("cur_search"))==2) {
                    loadFromDatabase();
                }  else {
                    loadFromServer();
                }
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if(zuowenList!= null){

            // Positions index zuowenList directly. Database entries open gfhcdcontedhfgd with
            // request code 1 so a reload happens on return; server entries go through
            // ZuowenContentLauncher.
            if (Integer.parseInt(SKeys.getsharevalue("cur_search"))==2){
                Intent intent=new Intent(this,gfhcdcontedhfgd.class);
                intent.putExtra("zuowen",zuowenList.get(position));
                startActivityForResult(intent,1);
            }else {
                ZuowenContentLauncher.startContentActivity((this),zuowenList.get(position));
            }
        }
    }
    @Override
    protected void onActivityResult(int requestCode,int resultCode,Intent data){
        super.onActivityResult(requestCode,resultCode,data);
        zuowenList.clear();
        loadFromDatabase();
    }
    class  ZuowenListAdapter extends BaseAdapter{

        @Override
        public int getCount() {
            return zuowenList.size();
        }

        @Override
        public Object getItem(int i) {
            return zuowenList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        /**
         * Inflates a new row on every call instead of reusing the recycled view, then fills the
         * title, category, word-count, text and grade fields from the entry.
         */
        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            View   convertView = LayoutInflater.from(ZuowenListActivity.this).inflate(R.layout.item_listview, null);

            TextView mtvTitle=(TextView) convertView.findViewById(R.id.tv_content);
            TextView mtvFenlei=(TextView) convertView.findViewById(R.id.mfenlei);
            TextView mtvZishu=(TextView) convertView.findViewById(R.id.mzishu);
            TextView mtvZuowen=(TextView) convertView.findViewById(R.id.Smzzzuowwen);
            TextView mtvNianji=(TextView) convertView.findViewById(R.id.mnianji);

            mtvTitle.setText(zuowenList.get(i).getBiaoti());
            mtvFenlei.setText(zuowenList.get(i).getFenlei());
            mtvZishu.setText(zuowenList.get(i).getZishu());
            mtvZuowen.setText(zuowenList.get(i).getZuowen());
            mtvNianji.setText(zuowenList.get(i).getNianji());
            return convertView;
        }
    }
    /**
     * Holds only the latest page; each load replaces it before copying its items into zuowenList.
     */
    List<SZuowen> loadedItems = new ArrayList<>();


    /**
     * MSG_LOAD_OK carries the server text in obj for bindJson. MSG_LOAD_FAIL only ends the loading
     * state, hides the progress bar and shows a network hint, so rows already shown stay in place.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            Object object = msg.obj;
            switch (msg.what){
                case MSG_LOAD_OK:
                    bindJson(object.toString());
                    break;
                case MSG_LOAD_FAIL:
                    listView.loadComplete();
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(getApplicationContext(), "网络不给力，检查下网络吧", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };
}
