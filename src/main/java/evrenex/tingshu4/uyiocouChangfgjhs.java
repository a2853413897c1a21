/*
 * Lists SZuowen titles and loads them page by page. fetchData asks SZuowenLab for items starting
 * at the current list size. Its callback posts the raw response or a failure to the handler, which
 * either parses and appends the items through initData or ends the loading state with a toast. A
 * pull-to-refresh on the SAutoRefreshListView calls fetchData again, so each refresh appends the
 * next page rather than replacing the list.
 */
package evrenex.tingshu4;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import evrenex.tingshu4.mdoel.SZuowen;
import evrenex.tingshu4.mdoel.SZuowenLab;
import evrenex.tingshu4.utils.SKeys;
import evrenex.tingshu4.utils.Sreadjson;

import java.util.ArrayList;
import java.util.List;

public class uyiocouChangfgjhs extends Activity implements View.OnClickListener {
    private static final int MSG_OK = 1;
    private List<SZuowen> list;
    private SAutoRefreshListView listView;
    private ZuowenAdapter adapter;
    private ProgressBar progressBar;
    private Button btn_left;
    private Cursor cursor;
    ArrayList<SZuowen> parsedList = new ArrayList<>();


    /**
     * Created on the main thread while the activity is constructed, so messages are handled there
     * and UI calls are allowed. msg.obj is read only for MSG_OK, since failure messages are sent
     * empty and carry a null obj.
     */
    private Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {

            Object jsonObject = msg.obj;
            switch (msg.what) {
                case MSG_OK:
                    initData(jsonObject.toString());
                    break;
                case MSG_FAIL:
                    listView.loadComplete();
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(getApplicationContext(), "网络不给力，检查下网络吧", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };
    private static final int MSG_FAIL = 0;
    private static final int MSG_IS_GEN = 2;

    private void initData(String s) {

        // Items were already copied into list one by one, so clearing the old parsed list does not
        // change what is shown. An empty parse still ends the loading state and shows the list.
        parsedList.clear();
        parsedList = Sreadjson.getZuowenList(s);
        for (int i = 0; i < parsedList.size(); i++) {
            list.add(parsedList.get(i));
        }
        adapter.notifyDataSetChanged();
        listView.loadComplete();
        progressBar.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);

    }


    private void fetchData() {
        // The offset equals the number of items already loaded: with 20 items shown, the next
        // request starts at 20.
        final int initcount;//初始化数量，随list的不断扩大而扩大
        if (list == null) {
            initcount = 0;
        } else {
            initcount = list.size();
        }
        // Passes the stored cur_nianji value from SKeys together with the offset; the other
        // arguments are fixed.
        SZuowenLab.get(this, new SZuowenLab.VolleyCallback() {
            @Override
            public void onSuccess(String obj) {

                Log.d("SsfsdglistAsdfgs", "onResponse: " + obj);

                Message msg = Message.obtain();
                msg.what = MSG_OK;
                msg.obj = obj;
                handler.sendMessage(msg);
            }

            @Override
            public void onFail() {
                handler.sendEmptyMessage(MSG_FAIL);
            }
        }, "", SKeys.getsharevalue("cur_nianji"), "",
                initcount, false);


    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_main);

        listView = (SAutoRefreshListView) findViewById(R.id.listview);
        progressBar = (ProgressBar) findViewById(R.id.SlOOooadding);
        // Created before the first fetch because initData appends every parsed item to it.
        list = new ArrayList<SZuowen>();


//读入网络资源，用list存放
        fetchData();

        // Results reach initData only through queued handler messages, which run after onCreate
        // returns. So the adapter is in place before it is used, even though it is set after
        // fetchData starts.
        adapter = new ZuowenAdapter();
        listView.setAdapter(adapter);

        listView.setRefreshCallBack(new SAutoRefreshListView.RefreshCallBack() {
            @Override
            public void onRefreshing() {
                Log.e("HHHHHHH", "加载数据啦");
                fetchData();
            }
        });

        ItemClickListener listener = new ItemClickListener();
        listView.setOnItemClickListener(listener);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            default:
                break;
        }

    }


    class ItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            String item = listView.getItemAtPosition(position) + "";
        }
    }


//ListView的适配器

    class ZuowenAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A fresh row is inflated on every call, and each row shows only the item's biaoti
            // text.
            View view = LayoutInflater.from(uyiocouChangfgjhs.this)
                    .inflate(R.layout.item_listview, null);
            TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
            tv_content.setText(list.get(position).getBiaoti());
            return view;
        }


    }


}
